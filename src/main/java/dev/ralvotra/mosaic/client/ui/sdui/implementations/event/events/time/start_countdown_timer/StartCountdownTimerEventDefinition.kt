/*
 * Ties the countdown timer event schema to the runner that executes it and to the builder that
 * wraps it in a holder, all in one definition object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.time.start_countdown_timer

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.time.StartCountdownTimerEventSchema

object StartCountdownTimerEventDefinition : EventDefinition<StartCountdownTimerEventSchema> {
    override val eventSchemaClass = StartCountdownTimerEventSchema::class
    override val eventRunner = StartCountdownTimerEventRunner
    override val eventHolderBuilder = StartCountdownTimerEventHolderBuilder
}
