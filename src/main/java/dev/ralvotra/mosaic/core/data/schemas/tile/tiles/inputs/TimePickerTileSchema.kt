/*
 * Describes a time field whose value is the ISO string selectedTime, where null means no time,
 * with a dialog shown while expanded is true. Changing expanded or the time means producing a new
 * copy of this immutable data class. Its Kind enum is its own type, separate from the date
 * picker's, although both hold FILLED and OUTLINED.
 */
package dev.ralvotra.mosaic.core.data.schemas.tile.tiles.inputs

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema
import dev.ralvotra.mosaic.core.data.schemas.tile.VisibilitySchema
import dev.ralvotra.mosaic.core.data.schemas.tile.style.StyleSchema
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A read-only field showing [selectedTime] (ISO, e.g. "14:30") that opens a time picker dialog
 * while [expanded]. [isError] shows the field in its error state.
 */
@Serializable
@SerialName("time_picker")
data class TimePickerTileSchema(
    override val id: String,
    override val events: List<EventSchema> = emptyList(),
    override val visibility: VisibilitySchema = VisibilitySchema.VISIBLE,
    override val style: StyleSchema? = null,
    val selectedTime: String? = null,
    val expanded: Boolean = false,
    val enabled: Boolean = true,
    val kind: Kind = Kind.FILLED,
    val supportingText: String? = null,
    val isError: Boolean = false,
    val confirmLabel: String = "OK",
    val cancelLabel: String = "Cancel"
) : TileSchema {

    @Serializable
    enum class Kind {
        @SerialName("filled") FILLED,
        @SerialName("outlined") OUTLINED
    }
}
