/*
 * Stores and reads key/text pairs in the `plain_data` table through Room on behalf of the
 * PlainDataDao interface. Each method runs its SQL inside performSuspending on the shared
 * RoomDatabase. Reads ask for a read-only connection, while writes ask for a writable connection
 * inside a transaction. Every statement is prepared, bound, stepped and then closed in a finally
 * block, so the statement is closed even when binding or stepping throws. Multi-key queries build
 * their IN list at call time, with one placeholder for each key.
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
import dev.ralvotra.mosaic.client.data.data_sources.database.entities.PlainDataEntity
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class PlainDataDao_Impl(
  __db: RoomDatabase,
) : PlainDataDao {
  private val __db: RoomDatabase

  /**
   * Room tries the insert adapter first and falls back to the update adapter when the insert
   * breaks a unique constraint. Together these make one upsert.
   */
  private val __upsertAdapterOfPlainDataEntity: EntityUpsertAdapter<PlainDataEntity>
  init {
    this.__db = __db
    this.__upsertAdapterOfPlainDataEntity =
        EntityUpsertAdapter<PlainDataEntity>(object : EntityInsertAdapter<PlainDataEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `plain_data` (`dataKey`,`data`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlainDataEntity) {
        statement.bindText(1, entity.dataKey)
        statement.bindText(2, entity.`data`)
      }
    }, object : EntityDeleteOrUpdateAdapter<PlainDataEntity>() {
      // The key is both set and matched, so an update only ever rewrites `data` for the row that
      // already has that key.
      protected override fun createQuery(): String =
          "UPDATE `plain_data` SET `dataKey` = ?,`data` = ? WHERE `dataKey` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: PlainDataEntity) {
        statement.bindText(1, entity.dataKey)
        statement.bindText(2, entity.`data`)
        statement.bindText(3, entity.dataKey)
      }
    })
  }

  /**
   * Writes are run with read-only set to false and transaction set to true. A failed upsert
   * therefore leaves no partial write behind.
   */
  public override suspend fun upsert(entity: PlainDataEntity): Unit = performSuspending(__db, false,
      true) { _connection ->
    __upsertAdapterOfPlainDataEntity.upsert(_connection, entity)
  }

  /**
   * Returns null when no row matches. If several rows matched, only the first one stepped would be
   * read.
   */
  public override suspend fun `get`(dataKey: String): PlainDataEntity? {
    val _sql: String = "SELECT * FROM plain_data WHERE dataKey = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataKey)
        // The column indices are looked up by name because `SELECT *` follows the table's own
        // column order. This throws if either column is absent.
        val _columnIndexOfDataKey: Int = getColumnIndexOrThrow(_stmt, "dataKey")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _result: PlainDataEntity?
        if (_stmt.step()) {
          val _tmpDataKey: String
          _tmpDataKey = _stmt.getText(_columnIndexOfDataKey)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          _result = PlainDataEntity(_tmpDataKey,_tmpData)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns an empty list, not null, when the table has no rows. Row order is whatever SQLite
   * returns, since there is no ORDER BY.
   */
  public override suspend fun getAll(): List<PlainDataEntity> {
    val _sql: String = "SELECT * FROM plain_data"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfDataKey: Int = getColumnIndexOrThrow(_stmt, "dataKey")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _result: MutableList<PlainDataEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: PlainDataEntity
          val _tmpDataKey: String
          _tmpDataKey = _stmt.getText(_columnIndexOfDataKey)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          _item = PlainDataEntity(_tmpDataKey,_tmpData)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * For example, keys ["a","b","c"] produce `... IN (?,?,?)` and bind "a", "b" and "c" to indexes
   * 1, 2 and 3. Keys with no matching row are simply missing from the result.
   */
  public override suspend fun getByIds(dataKeys: List<String>): List<PlainDataEntity> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM plain_data WHERE dataKey IN (")
    val _inputSize: Int = dataKeys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Placeholders are numbered from 1 in list order, so the number bound here must match the
        // placeholder count built above.
        for (_item_1: String in dataKeys) {
          _stmt.bindText(_argIndex, _item_1)
          _argIndex++
        }
        val _columnIndexOfDataKey: Int = getColumnIndexOrThrow(_stmt, "dataKey")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _result: MutableList<PlainDataEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item_2: PlainDataEntity
          val _tmpDataKey: String
          _tmpDataKey = _stmt.getText(_columnIndexOfDataKey)
          val _tmpData: String
          _tmpData = _stmt.getText(_columnIndexOfData)
          _item_2 = PlainDataEntity(_tmpDataKey,_tmpData)
          _result.add(_item_2)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deleting a key that does not exist changes nothing and throws nothing.
   */
  public override suspend fun delete(dataKey: String) {
    val _sql: String = "DELETE FROM plain_data WHERE dataKey = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, dataKey)
        // A DELETE returns no rows, so a single step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Builds its IN list the same way as getByIds, one placeholder for each key in order. The whole
   * batch is removed within one transaction.
   */
  public override suspend fun deleteByIds(dataKeys: List<String>) {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM plain_data WHERE dataKey IN (")
    val _inputSize: Int = dataKeys.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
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
   * Removes every row but keeps the table itself.
   */
  public override suspend fun wipe() {
    val _sql: String = "DELETE FROM plain_data"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty, so this DAO needs no column type converters and no return type
   * converters.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
