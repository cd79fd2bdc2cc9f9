/*
 * Stores and reads text rows in the Room table segmented_data, where each row is found by the pair
 * segmentKey and dataKey. Each method runs its SQL inside performSuspending, which hands it a
 * connection: reads are read-only, and writes run in a transaction. Parameters are bound by
 * 1-based index, rows are mapped into SegmentedDataEntity by column index, and every prepared
 * statement is closed in a finally block even when a step throws. Writes that replace a row go
 * through a shared upsert adapter. Lookups and deletes by several keys build their IN clause to
 * match the list size.
 */
package dev.ralvotra.mosaic.client.data.data_sources.database.daos

import androidx.room3.EntityDeleteOrUpdateAdapter
import androidx.room3.EntityInsertAdapter
import androidx.room3.EntityUpsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.util.appendPlaceholders
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement
import dev.ralvotra.mosaic.client.data.data_sources.database.entities.SegmentedDataEntity
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class SegmentedDataDao_Impl(
  private val __db: RoomDatabase,
) : SegmentedDataDao {
  /**
   * Built once in init and reused by upsert, so the insert and update SQL are written a single
   * time per DAO instance.
   */
  private val upsertAdapter: EntityUpsertAdapter<SegmentedDataEntity>

  init {
    // Room's upsert adapter runs the insert first. If the insert hits a unique-constraint
    // conflict, it runs the update below for the same entity instead.
    this.upsertAdapter = EntityUpsertAdapter<SegmentedDataEntity>(object :
        EntityInsertAdapter<SegmentedDataEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `segmented_data` (`segmentKey`,`dataKey`,`data`) VALUES (?,?,?)"

      // Indexes 1 to 3 follow the column order in the INSERT text, so reordering either one
      // without the other would store values in the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: SegmentedDataEntity) {
        statement.bindText(1, entity.segmentKey)
        statement.bindText(2, entity.dataKey)
        statement.bindText(3, entity.data)
      }
    }, object : EntityDeleteOrUpdateAdapter<SegmentedDataEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `segmented_data` SET `segmentKey` = ?,`dataKey` = ?,`data` = ? WHERE `segmentKey` = ? AND `dataKey` = ?"

      // The key pair is bound twice, once for SET and once for WHERE. For the entity ("s","k","v")
      // the update sets segmentKey=s, dataKey=k and data=v on the row where segmentKey=s and
      // dataKey=k.
      protected override fun bind(statement: SQLiteStatement, entity: SegmentedDataEntity) {
        statement.bindText(1, entity.segmentKey)
        statement.bindText(2, entity.dataKey)
        statement.bindText(3, entity.data)
        statement.bindText(4, entity.segmentKey)
        statement.bindText(5, entity.dataKey)
      }
    })
  }

  /**
   * Opens a write transaction and lets the adapter choose between insert and update.
   */
  public override suspend fun upsert(entity: SegmentedDataEntity): Unit = performSuspending(__db, false, true) { _connection ->
    this@SegmentedDataDao_Impl.upsertAdapter.upsert(_connection, entity)
  }

  /**
   * Returns the row for the exact key pair, or null when no row matches.
   */
  public override suspend fun `get`(segmentKey: String, dataKey: String): SegmentedDataEntity? {
    val _sql: String = "SELECT * FROM segmented_data WHERE segmentKey = ? AND dataKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, segmentKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, dataKey)
        // Looks up the positions of the columns returned by SELECT *. This throws if a column is
        // missing, so a renamed column fails loudly instead of reading the wrong field.
        val _columnIndexOfSegmentKey: Int = getColumnIndexOrThrow(_stmt, "segmentKey")
        val _columnIndexOfDataKey: Int = getColumnIndexOrThrow(_stmt, "dataKey")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        // Reads only the first row. A false step means an empty result, which gives null.
        val _result: SegmentedDataEntity? = if (_stmt.step()) {
          val _tmpSegmentKey: String
          _tmpSegmentKey = _stmt.getText(_columnIndexOfSegmentKey)
          val _tmpDataKey: String
          _tmpDataKey = _stmt.getText(_columnIndexOfDataKey)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          SegmentedDataEntity(_tmpSegmentKey, _tmpDataKey, _tmpData)
        } else {
          null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Collects every row in one segment, in whatever order SQLite returns them. An unknown segment
   * gives an empty list.
   */
  public override suspend fun getAll(segmentKey: String): List<SegmentedDataEntity> {
    val _sql: String = "SELECT * FROM segmented_data WHERE segmentKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, segmentKey)
        val _columnIndexOfSegmentKey: Int = getColumnIndexOrThrow(_stmt, "segmentKey")
        val _columnIndexOfDataKey: Int = getColumnIndexOrThrow(_stmt, "dataKey")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _result: MutableList<SegmentedDataEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: SegmentedDataEntity
          val _tmpSegmentKey: String
          _tmpSegmentKey = _stmt.getText(_columnIndexOfSegmentKey)
          val _tmpDataKey: String
          _tmpDataKey = _stmt.getText(_columnIndexOfDataKey)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          _item = SegmentedDataEntity(_tmpSegmentKey, _tmpDataKey, _tmpData)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The SQL depends on how many keys are passed, so it is built before the connection is taken.
   */
  public override suspend fun getByIds(segmentKey: String, dataKeys: List<String>): List<SegmentedDataEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM segmented_data WHERE segmentKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND dataKey IN (")
    val _inputSize: Int = dataKeys.size
    // Appends one comma-separated ? per key. For example, ["a","b"] gives "IN (?,?)". With no
    // keys, nothing is appended between the brackets.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, segmentKey)
        // Index 1 already holds segmentKey, so the keys take indexes 2 onward. In the example
        // above, a goes to 2 and b to 3, which matches the placeholder count.
        _argIndex = 2
        for (_item: String in dataKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfSegmentKey: Int = getColumnIndexOrThrow(_stmt, "segmentKey")
        val _columnIndexOfDataKey: Int = getColumnIndexOrThrow(_stmt, "dataKey")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _result: MutableList<SegmentedDataEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: SegmentedDataEntity
          val _tmpSegmentKey: String
          _tmpSegmentKey = _stmt.getText(_columnIndexOfSegmentKey)
          val _tmpDataKey: String
          _tmpDataKey = _stmt.getText(_columnIndexOfDataKey)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          _item_1 = SegmentedDataEntity(_tmpSegmentKey, _tmpDataKey, _tmpData)
          _result.add(_item_1)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A single step runs the delete. A key pair with no matching row changes nothing, and no row
   * count is returned.
   */
  public override suspend fun delete(segmentKey: String, dataKey: String) {
    val _sql: String = "DELETE FROM segmented_data WHERE segmentKey = ? AND dataKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, segmentKey)
        _argIndex = 2
        _stmt.bindText(_argIndex, dataKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds its placeholders and binds its keys the same way as getByIds, but removes the matching
   * rows inside a write transaction instead of reading them.
   */
  public override suspend fun deleteByIds(segmentKey: String, dataKeys: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM segmented_data WHERE segmentKey = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND dataKey IN (")
    val _inputSize: Int = dataKeys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, segmentKey)
        _argIndex = 2
        for (_item: String in dataKeys) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row of one segment in one statement. Rows in other segments are untouched.
   */
  public override suspend fun wipe(segmentKey: String) {
    val _sql: String = "DELETE FROM segmented_data WHERE segmentKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, segmentKey)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty, so this DAO needs no type converters for its columns or for its return
   * types.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
