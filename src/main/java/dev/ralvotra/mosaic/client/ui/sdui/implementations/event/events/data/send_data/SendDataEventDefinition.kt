/*
 * Bundles the send-data event's schema class with its runner and holder builder in one
 * EventDefinition object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.send_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.SendDataEventSchema
import kotlin.reflect.KClass

object SendDataEventDefinition : EventDefinition<SendDataEventSchema> {

    override val eventSchemaClass: KClass<SendDataEventSchema> = SendDataEventSchema::class
    override val eventRunner: SendDataEventRunner = SendDataEventRunner
    /**
     * SendDataEventHolderBuilder turns a SendDataEventSchema into a SendDataEventHolder and wraps
     * its nested events in holders.
     */
    override val eventHolderBuilder: SendDataEventHolderBuilder = SendDataEventHolderBuilder

}
