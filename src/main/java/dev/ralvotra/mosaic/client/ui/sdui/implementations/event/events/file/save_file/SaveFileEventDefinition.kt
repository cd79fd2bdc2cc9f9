/*
 * Registers the save-file event by pairing its schema class with the singleton builder that makes
 * its holder, and with the runner that executes it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.save_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.SaveFileEventSchema
import kotlin.reflect.KClass

object SaveFileEventDefinition : EventDefinition<SaveFileEventSchema> {

    override val eventSchemaClass: KClass<SaveFileEventSchema> = SaveFileEventSchema::class

    override val eventHolderBuilder: SaveFileEventHolderBuilder =
        SaveFileEventHolderBuilder

    override val eventRunner: SaveFileEventRunner = SaveFileEventRunner

}
