package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A snackbar was dismissed.
 */
@Serializable
@SerialName("on_snackbar_dismissed")
data object OnSnackbarDismissedEventTrigger : EventTrigger
