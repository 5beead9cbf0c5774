/*
 * Stores and reads AcquirerDto rows in the `Acquirer` SQLite table through Room, turning the
 * acquirer type enum into an integer column and the payment method enum into a text column with
 * EnumsTypeConverter. Each write runs as a suspend call through CoroutinesRoom.execute inside its
 * own transaction. Writes use either an entity adapter (insert, update, delete of whole DTOs) or a
 * shared prepared statement (bulk or key-based deletes). Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run it with a cancellation signal and map each cursor row back into an
 * AcquirerDto. The database, the converter instance and the statements built once in init are
 * shared by every method, and the pair idAcquirerType/idPaymentMethod is the key that updates and
 * deletes match on.
 */
package com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto
import java.util.concurrent.Callable

/**
 * Implements AcquirerDao on top of a single RoomDatabase; every adapter and prepared statement
 * below is bound to that same database, so all calls share its connection handling and transaction
 * state.
 */
@Suppress("NAME_SHADOWING", "unused")
class AcquirerDao_Impl(
    private val db: RoomDatabase,
) : AcquirerDao {
  /**
   * One converter instance encodes enum arguments and decodes cursor values in every method, so a
   * key written by an adapter is encoded the same way as the key a query later binds to find it.
   */
  private val enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Built once in init and reused; it turns each DTO into the five bound values of the INSERT
   * statement.
   */
  private val insertionAdapterOfAcquirerDto: EntityInsertionAdapter<AcquirerDto>

  /**
   * Binds only the two key columns of a DTO; the other fields of the entity play no part in which
   * row is deleted.
   */
  private val deletionAdapterOfAcquirerDto: EntityDeletionOrUpdateAdapter<AcquirerDto>

  /**
   * Binds all five columns plus the key a second time for the WHERE clause.
   */
  private val updateAdapterOfAcquirerDto: EntityDeletionOrUpdateAdapter<AcquirerDto>

  /**
   * Shared, reusable statement that empties the table; it must be acquired before use and released
   * afterwards.
   */
  private val preparedStmtOfDelete: SharedSQLiteStatement

  private val preparedStmtOfDeleteByAcquirerTypeAndPaymentMethod: SharedSQLiteStatement

  private val preparedStmtOfDeleteByPaymentMethod: SharedSQLiteStatement
  init {
    this.insertionAdapterOfAcquirerDto = object : EntityInsertionAdapter<AcquirerDto>(db) {
      // OR REPLACE makes a row that hits a uniqueness conflict replace the existing row instead of
      // aborting the batch. The column order here fixes the bind indexes used below: type 1,
      // payment method 2, national currency 3, foreign currency 4, active 5.
      override fun createQuery(): String = "INSERT OR REPLACE INTO `Acquirer` (`idAcquirerType`,`idPaymentMethod`,`idMerchantCurrencyNational`,`idMerchantCurrencyForeign`,`active`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AcquirerDto) {
        // The converter may return null, in which case the column is bound as SQL NULL rather than
        // a number.
        val _tmp: Int? = enumsTypeConverter.fromAcquirerTypeEnum(entity.acquirerType)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp.toLong())
        }
        val _tmp_1: String? = enumsTypeConverter.fromPaymentMethodEnum(entity.paymentMethod)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp_1)
        }
        val _tmpIdMerchantCurrencyNational: String? = entity.idMerchantCurrencyNational
        if (_tmpIdMerchantCurrencyNational == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdMerchantCurrencyNational)
        }
        val _tmpIdMerchantCurrencyForeign: String? = entity.idMerchantCurrencyForeign
        if (_tmpIdMerchantCurrencyForeign == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIdMerchantCurrencyForeign)
        }
        // The boolean is stored as an integer, true as 1 and false as 0; the readers turn any
        // nonzero value back into true.
        val _tmp_2: Int = if (entity.active) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
      }
    }
    this.deletionAdapterOfAcquirerDto = object : EntityDeletionOrUpdateAdapter<AcquirerDto>(db) {
      // A null key from the converter binds NULL, and since `= NULL` is never true in SQL, such an
      // entity deletes no row.
      override fun createQuery(): String = "DELETE FROM `Acquirer` WHERE `idAcquirerType` = ? AND `idPaymentMethod` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AcquirerDto) {
        val _tmp: Int? = enumsTypeConverter.fromAcquirerTypeEnum(entity.acquirerType)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp.toLong())
        }
        val _tmp_1: String? = enumsTypeConverter.fromPaymentMethodEnum(entity.paymentMethod)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp_1)
        }
      }
    }
    this.updateAdapterOfAcquirerDto = object : EntityDeletionOrUpdateAdapter<AcquirerDto>(db) {
      // The first five placeholders carry the new values and the last two find the row. Both come
      // from the same entity, so the key columns are rewritten to the values they already hold and
      // only the currency fields and active flag really change; for example, an entity of type 3
      // and method "X" updates only the row already keyed 3/"X".
      override fun createQuery(): String = "UPDATE OR REPLACE `Acquirer` SET `idAcquirerType` = ?,`idPaymentMethod` = ?,`idMerchantCurrencyNational` = ?,`idMerchantCurrencyForeign` = ?,`active` = ? WHERE `idAcquirerType` = ? AND `idPaymentMethod` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AcquirerDto) {
        val _tmp: Int? = enumsTypeConverter.fromAcquirerTypeEnum(entity.acquirerType)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp.toLong())
        }
        val _tmp_1: String? = enumsTypeConverter.fromPaymentMethodEnum(entity.paymentMethod)
        if (_tmp_1 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp_1)
        }
        val _tmpIdMerchantCurrencyNational: String? = entity.idMerchantCurrencyNational
        if (_tmpIdMerchantCurrencyNational == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdMerchantCurrencyNational)
        }
        val _tmpIdMerchantCurrencyForeign: String? = entity.idMerchantCurrencyForeign
        if (_tmpIdMerchantCurrencyForeign == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIdMerchantCurrencyForeign)
        }
        val _tmp_2: Int = if (entity.active) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        // Indexes 6 and 7 bind the key again, encoded the same way as indexes 1 and 2, so the
        // WHERE clause matches the row the entity describes.
        val _tmp_3: Int? = enumsTypeConverter.fromAcquirerTypeEnum(entity.acquirerType)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_3.toLong())
        }
        val _tmp_4: String? = enumsTypeConverter.fromPaymentMethodEnum(entity.paymentMethod)
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_4)
        }
      }
    }
    this.preparedStmtOfDelete = object : SharedSQLiteStatement(db) {
      public override fun createQuery(): String {
        // No WHERE clause, so every row of the table is removed.
        val _query: String = "DELETE FROM Acquirer"
        return _query
      }
    }
    this.preparedStmtOfDeleteByAcquirerTypeAndPaymentMethod = object : SharedSQLiteStatement(db) {
      public override fun createQuery(): String {
        // Same key match as the delete adapter, but takes the enums directly, so a caller needs no
        // full DTO to delete one pair.
        val _query: String = "DELETE FROM Acquirer WHERE idAcquirerType = ? AND idPaymentMethod = ?"
        return _query
      }
    }
    this.preparedStmtOfDeleteByPaymentMethod = object : SharedSQLiteStatement(db) {
      public override fun createQuery(): String {
        // Removes every acquirer type attached to one payment method.
        val _query: String = "DELETE FROM Acquirer WHERE idPaymentMethod = ?"
        return _query
      }
    }
  }

  /**
   * The whole array is inserted in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls the batch back, so no partial batch is kept. An empty
   * array commits an empty transaction.
   */
  public override suspend fun add(acquirers: Array<AcquirerDto>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        insertionAdapterOfAcquirerDto.insert(acquirers)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the DELETE once per entity. Entities with no matching row are skipped
   * without error, and the affected-row count it returns is not passed back to the caller.
   */
  public override suspend fun delete(acquirers: Array<AcquirerDto>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        deletionAdapterOfAcquirerDto.handleMultiple(acquirers)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Runs the UPDATE once per entity inside one transaction; an entity whose key matches no row
   * changes nothing and is not inserted.
   */
  public override suspend fun update(acquirers: Array<AcquirerDto>): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        updateAdapterOfAcquirerDto.handleMultiple(acquirers)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * The shared statement is acquired first and released in the outer finally, so it goes back to
   * its owner even when the transaction throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = preparedStmtOfDelete.acquire()
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * Arguments are bound before the transaction opens; the statement object is reused across calls,
   * so binding and release must stay paired for each call.
   */
  public override suspend fun deleteByAcquirerTypeAndPaymentMethod(acquirerType: AcquirerTypeEnum,
      paymentMethod: PaymentMethodEnum): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteByAcquirerTypeAndPaymentMethod.acquire()
      // Placeholder positions start at 1 in SQLite, so the type goes to position 1 and the payment
      // method to position 2, matching the query text.
      var _argIndex: Int = 1
      val _tmp: Int? = enumsTypeConverter.fromAcquirerTypeEnum(acquirerType)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmp.toLong())
      }
      _argIndex = 2
      val _tmp_1: String? = enumsTypeConverter.fromPaymentMethodEnum(paymentMethod)
      if (_tmp_1 == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp_1)
      }
      // A failure inside rolls the delete back, then the statement is still released by the outer
      // finally.
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDeleteByAcquirerTypeAndPaymentMethod.release(_stmt)
      }
    }
  })

  /**
   * The payment method is the only argument; a null encoding binds NULL and deletes nothing.
   */
  public override suspend fun deleteByPaymentMethod(paymentMethod: PaymentMethodEnum): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = preparedStmtOfDeleteByPaymentMethod.acquire()
      var _argIndex: Int = 1
      val _tmp: String? = enumsTypeConverter.fromPaymentMethodEnum(paymentMethod)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        preparedStmtOfDeleteByPaymentMethod.release(_stmt)
      }
    }
  })

  /**
   * Returns the first row that matches the key pair, or null when none does; rows after the first
   * are never read.
   */
  public override suspend fun getByAcquirerTypeAndPaymentMethod(acquirerType: AcquirerTypeEnum,
      paymentMethod: PaymentMethodEnum): AcquirerDto? {
    val _sql: String = "SELECT * FROM Acquirer WHERE idAcquirerType = ? AND idPaymentMethod = ?"
    // Takes a pooled query object sized for two arguments; it must be released after the cursor is
    // read, which the finally block below does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    val _tmp: Int? = enumsTypeConverter.fromAcquirerTypeEnum(acquirerType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp.toLong())
    }
    _argIndex = 2
    val _tmp_1: String? = enumsTypeConverter.fromPaymentMethodEnum(paymentMethod)
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp_1)
    }
    // Lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag runs the read without opening a transaction, unlike the writes, which pass
    // true.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<AcquirerDto?> {
      public override fun call(): AcquirerDto? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Column indexes are looked up by name once per call; a missing column throws at once
          // instead of reading the wrong data.
          val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor, "idAcquirerType")
          val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor, "idPaymentMethod")
          val _cursorIndexOfIdMerchantCurrencyNational: Int = getColumnIndexOrThrow(_cursor,
              "idMerchantCurrencyNational")
          val _cursorIndexOfIdMerchantCurrencyForeign: Int = getColumnIndexOrThrow(_cursor,
              "idMerchantCurrencyForeign")
          val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
          val _result: AcquirerDto?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIdAcquirerType)
            }
            // A stored type value that the converter cannot turn into an enum, or a NULL, ends the
            // read with IllegalStateException from error(), so one bad row makes the whole call
            // fail instead of returning null.
            val _tmpAcquirerType: AcquirerTypeEnum? = enumsTypeConverter.toAcquirerTypeEnum(_tmp)
            if (_tmpAcquirerType == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AcquirerTypeEnum', but it was NULL.")
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdPaymentMethod)
            }
            // The payment method column gets the same strict check: a NULL or unknown string fails
            // the call.
            val _tmpPaymentMethod: PaymentMethodEnum? = enumsTypeConverter.toPaymentMethodEnum(_tmp_1)
            if (_tmpPaymentMethod == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
            }
            // The currency fields are nullable in the DTO, so NULL columns stay null without an
            // error.
            val _tmpIdMerchantCurrencyNational: String?
            if (_cursor.isNull(_cursorIndexOfIdMerchantCurrencyNational)) {
              _tmpIdMerchantCurrencyNational = null
            } else {
              _tmpIdMerchantCurrencyNational = _cursor.getString(_cursorIndexOfIdMerchantCurrencyNational)
            }
            val _tmpIdMerchantCurrencyForeign: String?
            if (_cursor.isNull(_cursorIndexOfIdMerchantCurrencyForeign)) {
              _tmpIdMerchantCurrencyForeign = null
            } else {
              _tmpIdMerchantCurrencyForeign = _cursor.getString(_cursorIndexOfIdMerchantCurrencyForeign)
            }
            val _tmpActive: Boolean
            val _tmp_2: Int
            // Read as an integer and compared with zero: 1 gives true, 0 gives false, and any
            // other nonzero number also gives true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive)
            _tmpActive = _tmp_2 != 0
            _result = AcquirerDto(
                acquirerType = _tmpAcquirerType,
                paymentMethod = _tmpPaymentMethod,
                idMerchantCurrencyNational = _tmpIdMerchantCurrencyNational,
                idMerchantCurrencyForeign = _tmpIdMerchantCurrencyForeign,
                active = _tmpActive
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query happen on both success and error
          // paths.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Runs the same query as listByPaymentMethod but keeps only the first row. With no ORDER BY, SQL
   * leaves unspecified which row comes first when several acquirer types share the payment method.
   */
  public override suspend fun getByPaymentMethod(paymentMethod: PaymentMethodEnum): AcquirerDto? {
    val _sql: String = "SELECT * FROM Acquirer WHERE idPaymentMethod = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // One argument, so the pooled query was acquired with a size of 1.
    val _tmp: String? = enumsTypeConverter.fromPaymentMethodEnum(paymentMethod)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<AcquirerDto?> {
      public override fun call(): AcquirerDto? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor, "idAcquirerType")
          val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor, "idPaymentMethod")
          val _cursorIndexOfIdMerchantCurrencyNational: Int = getColumnIndexOrThrow(_cursor,
              "idMerchantCurrencyNational")
          val _cursorIndexOfIdMerchantCurrencyForeign: Int = getColumnIndexOrThrow(_cursor,
              "idMerchantCurrencyForeign")
          val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
          val _result: AcquirerDto?
          if (_cursor.moveToFirst()) {
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIdAcquirerType)
            }
            val _tmpAcquirerType: AcquirerTypeEnum? = enumsTypeConverter.toAcquirerTypeEnum(_tmp)
            if (_tmpAcquirerType == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AcquirerTypeEnum', but it was NULL.")
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdPaymentMethod)
            }
            val _tmpPaymentMethod: PaymentMethodEnum? = enumsTypeConverter.toPaymentMethodEnum(_tmp_1)
            if (_tmpPaymentMethod == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
            }
            val _tmpIdMerchantCurrencyNational: String?
            if (_cursor.isNull(_cursorIndexOfIdMerchantCurrencyNational)) {
              _tmpIdMerchantCurrencyNational = null
            } else {
              _tmpIdMerchantCurrencyNational = _cursor.getString(_cursorIndexOfIdMerchantCurrencyNational)
            }
            val _tmpIdMerchantCurrencyForeign: String?
            if (_cursor.isNull(_cursorIndexOfIdMerchantCurrencyForeign)) {
              _tmpIdMerchantCurrencyForeign = null
            } else {
              _tmpIdMerchantCurrencyForeign = _cursor.getString(_cursorIndexOfIdMerchantCurrencyForeign)
            }
            val _tmpActive: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive)
            _tmpActive = _tmp_2 != 0
            _result = AcquirerDto(
                acquirerType = _tmpAcquirerType,
                paymentMethod = _tmpPaymentMethod,
                idMerchantCurrencyNational = _tmpIdMerchantCurrencyNational,
                idMerchantCurrencyForeign = _tmpIdMerchantCurrencyForeign,
                active = _tmpActive
            )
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
   * Returns every row for the payment method; when nothing matches the result is an empty list,
   * never null.
   */
  public override suspend fun listByPaymentMethod(paymentMethod: PaymentMethodEnum): List<AcquirerDto> {
    val _sql: String = "SELECT * FROM Acquirer WHERE idPaymentMethod = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    val _tmp: String? = enumsTypeConverter.fromPaymentMethodEnum(paymentMethod)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<AcquirerDto>> {
      public override fun call(): List<AcquirerDto> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor, "idAcquirerType")
          val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor, "idPaymentMethod")
          val _cursorIndexOfIdMerchantCurrencyNational: Int = getColumnIndexOrThrow(_cursor,
              "idMerchantCurrencyNational")
          val _cursorIndexOfIdMerchantCurrencyForeign: Int = getColumnIndexOrThrow(_cursor,
              "idMerchantCurrencyForeign")
          val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
          // The list is pre-sized to the cursor's row count, so adding rows does not resize it.
          val _result: MutableList<AcquirerDto> = ArrayList<AcquirerDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while (_cursor.moveToNext()) {
            val _item: AcquirerDto
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIdAcquirerType)
            }
            val _tmpAcquirerType: AcquirerTypeEnum? = enumsTypeConverter.toAcquirerTypeEnum(_tmp)
            // A single row with a bad key throws and discards the rows already collected, so the
            // caller gets an exception instead of a partial list.
            if (_tmpAcquirerType == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AcquirerTypeEnum', but it was NULL.")
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdPaymentMethod)
            }
            val _tmpPaymentMethod: PaymentMethodEnum? = enumsTypeConverter.toPaymentMethodEnum(_tmp_1)
            if (_tmpPaymentMethod == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
            }
            val _tmpIdMerchantCurrencyNational: String?
            if (_cursor.isNull(_cursorIndexOfIdMerchantCurrencyNational)) {
              _tmpIdMerchantCurrencyNational = null
            } else {
              _tmpIdMerchantCurrencyNational = _cursor.getString(_cursorIndexOfIdMerchantCurrencyNational)
            }
            val _tmpIdMerchantCurrencyForeign: String?
            if (_cursor.isNull(_cursorIndexOfIdMerchantCurrencyForeign)) {
              _tmpIdMerchantCurrencyForeign = null
            } else {
              _tmpIdMerchantCurrencyForeign = _cursor.getString(_cursorIndexOfIdMerchantCurrencyForeign)
            }
            val _tmpActive: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive)
            _tmpActive = _tmp_2 != 0
            _item = AcquirerDto(
                acquirerType = _tmpAcquirerType,
                paymentMethod = _tmpPaymentMethod,
                idMerchantCurrencyNational = _tmpIdMerchantCurrencyNational,
                idMerchantCurrencyForeign = _tmpIdMerchantCurrencyForeign,
                active = _tmpActive
            )
            // Rows are added in the order the cursor returns them.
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
   * Reads the whole table; the query has no placeholders, so nothing is bound and the pooled query
   * is acquired with a size of 0.
   */
  public override suspend fun list(): List<AcquirerDto> {
    val _sql: String = "SELECT * FROM Acquirer"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Reads use the same cancellation and cursor cleanup as the filtered queries.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<List<AcquirerDto>> {
      public override fun call(): List<AcquirerDto> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor, "idAcquirerType")
          val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor, "idPaymentMethod")
          val _cursorIndexOfIdMerchantCurrencyNational: Int = getColumnIndexOrThrow(_cursor,
              "idMerchantCurrencyNational")
          val _cursorIndexOfIdMerchantCurrencyForeign: Int = getColumnIndexOrThrow(_cursor,
              "idMerchantCurrencyForeign")
          val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
          // An empty table gives an empty list with capacity 0.
          val _result: MutableList<AcquirerDto> = ArrayList<AcquirerDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AcquirerDto
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIdAcquirerType)
            }
            val _tmpAcquirerType: AcquirerTypeEnum? = enumsTypeConverter.toAcquirerTypeEnum(_tmp)
            if (_tmpAcquirerType == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AcquirerTypeEnum', but it was NULL.")
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdPaymentMethod)
            }
            val _tmpPaymentMethod: PaymentMethodEnum? = enumsTypeConverter.toPaymentMethodEnum(_tmp_1)
            if (_tmpPaymentMethod == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
            }
            val _tmpIdMerchantCurrencyNational: String?
            if (_cursor.isNull(_cursorIndexOfIdMerchantCurrencyNational)) {
              _tmpIdMerchantCurrencyNational = null
            } else {
              _tmpIdMerchantCurrencyNational = _cursor.getString(_cursorIndexOfIdMerchantCurrencyNational)
            }
            val _tmpIdMerchantCurrencyForeign: String?
            if (_cursor.isNull(_cursorIndexOfIdMerchantCurrencyForeign)) {
              _tmpIdMerchantCurrencyForeign = null
            } else {
              _tmpIdMerchantCurrencyForeign = _cursor.getString(_cursorIndexOfIdMerchantCurrencyForeign)
            }
            val _tmpActive: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfActive)
            _tmpActive = _tmp_2 != 0
            _item = AcquirerDto(
                acquirerType = _tmpAcquirerType,
                paymentMethod = _tmpPaymentMethod,
                idMerchantCurrencyNational = _tmpIdMerchantCurrencyNational,
                idMerchantCurrencyForeign = _tmpIdMerchantCurrencyForeign,
                active = _tmpActive
            )
            // Each mapped row is appended; a failure in mapping stops the loop and the finally
            // block still closes the cursor.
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
   * No outside converters are needed because the class builds its own EnumsTypeConverter, so the
   * list is always empty.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
