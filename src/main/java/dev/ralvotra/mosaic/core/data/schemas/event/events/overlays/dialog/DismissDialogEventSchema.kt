package dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.dialog

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dismisses the dialog [dialogId].
 */
@Serializable
@SerialName("dismiss_dialog")
data class DismissDialogEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val dialogId: String
) : EventSchema
