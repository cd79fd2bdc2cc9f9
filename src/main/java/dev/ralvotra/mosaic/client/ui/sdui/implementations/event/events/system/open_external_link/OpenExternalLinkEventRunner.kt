/*
 * Performs the event by opening its URL outside the app, then reports the outcome through
 * onTrigger with either a success or a failure trigger.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.open_external_link

import dev.ralvotra.mosaic.client.data.data_sources.system.openExternalLink
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.OpenExternalLinkEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object OpenExternalLinkEventRunner : EventRunner<OpenExternalLinkEventSchema> {
    override suspend fun EventRunningScope.runEvent(
        event: OpenExternalLinkEventSchema
    ) {
        try {
            openExternalLink(event.url)
            // Reached only when openExternalLink returns without throwing, so success is never
            // signalled for a link that failed to open.
            onTrigger(EventTriggers.onSuccess())
        } catch (e: Throwable) {
            // Any Throwable is passed to the failure trigger along with the exception, then logged
            // under this runner's name.
            onTrigger(EventTriggers.onFailure(), e)
            logError(e, "OpenExternalLinkEventRunner")
        }
    }
}
