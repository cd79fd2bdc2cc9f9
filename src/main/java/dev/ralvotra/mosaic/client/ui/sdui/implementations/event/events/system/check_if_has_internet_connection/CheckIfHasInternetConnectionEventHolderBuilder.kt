/*
 * Turns a parsed internet-connection-check schema into its holder, passing on the schema's id,
 * trigger and the schema itself, and building holders for its nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.check_if_has_internet_connection

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.CheckIfHasInternetConnectionEventSchema

object CheckIfHasInternetConnectionEventHolderBuilder :
    EventHolderBuilder<CheckIfHasInternetConnectionEventSchema, CheckIfHasInternetConnectionEventHolder> {
    override fun BuilderScope.build(eventSchema: CheckIfHasInternetConnectionEventSchema): CheckIfHasInternetConnectionEventHolder {
        // Tiles keep their default of null, and nested events go through buildEventHolders from
        // the BuilderScope receiver, so this build can only run inside that scope.
        return CheckIfHasInternetConnectionEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
    }
}
