package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The action of a snackbar was pressed.
 */
@Serializable
@SerialName("on_snackbar_action")
data object OnSnackbarActionEventTrigger : EventTrigger
