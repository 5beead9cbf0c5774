/*
 * Implements DiningTableDao on a RoomDatabase. Each suspend method hands a Callable to
 * CoroutinesRoom.execute, which runs it on a Room executor and suspends the caller until it ends.
 * Writes use one insertion adapter or one of two reusable delete statements, all built once in
 * init, and each write runs in its own transaction. Reads bind the id into a pooled
 * RoomSQLiteQuery and walk a cursor. Each row's shape text goes through EnumsTypeConverter and its
 * integer flags become Booleans. The cursor is then closed and the query released. Shape text
 * written by fromShapeEnum must map back through toShapeEnum, or reading that row throws.
 */
package com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvovia.common.android.library.enums.ShapeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.dining_table.data.datasource.database.dto.DiningTableDto

import java.util.concurrent.Callable

/**
 * Every statement and query below runs against the database passed in here.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class DiningTableDao_Impl(
  __db: RoomDatabase,
) : DiningTableDao {
  private val __db: RoomDatabase

  /**
   * Holds one compiled INSERT OR REPLACE statement and binds each DTO into it; both add overloads
   * share it.
   */
  private val __insertionAdapterOfDiningTableDto: EntityInsertionAdapter<DiningTableDto>

  /**
   * A single converter instance serves both insert binding and the two readers.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * SharedSQLiteStatement lends its compiled statement to one caller at a time, so every acquire
   * must be paired with a release.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfDiningTableDto = object : EntityInsertionAdapter<DiningTableDto>(__db) {
      // This column order fixes the placeholder indexes used in bind: 1 is id, 2 is name, 3 is
      // idShape, on up to 8 for enable.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DiningTable` (`id`,`name`,`idShape`,`idAttentionArea`,`attentionAreaName`,`pax`,`available`,`enable`) VALUES (?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DiningTableDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        // When the converter gives null, index 3 is bound as SQL NULL rather than as a string.
        val _tmp: String? = __enumsTypeConverter.fromShapeEnum(entity.shape)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        statement.bindString(4, entity.idAttentionArea)
        statement.bindString(5, entity.attentionAreaName)
        // pax is widened to Long because bindLong is the only integer binder.
        statement.bindLong(6, entity.pax.toLong())
        // Booleans are stored as 1 or 0; the readers count any non-zero value as true.
        val _tmp_1: Int = if (entity.available) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        // The enabled property is written to the column named enable, which is the name the
        // readers look up.
        val _tmp_2: Int = if (entity.enabled) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
      }
    }
    // Keeps the whole-table delete compiled, so repeated calls reuse one statement.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM DiningTable"
        return _query
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM DiningTable WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * All elements go in one transaction, so a failing row rolls back the rows inserted before it;
   * the true flag asks CoroutinesRoom for a transaction-capable executor.
   */
  public override suspend fun add(diningTables: Array<DiningTableDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDiningTableDto.insert(diningTables)
        // Without this mark, endTransaction would roll back every insert.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Behaves the same as the array overload.
   */
  public override suspend fun add(diningTables: List<DiningTableDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDiningTableDto.insert(diningTables)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The statement is acquired before the transaction and released in the outer finally, so it goes
   * back for reuse even if the delete or the commit throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // Index 1 matches the single placeholder, and each call rebinds it, replacing the id left by
      // the previous use of the shared statement.
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          // An id that matches no row deletes nothing, and the transaction still commits.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Yields the first matching row, or null when the cursor is empty.
   */
  public override suspend fun getById(id: String): DiningTableDto? {
    val _sql: String = "SELECT * FROM DiningTable WHERE id = ?"
    // Acquires a pooled query with one bind slot; the finally below releases it once the cursor
    // has been read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // The signal lets coroutine cancellation abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag means this read does not need a transaction executor.
    val _result: DiningTableDto? = CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<DiningTableDto?> {
      public override fun call(): DiningTableDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are resolved by name once and throw if a column is missing; shape is
          // read from idShape and enabled from enable.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfShape: Int = getColumnIndexOrThrow(_cursor, "idShape")
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor, "idAttentionArea")
          val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor, "attentionAreaName")
          val _cursorIndexOfPax: Int = getColumnIndexOrThrow(_cursor, "pax")
          val _cursorIndexOfAvailable: Int = getColumnIndexOrThrow(_cursor, "available")
          val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enable")
          val _result: DiningTableDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpShape: ShapeEnum?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfShape)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShape)
            }
            val _tmp_1: ShapeEnum? = __enumsTypeConverter.toShapeEnum(_tmp)
            // If the stored text cannot be mapped to a ShapeEnum, the read stops with
            // IllegalStateException instead of returning a row.
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShapeEnum', but it was NULL.")
            } else {
              _tmpShape = _tmp_1
            }
            val _tmpIdAttentionArea: String
            _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
            val _tmpAttentionAreaName: String
            _tmpAttentionAreaName = _cursor.getString(_cursorIndexOfAttentionAreaName)
            val _tmpPax: Int
            _tmpPax = _cursor.getInt(_cursorIndexOfPax)
            val _tmpAvailable: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable)
            // Any non-zero stored value, for example 2, reads as true.
            _tmpAvailable = _tmp_2 != 0
            val _tmpEnabled: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled)
            _tmpEnabled = _tmp_3 != 0
            _result = DiningTableDto(_tmpId,_tmpName,_tmpShape,_tmpIdAttentionArea,_tmpAttentionAreaName,
                _tmpPax,_tmpAvailable,_tmpEnabled)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the query released even when converting a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
    return _result
  }

  /**
   * Returns every row ordered by name ascending; an empty table gives an empty list, never null.
   */
  public override suspend fun list(): List<DiningTableDto> {
    val _sql: String = "SELECT * FROM DiningTable ORDER BY name ASC"
    // The query has no arguments, so it is acquired with zero bind slots.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    val _result: List<DiningTableDto> = CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<DiningTableDto>> {
      public override fun call(): List<DiningTableDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfShape: Int = getColumnIndexOrThrow(_cursor, "idShape")
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor, "idAttentionArea")
          val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor, "attentionAreaName")
          val _cursorIndexOfPax: Int = getColumnIndexOrThrow(_cursor, "pax")
          val _cursorIndexOfAvailable: Int = getColumnIndexOrThrow(_cursor, "available")
          val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enable")
          // The list is presized to the row count, so five rows need no regrowth.
          val _result: MutableList<DiningTableDto> = ArrayList<DiningTableDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DiningTableDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpShape: ShapeEnum?
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfShape)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfShape)
            }
            val _tmp_1: ShapeEnum? = __enumsTypeConverter.toShapeEnum(_tmp)
            if (_tmp_1 == null) {
              // One unmappable shape in any row discards the rows already read and fails the whole
              // list.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShapeEnum', but it was NULL.")
            } else {
              _tmpShape = _tmp_1
            }
            val _tmpIdAttentionArea: String
            _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
            val _tmpAttentionAreaName: String
            _tmpAttentionAreaName = _cursor.getString(_cursorIndexOfAttentionAreaName)
            val _tmpPax: Int
            _tmpPax = _cursor.getInt(_cursorIndexOfPax)
            val _tmpAvailable: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfAvailable)
            _tmpAvailable = _tmp_2 != 0
            val _tmpEnabled: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled)
            _tmpEnabled = _tmp_3 != 0
            _item = DiningTableDto(_tmpId,_tmpName,_tmpShape,_tmpIdAttentionArea,_tmpAttentionAreaName,
                _tmpPax,_tmpAvailable,_tmpEnabled)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
    return _result
  }

  /**
   * The list is empty because EnumsTypeConverter is created directly in this class, so the
   * database supplies no converter instances.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
