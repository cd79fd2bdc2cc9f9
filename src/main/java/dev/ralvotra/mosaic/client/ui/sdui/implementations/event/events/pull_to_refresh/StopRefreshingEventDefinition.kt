/*
 * Ties the stop-refreshing event schema to its runner and holder builder, so the event framework
 * can wrap and run this event type.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.pull_to_refresh

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.pull_to_refresh.StopRefreshingEventSchema

import kotlin.reflect.KClass

internal object StopRefreshingEventDefinition : EventDefinition<StopRefreshingEventSchema> {
    override val eventSchemaClass: KClass<StopRefreshingEventSchema> = StopRefreshingEventSchema::class

    /**
     * The runner and the builder are singleton objects, so no per-event state is kept here.
     */
    override val eventRunner: StopRefreshingEventRunner = StopRefreshingEventRunner

    override val eventHolderBuilder: StopRefreshingEventHolderBuilder = StopRefreshingEventHolderBuilder
}
