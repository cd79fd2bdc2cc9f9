/*
 * Turns an evaluate-data schema into its holder. The id and trigger come straight from the schema,
 * and holders for the child events are built within the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.evaluate_data

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.EvaluateDataEventSchema

object EvaluateDataEventHolderBuilder: EventHolderBuilder<EvaluateDataEventSchema, EvaluateDataEventHolder> {
    override fun BuilderScope.build(eventSchema: EvaluateDataEventSchema): EvaluateDataEventHolder {
        return EvaluateDataEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = eventSchema.events.buildEventHolders(),
        )
    }
}
