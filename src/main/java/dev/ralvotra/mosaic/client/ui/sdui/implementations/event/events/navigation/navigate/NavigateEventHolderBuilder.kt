/*
 * Turns a navigate event schema into its holder, taking id and trigger from the schema and
 * building holders for its nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.navigation.navigate

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.navigation.NavigateEventSchema

/**
 * Event holder builder implementation of the Navigate event.
 * See [NavigateEventDefinition] and [NavigateEventHolder].
 *
 */
internal object NavigateEventHolderBuilder : EventHolderBuilder<NavigateEventSchema, NavigateEventHolder> {
    /**
     * Runs as an extension on BuilderScope so nested events are built within this scope; tiles is
     * not passed, so the holder keeps it as null.
     */
    override fun BuilderScope.build(eventSchema: NavigateEventSchema): NavigateEventHolder {
        return NavigateEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }
}
