/*
 * Executes a pager scroll event by picking one of four pager broadcast messages from its where
 * value. Each message carries the tileId and smoothly flag unchanged. The chosen message is sent
 * through broadcastData, and the onSuccess trigger is fired afterwards.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.pager

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.pager.PagerTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.pager.ScrollPagerTileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object ScrollPagerTileEventRunner : EventRunner<ScrollPagerTileEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: ScrollPagerTileEventSchema) {
        // The when has no else branch, so it must cover every Where value; adding one breaks
        // compilation here until a message is chosen for it.
        broadcastData(
            data = when (event.where) {
                ScrollPagerTileEventSchema.Where.Begin -> PagerTileScreenTilesBroadcastData.ScrollToBegin(
                    tileId = event.tileId,
                    smoothly = event.smoothly,
                )

                ScrollPagerTileEventSchema.Where.End -> PagerTileScreenTilesBroadcastData.ScrollToEnd(
                    tileId = event.tileId,
                    smoothly = event.smoothly,
                )

                // Every Where value is a plain object, so no page number is sent. For example,
                // NextPage with smoothly false becomes ScrollToNextPage(tileId, false).
                ScrollPagerTileEventSchema.Where.NextPage -> PagerTileScreenTilesBroadcastData.ScrollToNextPage(
                    tileId = event.tileId,
                    smoothly = event.smoothly,
                )

                ScrollPagerTileEventSchema.Where.PreviousPage -> PagerTileScreenTilesBroadcastData.ScrollToPreviousPage(
                    tileId = event.tileId,
                    smoothly = event.smoothly,
                )
            }
        )

        // Success is reported as soon as the broadcast call returns, whichever case was taken.
        onTrigger(EventTriggers.onSuccess())
    }
}
