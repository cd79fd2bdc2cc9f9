/*
 * Turns an open-external-link schema into its holder, reusing the schema's own id and trigger and
 * building holders for its nested events through the builder scope.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.open_external_link

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.OpenExternalLinkEventSchema

object OpenExternalLinkEventHolderBuilder : EventHolderBuilder<OpenExternalLinkEventSchema, OpenExternalLinkEventHolder> {

    override fun BuilderScope.build(eventSchema: OpenExternalLinkEventSchema): OpenExternalLinkEventHolder {
        return OpenExternalLinkEventHolder(
            id = eventSchema.id,
            event = eventSchema,
            trigger = eventSchema.trigger,
            events = buildEventHolders(eventSchema.events),
        )
    }
}
