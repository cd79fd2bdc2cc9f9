/*
 * Pairs the SendNetworkRequest schema class with its runner and holder builder in one
 * EventDefinition object, so the event's schema, execution and holder construction are looked up
 * together.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.send_network_request

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.SendNetworkRequestEventSchema

import kotlin.reflect.KClass

object SendNetworkRequestEventDefinition : EventDefinition<SendNetworkRequestEventSchema>{
	override val eventSchemaClass: KClass<SendNetworkRequestEventSchema> = SendNetworkRequestEventSchema::class
	/**
	 * The runner and builder are referenced as singletons, so every use of this definition shares
	 * the same instances.
	 */
	override val eventRunner: SendNetworkRequestEventRunner = SendNetworkRequestEventRunner
	override val eventHolderBuilder: SendNetworkRequestEventHolderBuilder = SendNetworkRequestEventHolderBuilder
}
