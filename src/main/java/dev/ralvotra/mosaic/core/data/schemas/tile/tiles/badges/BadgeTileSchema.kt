package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.badges

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A small badge showing [content], if any.
 */
@Serializable
@SerialName("badge")
data class BadgeTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val content: String? = null
) : TileSchema
