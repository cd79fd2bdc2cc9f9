/*
 * Turns a reset-theme schema into its holder, reusing the schema's id and trigger and building
 * holders for its nested events inside the BuilderScope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.reset_theme

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.ResetThemeEventSchema

object ResetThemeEventHolderBuilder : EventHolderBuilder<ResetThemeEventSchema, ResetThemeEventHolder> {
    override fun BuilderScope.build(eventSchema: ResetThemeEventSchema): ResetThemeEventHolder {
        // No tiles are passed, so the holder's tiles stay at their null default.
        return ResetThemeEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders()
        )
    }
}
