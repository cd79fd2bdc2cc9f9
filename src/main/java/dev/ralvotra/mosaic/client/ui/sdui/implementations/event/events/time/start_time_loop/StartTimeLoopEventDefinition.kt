/*
 * Registers the start-time-loop event type by tying its schema class to the object that runs it
 * and the object that builds its holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_time_loop

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartTimeLoopEventSchema
import kotlin.reflect.KClass

object StartTimeLoopEventDefinition : EventDefinition<StartTimeLoopEventSchema> {
    override val eventSchemaClass: KClass<StartTimeLoopEventSchema> = StartTimeLoopEventSchema::class
    /**
     * Runner and builder are singleton objects, so every event of this type shares them.
     */
    override val eventRunner: StartTimeLoopEventRunner = StartTimeLoopEventRunner
    override val eventHolderBuilder: StartTimeLoopEventHolderBuilder = StartTimeLoopEventHolderBuilder
}
