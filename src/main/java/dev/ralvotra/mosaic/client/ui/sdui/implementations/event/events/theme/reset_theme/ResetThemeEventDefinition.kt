/*
 * Registers the reset-theme event by pairing ResetThemeEventSchema with the runner object that
 * executes it and the builder object that turns a schema into a ResetThemeEventHolder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.reset_theme

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.ResetThemeEventSchema
import kotlin.reflect.KClass

object ResetThemeEventDefinition : EventDefinition<ResetThemeEventSchema> {
    override val eventSchemaClass: KClass<ResetThemeEventSchema> = ResetThemeEventSchema::class

    override val eventRunner: ResetThemeEventRunner = ResetThemeEventRunner

    override val eventHolderBuilder: ResetThemeEventHolderBuilder = ResetThemeEventHolderBuilder
}
