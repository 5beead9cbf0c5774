/*
 * Maps the Tax table to TaxDto objects and back for a Room database. Reads (list, getMain,
 * getById) acquire a pooled query and run it through CoroutinesRoom.execute outside a transaction.
 * They look up column positions by name, build each TaxDto, and release the cursor and query in a
 * finally block. Writes pass the transaction flag to CoroutinesRoom.execute and also open their
 * own transaction, so a failure partway through a batch is rolled back. The adapters and the two
 * shared DELETE statements are built once in init and reused, and one EnumsTypeConverter turns the
 * two enum fields into text and back.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto
import java.util.concurrent.Callable

/**
 * Implements TaxDao on top of the RoomDatabase given to the constructor; every adapter and shared
 * statement created in init is tied to that same database instance.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class TaxDao_Impl(
  __db: RoomDatabase,
) : TaxDao {
  /**
   * Database used both to run queries and to begin, mark and end every write transaction.
   */
  private val __db: RoomDatabase

  /**
   * Inserts with INSERT OR REPLACE, so when a new row collides with an existing one on a unique
   * key, the old row is removed and the new one stored instead of the insert failing.
   */
  private val __insertionAdapterOfTaxDto: EntityInsertionAdapter<TaxDto>

  /**
   * Deletes by id alone; the other fields of the TaxDto passed in are never read.
   */
  private val __deletionAdapterOfTaxDto: EntityDeletionOrUpdateAdapter<TaxDto>

  /**
   * Rewrites all eight columns of the row whose id matches, with OR REPLACE settling any
   * uniqueness conflict by replacing the clashing row.
   */
  private val __updateAdapterOfTaxDto: EntityDeletionOrUpdateAdapter<TaxDto>

  /**
   * Reusable statement that empties the whole Tax table; used by delete() with no arguments.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Reusable statement that removes one row by id; deleteById binds the id at index 1.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Single converter for both enum columns, used when binding writes and when reading rows back.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  init {
    this.__db = __db
    this.__insertionAdapterOfTaxDto = object : EntityInsertionAdapter<TaxDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Tax` (`id`,`name`,`value`,`percent`,`canModify`,`main`,`idTaxCodeType`,`idTaxInternationalCode`) VALUES (?,?,?,?,?,?,?,?)"

      // Binding positions are 1-based and must follow the column order in createQuery; moving a
      // column there means moving its bind call here too.
      protected override fun bind(statement: SupportSQLiteStatement, entity: TaxDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindDouble(3, entity.value)
        // Booleans are stored as integers: true binds 1 and false binds 0, which is what the main
        // = 1 filter in getMain relies on.
        val _tmp: Int = if (entity.percent) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.canModify) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.main) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        // When the converter returns null for an enum, column 7 is bound to SQL NULL rather than a
        // string; column 8 follows the same rule.
        val _tmp_3: String? = __enumsTypeConverter.fromTaxCodeTypeEnum(entity.taxCodeType)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_3)
        }
        val _tmp_4: String? = __enumsTypeConverter.fromTaxInternationalCodeEnum(entity.taxInternationalCode)
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_4)
        }
      }
    }
    this.__deletionAdapterOfTaxDto = object : EntityDeletionOrUpdateAdapter<TaxDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `Tax` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TaxDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfTaxDto = object : EntityDeletionOrUpdateAdapter<TaxDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Tax` SET `id` = ?,`name` = ?,`value` = ?,`percent` = ?,`canModify` = ?,`main` = ?,`idTaxCodeType` = ?,`idTaxInternationalCode` = ? WHERE `id` = ?"

      // Positions 1 to 8 bind exactly as in the insertion adapter; position 9 is the id in the
      // WHERE clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: TaxDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindDouble(3, entity.value)
        val _tmp: Int = if (entity.percent) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.canModify) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.main) 1 else 0
        statement.bindLong(6, _tmp_2.toLong())
        val _tmp_3: String? = __enumsTypeConverter.fromTaxCodeTypeEnum(entity.taxCodeType)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_3)
        }
        val _tmp_4: String? = __enumsTypeConverter.fromTaxInternationalCodeEnum(entity.taxInternationalCode)
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_4)
        }
        // The id is bound twice, in SET and in WHERE, so the row keeps its id; an entity whose id
        // matches no row updates nothing and raises no error.
        statement.bindString(9, entity.id)
      }
    }
    // There is no WHERE clause, so executing it removes every tax row.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Tax"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Tax WHERE id = ?"
    }
  }

  /**
   * Returns every tax row as a TaxDto, or an empty list when the table is empty; the query takes
   * no arguments, hence a bind count of 0.
   */
  public override suspend fun list(): List<TaxDto> {
    val _sql: String = "SELECT * FROM Tax"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TaxDto>> {
      public override fun call(): List<TaxDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up once by name before the loop; a column absent from the
          // result throws here, before any row is built.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPercent: Int = getColumnIndexOrThrow(_cursor, "percent")
          val _cursorIndexOfCanModify: Int = getColumnIndexOrThrow(_cursor, "canModify")
          val _cursorIndexOfMain: Int = getColumnIndexOrThrow(_cursor, "main")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int = getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          // The list is sized to the cursor's row count up front, so a table of 5 rows allocates
          // capacity 5.
          val _result: MutableList<TaxDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TaxDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpValue: Double
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
            val _tmpPercent: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfPercent)
            // Any non-zero integer reads as true, so a stored 2 becomes true and only 0 becomes
            // false.
            _tmpPercent = _tmp != 0
            val _tmpCanModify: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanModify)
            _tmpCanModify = _tmp_1 != 0
            val _tmpMain: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfMain)
            _tmpMain = _tmp_2 != 0
            val _tmpTaxCodeType: TaxCodeTypeEnum
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfTaxCodeType)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTaxCodeType)
            }
            val _tmp_4: TaxCodeTypeEnum? = __enumsTypeConverter.toTaxCodeTypeEnum(_tmp_3)
            // If the converter yields null, error throws an IllegalStateException and the whole
            // list call fails, so one bad row hides all the others.
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
            } else {
              _tmpTaxCodeType = _tmp_4
            }
            val _tmpTaxInternationalCode: TaxInternationalCodeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfTaxInternationalCode)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTaxInternationalCode)
            }
            val _tmp_6: TaxInternationalCodeEnum? = __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_6
            }
            // Arguments are positional and must keep the order of TaxDto's constructor parameters.
            _item = TaxDto(_tmpId,_tmpName,_tmpValue,_tmpPercent,_tmpCanModify,_tmpMain,_tmpTaxCodeType,_tmpTaxInternationalCode)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the first row whose main column holds 1, or null when none does. With several such
   * rows, which one comes back depends on SQLite's row order, since the query has no ORDER BY.
   */
  public override suspend fun getMain(): TaxDto? {
    val _sql: String = "SELECT * FROM Tax where main = 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<TaxDto?> {
      public override fun call(): TaxDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPercent: Int = getColumnIndexOrThrow(_cursor, "percent")
          val _cursorIndexOfCanModify: Int = getColumnIndexOrThrow(_cursor, "canModify")
          val _cursorIndexOfMain: Int = getColumnIndexOrThrow(_cursor, "main")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int = getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          val _result: TaxDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpValue: Double
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
            val _tmpPercent: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfPercent)
            _tmpPercent = _tmp != 0
            val _tmpCanModify: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanModify)
            _tmpCanModify = _tmp_1 != 0
            val _tmpMain: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfMain)
            _tmpMain = _tmp_2 != 0
            val _tmpTaxCodeType: TaxCodeTypeEnum
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfTaxCodeType)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTaxCodeType)
            }
            val _tmp_4: TaxCodeTypeEnum? = __enumsTypeConverter.toTaxCodeTypeEnum(_tmp_3)
            // Same rule as in list: a null enum from the converter aborts the call with an
            // IllegalStateException.
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
            } else {
              _tmpTaxCodeType = _tmp_4
            }
            val _tmpTaxInternationalCode: TaxInternationalCodeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfTaxInternationalCode)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTaxInternationalCode)
            }
            val _tmp_6: TaxInternationalCodeEnum? = __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_6
            }
            _result = TaxDto(_tmpId,_tmpName,_tmpValue,_tmpPercent,_tmpCanModify,_tmpMain,_tmpTaxCodeType,_tmpTaxInternationalCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Looks up one tax by id, binding it at index 1 before the query runs; returns null when no row
   * matches.
   */
  public override suspend fun getById(id: String): TaxDto? {
    val _sql: String = "SELECT * FROM Tax WHERE id = ?"
    // The second argument reserves one bind slot, matching the single ? in the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<TaxDto?> {
      public override fun call(): TaxDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPercent: Int = getColumnIndexOrThrow(_cursor, "percent")
          val _cursorIndexOfCanModify: Int = getColumnIndexOrThrow(_cursor, "canModify")
          val _cursorIndexOfMain: Int = getColumnIndexOrThrow(_cursor, "main")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int = getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          val _result: TaxDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpValue: Double
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
            val _tmpPercent: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfPercent)
            _tmpPercent = _tmp != 0
            val _tmpCanModify: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfCanModify)
            _tmpCanModify = _tmp_1 != 0
            val _tmpMain: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfMain)
            _tmpMain = _tmp_2 != 0
            val _tmpTaxCodeType: TaxCodeTypeEnum
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfTaxCodeType)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfTaxCodeType)
            }
            val _tmp_4: TaxCodeTypeEnum? = __enumsTypeConverter.toTaxCodeTypeEnum(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
            } else {
              _tmpTaxCodeType = _tmp_4
            }
            val _tmpTaxInternationalCode: TaxInternationalCodeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfTaxInternationalCode)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfTaxInternationalCode)
            }
            val _tmp_6: TaxInternationalCodeEnum? = __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_6
            }
            _result = TaxDto(_tmpId,_tmpName,_tmpValue,_tmpPercent,_tmpCanModify,_tmpMain,_tmpTaxCodeType,_tmpTaxInternationalCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, setTransactionSuccessful is
   * skipped, endTransaction rolls everything back and the exception propagates. An empty list
   * commits with no change.
   */
  public override suspend fun add(taxes: List<TaxDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTaxDto.insert(taxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Vararg form with the same all-or-nothing behaviour as the list overload.
   */
  public override suspend fun add(vararg taxes: TaxDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTaxDto.insert(taxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs one UPDATE per entity inside a single transaction, so either all given taxes are
   * rewritten or, on an exception, none are.
   */
  public override suspend fun update(vararg taxes: TaxDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfTaxDto.handleMultiple(taxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes the rows whose ids match the given entities, all within one transaction; ids with no
   * row are skipped silently.
   */
  public override suspend fun delete(vararg taxes: TaxDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfTaxDto.handleMultiple(taxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the Tax table. The shared statement is acquired before the transaction and released in
   * the outer finally, so it goes back to SharedSQLiteStatement even if the delete or the commit
   * throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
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

  /**
   * Removes the row with the given id, or nothing if no row has it; the id is bound before the
   * transaction opens.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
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
   * Declares no type converters that must be supplied from outside; the EnumsTypeConverter is
   * created directly as a field.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
