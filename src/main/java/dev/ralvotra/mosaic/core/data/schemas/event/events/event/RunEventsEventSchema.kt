package dev.ralvotra.mosaic.core.data.schemas.event.events.event

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Runs its own [events] one after another, each with the incoming data.
 */
@Serializable
@SerialName("run_events")
data class RunEventsEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null
) : EventSchema
