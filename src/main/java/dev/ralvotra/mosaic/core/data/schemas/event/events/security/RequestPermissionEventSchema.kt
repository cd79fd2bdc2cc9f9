/*
 * Decodes a request_permission event whose permissions list holds lowercase serial names, such as
 * ["camera", "location"], one per enum constant. The list is kept as written, so order and any
 * repeats stay, and an empty list still decodes. Gallery and Storage are separate kinds here.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.security

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Asks the user for [permissions], all in one request.
 */
@Serializable
@SerialName("request_permission")
data class RequestPermissionEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val permissions: List<Permissions>
) : EventSchema {

    @Serializable
    enum class Permissions {
        @SerialName("camera") Camera,
        @SerialName("gallery") Gallery,
        @SerialName("storage") Storage,
        @SerialName("location") Location,
        @SerialName("microphone") Microphone,
        @SerialName("notifications") Notifications
    }
}
