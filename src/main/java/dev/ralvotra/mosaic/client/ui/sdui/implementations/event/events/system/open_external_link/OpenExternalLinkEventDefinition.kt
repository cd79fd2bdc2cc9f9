/*
 * Registers the open-external-link event type by pairing its schema class with the runner that
 * performs it and the builder that wraps schemas into holders.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.open_external_link

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.OpenExternalLinkEventSchema

object OpenExternalLinkEventDefinition : EventDefinition<OpenExternalLinkEventSchema> {
    override val eventSchemaClass = OpenExternalLinkEventSchema::class

    override val eventRunner = OpenExternalLinkEventRunner

    override val eventHolderBuilder = OpenExternalLinkEventHolderBuilder
}
