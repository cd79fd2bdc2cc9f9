/*
 * Registers the open-file-picker event by pairing its schema class with the builder that turns a
 * schema into a holder, and with the runner that executes it.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.open_file_picker

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.OpenFilePickerEventSchema
import kotlin.reflect.KClass

internal object OpenFilePickerEventDefinition : EventDefinition<OpenFilePickerEventSchema> {

    override val eventSchemaClass: KClass<OpenFilePickerEventSchema> = OpenFilePickerEventSchema::class

    /**
     * The builder is a singleton object with no fields, so this one definition serves every
     * open-file-picker schema.
     */
    override val eventHolderBuilder: OpenFilePickerEventHolderBuilder =
        OpenFilePickerEventHolderBuilder

    override val eventRunner: OpenFilePickerEventRunner = OpenFilePickerEventRunner

}
