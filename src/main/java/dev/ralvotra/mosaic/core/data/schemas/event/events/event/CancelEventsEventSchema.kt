package dev.ralvotra.mosaic.core.data.schemas.event.events.event

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Cancels the running events started by the cancellable event [cancellableEventId].
 */
@Serializable
@SerialName("cancel_events")
data class CancelEventsEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val cancellableEventId: String
) : EventSchema
