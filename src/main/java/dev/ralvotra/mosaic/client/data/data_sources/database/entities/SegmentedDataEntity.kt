package dev.ralvotra.mosaic.client.data.data_sources.database.entities

import androidx.room3.Entity

/**
 * One value stored under a key inside a segment; the pair of keys is unique. [data] holds the
 * value as JSON text.
 */
@Entity(tableName = "segmented_data", primaryKeys = ["segmentKey", "dataKey"])
data class SegmentedDataEntity(
    val segmentKey: String,
    val dataKey: String,
    val data: String
)
