/*
 * Declares the Room database with the plain_data and segmented_data tables at schema version 1,
 * with one DAO for each table. open builds the database on a file in the given folder, using the
 * bundled SQLite driver and running queries on the IO dispatcher.
 */
package dev.ralvotra.mosaic.client.data.data_sources.database

import androidx.room3.Database
import androidx.room3.Room
import androidx.room3.RoomDatabase
import androidx.sqlite.driver.bundled.BundledSQLiteDriver
import dev.ralvotra.mosaic.client.data.data_sources.database.daos.PlainDataDao
import dev.ralvotra.mosaic.client.data.data_sources.database.daos.SegmentedDataDao
import dev.ralvotra.mosaic.client.data.data_sources.database.entities.PlainDataEntity
import dev.ralvotra.mosaic.client.data.data_sources.database.entities.SegmentedDataEntity
import kotlinx.coroutines.Dispatchers
import java.io.File

@Database(entities = [PlainDataEntity::class, SegmentedDataEntity::class], version = 1)
abstract class MosaicDatabase : RoomDatabase() {
    abstract fun plainDataDao(): PlainDataDao
    abstract fun segmentedDataDao(): SegmentedDataDao

    companion object {
        const val FILE_NAME = "mosaic.db"

        /** Opens (and on first use creates) the database file in [dataDirectory]. */
        fun open(dataDirectory: File): MosaicDatabase {
            // mkdirs makes the folder and any missing parents, so the database file can be created
            // on a first run.
            dataDirectory.mkdirs()
            // The factory lambda hands Room the concrete MosaicDatabase_Impl, and the path is
            // absolute, so it doesn't depend on the working directory.
            return Room.databaseBuilder<MosaicDatabase>(File(dataDirectory, FILE_NAME).absolutePath) { MosaicDatabase_Impl() }
                .setDriver(BundledSQLiteDriver())
                .setQueryCoroutineContext(Dispatchers.IO)
                .build()
        }
    }
}
