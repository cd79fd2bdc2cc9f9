package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The option [optionId] of a dropdown list was selected.
 */
@Serializable
@SerialName("on_dropdown_list_item_selected")
data class OnDropdownListItemSelectedEventTrigger(val optionId: String) : EventTrigger
