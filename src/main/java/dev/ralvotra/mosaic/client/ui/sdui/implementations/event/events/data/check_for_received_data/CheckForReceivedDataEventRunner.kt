/*
 * Looks up the data stored under the event's key in the DataMailer taken from the running scope,
 * then calls triggers by outcome. When data is found, it calls onDataReceived and then onSuccess,
 * passing the data to both. When nothing is found, only onFailure is called, with no incoming
 * data.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.check_for_received_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_mailer.DataMailer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.CheckForReceivedDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object CheckForReceivedDataEventRunner: EventRunner<CheckForReceivedDataEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: CheckForReceivedDataEventSchema) {
        val dataMailer = get<DataMailer>()
        val dataKey = event.dataKey
        val receivedData = dataMailer.getData(dataKey)

        if (receivedData != null) {
            // onDataReceived is called before onSuccess, so handlers for both get the same data in
            // that order.
            onTrigger(EventTriggers.onDataReceived(), incomingData = receivedData)
            onTrigger(EventTriggers.onSuccess(), incomingData = receivedData)
        } else {
            onTrigger(EventTriggers.onFailure())
        }
    }
}
