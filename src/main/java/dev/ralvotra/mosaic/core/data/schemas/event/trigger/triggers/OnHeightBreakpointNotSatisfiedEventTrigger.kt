package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The window's height no longer meets an adaptive visibility tile's breakpoint.
 */
@Serializable
@SerialName("on_height_breakpoint_not_satisfied")
data object OnHeightBreakpointNotSatisfiedEventTrigger : EventTrigger
