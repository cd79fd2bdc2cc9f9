/*
 * Runs a dismiss-snackbar event as two steps in order: it broadcasts a DismissSnackbar message,
 * then fires the success trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.snackbar.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen.ScreenTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar.DismissSnackbarEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DismissSnackbarEventRunner : EventRunner<DismissSnackbarEventSchema> {
    override suspend fun EventRunningScope.runEvent(
        event: DismissSnackbarEventSchema
    ) {
        // None of the event's fields are read, and every run broadcasts a new DismissSnackbar
        // instance.
        broadcastData(ScreenTileScreenTilesBroadcastData.DismissSnackbar())
        // onSuccess fires only after broadcastData returns, and this runner fires no other
        // trigger.
        onTrigger(EventTriggers.onSuccess())
    }
}
