package dev.ralvotra.mosaic.client.ui.sdui.foundation.data_processor

import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope

/**
 * Interface for processing dynamic data from server-driven UI components.
 * 
 * Each processor is identified by a unique ID.
 */
interface DataProcessor {
    /**
     * Unique identifier for this processor.
     */
    val id: String

    /**
     * Processes the given data using the processor's logic.
     * 
     * @param data The data to process
     * @return Result containing Unit for success or failure with exception
     */
    suspend fun EventRunningScope.process(data: Any): Result<Unit>
}
