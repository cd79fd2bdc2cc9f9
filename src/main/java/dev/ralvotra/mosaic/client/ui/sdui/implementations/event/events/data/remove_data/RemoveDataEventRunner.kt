/*
 * Runs a remove-data event by deleting data from each source the event lists. Each deletion pairs
 * a data source with an access mode. Full wipes the source, Single removes one id and Batch
 * removes several ids. Application and screen sources go to their data holders, and the two
 * database sources go to use cases that return a Result. Only the database results can turn the
 * final outcome into failure. The onSuccess or onFailure trigger fires once, after every deletion
 * has been tried.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.remove_data

import dev.ralvotra.mosaic.client.domain.data.plain.RemovePlainDataByIdsUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.RemovePlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.WipePlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.RemoveSegmentedDataByIdsUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.RemoveSegmentedDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.WipeSegmentedDataUseCase
import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder.ApplicationDataHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.data.AccessModeSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.DataSourceSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.RemoveDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object RemoveDataEventRunner : EventRunner<RemoveDataEventSchema> {

    override suspend fun EventRunningScope.runEvent(
        event: RemoveDataEventSchema
    ) {
        // All seven dependencies are resolved once per event, before the dispatcher switch, not
        // once per deletion.
        val removePlainDataUseCase: RemovePlainDataUseCase = get()
        val removePlainDataByIdsUseCase: RemovePlainDataByIdsUseCase = get()
        val wipePlainDataUseCase: WipePlainDataUseCase = get()

        val removeSegmentedDataUseCase: RemoveSegmentedDataUseCase = get()
        val removeSegmentedDataByIdsUseCase: RemoveSegmentedDataByIdsUseCase = get()
        val wipeSegmentedDataUseCase: WipeSegmentedDataUseCase = get()

        val applicationDataHolder: ApplicationDataHolder = get()

        // Only failed database use cases set this. Holder removals return nothing here, so they
        // never set it. Once true it stays true, so one failure among many deletions still ends in
        // onFailure.
        var anyErrorOccurred = false

        // Deletions run one after another in list order on the IO dispatcher. A failed deletion
        // does not stop the ones after it.
        withContext(Dispatchers.IO) {
            event.deletions.forEach { deletion ->
                val (dataSource, accessMode) = deletion

                when (dataSource) {
                    DataSourceSchema.ApplicationPlainData -> {
                        when (accessMode) {
                            // For holders, Batch calls removePlainData once per id, so an empty id
                            // list removes nothing and still counts as success.
                            AccessModeSchema.Full -> applicationDataHolder.wipePlainData()
                            is AccessModeSchema.Single -> applicationDataHolder.removePlainData(accessMode.dataId)
                            is AccessModeSchema.Batch -> accessMode.dataIds.forEach { applicationDataHolder.removePlainData(it) }
                        }
                    }

                    is DataSourceSchema.ApplicationSegmentedData -> {
                        when (accessMode) {
                            // Segmented sources carry their own segmentId, which every branch
                            // passes along with the id or ids.
                            AccessModeSchema.Full -> applicationDataHolder.wipeSegmentedData(dataSource.segmentId)
                            is AccessModeSchema.Single -> applicationDataHolder.removeSegmentedData(dataSource.segmentId, accessMode.dataId)
                            is AccessModeSchema.Batch -> accessMode.dataIds.forEach { applicationDataHolder.removeSegmentedData(dataSource.segmentId, it) }
                        }
                    }

                    DataSourceSchema.ScreenPlainData -> {
                        when (accessMode) {
                            // These are the same three cases as the application branches, applied
                            // to screenDataHolder.
                            AccessModeSchema.Full -> screenDataHolder.wipePlainData()
                            is AccessModeSchema.Single -> screenDataHolder.removePlainData(accessMode.dataId)
                            is AccessModeSchema.Batch -> accessMode.dataIds.forEach { screenDataHolder.removePlainData(it) }
                        }
                    }

                    is DataSourceSchema.ScreenSegmentedData -> {
                        when (accessMode) {
                            AccessModeSchema.Full -> screenDataHolder.wipeSegmentedData(dataSource.segmentId)
                            is AccessModeSchema.Single -> screenDataHolder.removeSegmentedData(dataSource.segmentId, accessMode.dataId)
                            is AccessModeSchema.Batch -> accessMode.dataIds.forEach { screenDataHolder.removeSegmentedData(dataSource.segmentId, it) }
                        }
                    }

                    DataSourceSchema.PlainDataBase -> {
                        when (accessMode) {
                            AccessModeSchema.Full -> {
                                // Database branches check each Result with isFailure. A failure is
                                // recorded but not thrown, so the loop goes on.
                                if (wipePlainDataUseCase(Unit).isFailure) anyErrorOccurred = true
                            }
                            is AccessModeSchema.Single -> {
                                if (removePlainDataUseCase(RemovePlainDataUseCase.Params(accessMode.dataId)).isFailure) anyErrorOccurred = true
                            }
                            is AccessModeSchema.Batch -> {
                                // Unlike the holder branches, a database Batch makes one call with
                                // the whole id list, so all ids share a single success or failure.
                                if (removePlainDataByIdsUseCase(RemovePlainDataByIdsUseCase.Params(accessMode.dataIds)).isFailure) anyErrorOccurred = true
                            }
                        }
                    }

                    is DataSourceSchema.SegmentedDataBase -> {
                        when (accessMode) {
                            AccessModeSchema.Full -> {
                                if (wipeSegmentedDataUseCase(WipeSegmentedDataUseCase.Params(dataSource.segmentId)).isFailure) anyErrorOccurred = true
                            }
                            is AccessModeSchema.Single -> {
                                if (removeSegmentedDataUseCase(RemoveSegmentedDataUseCase.Params(dataSource.segmentId, accessMode.dataId)).isFailure) anyErrorOccurred = true
                            }
                            is AccessModeSchema.Batch -> {
                                // Both segmentId and the id list go into one Params object, which
                                // gives one Result for the batch.
                                if (removeSegmentedDataByIdsUseCase(RemoveSegmentedDataByIdsUseCase.Params(dataSource.segmentId, accessMode.dataIds)).isFailure) anyErrorOccurred = true
                            }
                        }
                    }

                    // These sources have no removal path. Deletions aimed at them are skipped and
                    // do not affect the outcome.
                    DataSourceSchema.ScreenNavigationData -> Unit
                    is DataSourceSchema.Tile -> Unit
                    is DataSourceSchema.Inline -> Unit
                }
            }
        }

        // This runs only after the IO block has handled every deletion. For example, with three
        // deletions where only the second, a database Single, fails, all three still run and then
        // onFailure fires.
        if (!anyErrorOccurred) onTrigger(EventTriggers.onSuccess())
        else onTrigger(EventTriggers.onFailure())
    }
}
