/*
 * Pairs the CheckForReceivedDataEventSchema class with its runner and holder builder singletons,
 * as the EventDefinition contract requires; all three members are fixed objects, so the definition
 * carries no per-instance state.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.check_for_received_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.CheckForReceivedDataEventSchema

object CheckForReceivedDataEventDefinition : EventDefinition<CheckForReceivedDataEventSchema> {
    override val eventSchemaClass = CheckForReceivedDataEventSchema::class

    override val eventRunner: CheckForReceivedDataEventRunner =
        CheckForReceivedDataEventRunner

    override val eventHolderBuilder: CheckForReceivedDataEventHolderBuilder =
        CheckForReceivedDataEventHolderBuilder
}
