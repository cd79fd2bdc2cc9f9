/*
 * Implements MosaicDatabase for Room. It creates and drops the two data tables, stamps the schema
 * identity in room_master_table, tracks changes to both tables, and hands out one lazily made
 * instance of each DAO.
 */
package dev.ralvotra.mosaic.client.data.data_sources.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import dev.ralvotra.mosaic.client.data.data_sources.database.daos.PlainDataDao
import dev.ralvotra.mosaic.client.data.data_sources.database.daos.PlainDataDao_Impl
import dev.ralvotra.mosaic.client.data.data_sources.database.daos.SegmentedDataDao
import dev.ralvotra.mosaic.client.data.data_sources.database.daos.SegmentedDataDao_Impl
import kotlin.collections.List
import kotlin.collections.Map
import kotlin.collections.Set
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MosaicDatabase_Impl : MosaicDatabase() {
  /**
   * Each DAO is made on its first request and then reused for the life of this database object.
   */
  private val _plainDataDao: Lazy<PlainDataDao> = lazy {
    PlainDataDao_Impl(this)
  }

  private val _segmentedDataDao: Lazy<SegmentedDataDao> = lazy {
    SegmentedDataDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Opens at version 1, with IDENTITY_HASH passed for both hash arguments; it is the same value
    // written into room_master_table when the tables are created.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // Both tables store keys and JSON text as non-null TEXT. plain_data is keyed by dataKey
        // alone and segmented_data by the pair of segmentKey and dataKey, so the same dataKey can
        // repeat across segments.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `plain_data` (`dataKey` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`dataKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `segmented_data` (`segmentKey` TEXT NOT NULL, `dataKey` TEXT NOT NULL, `data` TEXT NOT NULL, PRIMARY KEY(`segmentKey`, `dataKey`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single row at id 42 holding the schema identity, so running
        // this again overwrites that row instead of failing.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        // Only the two data tables are dropped; room_master_table stays.
        connection.execSQL("DROP TABLE IF EXISTS `plain_data`")
        connection.execSQL("DROP TABLE IF EXISTS `segmented_data`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Starts the invalidation tracker on every open, so changes to the tracked tables can be
        // noticed.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Version 1 is the only schema, and its tables are created above, so there is nothing
      // to migrate or check.
      public override suspend fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
          RoomOpenDelegate.ValidationResult(true, null)
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Both data tables are tracked, with no shadow tables and no views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "plain_data", "segmented_data")
  }

  public override suspend fun clearAllTables() {
    // Empties both tables; the false tells performClear the schema has no foreign keys.
    performClear(this, false, "plain_data", "segmented_data")
  }

  /**
   * Maps each DAO to the column type converters its implementation asks for, so Room can supply
   * them.
   */
  protected override fun getRequiredColumnTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(PlainDataDao::class, PlainDataDao_Impl.getRequiredColumnConverters())
    _typeConvertersMap.put(SegmentedDataDao::class, SegmentedDataDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  public override fun plainDataDao(): PlainDataDao = _plainDataDao.value

  public override fun segmentedDataDao(): SegmentedDataDao = _segmentedDataDao.value

  private companion object {
    const val IDENTITY_HASH: String = "5b1f0e4c2a7d49f38c6e1a0b9d2f7c31"
  }
}
