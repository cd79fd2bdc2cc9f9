package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.search

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A search field holding [query], with optional icon tiles at its sides; while the query is not
 * empty, a clear button replaces the trailing one.
 */
@Serializable
@SerialName("search_bar")
data class SearchBarTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val query: String = "",
    val placeholder: String? = null,
    val leadingIcon: TileSchema? = null,
    val trailingIcon: TileSchema? = null
) : TileSchema
