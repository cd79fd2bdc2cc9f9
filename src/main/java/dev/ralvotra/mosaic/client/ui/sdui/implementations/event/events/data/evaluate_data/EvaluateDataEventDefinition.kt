/*
 * Ties the evaluate-data event schema class to its runner and its holder builder in one object.
 * This lets the event system reach the schema type, the runner and the builder through a single
 * definition.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.evaluate_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.EvaluateDataEventSchema

import kotlin.reflect.KClass

object EvaluateDataEventDefinition: EventDefinition<EvaluateDataEventSchema> {
    override val eventSchemaClass: KClass<EvaluateDataEventSchema> = EvaluateDataEventSchema::class

    override val eventRunner: EvaluateDataEventRunner = EvaluateDataEventRunner

    override val eventHolderBuilder: EvaluateDataEventHolderBuilder = EvaluateDataEventHolderBuilder
}
