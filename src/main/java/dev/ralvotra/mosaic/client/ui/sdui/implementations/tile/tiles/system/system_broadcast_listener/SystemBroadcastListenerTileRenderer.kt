/*
 * Draws a broadcast-listener tile as a Box holding its child tiles. While drawing, it subscribes
 * to system broadcasts for this tile. Each broadcast it receives is re-emitted as an
 * onSystemBroadcast event keyed by the broadcast's id, with the broadcast's payload as the event
 * data. The handler is remembered per rendering scope, so recompositions reuse the same lambda.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.system.system_broadcast_listener

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.visible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dev.ralvotra.mosaic.client.extensions.observeSystemBroadcastChannel
import dev.ralvotra.mosaic.client.ui.modifiers.styledWith
import dev.ralvotra.mosaic.client.ui.sdui.foundation.system_broadcast.SystemBroadcastData
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.renderer.TileRenderingScope
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.data.schemas.tile.tiles.system.SystemBroadcastListenerTileSchema

object SystemBroadcastListenerTileRenderer :
    TileRenderer<SystemBroadcastListenerTileSchema> {

    @Composable
    override fun TileRenderingScope.Render(
        tileSchema: SystemBroadcastListenerTileSchema
    ) {

        // Forwards each received system broadcast as an event of this tile
        val onBroadcastData: suspend (SystemBroadcastData) -> Unit = remember(this) {
            { data ->
                triggerEvent(
                    EventTriggers.onSystemBroadcast(data.broadcastId),
                    data.data
                )
            }
        }

        // Runs on each composition with the current schema; because the handler is remembered
        // against this scope, it stays the same instance unless the scope object changes.
        observeSystemBroadcastChannel(tileSchema, onBroadcastData)

        // Visibility is applied before the tile's style, and the Box places children at the top
        // start without passing its minimum size on to them, so each child keeps its own size.
        Box(
            modifier = Modifier.visible(tileSchema.isVisible)
                .styledWith(tileSchema.style),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = false
        ) {
            // Children are drawn the same way whether or not broadcasts arrive; broadcasts only
            // fire events and do not change what is drawn here.
            RenderChildren(tileSchema.tiles)
        }
    }
}
