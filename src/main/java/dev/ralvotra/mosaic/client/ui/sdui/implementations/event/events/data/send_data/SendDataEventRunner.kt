/*
 * Runs a send-data event. It picks either the data that reached this event or the data written
 * inline in the schema, hands it to the DataMailer under the schema's key, and then fires
 * onSuccess.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.send_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_mailer.DataMailer
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.SendDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

object SendDataEventRunner : EventRunner<SendDataEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: SendDataEventSchema) {
        // Incoming takes whatever the previous step passed on, so it may be null; Inline comes
        // from the schema itself.
        val data = when (val mailData = event.data) {
            SendDataEventSchema.MailData.Incoming -> incomingData
            is SendDataEventSchema.MailData.Inline -> mailData.data
        }
        // The mailer holds no null: with no incoming data, nothing is sent and onFailure fires.
        if (data == null) return onTrigger(EventTriggers.onFailure())

        get<DataMailer>().sendData(event.dataKey, data)
        onTrigger(EventTriggers.onSuccess())
    }
}
