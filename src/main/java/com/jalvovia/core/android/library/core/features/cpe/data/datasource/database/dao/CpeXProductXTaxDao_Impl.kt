/*
 * Maps rows of the CpeXProductXTax table to CpeXProductXTaxDto objects and back through Room,
 * implementing the CpeXProductXTaxDao suspend functions. The constructor builds, on the same
 * RoomDatabase, an insertion adapter, delete and update adapters that find rows by idCpeXProduct
 * plus idTax, and three reusable delete statements. Each write goes through CoroutinesRoom.execute
 * on the transaction path and wraps its work in begin, setTransactionSuccessful and end, so a
 * batch commits whole or not at all. Each read binds its arguments, runs a cursor query away from
 * the caller and rebuilds DTOs column by column. One shared EnumsTypeConverter turns the two enum
 * columns into strings and back.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductXTaxDto
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * The suppressions only silence compiler warnings about unchecked casts, deprecated calls and
 * redundant qualifiers in the Room calls below. They do not change behaviour.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName")
public class CpeXProductXTaxDao_Impl(
  __db: RoomDatabase,
) : CpeXProductXTaxDao {
  /**
   * The database every adapter, shared statement and query in this class runs against. It is set
   * once in init and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole DTOs with INSERT OR REPLACE. add uses it for every entity it is given.
   */
  private val __insertionAdapterOfCpeXProductXTaxDto: EntityInsertionAdapter<CpeXProductXTaxDto>

  /**
   * Built in place rather than supplied from outside. The insert and update binders use it to turn
   * enums into strings, and every read path uses it to turn strings back into enums.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Deletes one row per DTO, matching only the two id columns. Every other field of the DTO is
   * ignored.
   */
  private val __deletionAdapterOfCpeXProductXTaxDto: EntityDeletionOrUpdateAdapter<CpeXProductXTaxDto>

  /**
   * Rewrites all ten columns of the row whose id pair equals the DTO's own id pair.
   */
  private val __updateAdapterOfCpeXProductXTaxDto: EntityDeletionOrUpdateAdapter<CpeXProductXTaxDto>

  /**
   * Reusable statement with no arguments that empties the whole table.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Reusable statement that takes one argument, the idCpeXProduct.
   */
  private val __preparedStmtOfDeleteByIdCpeXProduct: SharedSQLiteStatement

  /**
   * Reusable statement that takes two arguments, idCpeXProduct and idTax, in that order.
   */
  private val __preparedStmtOfDeleteByIdCpeXProductAndIdTax: SharedSQLiteStatement
  /**
   * Every val above except the converter is declared without a value, so each must be assigned
   * here exactly once. The adapters receive the constructor parameter __db directly.
   */
  init {
    this.__db = __db
    // With OR REPLACE, a new row that clashes with a uniqueness constraint on an existing row
    // first removes that row and then is written. Adding a DTO whose id pair already exists
    // therefore overwrites it instead of failing.
    this.__insertionAdapterOfCpeXProductXTaxDto = object : EntityInsertionAdapter<CpeXProductXTaxDto>(__db) {
      protected override fun createQuery(): String {
        return "INSERT OR REPLACE INTO `CpeXProductXTax` (`idCpeXProduct`,`idTax`,`name`,`isMain`,`isPercent`,`value`,`price`,`discount`,`idTaxCodeType`,`idTaxInternationalCode`) VALUES (?,?,?,?,?,?,?,?,?,?)"
      }

      // Bind positions 1 to 10 follow the column list in createQuery, in the same order.
      // Reordering either side without the other would store values in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeXProductXTaxDto) {
        statement.bindString(1, entity.idCpeXProduct)
        statement.bindString(2, entity.idTax)
        statement.bindString(3, entity.name)
        // Booleans are stored as integers. For example, isMain = true binds 1 and false binds 0.
        // The read paths turn any nonzero value back into true.
        val _tmp: Int = if (entity.isMain) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPercent) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindDouble(6, entity.`value`)
        statement.bindDouble(7, entity.price)
        statement.bindDouble(8, entity.discount)
        // The converter returns a nullable String, so a null result binds SQL NULL at position 9.
        // Any other result binds as text. The read paths later reject that NULL.
        val _tmpTaxCodeTypeEnum: String? = __enumsTypeConverter.fromTaxCodeTypeEnum(entity.taxCodeType)
        if (_tmpTaxCodeTypeEnum == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpTaxCodeTypeEnum)
        }
        // Position 10 follows the same nullable rule as position 9, this time for the
        // international code column.
        val _tmpTaxInternationalCodeEnum: String? = __enumsTypeConverter.fromTaxInternationalCodeEnum(entity.taxInternationalCode)
        if (_tmpTaxInternationalCodeEnum == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpTaxInternationalCodeEnum)
        }
      }
    }
    // Only bind positions 1 and 2 exist here. They select the row by the id pair.
    this.__deletionAdapterOfCpeXProductXTaxDto = object : EntityDeletionOrUpdateAdapter<CpeXProductXTaxDto>(__db) {
      protected override fun createQuery(): String {
        return "DELETE FROM `CpeXProductXTax` WHERE `idCpeXProduct` = ? AND `idTax` = ?"
      }

      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeXProductXTaxDto) {
        statement.bindString(1, entity.idCpeXProduct)
        statement.bindString(2, entity.idTax)
      }
    }
    // OR REPLACE means that if the new values clash with a uniqueness constraint on another row,
    // that row is removed so the update can proceed.
    this.__updateAdapterOfCpeXProductXTaxDto = object : EntityDeletionOrUpdateAdapter<CpeXProductXTaxDto>(__db) {
      protected override fun createQuery(): String {
        return "UPDATE OR REPLACE `CpeXProductXTax` SET `idCpeXProduct` = ?,`idTax` = ?,`name` = ?,`isMain` = ?,`isPercent` = ?,`value` = ?,`price` = ?,`discount` = ?,`idTaxCodeType` = ?,`idTaxInternationalCode` = ? WHERE `idCpeXProduct` = ? AND `idTax` = ?"
      }

      // Positions 1 to 10 fill the SET list with the same conversions as the insert binder.
      // Positions 11 and 12 fill the WHERE clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeXProductXTaxDto) {
        statement.bindString(1, entity.idCpeXProduct)
        statement.bindString(2, entity.idTax)
        statement.bindString(3, entity.name)
        val _tmp: Int = if (entity.isMain) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.isPercent) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        statement.bindDouble(6, entity.`value`)
        statement.bindDouble(7, entity.price)
        statement.bindDouble(8, entity.discount)
        val _tmpTaxCodeTypeEnum: String? = __enumsTypeConverter.fromTaxCodeTypeEnum(entity.taxCodeType)
        if (_tmpTaxCodeTypeEnum == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpTaxCodeTypeEnum)
        }
        val _tmpTaxInternationalCodeEnum: String? = __enumsTypeConverter.fromTaxInternationalCodeEnum(entity.taxInternationalCode)
        if (_tmpTaxInternationalCodeEnum == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpTaxInternationalCodeEnum)
        }
        // The WHERE clause uses the entity's own id pair, so the pair in SET is rewritten to the
        // same values. For example, a DTO with idCpeXProduct "A" and idTax "T" updates only the
        // row keyed (A, T), and its ids stay (A, T). An update can never move a row to new ids.
        statement.bindString(11, entity.idCpeXProduct)
        statement.bindString(12, entity.idTax)
      }
    }
    // A SharedSQLiteStatement compiles its SQL once and hands the same statement to each caller in
    // turn. Callers must pair every acquire with a release.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CpeXProductXTax"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByIdCpeXProduct = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CpeXProductXTax WHERE idCpeXProduct = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByIdCpeXProductAndIdTax = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CpeXProductXTax WHERE idCpeXProduct = ? AND idTax = ?"
        return _query
      }
    }
  }

  /**
   * The true flag makes CoroutinesRoom run the block through Room's transaction path. The explicit
   * transaction then makes the whole vararg batch commit or roll back together. An empty vararg
   * commits a transaction that changes nothing.
   */
  public override suspend fun add(vararg cpeXProductXTaxes: CpeXProductXTaxDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // If any row fails, the exception skips setTransactionSuccessful, so endTransaction rolls
        // back the rows already inserted in this call.
        __insertionAdapterOfCpeXProductXTaxDto.insert(cpeXProductXTaxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes each given DTO by its id pair inside a single transaction.
   */
  public override suspend fun delete(vararg cpeXProductXTaxes: CpeXProductXTaxDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the delete once per entity. Its affected-row count is discarded, so
        // a DTO with no matching row is silently skipped.
        __deletionAdapterOfCpeXProductXTaxDto.handleMultiple(cpeXProductXTaxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Rewrites each given DTO in place inside one transaction. A DTO whose id pair is absent updates
   * nothing and adds nothing.
   */
  public override suspend fun update(vararg cpeXProductXTaxes: CpeXProductXTaxDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // As with delete, the returned count of changed rows is dropped, so callers cannot tell
        // whether any row matched.
        __updateAdapterOfCpeXProductXTaxDto.handleMultiple(cpeXProductXTaxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row of the table in one transaction. It does not matter whether the table was
   * empty.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Acquire hands out the shared statement, or a fresh one if it is already in use. The outer
      // finally returns it even if the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of rows removed. That number is ignored here.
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
   * Removes every row for this idCpeXProduct, whatever its idTax. Zero, one or many rows may go.
   */
  public override suspend fun deleteByIdCpeXProduct(idCpeXProduct: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCpeXProduct.acquire()
      var _argIndex: Int = 1
      // The single placeholder in the WHERE clause is index 1. It is bound before the transaction
      // starts.
      _stmt.bindString(_argIndex, idCpeXProduct)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdCpeXProduct.release(_stmt)
      }
    }
  })

  /**
   * Removes at most the one row addressed by the id pair, the same row the delete adapter would
   * target.
   */
  public override suspend fun deleteByIdCpeXProductAndIdTax(idCpeXProduct: String, idTax: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCpeXProductAndIdTax.acquire()
      var _argIndex: Int = 1
      // Index 1 fills the idCpeXProduct placeholder and index 2 fills the idTax placeholder,
      // matching their order in the SQL.
      _stmt.bindString(_argIndex, idCpeXProduct)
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
        __preparedStmtOfDeleteByIdCpeXProductAndIdTax.release(_stmt)
      }
    }
  })

  /**
   * Looks up a row by idCpeXProduct alone and returns the first one the cursor yields. It returns
   * null if there is none. The query has no ORDER BY, so which matching row comes first is left to
   * SQLite when several share this id.
   */
  public override suspend fun getByIdCpeXProduct(idCpeXProduct: String): CpeXProductXTaxDto? {
    val _sql: String = "SELECT * FROM CpeXProductXTax WHERE idCpeXProduct = ?"
    // Acquire takes a query object from Room's pool with room for one argument. The finally block
    // inside call gives it back with release.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idCpeXProduct)
    // The signal is handed to CoroutinesRoom so that cancelling the calling coroutine can cancel
    // the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag runs the block as a plain read, outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CpeXProductXTaxDto?> {
      public override fun call(): CpeXProductXTaxDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are found by name once, before any row is read. A missing column makes
          // getColumnIndexOrThrow throw instead of reading a wrong index.
          val _cursorIndexOfIdCpeXProduct: Int = getColumnIndexOrThrow(_cursor, "idCpeXProduct")
          val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
          val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int = getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          // moveToFirst returns false for an empty result, which sends the method to the null
          // branch. A true result places the cursor on the first row only.
          val _result: CpeXProductXTaxDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdCpeXProduct: String
            _tmpIdCpeXProduct = _cursor.getString(_cursorIndexOfIdCpeXProduct)
            val _tmpIdTax: String
            _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIsMain: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsMain)
            // Any nonzero integer reads as true. For example, stored values 1 and 2 both give
            // true, and 0 gives false.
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
            // A SQL NULL is passed to the converter as null rather than read as text.
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfTaxCodeType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfTaxCodeType)
            }
            val _tmp_3: TaxCodeTypeEnum? = __enumsTypeConverter.toTaxCodeTypeEnum(_tmp_2)
            // The DTO needs a non-null enum. If the column is NULL or the converter yields null,
            // error throws IllegalStateException, and the whole call fails instead of returning a
            // partial object.
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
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
            val _tmp_5: TaxInternationalCodeEnum? = __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_4)
            // The same strict rule applies to the international code. A NULL written by the
            // binders' bindNull branch cannot be read back through this path.
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_5
            }
            // The arguments are positional, so their order must match the DTO constructor's
            // parameter order exactly.
            _result = CpeXProductXTaxDto(_tmpIdCpeXProduct,_tmpIdTax,_tmpName,_tmpIsMain,_tmpIsPercent,_tmpValue,_tmpPrice,_tmpDiscount,_tmpTaxCodeType,_tmpTaxInternationalCode)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, so both run
          // whether the row was built or an error was thrown.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Looks up the row by the same id pair the delete and update adapters use, so at most one DTO is
   * expected back. The method returns null when no row matches.
   */
  public override suspend fun getByIdCpeXProductAndIdTax(idCpeXProduct: String, idTax: String): CpeXProductXTaxDto? {
    val _sql: String = "SELECT * FROM CpeXProductXTax WHERE idCpeXProduct = ? AND idTax = ?"
    // The pooled query is sized for two arguments. Indices 1 and 2 follow the order of the
    // placeholders in the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idCpeXProduct)
    _argIndex = 2
    _statement.bindString(_argIndex, idTax)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CpeXProductXTaxDto?> {
      public override fun call(): CpeXProductXTaxDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdCpeXProduct: Int = getColumnIndexOrThrow(_cursor, "idCpeXProduct")
          val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
          val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int = getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          val _result: CpeXProductXTaxDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdCpeXProduct: String
            _tmpIdCpeXProduct = _cursor.getString(_cursorIndexOfIdCpeXProduct)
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
            // A NULL or unconvertible tax code type throws here, just as in getByIdCpeXProduct.
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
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
            val _tmp_5: TaxInternationalCodeEnum? = __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_4)
            // The international code is checked the same way. A failure aborts the lookup instead
            // of returning null.
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_5
            }
            _result = CpeXProductXTaxDto(_tmpIdCpeXProduct,_tmpIdTax,_tmpName,_tmpIsMain,_tmpIsPercent,_tmpValue,_tmpPrice,_tmpDiscount,_tmpTaxCodeType,_tmpTaxInternationalCode)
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
   * Reads the whole table into a list in cursor order. An empty table gives an empty list, not
   * null.
   */
  public override suspend fun list(): List<CpeXProductXTaxDto> {
    val _sql: String = "SELECT * FROM CpeXProductXTax"
    // Zero arguments are needed because the SQL has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CpeXProductXTaxDto>> {
      public override fun call(): List<CpeXProductXTaxDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdCpeXProduct: Int = getColumnIndexOrThrow(_cursor, "idCpeXProduct")
          val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
          val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int = getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          // The list is sized up front from the row count, so adding rows does not make it grow.
          val _result: MutableList<CpeXProductXTaxDto> = ArrayList<CpeXProductXTaxDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row once and returns
          // false at the end.
          while (_cursor.moveToNext()) {
            val _item: CpeXProductXTaxDto
            val _tmpIdCpeXProduct: String
            _tmpIdCpeXProduct = _cursor.getString(_cursorIndexOfIdCpeXProduct)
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
              // One row with a bad enum column throws here and aborts the whole list. The caller
              // gets no rows at all, not just the good ones.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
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
            val _tmp_5: TaxInternationalCodeEnum? = __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_5
            }
            // Each DTO is built with the same positional argument order as in the single-row
            // lookups.
            _item = CpeXProductXTaxDto(_tmpIdCpeXProduct,_tmpIdTax,_tmpName,_tmpIsMain,_tmpIsPercent,_tmpValue,_tmpPrice,_tmpDiscount,_tmpTaxCodeType,_tmpTaxInternationalCode)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor and the pooled query are freed even when a row throws partway through the
          // loop.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row that shares this idCpeXProduct, one per idTax, in cursor order. It returns
   * an empty list when none match.
   */
  public override suspend fun listByIdCpeXProduct(idCpeXProduct: String): List<CpeXProductXTaxDto> {
    val _sql: String = "SELECT * FROM CpeXProductXTax WHERE idCpeXProduct = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The one placeholder is bound before the query runs on the executor. The bound value travels
    // with the pooled query object.
    _statement.bindString(_argIndex, idCpeXProduct)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CpeXProductXTaxDto>> {
      public override fun call(): List<CpeXProductXTaxDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdCpeXProduct: Int = getColumnIndexOrThrow(_cursor, "idCpeXProduct")
          val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIsMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
          val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
          val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
          val _cursorIndexOfTaxInternationalCode: Int = getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
          val _result: MutableList<CpeXProductXTaxDto> = ArrayList<CpeXProductXTaxDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CpeXProductXTaxDto
            val _tmpIdCpeXProduct: String
            _tmpIdCpeXProduct = _cursor.getString(_cursorIndexOfIdCpeXProduct)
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
              // A single bad tax code type among the matching rows fails the whole call.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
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
            val _tmp_5: TaxInternationalCodeEnum? = __enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_4)
            if (_tmp_5 == null) {
              // A bad international code fails the call in the same way.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
            } else {
              _tmpTaxInternationalCode = _tmp_5
            }
            // Each row becomes one DTO. It is then added to the list in the order the cursor
            // returns it.
            _item = CpeXProductXTaxDto(_tmpIdCpeXProduct,_tmpIdTax,_tmpName,_tmpIsMain,_tmpIsPercent,_tmpValue,_tmpPrice,_tmpDiscount,_tmpTaxCodeType,_tmpTaxInternationalCode)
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
   * getRequiredConverters returns an empty list, so it tells Room that no converter instances must
   * be supplied from outside. The EnumsTypeConverter used here is created in this class instead.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
