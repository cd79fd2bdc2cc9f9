/*
 * Ties DownloadFileToDiskEventSchema to the runner and holder builder for that event type, all
 * held in one EventDefinition object.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.networking.download_file_to_disk

import dev.ralvotra.mosaic.client.ui.sdui.foundation.definitions.EventDefinition
import dev.ralvotra.mosaic.core.data.schemas.event.events.networking.DownloadFileToDiskEventSchema
import kotlin.reflect.KClass

object DownloadFileToDiskEventDefinition :
    EventDefinition<DownloadFileToDiskEventSchema> {
    override val eventSchemaClass: KClass<DownloadFileToDiskEventSchema> =
        DownloadFileToDiskEventSchema::class

    override val eventRunner = DownloadFileToDiskEventRunner
    /**
     * The builder named here turns a schema into a DownloadFileToDiskEventHolder and wraps its
     * nested events as holders.
     */
    override val eventHolderBuilder = DownloadFileToDiskEventHolderBuilder
}
