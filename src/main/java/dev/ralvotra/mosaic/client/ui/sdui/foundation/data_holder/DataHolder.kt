/*
 * An in-memory store with two namespaces, plain values by id and segments each holding values by
 * id, all in ConcurrentHashMaps. These maps can't hold null, which is why writing null deletes the
 * entry.
 */
package dev.ralvotra.mosaic.client.ui.sdui.foundation.data_holder

import java.util.concurrent.ConcurrentHashMap

/**
 * Data kept in memory: plain values by id, and values by id inside segments. A null value removes
 * the id. Safe to use from any thread.
 */
open class DataHolder {
    private val plainData = ConcurrentHashMap<String, Any>()
    private val segmentedData = ConcurrentHashMap<String, ConcurrentHashMap<String, Any>>()

    fun addPlainData(value: Any?, dataId: String) {
        if (value == null) plainData.remove(dataId) else plainData[dataId] = value
    }

    fun addSegmentedData(value: Any?, segmentId: String, dataId: String) {
        // computeIfAbsent creates a missing segment atomically, so concurrent writers share one
        // map; writing null still leaves an empty segment behind.
        val segment = segmentedData.computeIfAbsent(segmentId) { ConcurrentHashMap() }
        if (value == null) segment.remove(dataId) else segment[dataId] = value
    }

    fun getPlainData(dataId: String): Any? = plainData[dataId]

    fun getSegmentedData(dataId: String, segmentId: String): Any? = segmentedData[segmentId]?.get(dataId)

    /**
     * A copy, so later writes don't show in it and changing it doesn't touch the store.
     */
    fun getAllPlainData(): Map<String, Any> = plainData.toMap()

    fun getAllSegmentedData(segmentId: String): Map<String, Any>? = segmentedData[segmentId]?.toMap()

    fun removePlainData(dataId: String) {
        plainData.remove(dataId)
    }

    fun removeSegmentedData(segmentId: String, dataId: String) {
        segmentedData[segmentId]?.remove(dataId)
    }

    fun wipePlainData() = plainData.clear()

    fun wipeSegmentedData(segmentId: String) {
        segmentedData.remove(segmentId)
    }
}
