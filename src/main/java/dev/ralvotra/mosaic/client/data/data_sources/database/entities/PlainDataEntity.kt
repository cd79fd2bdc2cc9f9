package dev.ralvotra.mosaic.client.data.data_sources.database.entities

import androidx.room3.Entity
import androidx.room3.PrimaryKey

/**
 * One value stored under a key; [data] holds the value as JSON text.
 */
@Entity(tableName = "plain_data")
data class PlainDataEntity(
    @PrimaryKey val dataKey: String,
    val data: String
)
