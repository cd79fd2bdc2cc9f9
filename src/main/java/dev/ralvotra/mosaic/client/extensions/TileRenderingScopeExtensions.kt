/*
 * Connects tile composables to the event system: each helper fires a trigger through the scope's
 * triggerEvent. The click helpers return null when no event of the tile listens, and styledWith
 * takes null as no click handling at all.
 */
package dev.ralvotra.mosaic.client.extensions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

/** Fires the tile's onDisplay trigger once, when the tile is first shown. */
@Composable
fun TileRenderingScope.OnDisplayEffect() {
    // Keyed on Unit, so recomposition doesn't fire it again; only leaving and re-entering the
    // composition does.
    LaunchedEffect(Unit) { triggerEvent(EventTriggers.onDisplay()) }
}

/** A click handler that fires onClick, or null when none of [events] waits for a click. */
fun TileRenderingScope.onClick(events: List<EventSchema>): (() -> Unit)? =
    handlerOf(events, EventTriggers.onClick())

/** A long-press handler that fires onLongPress, or null when none of [events] waits for one. */
fun TileRenderingScope.onLongPress(events: List<EventSchema>): (() -> Unit)? =
    handlerOf(events, EventTriggers.onLongPress())

private fun TileRenderingScope.handlerOf(events: List<EventSchema>, trigger: EventTrigger): (() -> Unit)? =
    if (events.any { it.trigger == trigger }) ({ triggerEvent(trigger) }) else null
