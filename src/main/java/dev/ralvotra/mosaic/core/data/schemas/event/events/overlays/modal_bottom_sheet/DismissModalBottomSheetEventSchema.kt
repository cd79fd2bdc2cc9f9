package dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.modal_bottom_sheet

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dismisses the modal bottom sheet [modalBottomSheetId].
 */
@Serializable
@SerialName("dismiss_modal_bottom_sheet")
data class DismissModalBottomSheetEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val modalBottomSheetId: String
) : EventSchema
