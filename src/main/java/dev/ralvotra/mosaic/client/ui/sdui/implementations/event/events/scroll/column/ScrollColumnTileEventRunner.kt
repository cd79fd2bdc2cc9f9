/*
 * Runs a scroll-column event by mapping its where choice onto one of three column broadcast
 * messages. Each message carries the event's tileId and smoothly flag. The message is broadcast
 * through the running scope, and the onSuccess trigger fires afterwards.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.column

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.column.ColumnTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.column.ScrollColumnTileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object ScrollColumnTileEventRunner : EventRunner<ScrollColumnTileEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: ScrollColumnTileEventSchema) {
        // The when has no else branch, so a new Where subtype will not compile until it is mapped
        // here. Only To carries an index; for example, To(index = 3) with smoothly true becomes
        // ScrollTo(tileId, true, 3).
        broadcastData(
            data = when (event.where) {
                is ScrollColumnTileEventSchema.Where.To ->
                    ColumnTileScreenTilesBroadcastData.ScrollTo(
                        tileId = event.tileId,
                        smoothly = event.smoothly,
                        index = event.where.index,
                    )

                // Top and Bottom are matched as single objects and send no index.
                ScrollColumnTileEventSchema.Where.Top -> ColumnTileScreenTilesBroadcastData.ScrollToTop(
                    tileId = event.tileId,
                    smoothly = event.smoothly,
                )

                ScrollColumnTileEventSchema.Where.Bottom -> ColumnTileScreenTilesBroadcastData.ScrollToBottom(
                    tileId = event.tileId,
                    smoothly = event.smoothly,
                )
            }
        )

        // onSuccess is fired once broadcastData returns, and this runner has no failure branch.
        onTrigger(EventTriggers.onSuccess())
    }
}
