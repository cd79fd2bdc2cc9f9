package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A dropdown list closed.
 */
@Serializable
@SerialName("on_dropdown_list_close")
data object OnDropdownListCloseEventTrigger : EventTrigger
