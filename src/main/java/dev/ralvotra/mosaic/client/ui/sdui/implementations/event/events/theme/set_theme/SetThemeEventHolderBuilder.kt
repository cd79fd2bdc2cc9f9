/*
 * Turns a set-theme schema into its holder, keeping the schema's id and trigger and building
 * holders for its nested events within the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.set_theme

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.SetThemeEventSchema

object SetThemeEventHolderBuilder : EventHolderBuilder<SetThemeEventSchema, SetThemeEventHolder> {
    override fun BuilderScope.build(eventSchema: SetThemeEventSchema): SetThemeEventHolder {
        // Tiles are omitted, so the holder's tiles remain null.
        return SetThemeEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
    }
}
