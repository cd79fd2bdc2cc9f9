/*
 * Applies an update-data event by writing values into one or more data stores, then reporting the
 * outcome through a trigger. Updates are grouped by their data source, and each update is turned
 * into dataId and value pairs. Those pairs come from the scope's incoming data, from an inline
 * map, or from a single explicit value. Screen and application sources are written through the
 * data holders, while database sources go through the plain and segmented update use cases. All of
 * this runs on the IO dispatcher, and only after it finishes is the success or failure trigger
 * fired.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.update_data

import dev.ralvotra.mosaic.client.domain.data.plain.UpdatePlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.UpdateSegmentedDataUseCase
import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder.ApplicationDataHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.data.DataSourceSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.UpdateDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object UpdateDataEventRunner: EventRunner<UpdateDataEventSchema> {
    override suspend fun EventRunningScope.runEvent(event: UpdateDataEventSchema) {
        val updatePlainDataUseCase = get<UpdatePlainDataUseCase>()
        val updateSegmentedDataUseCase = get<UpdateSegmentedDataUseCase>()
        val applicationDataHolder = get<ApplicationDataHolder>()
        // Only failed database use case calls set this flag, so holder writes and skipped sources
        // always count as success.
        var anyErrorOccurred = false

        withContext(Dispatchers.IO) {
            // Sources are processed in order of first appearance, and updates keep their relative
            // order within a group. For example, two updates aimed at PlainDataBase are merged
            // into one entries list.
            event.updates
                .groupBy({ it.dataSource }, { it.updateData })
                .forEach { (dataSource, updates) ->
                    val entries = updates.flatMap { update ->
                        resolveUpdateEntries(update, incomingData)
                    }

                    when (dataSource) {
                        // Holder branches pass null values through unchanged, unlike the database
                        // branches below.
                        DataSourceSchema.ScreenPlainData -> entries.forEach { (dataId, value) ->
                            screenDataHolder.addPlainData(value, dataId)
                        }

                        is DataSourceSchema.ScreenSegmentedData -> entries.forEach { (dataId, value) ->
                            screenDataHolder.addSegmentedData(value, dataSource.segmentId, dataId)
                        }

                        DataSourceSchema.ApplicationPlainData -> entries.forEach { (dataId, value) ->
                            applicationDataHolder.addPlainData(value, dataId)
                        }

                        is DataSourceSchema.ApplicationSegmentedData -> entries.forEach { (dataId, value) ->
                            applicationDataHolder.addSegmentedData(value, dataSource.segmentId, dataId)
                        }

                        // Null values are skipped here: nothing is persisted and no error is
                        // recorded.
                        DataSourceSchema.PlainDataBase -> entries.forEach { (dataId, value) ->
                            if (value != null) {
                                updatePlainDataUseCase.invoke(
                                    params = UpdatePlainDataUseCase.Params(
                                        dataId = dataId, value = value
                                    )
                                ).onFailure {
                                    logError(it, "UpdateDataEventRunner")
                                    // A failure does not stop the loop, so the remaining entries
                                    // and sources are still written.
                                    anyErrorOccurred = true
                                }
                            }
                        }

                        is DataSourceSchema.SegmentedDataBase -> entries.forEach { (dataId, value) ->
                            if (value != null) {
                                // Segmented database writes key on the source's segmentId plus the
                                // entry's dataId.
                                updateSegmentedDataUseCase(
                                    UpdateSegmentedDataUseCase.Params(
                                        segmentKey = dataSource.segmentId, dataKey = dataId, data = value
                                    )
                                ).onFailure {
                                    logError(it, "UpdateDataEventRunner")
                                    anyErrorOccurred = true
                                }
                            }
                        }

                        // These sources are not updatable
                        DataSourceSchema.ScreenNavigationData,
                        is DataSourceSchema.Tile,
                        is DataSourceSchema.Inline -> {}
                    }
                }
        }
        // This runs only after the whole withContext block has returned. A single failed database
        // write therefore turns the result into onFailure, even when every other write went
        // through.
        if (!anyErrorOccurred) onTrigger(EventTriggers.onSuccess())
        else onTrigger(EventTriggers.onFailure())
    }

    private fun EventRunningScope.resolveUpdateEntries(
        update: UpdateDataEventSchema.Update.UpdateData,
        incomingData: Any?,
    ): List<Pair<String, Any?>> {
        return when (update) {
            // When asMapAny yields null for the incoming data, this produces no entries, so the
            // source receives no writes.
            UpdateDataEventSchema.Update.UpdateData.Incoming -> asMapAny(incomingData)?.entries?.map { (dataId, value) ->
                dataId to value
            } ?: emptyList()

            is UpdateDataEventSchema.Update.UpdateData.Inline -> update.data.entries.map { (dataId, value) ->
                dataId to value
            }

            is UpdateDataEventSchema.Update.UpdateData.Explicit -> listOf(
                update.dataId to when (val value = update.value) {
                    // The whole incoming value, whatever its shape, is stored under the single
                    // explicit dataId.
                    UpdateDataEventSchema.Update.UpdateData.Explicit.ExplicitValue.Incoming -> incomingData
                    is UpdateDataEventSchema.Update.UpdateData.Explicit.ExplicitValue.Inline -> value.value
                }
            )
        }
    }
}
