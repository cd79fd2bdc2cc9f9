/*
 * Turns a countdown timer schema into its holder, building holders for the schema's nested events
 * through the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_countdown_timer

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartCountdownTimerEventSchema

object StartCountdownTimerEventHolderBuilder: EventHolderBuilder<StartCountdownTimerEventSchema, StartCountdownTimerEventHolder> {
    override fun BuilderScope.build(eventSchema: StartCountdownTimerEventSchema): StartCountdownTimerEventHolder {
        // The id and trigger are read off the schema itself, and tiles keep their null default, so
        // holders built here carry no tiles.
        return StartCountdownTimerEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events)
        )
    }
}
