/*
 * Handles a display-snackbar event by mapping its schema duration to the Compose Material3
 * duration and broadcasting a snackbar request to the screen tiles. The snackbar's action and
 * dismiss callbacks fire their own triggers later, when they are invoked. The success trigger
 * fires as soon as the broadcast call returns.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.snackbar.display

import androidx.compose.material3.SnackbarDuration
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.sdui.implementations.tile.tiles.internal.screen.ScreenTileScreenTilesBroadcastData
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.snackbar.DisplaySnackbarEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object DisplaySnackbarEventRunner : EventRunner<DisplaySnackbarEventSchema> {

    override suspend fun EventRunningScope.runEvent(
        event: DisplaySnackbarEventSchema,
    ) {
        // The when has no else branch, so it must cover every schema duration, and a new entry
        // fails to compile until it is mapped here.
        val duration = when (event.duration) {
            DisplaySnackbarEventSchema.SnackbarDuration.Short -> SnackbarDuration.Short
            DisplaySnackbarEventSchema.SnackbarDuration.Long -> SnackbarDuration.Long
            DisplaySnackbarEventSchema.SnackbarDuration.Indefinite -> SnackbarDuration.Indefinite
        }

        broadcastData(
            ScreenTileScreenTilesBroadcastData.DisplaySnackbar(
                message = event.message,
                duration = duration,
                actionLabel = event.actionLabel,
                onAction = { onTrigger(EventTriggers.onSnackbarAction()) },
                onDismiss = { onTrigger(EventTriggers.onSnackbarDismissed()) }
            )
        )
        
        // This fires once broadcastData returns and does not wait for the user to act on or
        // dismiss the snackbar.
        onTrigger(EventTriggers.onSuccess())
    }
}
