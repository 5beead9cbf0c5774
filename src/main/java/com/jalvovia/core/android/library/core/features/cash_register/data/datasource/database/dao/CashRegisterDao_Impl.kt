/*
 * Stores and reads cash register settings rows in the `CashRegister` table of a Room database,
 * implementing CashRegisterDao. Writes go through adapters and shared statements that the init
 * block builds once and every call reuses; each write runs inside its own explicit transaction
 * through CoroutinesRoom.execute. Reads bind their arguments before execute, then map each cursor
 * row back into a CashRegisterDto. The keypad size travels as a string through EnumsTypeConverter,
 * and every Boolean field is stored as the integer 1 or 0. The read paths depend on exactly those
 * encodings.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.KeypadSizeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterDto
import java.util.concurrent.Callable

/**
 * Takes the RoomDatabase that all adapters, shared statements and queries run against. Every
 * private field is assigned once, in the field initializer or in init, and never reassigned.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CashRegisterDao_Impl(
  __db: RoomDatabase,
) : CashRegisterDao {
  /**
   * Database handle used to open and close transactions and to run the cursor queries of the read
   * methods.
   */
  private val __db: RoomDatabase

  /**
   * Used by add. Its SQL is INSERT OR REPLACE, so a row that conflicts with an existing one on a
   * key or unique column replaces it rather than failing the insert.
   */
  private val __insertionAdapterOfCashRegisterDto: EntityInsertionAdapter<CashRegisterDto>

  /**
   * Converter shared by the bind and read paths. fromKeypadSizeEnum turns the enum into the stored
   * string, and toKeypadSizeEnum turns it back; a null from the read direction makes the read
   * methods throw.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Used by delete(cashRegisters). It matches rows by idDevice alone, so the entity's other fields
   * do not affect which row is removed.
   */
  private val __deletionAdapterOfCashRegisterDto: EntityDeletionOrUpdateAdapter<CashRegisterDto>

  /**
   * Used by update. It rewrites every column of the row whose idDevice equals the entity's
   * idDevice.
   */
  private val __updateAdapterOfCashRegisterDto: EntityDeletionOrUpdateAdapter<CashRegisterDto>

  /**
   * Statement that removes all rows. It is acquired and released around each call, so one compiled
   * statement is reused.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Statement that removes rows by device id. It is reused the same way, with idDevice bound at
   * index 1 on each call.
   */
  private val __preparedStmtOfDeleteByIdDevice: SharedSQLiteStatement

  /**
   * Builds each adapter and shared statement over the constructor's database. Each one only
   * prepares SQL; nothing touches the table until a DAO method runs.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfCashRegisterDto = object : EntityInsertionAdapter<CashRegisterDto>(__db) {
      // The eleven column names here must stay in the same order as the bind indices 1 to 11
      // below. Reordering one side alone writes values into the wrong columns.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CashRegister` (`idDevice`,`idKeypadSize`,`isCashRegisterOpen`,`idCashFlowCurrentGroupNational`,`idCashFlowCurrentGroupForeign`,`cashCurrentCurrencyNational`,`cashCurrentCurrencyForeign`,`addFastProduct`,`expressCommand`,`showProductsNotAvailable`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the eleven placeholders from one entity. For example, cashRegisterOpen = true binds
      // 1 at index 3, and a null idCashFlowCurrentGroupNational binds SQL NULL at index 4.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CashRegisterDto) {
        statement.bindString(1, entity.idDevice)
        // If the converter returns null, SQL NULL is stored. Any read of that row then fails,
        // because the read path requires a non-null KeypadSizeEnum.
        val _tmp: String? = __enumsTypeConverter.fromKeypadSizeEnum(entity.keypadSize)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        // Booleans are written as 1 or 0. The readers treat any nonzero integer as true, so these
        // values round-trip exactly.
        val _tmp_1: Int = if (entity.cashRegisterOpen) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        if (entity.idCashFlowCurrentGroupNational == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.idCashFlowCurrentGroupNational)
        }
        if (entity.idCashFlowCurrentGroupForeign == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.idCashFlowCurrentGroupForeign)
        }
        // The two cash amounts are non-nullable Doubles and are bound directly, without a null
        // branch.
        statement.bindDouble(6, entity.cashCurrentCurrencyNational)
        statement.bindDouble(7, entity.cashCurrentCurrencyForeign)
        val _tmp_2: Int = if (entity.addFastProduct) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.expressCommand) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.showProductsNotAvailable) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.synced) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
      }
    }
    // The deletion adapter binds only the key. A DTO that matches no row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfCashRegisterDto = object : EntityDeletionOrUpdateAdapter<CashRegisterDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `CashRegister` WHERE `idDevice` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CashRegisterDto) {
        statement.bindString(1, entity.idDevice)
      }
    }
    this.__updateAdapterOfCashRegisterDto = object : EntityDeletionOrUpdateAdapter<CashRegisterDto>(__db) {
      // Has twelve placeholders: eleven in SET, in the same order as the insert, plus the WHERE
      // key at index 12. OR REPLACE makes a conflicting row be replaced instead of aborting the
      // update.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `CashRegister` SET `idDevice` = ?,`idKeypadSize` = ?,`isCashRegisterOpen` = ?,`idCashFlowCurrentGroupNational` = ?,`idCashFlowCurrentGroupForeign` = ?,`cashCurrentCurrencyNational` = ?,`cashCurrentCurrencyForeign` = ?,`addFastProduct` = ?,`expressCommand` = ?,`showProductsNotAvailable` = ?,`synced` = ? WHERE `idDevice` = ?"

      // Binds the same eleven values as the insert binding, then the key a second time for the
      // WHERE clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CashRegisterDto) {
        statement.bindString(1, entity.idDevice)
        val _tmp: String? = __enumsTypeConverter.fromKeypadSizeEnum(entity.keypadSize)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        val _tmp_1: Int = if (entity.cashRegisterOpen) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        if (entity.idCashFlowCurrentGroupNational == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.idCashFlowCurrentGroupNational)
        }
        if (entity.idCashFlowCurrentGroupForeign == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.idCashFlowCurrentGroupForeign)
        }
        statement.bindDouble(6, entity.cashCurrentCurrencyNational)
        statement.bindDouble(7, entity.cashCurrentCurrencyForeign)
        val _tmp_2: Int = if (entity.addFastProduct) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.expressCommand) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.showProductsNotAvailable) 1 else 0
        statement.bindLong(10, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.synced) 1 else 0
        statement.bindLong(11, _tmp_5.toLong())
        // Index 12 receives the same idDevice as index 1, so the row is matched and rewritten
        // under the key it already has. If no row has that idDevice, nothing changes, because an
        // UPDATE never inserts.
        statement.bindString(12, entity.idDevice)
      }
    }
    // Has no WHERE clause, so each run empties the whole table.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CashRegister"
    }
    // Removes every row whose idDevice equals the bound value. The statement takes exactly one
    // argument.
    this.__preparedStmtOfDeleteByIdDevice = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CashRegister WHERE idDevice = ?"
    }
  }

  /**
   * Inserts every DTO in the array inside one transaction, so all of them commit or none do.
   * setTransactionSuccessful is reached only if insert does not throw; otherwise endTransaction in
   * finally rolls back. An empty array opens and commits a transaction that changes nothing.
   */
  public override suspend fun add(cashRegisters: Array<out CashRegisterDto>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfCashRegisterDto.insert(cashRegisters)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Deletes each DTO by idDevice inside one transaction. handleMultiple runs the delete once per
   * element, and a failure on any element rolls back the earlier ones.
   */
  public override suspend fun delete(cashRegisters: Array<out CashRegisterDto>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __deletionAdapterOfCashRegisterDto.handleMultiple(cashRegisters)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Updates each DTO by its idDevice inside one transaction. It has the same all-or-nothing rule
   * as add and delete.
   */
  public override suspend fun update(cashRegisters: Array<out CashRegisterDto>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfCashRegisterDto.handleMultiple(cashRegisters)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Empties the table. The shared statement is acquired before the transaction and released in the
   * outer finally, so it goes back to the shared holder even when the delete or the commit throws.
   */
  public override suspend fun delete(): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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
  }

  /**
   * Removes the rows of one device. The id is bound before the transaction opens, and the
   * statement is released in the outer finally after the commit or rollback.
   */
  public override suspend fun deleteByIdDevice(idDevice: String): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdDevice.acquire()
        _stmt.bindString(1, idDevice)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteByIdDevice.release(_stmt)
        }
      }
    })
  }

  /**
   * Returns the row whose idDevice matches, or null if there is none. The query is built and bound
   * on the calling side, then run through execute with inTransaction false. The cancellation
   * signal is handed to execute so the coroutine's cancellation can reach the read.
   */
  public override suspend fun getByIdDevice(idDevice: String): CashRegisterDto? {
    val _sql: String = "SELECT * FROM CashRegister WHERE idDevice = ?"
    // Gets a pooled query sized for one argument. It is released in the finally block inside call,
    // after the cursor closes.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idDevice)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CashRegisterDto?> {
      public override fun call(): CashRegisterDto? {
        // Runs the bound query without copying the cursor and passes no cancellation signal to the
        // query call itself.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once per cursor. getColumnIndexOrThrow throws
          // if a column is missing, so renaming a column in the table breaks every read method at
          // run time.
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfKeypadSize: Int = getColumnIndexOrThrow(_cursor, "idKeypadSize")
          val _cursorIndexOfCashRegisterOpen: Int = getColumnIndexOrThrow(_cursor,
              "isCashRegisterOpen")
          val _cursorIndexOfIdCashFlowCurrentGroupNational: Int =
              getColumnIndexOrThrow(_cursor, "idCashFlowCurrentGroupNational")
          val _cursorIndexOfIdCashFlowCurrentGroupForeign: Int =
              getColumnIndexOrThrow(_cursor, "idCashFlowCurrentGroupForeign")
          val _cursorIndexOfCashCurrentCurrencyNational: Int =
              getColumnIndexOrThrow(_cursor, "cashCurrentCurrencyNational")
          val _cursorIndexOfCashCurrentCurrencyForeign: Int =
              getColumnIndexOrThrow(_cursor, "cashCurrentCurrencyForeign")
          val _cursorIndexOfAddFastProduct: Int = getColumnIndexOrThrow(_cursor,
              "addFastProduct")
          val _cursorIndexOfExpressCommand: Int = getColumnIndexOrThrow(_cursor,
              "expressCommand")
          val _cursorIndexOfShowProductsNotAvailable: Int =
              getColumnIndexOrThrow(_cursor, "showProductsNotAvailable")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          val _result: CashRegisterDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpKeypadSize: KeypadSizeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfKeypadSize)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKeypadSize)
            }
            val _tmp_1: KeypadSizeEnum? = __enumsTypeConverter.toKeypadSizeEnum(_tmp)
            // error throws IllegalStateException, aborting the whole read whenever the converter
            // yields null, for example when the stored column is NULL.
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadSizeEnum', but it was NULL.")
            } else {
              _tmpKeypadSize = _tmp_1
            }
            val _tmpCashRegisterOpen: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfCashRegisterOpen)
            // Any nonzero integer reads as true. For example, a stored 1 gives true and a stored 0
            // gives false.
            _tmpCashRegisterOpen = _tmp_2 != 0
            val _tmpIdCashFlowCurrentGroupNational: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowCurrentGroupNational)) {
              _tmpIdCashFlowCurrentGroupNational = null
            } else {
              _tmpIdCashFlowCurrentGroupNational = _cursor.getString(_cursorIndexOfIdCashFlowCurrentGroupNational)
            }
            val _tmpIdCashFlowCurrentGroupForeign: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowCurrentGroupForeign)) {
              _tmpIdCashFlowCurrentGroupForeign = null
            } else {
              _tmpIdCashFlowCurrentGroupForeign = _cursor.getString(_cursorIndexOfIdCashFlowCurrentGroupForeign)
            }
            val _tmpCashCurrentCurrencyNational: Double
            _tmpCashCurrentCurrencyNational = _cursor.getDouble(_cursorIndexOfCashCurrentCurrencyNational)
            val _tmpCashCurrentCurrencyForeign: Double
            _tmpCashCurrentCurrencyForeign = _cursor.getDouble(_cursorIndexOfCashCurrentCurrencyForeign)
            val _tmpAddFastProduct: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfAddFastProduct)
            _tmpAddFastProduct = _tmp_3 != 0
            val _tmpExpressCommand: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfExpressCommand)
            _tmpExpressCommand = _tmp_4 != 0
            val _tmpShowProductsNotAvailable: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowProductsNotAvailable)
            _tmpShowProductsNotAvailable = _tmp_5 != 0
            val _tmpSynced: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_6 != 0
            // Arguments are positional, so this order must match CashRegisterDto's constructor
            // parameters exactly.
            _result = CashRegisterDto(_tmpIdDevice, _tmpKeypadSize, _tmpCashRegisterOpen,
                _tmpIdCashFlowCurrentGroupNational, _tmpIdCashFlowCurrentGroupForeign,
                _tmpCashCurrentCurrencyNational, _tmpCashCurrentCurrencyForeign, _tmpAddFastProduct,
                _tmpExpressCommand, _tmpShowProductsNotAvailable, _tmpSynced)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and returning the pooled query both happen in finally, so they run
          // on the error path as well.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row in the table. The SQL has no ORDER BY, so list order is whatever SQLite
   * returns.
   */
  public override suspend fun list(): List<CashRegisterDto> {
    val _sql: String = "SELECT * FROM CashRegister"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // This read runs with inTransaction false and receives the cancellation signal, in the same
    // pattern as getByIdDevice.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CashRegisterDto>> {
      public override fun call(): List<CashRegisterDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfKeypadSize: Int = getColumnIndexOrThrow(_cursor, "idKeypadSize")
          val _cursorIndexOfCashRegisterOpen: Int = getColumnIndexOrThrow(_cursor,
              "isCashRegisterOpen")
          val _cursorIndexOfIdCashFlowCurrentGroupNational: Int =
              getColumnIndexOrThrow(_cursor, "idCashFlowCurrentGroupNational")
          val _cursorIndexOfIdCashFlowCurrentGroupForeign: Int =
              getColumnIndexOrThrow(_cursor, "idCashFlowCurrentGroupForeign")
          val _cursorIndexOfCashCurrentCurrencyNational: Int =
              getColumnIndexOrThrow(_cursor, "cashCurrentCurrencyNational")
          val _cursorIndexOfCashCurrentCurrencyForeign: Int =
              getColumnIndexOrThrow(_cursor, "cashCurrentCurrencyForeign")
          val _cursorIndexOfAddFastProduct: Int = getColumnIndexOrThrow(_cursor,
              "addFastProduct")
          val _cursorIndexOfExpressCommand: Int = getColumnIndexOrThrow(_cursor,
              "expressCommand")
          val _cursorIndexOfShowProductsNotAvailable: Int =
              getColumnIndexOrThrow(_cursor, "showProductsNotAvailable")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          // The list is pre-sized from the cursor's row count, which avoids regrowing it during
          // the loop.
          val _result: MutableList<CashRegisterDto> = ArrayList<CashRegisterDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row once. An empty
          // table yields an empty list.
          while (_cursor.moveToNext()) {
            val _item: CashRegisterDto
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpKeypadSize: KeypadSizeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfKeypadSize)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKeypadSize)
            }
            val _tmp_1: KeypadSizeEnum? = __enumsTypeConverter.toKeypadSizeEnum(_tmp)
            // A single row whose keypad size converts to null aborts the whole call, and the rows
            // mapped so far are discarded.
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadSizeEnum', but it was NULL.")
            } else {
              _tmpKeypadSize = _tmp_1
            }
            val _tmpCashRegisterOpen: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfCashRegisterOpen)
            // A nonzero stored integer reads as true and zero as false, the same rule as the
            // single-row read.
            _tmpCashRegisterOpen = _tmp_2 != 0
            val _tmpIdCashFlowCurrentGroupNational: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowCurrentGroupNational)) {
              _tmpIdCashFlowCurrentGroupNational = null
            } else {
              _tmpIdCashFlowCurrentGroupNational = _cursor.getString(_cursorIndexOfIdCashFlowCurrentGroupNational)
            }
            val _tmpIdCashFlowCurrentGroupForeign: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowCurrentGroupForeign)) {
              _tmpIdCashFlowCurrentGroupForeign = null
            } else {
              _tmpIdCashFlowCurrentGroupForeign = _cursor.getString(_cursorIndexOfIdCashFlowCurrentGroupForeign)
            }
            val _tmpCashCurrentCurrencyNational: Double
            _tmpCashCurrentCurrencyNational = _cursor.getDouble(_cursorIndexOfCashCurrentCurrencyNational)
            val _tmpCashCurrentCurrencyForeign: Double
            _tmpCashCurrentCurrencyForeign = _cursor.getDouble(_cursorIndexOfCashCurrentCurrencyForeign)
            val _tmpAddFastProduct: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfAddFastProduct)
            _tmpAddFastProduct = _tmp_3 != 0
            val _tmpExpressCommand: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfExpressCommand)
            _tmpExpressCommand = _tmp_4 != 0
            val _tmpShowProductsNotAvailable: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowProductsNotAvailable)
            _tmpShowProductsNotAvailable = _tmp_5 != 0
            val _tmpSynced: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_6 != 0
            // The arguments follow the same positional order that the CashRegisterDto constructor
            // expects.
            _item = CashRegisterDto(_tmpIdDevice, _tmpKeypadSize, _tmpCashRegisterOpen,
                _tmpIdCashFlowCurrentGroupNational, _tmpIdCashFlowCurrentGroupForeign,
                _tmpCashCurrentCurrencyNational, _tmpCashCurrentCurrencyForeign, _tmpAddFastProduct,
                _tmpExpressCommand, _tmpShowProductsNotAvailable, _tmpSynced)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor and the pooled query are freed even if mapping throws partway through the
          // rows.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the rows of one device whose synced flag matches. The flag is compared as an integer,
   * so it matches the 1 and 0 that the insert and update bindings store.
   */
  public override suspend fun listByIdDeviceAndSynced(idDevice: String, synced: Boolean):
      List<CashRegisterDto> {
    val _sql: String = "SELECT * FROM CashRegister WHERE idDevice = ? AND synced = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idDevice)
    _argIndex = 2
    // Encodes the flag the same way the write bindings do. For example, synced = false binds 0 and
    // matches only rows written with synced = false.
    val _tmp: Int = if (synced) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    // The query has two arguments and both are bound before execute, so the Callable only runs the
    // prepared query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CashRegisterDto>> {
      public override fun call(): List<CashRegisterDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfKeypadSize: Int = getColumnIndexOrThrow(_cursor, "idKeypadSize")
          val _cursorIndexOfCashRegisterOpen: Int = getColumnIndexOrThrow(_cursor,
              "isCashRegisterOpen")
          val _cursorIndexOfIdCashFlowCurrentGroupNational: Int =
              getColumnIndexOrThrow(_cursor, "idCashFlowCurrentGroupNational")
          val _cursorIndexOfIdCashFlowCurrentGroupForeign: Int =
              getColumnIndexOrThrow(_cursor, "idCashFlowCurrentGroupForeign")
          val _cursorIndexOfCashCurrentCurrencyNational: Int =
              getColumnIndexOrThrow(_cursor, "cashCurrentCurrencyNational")
          val _cursorIndexOfCashCurrentCurrencyForeign: Int =
              getColumnIndexOrThrow(_cursor, "cashCurrentCurrencyForeign")
          val _cursorIndexOfAddFastProduct: Int = getColumnIndexOrThrow(_cursor,
              "addFastProduct")
          val _cursorIndexOfExpressCommand: Int = getColumnIndexOrThrow(_cursor,
              "expressCommand")
          val _cursorIndexOfShowProductsNotAvailable: Int =
              getColumnIndexOrThrow(_cursor, "showProductsNotAvailable")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          val _result: MutableList<CashRegisterDto> = ArrayList<CashRegisterDto>(_cursor.getCount())
          // Each matching row is mapped independently and appended, and no matching rows gives an
          // empty list.
          while (_cursor.moveToNext()) {
            val _item: CashRegisterDto
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpKeypadSize: KeypadSizeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfKeypadSize)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfKeypadSize)
            }
            // The converter result must be non-null here as well, or the whole listing fails with
            // IllegalStateException.
            val _tmp_1: KeypadSizeEnum? = __enumsTypeConverter.toKeypadSizeEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadSizeEnum', but it was NULL.")
            } else {
              _tmpKeypadSize = _tmp_1
            }
            val _tmpCashRegisterOpen: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfCashRegisterOpen)
            // Each flag column is decoded with the same nonzero-is-true rule used by the other
            // read methods.
            _tmpCashRegisterOpen = _tmp_2 != 0
            val _tmpIdCashFlowCurrentGroupNational: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowCurrentGroupNational)) {
              _tmpIdCashFlowCurrentGroupNational = null
            } else {
              _tmpIdCashFlowCurrentGroupNational = _cursor.getString(_cursorIndexOfIdCashFlowCurrentGroupNational)
            }
            val _tmpIdCashFlowCurrentGroupForeign: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowCurrentGroupForeign)) {
              _tmpIdCashFlowCurrentGroupForeign = null
            } else {
              _tmpIdCashFlowCurrentGroupForeign = _cursor.getString(_cursorIndexOfIdCashFlowCurrentGroupForeign)
            }
            val _tmpCashCurrentCurrencyNational: Double
            _tmpCashCurrentCurrencyNational = _cursor.getDouble(_cursorIndexOfCashCurrentCurrencyNational)
            val _tmpCashCurrentCurrencyForeign: Double
            _tmpCashCurrentCurrencyForeign = _cursor.getDouble(_cursorIndexOfCashCurrentCurrencyForeign)
            val _tmpAddFastProduct: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfAddFastProduct)
            _tmpAddFastProduct = _tmp_3 != 0
            val _tmpExpressCommand: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfExpressCommand)
            _tmpExpressCommand = _tmp_4 != 0
            val _tmpShowProductsNotAvailable: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfShowProductsNotAvailable)
            _tmpShowProductsNotAvailable = _tmp_5 != 0
            val _tmpSynced: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_6 != 0
            // This DTO construction relies on the same positional argument order as the other two
            // readers.
            _item = CashRegisterDto(_tmpIdDevice, _tmpKeypadSize, _tmpCashRegisterOpen,
                _tmpIdCashFlowCurrentGroupNational, _tmpIdCashFlowCurrentGroupForeign,
                _tmpCashCurrentCurrencyNational, _tmpCashCurrentCurrencyForeign, _tmpAddFastProduct,
                _tmpExpressCommand, _tmpShowProductsNotAvailable, _tmpSynced)
            _result.add(_item)
          }
          return _result
        } finally {
          // Cleanup runs in finally, as in the other read methods, so the pooled query is always
          // released.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * getRequiredConverters returns an empty list. The EnumsTypeConverter this class uses is
   * constructed directly in its own field rather than requested from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
