/*
 * Describes a dropdown whose options are id and label pairs. The selection is held only as
 * selectedOptionId, so the label shown has to be found by matching that id in options. A null id
 * means nothing is selected, and an id that matches no option has no label to show. The menu is
 * open while expanded is true.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A read-only field showing the label of the selected option, with a menu of [options] that is
 * open while [expanded]. [isError] shows the field in its error state.
 */
@Serializable
@SerialName("dropdown_list")
data class DropdownListTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val options: List<Option> = emptyList(),
    val selectedOptionId: String? = null,
    val expanded: Boolean = false,
    val enabled: Boolean = true,
    val kind: Kind = Kind.FILLED,
    val supportingText: String? = null,
    val isError: Boolean = false
) : TileSchema {

    /**
     * Matched against selectedOptionId by id; label is the text shown for it.
     */
    @Serializable
    data class Option(
        val id: String,
        val label: String
    )

    @Serializable
    enum class Kind {
        @SerialName("filled") FILLED,
        @SerialName("outlined") OUTLINED
    }
}
