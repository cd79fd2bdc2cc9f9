/*
 * Gathers the drop-caches event's schema class, runner and holder builder in one object. Because
 * it is internal, only code in this module can reference it, unlike the public definitions of
 * other events.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.system.drop_caches

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.system.DropCachesEventSchema

/**
 * Links DropCachesEventSchema to the runner that executes it and the builder that wraps it in a
 * holder.
 */
internal object DropCachesEventDefinition : EventDefinition<DropCachesEventSchema> {
    override val eventSchemaClass = DropCachesEventSchema::class
    override val eventRunner = DropCachesEventRunner
    override val eventHolderBuilder = DropCachesEventHolderBuilder
}
