/*
 * Reads, writes and deletes rows of plain_data, one row per dataKey; upsert inserts a new key or
 * replaces the row already stored under it.
 */
package dev.ralvotra.mosaic.client.data.data_sources.database.daos

import androidx.room3.Dao
import androidx.room3.Query
import androidx.room3.Upsert
import dev.ralvotra.mosaic.client.data.data_sources.database.entities.PlainDataEntity

@Dao
interface PlainDataDao {
    @Upsert
    suspend fun upsert(entity: PlainDataEntity)

    @Query("SELECT * FROM plain_data WHERE dataKey = :dataKey")
    suspend fun get(dataKey: String): PlainDataEntity?

    @Query("SELECT * FROM plain_data")
    suspend fun getAll(): List<PlainDataEntity>

    /**
     * Keys with no row are skipped, so the list can be shorter than dataKeys, and with no ORDER BY
     * it comes back in no set order.
     */
    @Query("SELECT * FROM plain_data WHERE dataKey IN (:dataKeys)")
    suspend fun getByIds(dataKeys: List<String>): List<PlainDataEntity>

    /**
     * Deleting a key that has no row does nothing.
     */
    @Query("DELETE FROM plain_data WHERE dataKey = :dataKey")
    suspend fun delete(dataKey: String)

    @Query("DELETE FROM plain_data WHERE dataKey IN (:dataKeys)")
    suspend fun deleteByIds(dataKeys: List<String>)

    @Query("DELETE FROM plain_data")
    suspend fun wipe()
}
