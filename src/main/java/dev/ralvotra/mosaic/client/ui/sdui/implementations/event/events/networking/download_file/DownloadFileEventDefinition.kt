/*
 * Registers the download-file event by linking its schema class to the runner object and to the
 * builder that turns a parsed schema into a holder.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileEventSchema

internal object DownloadFileEventDefinition : EventDefinition<DownloadFileEventSchema> {
    override val eventSchemaClass = DownloadFileEventSchema::class
    override val eventRunner = DownloadFileEventRunner
    override val eventHolderBuilder = DownloadFileEventHolderBuilder
}
