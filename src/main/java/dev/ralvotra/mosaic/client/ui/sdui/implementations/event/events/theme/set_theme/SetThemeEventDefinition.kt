/*
 * Registers the set-theme event by pairing SetThemeEventSchema with its runner object, which
 * executes it, and its holder builder object, which turns a schema into a SetThemeEventHolder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.theme.set_theme

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.theme.SetThemeEventSchema
import kotlin.reflect.KClass

object SetThemeEventDefinition : EventDefinition<SetThemeEventSchema> {
    override val eventSchemaClass: KClass<SetThemeEventSchema> = SetThemeEventSchema::class

    override val eventRunner: SetThemeEventRunner = SetThemeEventRunner

    override val eventHolderBuilder: SetThemeEventHolderBuilder = SetThemeEventHolderBuilder
}
