/*
 * Runs a connectivity-check event on the IO dispatcher. It fires the onStart trigger, asks the
 * injected MosaicNetwork whether a connection exists, then fires onSuccess or onFailure depending
 * on the answer.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.check_if_has_internet_connection

import dev.ralvotra.mosaic.client.data.data_sources.network.MosaicNetwork
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.CheckIfHasInternetConnectionEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object CheckIfHasInternetConnectionEventRunner : EventRunner<CheckIfHasInternetConnectionEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: CheckIfHasInternetConnectionEventSchema) {
        // Both triggers and the network query run inside this IO context, so trigger handlers
        // execute on that dispatcher, not the caller's.
        withContext(Dispatchers.IO) {
            onTrigger(EventTriggers.onStart())

            val network = get<MosaicNetwork>()
            val hasInternetConnection = network.hasInternetConnection()

            // Exactly one result trigger follows onStart on each run.
            onTrigger(if (hasInternetConnection) EventTriggers.onSuccess() else EventTriggers.onFailure())
        }
    }
}
