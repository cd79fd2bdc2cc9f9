/*
 * Turns a parsed dismiss navigation drawer schema into its holder, recursing into nested events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.overlays.navigation_drawer.dismiss

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.overlays.navigation_drawer.DismissNavigationDrawerEventSchema

object DismissNavigationDrawerEventHolderBuilder : EventHolderBuilder<DismissNavigationDrawerEventSchema, DismissNavigationDrawerEventHolder> {

    /**
     * Id and trigger come straight from the schema, which is also kept whole as event; nested
     * events become holders through BuilderScope.buildEventHolders, and tiles stays at its null
     * default.
     */
    override fun BuilderScope.build(eventSchema: DismissNavigationDrawerEventSchema): DismissNavigationDrawerEventHolder =
        DismissNavigationDrawerEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )

}
