/*
 * Runs a get_data event: it fires onStart, then works through the event's readings in order. Each
 * reading pairs a data source (an inline map, the plain or segmented database through use cases,
 * the application or screen data holders, navigation data, or a tile value) with an access mode
 * that reads everything, a list of ids, or one id. Values collect into one map keyed by id, and a
 * ResultLevel tracked across readings decides whether onSuccess gets that map, a list of its
 * values, or a bare value. A use case error or a required value that is missing fires onFailure
 * instead and ends the event.
 */
package dev.ralvotra.mosaic.client.ui.sdui.implementations.event.events.data.get_data

import dev.ralvotra.mosaic.client.domain.data.plain.GetAllPlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.GetPlainDataByIdsUseCase
import dev.ralvotra.mosaic.client.domain.data.plain.GetPlainDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.GetAllSegmentedDataUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.GetSegmentedDataByIdsUseCase
import dev.ralvotra.mosaic.client.domain.data.segmented.GetSegmentedDataUseCase
import dev.ralvotra.mosaic.client.exceptions.DataNotFoundException
import dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder.ApplicationDataHolder
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunner
import dev.ralvotra.mosaic.client.ui.sdui.foundation.events.EventRunningScope
import dev.ralvotra.mosaic.core.data.schemas.event.data.AccessModeSchema
import dev.ralvotra.mosaic.core.data.schemas.event.data.DataSourceSchema
import dev.ralvotra.mosaic.core.data.schemas.event.events.data.GetDataEventSchema
import dev.ralvotra.mosaic.core.data.schemas.event.trigger.EventTriggers
import dev.ralvotra.mosaic.core.domain.base.invoke

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no fields: each runEvent call builds its own result map and level, so separate events
 * share nothing through this object.
 */
