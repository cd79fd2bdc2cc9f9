package dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dismisses the snackbar the screen shows.
 */
@Serializable
@SerialName("dismiss_snackbar")
data class DismissSnackbarEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null
) : EventSchema
