/*
 * Registers the internet-connection-check event by tying its schema class to its runner and to its
 * holder builder, so one schema of that class leads to both.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.check_if_has_internet_connection

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.CheckIfHasInternetConnectionEventSchema

internal object CheckIfHasInternetConnectionEventDefinition :
    EventDefinition<CheckIfHasInternetConnectionEventSchema> {
    override val eventSchemaClass = CheckIfHasInternetConnectionEventSchema::class
    override val eventRunner = CheckIfHasInternetConnectionEventRunner
    override val eventHolderBuilder = CheckIfHasInternetConnectionEventHolderBuilder
}
