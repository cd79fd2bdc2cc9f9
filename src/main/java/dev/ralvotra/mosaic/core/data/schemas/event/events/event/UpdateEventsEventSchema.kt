/*
 * Describes an update_events event as serializable data. It lists updates, and each one targets
 * one event by its id with a map from field names to new values.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.event

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.serialization.AnySerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Changes fields of other events of the screen: each update gives an event's id and its new
 * field values by field name.
 */
@Serializable
@SerialName("update_events")
data class UpdateEventsEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val updates: List<Update>
) : EventSchema {

    /**
     * Map values must be non-null and may be of any type; they are encoded through AnySerializer.
     */
    @Serializable
    data class Update(
        val eventId: String,
        val data: Map<String, @Serializable(with = AnySerializer::class) Any>
    )
}
