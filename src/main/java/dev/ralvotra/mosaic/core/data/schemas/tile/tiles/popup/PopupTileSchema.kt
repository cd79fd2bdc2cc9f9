package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.popup

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A popup showing [popupTiles] while [expanded], anchored to its [tiles]; a toggle-popup event
 * opens and closes it.
 */
@Serializable
@SerialName("popup")
data class PopupTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val tiles: List<TileSchema> = emptyList(),
    val popupTiles: List<TileSchema> = emptyList(),
    val expanded: Boolean = false
) : TileSchema