object GetDataEventRunner : EventRunner<GetDataEventSchema> {
    /**
     * Runs as an extension on EventRunningScope, which supplies dependency lookup through get,
     * trigger dispatch through onTrigger, the screenDataHolder and the tilesValueProducer.
     */
    override suspend fun EventRunningScope.runEvent(event: GetDataEventSchema) {
        // Inside the withContext lambda `this` is the coroutine scope, so the event scope is kept
        // here to reach get, onTrigger and the holders.
        val scope = this
        // All reads and every trigger, onStart, onFailure and onSuccess, happen inside this block
        // and so run in the Dispatchers.IO context.
        withContext(Dispatchers.IO) {
            // Fires before any dependency is fetched or any reading is made, so onStart is seen
            // even by events that later fail.
            scope.onTrigger(EventTriggers.onStart())

            // All seven dependencies are fetched up front, whether or not any reading uses them.
            val getPlainDataUseCase = scope.get<GetPlainDataUseCase>()
            val getPlainDataByIdsUseCase = scope.get<GetPlainDataByIdsUseCase>()
            val getAllPlainDataUseCase = scope.get<GetAllPlainDataUseCase>()
            val getSegmentedDataUseCase = scope.get<GetSegmentedDataUseCase>()
            val getSegmentedDataByIdsUseCase = scope.get<GetSegmentedDataByIdsUseCase>()
            val getAllSegmentedDataUseCase = scope.get<GetAllSegmentedDataUseCase>()
            val applicationDataHolder = scope.get<ApplicationDataHolder>()

            // Shared by all readings; a later reading that yields an id already present replaces
            // its value, while mutableMapOf keeps the first insertion order that the LIST and ANY
            // outputs follow.
            val resultData = mutableMapOf<String, Any>()
            // Starts at ANY and stays there only while every reading is Single; Full always moves
            // it to MAP, and Batch moves it to MAP or LIST as decided below.
            var currentResultLevel = ResultLevel.ANY

            // Readings are handled strictly in order, and a failure in any of them returns before
            // onSuccess, so values gathered by earlier readings are dropped.
            for (dataReadingScheme in event.readings) {
                val accessMode = dataReadingScheme.accessMode

                when (accessMode) {
                    is AccessModeSchema.Full -> {
                        // Full mode takes the whole source as a map and merges all its entries
                        // into the result.
                        val readResult: Map<String, Any> =
                            when (val dataSource = dataReadingScheme.dataSource) {
                                is DataSourceSchema.Inline -> dataSource.data

                                DataSourceSchema.PlainDataBase -> {
                                    val result = getAllPlainDataUseCase()
                                    val exception = result.exceptionOrNull()
                                    if (exception != null) {
                                        // Hands the use case's own exception to onFailure;
                                        // return@withContext then leaves runEvent with no success
                                        // trigger.
                                        scope.onTrigger(EventTriggers.onFailure(), exception)
                                        return@withContext
                                    }
                                    // Cannot throw here, because a failed result has already
                                    // returned above.
                                    result.getOrThrow()
                                }

                                is DataSourceSchema.SegmentedDataBase -> {
                                    val result = getAllSegmentedDataUseCase(
                                        params = GetAllSegmentedDataUseCase.Params(
                                            segmentKey = dataSource.segmentId
                                        )
                                    )
                                    val exception = result.exceptionOrNull()
                                    if (exception != null) {
                                        scope.onTrigger(EventTriggers.onFailure(), exception)
                                        return@withContext
                                    }
                                    result.getOrThrow()
                                }

                                DataSourceSchema.ApplicationPlainData -> {
                                    applicationDataHolder.getAllPlainData()
                                }

                                is DataSourceSchema.ApplicationSegmentedData -> {
                                    // A segment the holder does not have yields an empty map, so
                                    // in Full mode a missing segment adds nothing and is not a
                                    // failure.
                                    applicationDataHolder.getAllSegmentedData(dataSource.segmentId)
                                    ?: emptyMap()
                                }

                                DataSourceSchema.ScreenPlainData -> {
                                    scope.screenDataHolder.getAllPlainData()
                                }

                                is DataSourceSchema.ScreenSegmentedData -> {
                                    scope.screenDataHolder.getAllSegmentedData(dataSource.segmentId)
                                    ?: emptyMap()
                                }

                                DataSourceSchema.ScreenNavigationData -> {
                                    scope.screenDataHolder.getAllNavigationData()
                                }

                                is DataSourceSchema.Tile -> {
                                    // The tile's map for dataKey is merged whole; a null from the
                                    // producer counts as empty.
                                    scope.tilesValueProducer.getValueWithKey(
                                        tileId = dataSource.tileId,
                                        key = dataSource.dataKey
                                    ) ?: emptyMap()
                                }
                            }

                        // Keys already read by earlier readings are overwritten by this source's
                        // values.
                        resultData.putAll(readResult)
                        // Full forces MAP even after a Batch reading asked for LIST, because the
                        // merged entries only make sense keyed by id.
                        currentResultLevel = ResultLevel.MAP
                    }

                    is AccessModeSchema.Batch -> {
                        // Batch mode builds a map from each requested id to its value, or null
                        // when the source lacks it.
                        val readResult: Map<String, Any?> =
                            when (val dataSource = dataReadingScheme.dataSource) {
                                is DataSourceSchema.Inline -> {
                                    // associateWith collapses repeated ids into one key, and an id
                                    // absent from the inline map maps to null.
                                    accessMode.dataIds.associateWith { key ->
                                        dataSource.data[key]
                                    }
                                }

                                // Unlike Full mode, the read uses getOrElse, which yields the
                                // successful map or fires onFailure and returns in one step.
                                DataSourceSchema.PlainDataBase -> {
                                    // As in Full mode, an error from the use case fires onFailure
                                    // and ends the event.
                                    getPlainDataByIdsUseCase(
                                        params = GetPlainDataByIdsUseCase.Params(
                                            dataIds = accessMode.dataIds
                                        )
                                    ).getOrElse { exception ->
                                        scope.onTrigger(EventTriggers.onFailure(), exception)
                                        return@withContext
                                    }
                                }

                                is DataSourceSchema.SegmentedDataBase -> {
                                    // Same as the plain database case, with the segment chosen by
                                    // the source's segmentId.
                                    getSegmentedDataByIdsUseCase(
                                        params = GetSegmentedDataByIdsUseCase.Params(
                                            segmentKey = dataSource.segmentId,
                                            dataKeys = accessMode.dataIds
                                        )
                                    ).getOrElse { exception ->
                                        scope.onTrigger(EventTriggers.onFailure(), exception)
                                        return@withContext
                                    }
                                }

                                DataSourceSchema.ApplicationPlainData -> {
                                    accessMode.dataIds.associateWith { key ->
                                        applicationDataHolder.getPlainData(key)
                                    }
                                }

                                is DataSourceSchema.ApplicationSegmentedData -> {
                                    accessMode.dataIds.associateWith { key ->
                                        applicationDataHolder.getSegmentedData(key, dataSource.segmentId)
                                    }
                                }

                                DataSourceSchema.ScreenPlainData -> {
                                    accessMode.dataIds.associateWith { key ->
                                        scope.screenDataHolder.getPlainData(key)
                                    }
                                }

                                is DataSourceSchema.ScreenSegmentedData -> {
                                    accessMode.dataIds.associateWith { key ->
                                        scope.screenDataHolder.getSegmentedData(key, dataSource.segmentId)
                                    }
                                }

                                DataSourceSchema.ScreenNavigationData -> {
                                    accessMode.dataIds.associateWith { key ->
                                        scope.screenDataHolder.getNavigationData(key)
                                    }
                                }

                                is DataSourceSchema.Tile -> {
                                    // The tile lookup ignores dataIds; the loop below then keeps
                                    // only those requested ids that appear in the returned map.
                                    scope.tilesValueProducer.getValueWithKey(
                                        tileId = dataSource.tileId,
                                        key = dataSource.dataKey
                                    ) ?: emptyMap()
                                }
                            }

                        // For ids [a, b] and a read of {a=1, b=null}: with allowMissingData false,
                        // a is stored and onFailure fires on b, ending the event; with it true,
                        // only a=1 is kept and b stays absent from the result.
                        for (key in accessMode.dataIds) {
                            val value = readResult[key]
                            if (value == null) {
                                if (!accessMode.allowMissingData) {
                                    // The failure carries a DataNotFoundException naming the first
                                    // missing id in dataIds order.
                                    scope.onTrigger(
                                        trigger = EventTriggers.onFailure(),
                                        incomingData = DataNotFoundException("Data with key '$key' not found.")
                                    )
                                    return@withContext
                                }
                                continue
                            }

                            resultData[key] = value
                        }

                        // unwrapValuesToList false gives MAP; true gives LIST unless an earlier
                        // reading already set MAP. For example Batch(unwrap) then Single ends as
                        // LIST, while Full then Batch(unwrap) stays MAP.
                        currentResultLevel = if (!accessMode.unwrapValuesToList) {
                            ResultLevel.MAP
                        } else if (currentResultLevel != ResultLevel.MAP) {
                            ResultLevel.LIST
                        } else {
                            currentResultLevel
                        }
                    }

                    is AccessModeSchema.Single -> {
                        // Single mode looks up one value by dataId and fails the event if it is
                        // null.
                        val readResult: Any? =
                            when (val dataSource = dataReadingScheme.dataSource) {
                                is DataSourceSchema.Inline -> dataSource.data[accessMode.dataId]

                                DataSourceSchema.PlainDataBase -> {
                                    // getOrNull turns a use case error into null, so here the
                                    // failure below reports DataNotFoundException rather than the
                                    // use case's exception, unlike Full and Batch.
                                    getPlainDataUseCase(
                                        params = GetPlainDataUseCase.Params(
                                            dataId = accessMode.dataId
                                        )
                                    ).getOrNull()
                                }

                                is DataSourceSchema.SegmentedDataBase -> {
                                    // Errors are again folded into null by getOrNull and reported
                                    // as a missing key.
                                    getSegmentedDataUseCase(
                                        params = GetSegmentedDataUseCase.Params(
                                            segmentKey = dataSource.segmentId,
                                            dataKey = accessMode.dataId
                                        )
                                    ).getOrNull()
                                }
                                DataSourceSchema.ApplicationPlainData -> {
                                    applicationDataHolder.getPlainData(accessMode.dataId)
                                }

                                is DataSourceSchema.ApplicationSegmentedData -> {
                                    applicationDataHolder.getSegmentedData(
                                        segmentId = dataSource.segmentId,
                                        dataId = accessMode.dataId
                                    )
                                }

                                DataSourceSchema.ScreenPlainData -> {
                                    scope.screenDataHolder.getPlainData(accessMode.dataId)
                                }

                                is DataSourceSchema.ScreenSegmentedData -> {
                                    scope.screenDataHolder.getSegmentedData(
                                        segmentId = dataSource.segmentId,
                                        dataId = accessMode.dataId
                                    )
                                }

                                DataSourceSchema.ScreenNavigationData -> {
                                    scope.screenDataHolder.getNavigationData(accessMode.dataId)
                                }

                                is DataSourceSchema.Tile -> {
                                    // The lookup uses dataSource.dataKey both to get the tile's
                                    // map and to pick the entry in it; the value found is stored
                                    // under accessMode.dataId below.
                                    scope.tilesValueProducer.getValueWithKey(
                                        tileId = dataSource.tileId,
                                        key = dataSource.dataKey
                                    )?.get(key = dataSource.dataKey)
                                }
                            }

                        // A null result, whether absent, from a use case error, or from a tile
                        // without the key, always fails the event.
                        if (readResult == null) {
                            scope.onTrigger(
                                trigger = EventTriggers.onFailure(),
                                incomingData = DataNotFoundException("Data with key '${accessMode.dataId}' not found.")
                            )
                            return@withContext
                        }

                        // Stored under dataId, replacing any value an earlier reading gave for the
                        // same id.
                        resultData[accessMode.dataId] = readResult
                    }
                }
            }

            // The level reached after the last reading decides the shape handed to onSuccess.
            val outputData = when (currentResultLevel) {
                ResultLevel.MAP -> {
                    resultData
                }

                ResultLevel.LIST -> {
                    // Values come out in the map's insertion order, with ids lost; ids skipped
                    // through allowMissingData leave no gap.
                    resultData.values.toList()
                }

                // ANY means every reading was Single. With one reading the map holds exactly one
                // entry, so first() returns that bare value; with none, or with several, a list is
                // produced, so two Single readings of ids x and y give [valueX, valueY].
                ResultLevel.ANY -> if (event.readings.size == 1) {
                    resultData.values.first()
                } else {
                    resultData.values.toList()
                }
            }

            // Reached only after every reading finished without returning, so onSuccess and
            // onFailure are never both fired for one event.
            scope.onTrigger(
                trigger = EventTriggers.onSuccess(),
                incomingData = outputData
            )
        }
    }
}

/** The shape of what get_data hands on: a bare value, a map by id, or a list of values. */
private enum class ResultLevel { ANY, MAP, LIST }
