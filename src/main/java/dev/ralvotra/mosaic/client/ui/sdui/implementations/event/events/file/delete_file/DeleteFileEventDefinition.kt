/*
 * Registers the delete-file event type by linking its schema class to the runner that executes it
 * and the builder that makes its holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.file.delete_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.file.DeleteFileEventSchema

object DeleteFileEventDefinition : EventDefinition<DeleteFileEventSchema> {
  override val eventSchemaClass = DeleteFileEventSchema::class
  override val eventRunner = DeleteFileEventRunner
  override val eventHolderBuilder = DeleteFileEventHolderBuilder
}
