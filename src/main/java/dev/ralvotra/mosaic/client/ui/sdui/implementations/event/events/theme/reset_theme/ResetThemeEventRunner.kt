/*
 * Runs a reset-theme event by calling resetColorScheme on the MosaicColors obtained from the
 * running scope, then firing the success trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.reset_theme

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.client.ui.theme.MosaicColors
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.ResetThemeEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object ResetThemeEventRunner : EventRunner<ResetThemeEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: ResetThemeEventSchema) {
        get<MosaicColors>().resetColorScheme()
        // Reached only when the reset returns normally, and the event's own fields are not read.
        onTrigger(EventTriggers.onSuccess())
    }
}
