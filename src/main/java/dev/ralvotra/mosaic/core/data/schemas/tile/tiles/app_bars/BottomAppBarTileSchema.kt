package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.app_bars

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A bottom app bar: [actions] in a row, then an optional [floatingActionButton].
 */
@Serializable
@SerialName("bottom_app_bar")
data class BottomAppBarTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val actions: List<TileSchema> = emptyList(),
    val floatingActionButton: TileSchema? = null
) : TileSchema
