/*
 * Decodes a display_snackbar event holding the text, an optional action label and a display
 * length. Only message is required; leaving duration out gives Short, and leaving actionLabel out
 * gives a snackbar with no action.
 */
package dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar

import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Shows a snackbar with [message] and, when [actionLabel] is set, an action; onSnackbarAction and
 * onSnackbarDismissed fire later.
 */
@Serializable
@SerialName("display_snackbar")
data class DisplaySnackbarEventSchema(
    override val id: String,
    override val trigger: EventTrigger,
    override val events: List<EventSchema>? = null,
    val message: String,
    val actionLabel: String? = null,
    val duration: SnackbarDuration = SnackbarDuration.Short
) : EventSchema {

    /**
     * Each constant decodes from the lowercase string beside it, so "long" selects Long and "Long"
     * matches none of them.
     */
    @Serializable
    enum class SnackbarDuration {
        @SerialName("short") Short,
        @SerialName("long") Long,
        @SerialName("indefinite") Indefinite
    }
}
