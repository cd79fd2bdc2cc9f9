/*
 * Executes the dismiss navigation drawer event by broadcasting a dismiss request to the screen
 * tile and then reporting success.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.navigation_drawer.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen.ScreenTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.navigation_drawer.DismissNavigationDrawerEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DismissNavigationDrawerEventRunner : EventRunner<DismissNavigationDrawerEventSchema> {

    override suspend fun EventRunningScope.runEvent(event: DismissNavigationDrawerEventSchema) {
        broadcastData(
            ScreenTileScreenTilesBroadcastData.DismissNavigationDrawer()
        )
        // Reached only after broadcastData returns, so onSuccess handlers run after the dismiss
        // request is sent; if broadcastData throws, no success trigger fires.
        onTrigger(EventTriggers.onSuccess())
    }

}
