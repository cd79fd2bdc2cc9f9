/*
 * Turns a parsed display navigation drawer schema into its holder, recursing into nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.navigation_drawer.display

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.navigation_drawer.DisplayNavigationDrawerEventSchema

object DisplayNavigationDrawerEventHolderBuilder : EventHolderBuilder<DisplayNavigationDrawerEventSchema, DisplayNavigationDrawerEventHolder> {

    /**
     * Id and trigger come straight from the schema, which is also kept whole as event; nested
     * events become holders through BuilderScope.buildEventHolders, and tiles stays at its null
     * default.
     */
    override fun BuilderScope.build(eventSchema: DisplayNavigationDrawerEventSchema): DisplayNavigationDrawerEventHolder =
        DisplayNavigationDrawerEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )

}
