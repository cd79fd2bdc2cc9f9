/*
 * Applies a list of tile updates and then reports the outcome through a trigger. For each update,
 * the data comes from incoming data, inline data or templates, and is then passed to
 * tilesEditor.updateTile. A failure at any step logs the error, marks the run as failed and moves
 * on to the next update, so one bad tile does not block the rest. After every update has been
 * tried, onFailure fires if any step failed, otherwise onSuccess.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.update_tiles

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.transform_data.TemplateProcessor
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.UpdateTilesEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object UpdateTilesEventRunner : EventRunner<UpdateTilesEventSchema> {
    override suspend fun EventRunningScope.runEvent(
        event: UpdateTilesEventSchema
    ) {
        // Any failed update sets this flag, and it is read only once, after the loop.
        var anyErrorOccurred = false
        event.updates.forEach { update ->
            val updateData = when (val updateData = update.updateData) {
                is UpdateTilesEventSchema.Update.UpdateData.Incoming -> {
                    // Tiles without map-shaped incoming data are skipped
                    asMapAny(incomingData) ?: run {
                        anyErrorOccurred = true
                        logError(
                            IllegalArgumentException("incomingData is not a map, nothing to update on tile '${update.tileId}'"),
                            "UpdateTilesEventRunner"
                        )
                        return@forEach
                    }
                }
                is UpdateTilesEventSchema.Update.UpdateData.Inline -> updateData.data
                is UpdateTilesEventSchema.Update.UpdateData.Mapped -> {
                    // runCatching wraps the whole mapValues, so one failing pattern drops every
                    // key of that tile's update, not just the key that failed.
                    val updateDataResult = runCatching {
                        updateData.patterns.mapValues {
                            TemplateProcessor.applyTemplate(it.value, incomingData)
                        }
                    }
                    updateDataResult.exceptionOrNull()?.let {
                        anyErrorOccurred = true
                        logError(it, "UpdateTilesEventRunner")
                        return@forEach
                    }
                    updateDataResult.getOrThrow()
                }
            }
            // updateTile returns a Result, and a failure here is logged while the loop continues.
            tilesEditor.updateTile(
                tileId = update.tileId,
                updateData = updateData
            ).onFailure {
                anyErrorOccurred = true
                logError(it, "UpdateTilesEventRunner")
            }
        }
        // An empty updates list leaves the flag false, so onSuccess fires.
        if (anyErrorOccurred) {
            onTrigger(EventTriggers.onFailure())
        } else {
            onTrigger(EventTriggers.onSuccess())
        }
    }
}
