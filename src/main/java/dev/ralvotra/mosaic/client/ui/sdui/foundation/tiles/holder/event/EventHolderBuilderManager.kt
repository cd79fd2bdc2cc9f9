/*
 * Picks the holder builder registered for an event's exact runtime class and runs it in the
 * caller's BuilderScope. A subclass without its own entry finds no builder, and requireNotNull
 * then throws IllegalArgumentException.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.event

import dev.ralvotra.mosaic.client.ui.sdui.foundation.tiles.holder.BuilderScope
import dev.ralvotra.mosaic.core.data.schemas.event.EventSchema
import kotlin.reflect.KClass

public class EventHolderBuilderManager(
    private val builders: Map<KClass<out EventSchema>, EventHolderBuilder<*, *>>,
) {
    @Suppress("UNCHECKED_CAST")
    public fun BuilderScope.build(eventSchema: EventSchema): EventHolder<out EventSchema> {
        val builder = builders[eventSchema::class] as EventHolderBuilder<EventSchema, *>?
        val holder = builder?.run { build(eventSchema) }
        requireNotNull(holder) { "Couldn't find a builder for $eventSchema" }
        return holder
    }
}
