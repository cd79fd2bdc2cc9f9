/*
 * Describes a tile whose content comes from an HTTP request built from url, method, headers and an
 * optional JSON body. Its state is read from the nullable tiles list and the loadFailed flag, and
 * a null tiles list means nothing has been fetched yet. url has no default, so a tile without one
 * fails to decode, and the schema itself does no loading.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.grouping

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.HttpMethodSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Tiles fetched from [url]: [placeholderTiles] show while they load, [failureTiles] after the
 * request failed ([loadFailed]), and the fetched list, kept in [tiles], once it arrived.
 */
@Serializable
@SerialName("lazy_tiles")
data class LazyTilesTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema>? = null,
    val placeholderTiles: List<TileSchema> = emptyList(),
    val failureTiles: List<TileSchema> = emptyList(),
    val url: String,
    val method: HttpMethodSchema = HttpMethodSchema.GET,
    val headers: Map<String, String>? = null,
    val body: JsonElement? = null,
    val loadFailed: Boolean = false
) : TileSchema {

    /**
     * Returns loadFailed as it is and ignores tiles, so a failed load is reported even if tiles
     * still holds an earlier list.
     */
    fun isFailureState(): Boolean = loadFailed
}
