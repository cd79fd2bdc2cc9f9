package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.progress

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A linear progress bar at [progress] (0 to 1), or an indeterminate one when it is null.
 */
@Serializable
@SerialName("linear_progress")
data class LinearProgressIndicatorTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val progress: Float? = null
) : TileSchema
