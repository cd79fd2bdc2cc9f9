/*
 * Runs a toggle-menu event by dispatching a toggle request to the tile identified by menuId, then
 * firing a failure or success trigger based on the outcome.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.menu.menu

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.menu.MenuTileEvents
import dev.ralvotra.mosaic.core.data.schemas.event.events.menu.ToggleMenuEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object ToggleMenuEventRunner : EventRunner<ToggleMenuEventSchema> {
    override suspend fun EventRunningScope.runEvent(
        event: ToggleMenuEventSchema
    ) {
        // Only one of the onFailure and onSuccess blocks below runs for this result.
        val result = tilesEventDispatcher.onEvent(event.menuId, MenuTileEvents.OnToggleMenu)
        result.onFailure {
            // The failure trigger fires before logging and is passed the error.
            onTrigger(trigger = EventTriggers.onFailure(), it)
            logError(it, "ToggleMenuEventRunner")
        }
        result.onSuccess {
            onTrigger(trigger = EventTriggers.onSuccess())
        }
    }
}
