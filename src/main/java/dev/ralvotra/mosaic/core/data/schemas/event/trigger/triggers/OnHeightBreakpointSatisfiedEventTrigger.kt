package dev.ralvotra.mosaic.core.data.schemas.event.trigger.triggers

import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The window's height met an adaptive visibility tile's breakpoint.
 */
@Serializable
@SerialName("on_height_breakpoint_satisfied")
data object OnHeightBreakpointSatisfiedEventTrigger : EventTrigger
