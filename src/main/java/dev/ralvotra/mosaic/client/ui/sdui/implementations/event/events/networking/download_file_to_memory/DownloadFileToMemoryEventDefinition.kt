/*
 * Groups, for the download-file-to-memory event, the schema class with its runner and holder
 * builder. The class is typed explicitly as KClass, while the runner and builder types are
 * inferred from the objects.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_memory

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToMemoryEventSchema
import kotlin.reflect.KClass

/**
 * Pairs the download-to-memory schema class with the runner and holder builder that handle this
 * event type.
 */
object DownloadFileToMemoryEventDefinition : EventDefinition<DownloadFileToMemoryEventSchema> {
    override val eventSchemaClass: KClass<DownloadFileToMemoryEventSchema> = DownloadFileToMemoryEventSchema::class
    override val eventRunner = DownloadFileToMemoryEventRunner
    override val eventHolderBuilder = DownloadFileToMemoryEventHolderBuilder
}
