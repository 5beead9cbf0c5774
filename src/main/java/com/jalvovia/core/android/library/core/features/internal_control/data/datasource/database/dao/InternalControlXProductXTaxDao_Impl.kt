/*
 * Room-backed data access for the InternalControlXProductXTax table, where each row is keyed by
 * the pair idInternalControlXProduct plus idTax. Writes go through insertion, deletion and update
 * adapters, or through shared single-purpose DELETE statements, and each write runs inside its own
 * transaction on the one RoomDatabase. Reads bind their parameters to a pooled query, walk a
 * cursor and rebuild DTOs column by column. Both directions pass the two enum fields through the
 * same EnumsTypeConverter, so what a write stores must convert back to a non-null enum or a later
 * read throws. Every statement is built once in init and reused for the life of the object.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductXTaxDto
import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ArrayInDataClass", "REDUNDANT_PROJECTION",
    "RemoveRedundantQualifierName", "UNCHECKED_CAST"])
/**
 * Takes the RoomDatabase that every adapter, shared statement and query below is bound to, so one
 * instance serves a single database.
 */
public class InternalControlXProductXTaxDao_Impl(
  __db: RoomDatabase,
) : InternalControlXProductXTaxDao {
  /**
   * Single database handle used to open and end transactions and to run queries, so all writes
   * here share its transaction machinery.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole DTOs with INSERT OR REPLACE, binding all ten columns in the order of its column
   * list.
   */
  private val __insertionAdapterOfInternalControlXProductXTaxDto:
      EntityInsertionAdapter<InternalControlXProductXTaxDto>

  /**
   * Deletes rows by the key pair alone, so the other fields of the passed DTO play no part in
   * which row goes.
   */
  private val __deletionAdapterOfInternalControlXProductXTaxDto:
      EntityDeletionOrUpdateAdapter<InternalControlXProductXTaxDto>

  /**
   * Rewrites all ten columns of the row found by the DTO's own key pair.
   */
  private val __updateAdapterOfInternalControlXProductXTaxDto:
      EntityDeletionOrUpdateAdapter<InternalControlXProductXTaxDto>

  /**
   * Shared statement that empties the table; it is compiled once and handed out through acquire
   * and release, so callers must release it after each use.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Shared statement that deletes every row for one idInternalControlXProduct, whatever its idTax.
   */
  private val __preparedStmtOfDeleteByIdInternalControlXProduct: SharedSQLiteStatement

  /**
   * Shared statement that deletes the single row matching both key columns.
   */
  private val __preparedStmtOfDeleteByIdInternalControlXProductAndIdTax: SharedSQLiteStatement

  /**
   * Turns the two enum fields into stored strings and back; the same instance serves the write
   * binders and the read mappers, so the two directions must agree.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  init {
    this.__db = __db
    this.__insertionAdapterOfInternalControlXProductXTaxDto = object :
        EntityInsertionAdapter<InternalControlXProductXTaxDto>(__db) {
      // OR REPLACE means inserting a DTO whose key pair already exists replaces the old row
      // instead of failing, so add also acts as an upsert.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `InternalControlXProductXTax` (`idInternalControlXProduct`,`idTax`,`name`,`isMain`,`isPercent`,`value`,`price`,`discount`,`idTaxCodeType`,`idTaxInternationalCode`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indices 1 to 10 must follow the column order in the INSERT text above;
      // shifting either one without the other stores values in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: InternalControlXProductXTaxDto) {
        statement.bindString(1, entity.idInternalControlXProduct)
        statement.bindString(2, entity.idTax)
        statement.bindString(3, entity.name)
        // Booleans are stored as integers, true as 1 and false as 0; the readers turn any nonzero
        // value back into true.
        val _tmp: Int = if (entity.isMain) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPercent) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindDouble(6, entity.`value`)
        statement.bindDouble(7, entity.price)
        statement.bindDouble(8, entity.discount)
        // A null from the converter is bound as SQL NULL instead of a string, but every reader
        // below throws on a null enum, so such a row can be written yet not read back.
        val _tmp_2: String? = __enumsTypeConverter.fromTaxCodeTypeEnum(entity.taxCodeType)
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_2)
        }
        val _tmp_3: String? =
            __enumsTypeConverter.fromTaxInternationalCodeEnum(entity.taxInternationalCode)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_3)
        }
      }
    }
    this.__deletionAdapterOfInternalControlXProductXTaxDto = object :
        EntityDeletionOrUpdateAdapter<InternalControlXProductXTaxDto>(__db) {
      // Only the two key columns are matched; a DTO whose pair has no row deletes nothing and
      // raises no error.
      protected override fun createQuery(): String =
          "DELETE FROM `InternalControlXProductXTax` WHERE `idInternalControlXProduct` = ? AND `idTax` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: InternalControlXProductXTaxDto) {
        statement.bindString(1, entity.idInternalControlXProduct)
        statement.bindString(2, entity.idTax)
      }
    }
    this.__updateAdapterOfInternalControlXProductXTaxDto = object :
        EntityDeletionOrUpdateAdapter<InternalControlXProductXTaxDto>(__db) {
      // OR REPLACE resolves a constraint conflict by removing the conflicting row, so the update
      // cannot fail on a duplicate key.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `InternalControlXProductXTax` SET `idInternalControlXProduct` = ?,`idTax` = ?,`name` = ?,`isMain` = ?,`isPercent` = ?,`value` = ?,`price` = ?,`discount` = ?,`idTaxCodeType` = ?,`idTaxInternationalCode` = ? WHERE `idInternalControlXProduct` = ? AND `idTax` = ?"

      // Indices 1 to 10 set the columns and 11 and 12 fill the WHERE clause, which adds up to the
      // twelve placeholders in the UPDATE text.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: InternalControlXProductXTaxDto) {
        statement.bindString(1, entity.idInternalControlXProduct)
        statement.bindString(2, entity.idTax)
        statement.bindString(3, entity.name)
        val _tmp: Int = if (entity.isMain) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPercent) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindDouble(6, entity.`value`)
        statement.bindDouble(7, entity.price)
        statement.bindDouble(8, entity.discount)
        val _tmp_2: String? = __enumsTypeConverter.fromTaxCodeTypeEnum(entity.taxCodeType)
        if (_tmp_2 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_2)
        }
        val _tmp_3: String? =
            __enumsTypeConverter.fromTaxInternationalCodeEnum(entity.taxInternationalCode)
        if (_tmp_3 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_3)
        }
        // The WHERE parameters come from the same DTO as the SET values, so the key columns are
        // written back unchanged and an update can never move a row to a new pair; a pair with no
        // row changes nothing.
        statement.bindString(11, entity.idInternalControlXProduct)
        statement.bindString(12, entity.idTax)
      }
    }
    // Has no parameters, so nothing is bound before it runs and every row in the table goes.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM InternalControlXProductXTax"
    }
    this.__preparedStmtOfDeleteByIdInternalControlXProduct = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM InternalControlXProductXTax WHERE idInternalControlXProduct = ?"
    }
    this.__preparedStmtOfDeleteByIdInternalControlXProductAndIdTax = object :
        SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM InternalControlXProductXTax WHERE idInternalControlXProduct = ? AND idTax = ?"
    }
  }

  /**
   * Inserts the whole array in one transaction, so it is all or nothing: with three DTOs, if the
   * second insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
   * first as well. An empty array commits an empty transaction.
   */
  public override suspend fun add(internalControlXProductXTaxes:
      Array<out InternalControlXProductXTaxDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Runs the shared insert statement once per element in array order, so when two elements
        // share a key pair the later one is the one kept.
        __insertionAdapterOfInternalControlXProductXTaxDto.insert(internalControlXProductXTaxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each DTO's row inside one transaction, so a failure partway leaves every row in place.
   */
  public override suspend fun delete(internalControlXProductXTaxes:
      Array<out InternalControlXProductXTaxDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple yields the number of rows removed, but this method drops it, so callers
        // cannot tell whether any row matched.
        __deletionAdapterOfInternalControlXProductXTaxDto.handleMultiple(internalControlXProductXTaxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates each DTO's row inside one transaction, with the same all-or-nothing rollback as add.
   */
  public override suspend fun update(internalControlXProductXTaxes:
      Array<out InternalControlXProductXTaxDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfInternalControlXProductXTaxDto.handleMultiple(internalControlXProductXTaxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the table inside a transaction by running the shared parameterless DELETE.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction opens and released in the outer finally,
      // so it goes back for reuse even when the delete or the commit throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of deleted rows, which is discarded here.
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
   * Deletes every row for one idInternalControlXProduct across all its tax ids, for example all
   * three tax rows of a product line at once.
   */
  public override suspend fun deleteByIdInternalControlXProduct(idInternalControlXProduct: String):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdInternalControlXProduct.acquire()
      var _argIndex: Int = 1
      // Binds the only placeholder; the acquired statement is shared, so the binding must be done
      // on each call before it runs.
      _stmt.bindString(_argIndex, idInternalControlXProduct)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdInternalControlXProduct.release(_stmt)
      }
    }
  })

  /**
   * Deletes the one row for the given key pair by raw ids; this has the same effect as delete with
   * a DTO but needs no DTO.
   */
  public override suspend
      fun deleteByIdInternalControlXProductAndIdTax(idInternalControlXProduct: String, idTax: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement =
          __preparedStmtOfDeleteByIdInternalControlXProductAndIdTax.acquire()
      var _argIndex: Int = 1
      // Placeholder 1 is idInternalControlXProduct and placeholder 2 is idTax, the same order as
      // in the SQL text.
      _stmt.bindString(_argIndex, idInternalControlXProduct)
      _argIndex = 2
      _stmt.bindString(_argIndex, idTax)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdInternalControlXProductAndIdTax.release(_stmt)
      }
    }
  })

  /**
   * Returns the first row for the given idInternalControlXProduct, or null when none exists;
   * several tax rows can share that id, and then all but the first are ignored and the order among
   * them is left to SQLite.
   */
  public override suspend fun getByIdInternalControlXProduct(idInternalControlXProduct: String):
      InternalControlXProductXTaxDto? {
    val _sql: String =
        "SELECT * FROM InternalControlXProductXTax WHERE idInternalControlXProduct = ?"
    // Takes a query object from Room's pool sized for one argument; it is released in the finally
    // below, so it must not be touched once the read ends.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idInternalControlXProduct)
    // The signal lets a cancelled coroutine cancel the running query instead of waiting for it.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // False runs the read without a transaction, unlike the write methods above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<InternalControlXProductXTaxDto?> {
      public override fun call(): InternalControlXProductXTaxDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once before any rows are read; renaming a
          // column without updating these names makes the lookup throw.
          val _cursorIndexOfIdInternalControlXProduct: Int =
              getColumnIndexOrThrow(_cursor, "idInternalControlXProduct")
          val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
          val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int =
              getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          val _result: InternalControlXProductXTaxDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdInternalControlXProduct: String
            _tmpIdInternalControlXProduct = _cursor.getString(_cursorIndexOfIdInternalControlXProduct)
            val _tmpIdTax: String
            _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsMain: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsMain)
            // Any nonzero stored integer counts as true, for example 1 or 2 read as true and 0
            // reads as false.
            _tmpIsMain = _tmp != 0
            val _tmpIsPercent: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPercent)
            _tmpIsPercent = _tmp_1 != 0
            val _tmpValue: Double
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpTaxCodeType: TaxCodeTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfTaxCodeType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxCodeType)
            }
            // When the converter yields null for the stored value, the read fails with
            // IllegalStateException instead of returning a DTO with a missing enum.
            val _tmp_3: TaxCodeTypeEnum? = __enumsTypeConverter.toTaxCodeTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
            } else {
              _tmpTaxCodeType = _tmp_3
            }
            val _tmpTaxInternationalCode: TaxInternationalCodeEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfTaxInternationalCode)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTaxInternationalCode)
            }
            val _tmp_5: TaxInternationalCodeEnum? =
                __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw
                  IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_5
            }
            // Arguments go by position, so their order must match the DTO constructor's parameter
            // order, not the order of the table's columns.
            _result =
                InternalControlXProductXTaxDto(_tmpIdInternalControlXProduct, _tmpIdTax, _tmpName,
                    _tmpIsMain, _tmpIsPercent, _tmpValue, _tmpPrice, _tmpDiscount, _tmpTaxCodeType,
                    _tmpTaxInternationalCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released on every path, including the throws
          // above.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend
      /**
       * Reads the one row for the given key pair, or null; since the pair picks out a single row,
       * at most one can match here, unlike the single-id lookup.
       */
      fun getByIdInternalControlXProductAndIdTax(idInternalControlXProduct: String, idTax: String): InternalControlXProductXTaxDto? {
    val _sql: String =
        "SELECT * FROM InternalControlXProductXTax WHERE idInternalControlXProduct = ? AND idTax = ?"
    // Pooled query sized for two arguments, bound below in the order idInternalControlXProduct
    // then idTax.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idInternalControlXProduct)
    _argIndex = 2
    _statement.bindString(_argIndex, idTax)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<InternalControlXProductXTaxDto?> {
      public override fun call(): InternalControlXProductXTaxDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdInternalControlXProduct: Int =
              getColumnIndexOrThrow(_cursor, "idInternalControlXProduct")
          val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
          val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int =
              getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          val _result: InternalControlXProductXTaxDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdInternalControlXProduct: String
            _tmpIdInternalControlXProduct = _cursor.getString(_cursorIndexOfIdInternalControlXProduct)
            val _tmpIdTax: String
            _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsMain: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsMain)
            _tmpIsMain = _tmp != 0
            val _tmpIsPercent: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPercent)
            _tmpIsPercent = _tmp_1 != 0
            val _tmpValue: Double
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpTaxCodeType: TaxCodeTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfTaxCodeType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxCodeType)
            }
            val _tmp_3: TaxCodeTypeEnum? = __enumsTypeConverter.toTaxCodeTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
            } else {
              _tmpTaxCodeType = _tmp_3
            }
            val _tmpTaxInternationalCode: TaxInternationalCodeEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfTaxInternationalCode)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTaxInternationalCode)
            }
            val _tmp_5: TaxInternationalCodeEnum? =
                __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw
                  IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_5
            }
            _result =
                InternalControlXProductXTaxDto(_tmpIdInternalControlXProduct, _tmpIdTax, _tmpName,
                    _tmpIsMain, _tmpIsPercent, _tmpValue, _tmpPrice, _tmpDiscount, _tmpTaxCodeType,
                    _tmpTaxInternationalCode)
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
   * Returns every row in the table as DTOs, in the order SQLite yields them, which no ORDER BY
   * fixes.
   */
  public override suspend fun list(): List<InternalControlXProductXTaxDto> {
    val _sql: String = "SELECT * FROM InternalControlXProductXTax"
    // Zero argument slots, since this SELECT has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<InternalControlXProductXTaxDto>> {
      public override fun call(): List<InternalControlXProductXTaxDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdInternalControlXProduct: Int =
              getColumnIndexOrThrow(_cursor, "idInternalControlXProduct")
          val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
          val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int =
              getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          // The list is pre-sized to the cursor's row count, so adding each row never needs a
          // resize.
          val _result: MutableList<InternalControlXProductXTaxDto> =
              ArrayList<InternalControlXProductXTaxDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row once; an empty
          // table returns an empty list, never null.
          while (_cursor.moveToNext()) {
            val _item: InternalControlXProductXTaxDto
            val _tmpIdInternalControlXProduct: String
            _tmpIdInternalControlXProduct = _cursor.getString(_cursorIndexOfIdInternalControlXProduct)
            val _tmpIdTax: String
            _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsMain: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsMain)
            _tmpIsMain = _tmp != 0
            val _tmpIsPercent: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPercent)
            _tmpIsPercent = _tmp_1 != 0
            val _tmpValue: Double
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpTaxCodeType: TaxCodeTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfTaxCodeType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxCodeType)
            }
            // A throw on any one row aborts the whole call, so a single bad enum value makes the
            // entire list unreadable.
            val _tmp_3: TaxCodeTypeEnum? = __enumsTypeConverter.toTaxCodeTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
            } else {
              _tmpTaxCodeType = _tmp_3
            }
            val _tmpTaxInternationalCode: TaxInternationalCodeEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfTaxInternationalCode)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTaxInternationalCode)
            }
            val _tmp_5: TaxInternationalCodeEnum? =
                __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw
                  IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_5
            }
            _item =
                InternalControlXProductXTaxDto(_tmpIdInternalControlXProduct, _tmpIdTax, _tmpName,
                    _tmpIsMain, _tmpIsPercent, _tmpValue, _tmpPrice, _tmpDiscount, _tmpTaxCodeType,
                    _tmpTaxInternationalCode)
            // Rows are added in cursor order.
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

  public override suspend
      /**
       * Returns every tax row for one idInternalControlXProduct, or an empty list when it has
       * none; this is the all-rows version of getByIdInternalControlXProduct.
       */
      fun listByIdInternalControlXProduct(idInternalControlXProduct: String): List<InternalControlXProductXTaxDto> {
    val _sql: String = "SELECT * FROM InternalControlXProductXTax WHERE idInternalControlXProduct = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Binds the only placeholder before the query is handed to the executor.
    _statement.bindString(_argIndex, idInternalControlXProduct)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<InternalControlXProductXTaxDto>> {
      public override fun call(): List<InternalControlXProductXTaxDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdInternalControlXProduct: Int =
              getColumnIndexOrThrow(_cursor, "idInternalControlXProduct")
          val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
          val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int =
              getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          val _result: MutableList<InternalControlXProductXTaxDto> =
              ArrayList<InternalControlXProductXTaxDto>(_cursor.getCount())
          // Each row is mapped to a DTO in the same way as in the other readers, with the same
          // throw on a null enum.
          while (_cursor.moveToNext()) {
            val _item: InternalControlXProductXTaxDto
            val _tmpIdInternalControlXProduct: String
            _tmpIdInternalControlXProduct = _cursor.getString(_cursorIndexOfIdInternalControlXProduct)
            val _tmpIdTax: String
            _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsMain: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsMain)
            _tmpIsMain = _tmp != 0
            val _tmpIsPercent: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsPercent)
            _tmpIsPercent = _tmp_1 != 0
            val _tmpValue: Double
            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpTaxCodeType: TaxCodeTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfTaxCodeType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxCodeType)
            }
            val _tmp_3: TaxCodeTypeEnum? = __enumsTypeConverter.toTaxCodeTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
            } else {
              _tmpTaxCodeType = _tmp_3
            }
            val _tmpTaxInternationalCode: TaxInternationalCodeEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfTaxInternationalCode)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfTaxInternationalCode)
            }
            val _tmp_5: TaxInternationalCodeEnum? =
                __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw
                  IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_5
            }
            _item =
                InternalControlXProductXTaxDto(_tmpIdInternalControlXProduct, _tmpIdTax, _tmpName,
                    _tmpIsMain, _tmpIsPercent, _tmpValue, _tmpPrice, _tmpDiscount, _tmpTaxCodeType,
                    _tmpTaxInternationalCode)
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
   * Reports no required converters, because EnumsTypeConverter is created directly as a field
   * instead of being supplied from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
