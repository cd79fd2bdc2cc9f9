/*
 * Asks the tiles editor for the child count of the event's grouping tile, then fires the success
 * trigger with that count, or the failure trigger when the editor returns null.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.tiles.get_tile_children_count

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.tiles.GetTileChildrenCountEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object GetTileChildrenCountEventRunner : EventRunner<GetTileChildrenCountEventSchema> {
    override suspend fun EventRunningScope.runEvent(
        event: GetTileChildrenCountEventSchema
    ) {
        val result = tilesEditor.getTileChildrenCount(groupingTileId = event.groupingTileId)

        // A null result is the only failure path, so the failure trigger carries no payload.
        if (result != null) {
            onTrigger(EventTriggers.onSuccess(), result)
        } else {
            onTrigger(EventTriggers.onFailure())
        }
    }
}
