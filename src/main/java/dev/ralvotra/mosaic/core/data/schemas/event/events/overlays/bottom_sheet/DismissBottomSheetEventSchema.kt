package dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.bottom_sheet

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dismisses the bottom sheet [bottomSheetId].
 */
@Serializable
@SerialName("dismiss_bottom_sheet")
data class DismissBottomSheetEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val bottomSheetId: String
) : EventSchema
