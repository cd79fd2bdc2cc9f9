/*
 * Turns a navigate-clearing-stack schema into its holder inside a BuilderScope. The schema itself
 * is kept as the holder's event, and its id and trigger are copied onto the holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate_clearing_stack

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateClearingStackEventSchema

object NavigateClearingStackEventHolderBuilder: EventHolderBuilder<
        NavigateClearingStackEventSchema,
        NavigateClearingStackEventHolder
        > {

    override fun BuilderScope.build(
        eventSchema: NavigateClearingStackEventSchema,
    ): NavigateClearingStackEventHolder {
        return NavigateClearingStackEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(
                events = eventSchema.events,
            ),
        )
    }
}
