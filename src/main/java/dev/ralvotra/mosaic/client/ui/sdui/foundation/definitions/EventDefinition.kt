/*
 * Bundles what the program needs for one event type. Sharing T makes the compiler check that the
 * class, runner and holder builder agree, while the holder type stays open.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event.EventHolderBuilder
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import kotlin.reflect.KClass

/**
 * Ties an event schema class to the runner that runs it and the builder of its holder.
 */
interface EventDefinition<T : EventSchema> {
    val eventSchemaClass: KClass<T>
    val eventRunner: EventRunner<T>
    val eventHolderBuilder: EventHolderBuilder<T, *>
}
