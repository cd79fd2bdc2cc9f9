package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A radio button; selecting it unselects the other radio buttons of its [groupId].
 */
@Serializable
@SerialName("radio_button")
data class RadioButtonTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val groupId: String,
    val selected: Boolean = false,
    val enabled: Boolean = true
) : TileSchema
