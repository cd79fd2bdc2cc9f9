/*
 * Lets one tile's renderer send events upward and draw its child tiles. Every action becomes a
 * UIEvent passed to the single onEvent callback, tagged with tileId except for group events.
 * Children are drawn by the renderer manager from the composition local, which gets the same
 * onEvent, so events from any depth reach one handler.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.key
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.TileGroupEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.UIEvent
import dev.ralvotra.mosaic.client.ui.sdui.foundation.local_providers.LocalTileRendererManager
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTrigger
import dev.ralvotra.mosaic.core.data.schemas.tile.TileSchema

/**
 * What a renderer can do for its tile: fire the tile's triggers, change the tile's state and draw
 * its children.
 */
@Stable
class TileRenderingScope(
    val tileId: String,
    val events: List<EventSchema>,
    private val onEvent: (UIEvent) -> Unit
) {
    /** Runs the tile's events that wait for [trigger], handing them [payload]. */
    fun triggerEvent(trigger: EventTrigger, payload: Any? = null) {
        // Triggers match by equality, so every event sharing the trigger is collected, in list
        // order.
        val matching = events.filter { it.trigger == trigger }
        // When no event waits for the trigger, nothing is sent, so a renderer can fire triggers
        // freely.
        if (matching.isNotEmpty()) onEvent(UIEvent.RunEvents(tileId, matching, payload))
    }

    /** Hands [event] to this tile's holder. */
    fun dispatchEvent(event: TileEvent) = onEvent(UIEvent.Tile(tileId, event))

    /** Hands [event] to every holder of the screen. */
    fun dispatchGroupEvent(event: TileGroupEvent) = onEvent(UIEvent.Group(event))

    @Composable
    fun RenderChildren(tiles: List<TileSchema>?) {
        // A null list draws nothing, the same as an empty one.
        tiles?.forEach { RenderChild(it) }
    }

    @Composable
    fun RenderChild(tile: TileSchema) {
        // Keying by id keeps each child's composition state with its tile when siblings are added,
        // removed or reordered.
        key(tile.id) {
            LocalTileRendererManager.current.Render(tile, onEvent)
        }
    }
}
