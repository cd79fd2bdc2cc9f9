/*
 * Runs a scroll-row event by mapping its Where case to one of three
 * RowTileScreenTilesBroadcastData messages, each carrying the target tileId and the smoothly flag,
 * broadcasting that message and then firing the success trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.scroll.row

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.grouping.row.RowTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.events.scroll.row.ScrollRowTileEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object ScrollRowTileEventRunner : EventRunner<ScrollRowTileEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: ScrollRowTileEventSchema) {
        // The when has no else branch and is used as an argument, so it must cover every Where
        // case, and a new case will not compile until it gets a branch here.
        broadcastData(
            when (val where = event.where) {
                ScrollRowTileEventSchema.Where.Start -> {
                    RowTileScreenTilesBroadcastData.ScrollToStart(
                        tileId = event.tileId,
                        smoothly = event.smoothly,
                    )
                }
                is ScrollRowTileEventSchema.Where.To -> {
                    // The index is passed on unchanged, and no range check is made here.
                    RowTileScreenTilesBroadcastData.ScrollTo(
                        tileId = event.tileId,
                        smoothly = event.smoothly,
                        index = where.index,
                    )
                }
                ScrollRowTileEventSchema.Where.End -> {
                    RowTileScreenTilesBroadcastData.ScrollToEnd(
                        tileId = event.tileId,
                        smoothly = event.smoothly,
                    )
                }
            }
        )

        // Reached only after broadcastData returns without throwing.
        onTrigger(EventTriggers.onSuccess())
    }
}
