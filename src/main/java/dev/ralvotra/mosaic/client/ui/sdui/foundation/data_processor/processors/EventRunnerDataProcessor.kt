package dev.ralvotra.mosaic.client.ui.sdui.foundation.data_processor.processors

import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_processor.DataProcessor
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.extensions.toJsonElement
import dev.ralvotra.mosaic.core.serialization.MosaicSerializer
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

/**
 * Data processor that executes event schemas.
 * 
 * This processor accepts either a single event object or an array of events.
 * Events are decoded using the serializer and executed directly.
 */
object EventRunnerDataProcessor : DataProcessor {

    override val id: String = "EVENT_RUNNER"

    override suspend fun EventRunningScope.process(data: Any): Result<Unit> = runCatching {

        val jsonElement = data.toJsonElement()
        val serializer: MosaicSerializer = get()

        // A primitive or JsonNull matches neither branch and yields success without running
        // anything.
        when (jsonElement) {
            is JsonArray -> {
                // Handle array of events
                val schemas = jsonElement.mapNotNull { item ->
                    if (item is JsonObject) {
                        // Items that aren't objects are skipped without error.
                        serializer.decodeEventFromJsonElement(item)
                    } else null
                }
                // Every item is decoded before the first one runs, so one undecodable item fails
                // the whole batch and no event runs.
                schemas.forEach { schema ->
                    this.runEventInline(schema)
                }
            }

            is JsonObject -> {
                // Handle single event object
                val schema = serializer.decodeEventFromJsonElement(jsonElement)
                this.runEventInline(schema)
            }

            else -> Unit
        }
    }
}
