/*
 * Stores BankAccountDto rows in the BankAccount table of a RoomDatabase and reads them back.
 * Writes go through three entity adapters (insert, delete by id, update by id) and two shared
 * statements (clear the table, delete one id). Each write runs in its own transaction through
 * CoroutinesRoom.execute, so a failing call leaves no partial change. Reads bind their arguments
 * into a pooled RoomSQLiteQuery, run it with a cancellation signal, and turn every row into a DTO
 * through __readBankAccountDto. All adapters and the reader share the one EnumsTypeConverter
 * field, so the enum text written by bind is the text the reader decodes.
 */
package com.jalvovia.core.android.library.core.features.bank_account.`data`.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.bank_account.`data`.datasource.database.dto.BankAccountDto
import java.util.concurrent.Callable

/**
 * Implements BankAccountDao over a RoomDatabase. Enum columns are stored as their ids through
 * EnumsTypeConverter, and active as 1 or 0.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class BankAccountDao_Impl(
  __db: RoomDatabase,
) : BankAccountDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every add call; the adapters below are likewise created once
   * per DAO instance.
   */
  private val __insertionAdapterOfBankAccountDto: EntityInsertionAdapter<BankAccountDto>

  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  private val __deletionAdapterOfBankAccountDto: EntityDeletionOrUpdateAdapter<BankAccountDto>

  private val __updateAdapterOfBankAccountDto: EntityDeletionOrUpdateAdapter<BankAccountDto>

  /**
   * A shared statement hands out one compiled statement through acquire, and every acquire must be
   * paired with release, which the finally blocks below guarantee.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfBankAccountDto = object : EntityInsertionAdapter<BankAccountDto>(__db) {
      // OnConflictStrategy.ABORT: inserting an id that is already stored fails.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `BankAccount` (`id`,`idBank`,`idBankAccountType`,`idCurrency`,`accountNumber`,`accountNumberCci`,`active`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BankAccountDto) {
        statement.bindString(1, entity.id)
        // A null string from the converter binds SQL NULL, but the reader throws when this column
        // decodes to null, so every enum column must round-trip through the converter to a
        // non-null value.
        val _tmp: String? = __enumsTypeConverter.fromBankEnum(entity.bank)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        val _tmp_1: String? = __enumsTypeConverter.fromBankAccountTypeEnum(entity.bankAccountType)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp_1)
        }
        val _tmp_2: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp_2)
        }
        statement.bindString(5, entity.number)
        statement.bindString(6, entity.numberCci)
        // listByActive binds the same 1/0 encoding, so the two places must change together.
        val _tmp_3: Int = if (entity.active) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
      }
    }
    this.__deletionAdapterOfBankAccountDto = object :
        EntityDeletionOrUpdateAdapter<BankAccountDto>(__db) {
      // Rows are matched by the primary key alone.
      protected override fun createQuery(): String = "DELETE FROM `BankAccount` WHERE `id` = ?"

      // Only the id is bound, so the other fields of the passed DTO are ignored and a stale copy
      // still deletes the row.
      protected override fun bind(statement: SupportSQLiteStatement, entity: BankAccountDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfBankAccountDto = object :
        EntityDeletionOrUpdateAdapter<BankAccountDto>(__db) {
      // OR REPLACE means that if the new values collide with a uniqueness constraint on another
      // row, SQLite deletes that row instead of failing. An entity whose id is not stored changes
      // nothing, because update never inserts.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `BankAccount` SET `id` = ?,`idBank` = ?,`idBankAccountType` = ?,`idCurrency` = ?,`accountNumber` = ?,`accountNumberCci` = ?,`active` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BankAccountDto) {
        statement.bindString(1, entity.id)
        val _tmp: String? = __enumsTypeConverter.fromBankEnum(entity.bank)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        val _tmp_1: String? = __enumsTypeConverter.fromBankAccountTypeEnum(entity.bankAccountType)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp_1)
        }
        val _tmp_2: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp_2)
        }
        statement.bindString(5, entity.number)
        statement.bindString(6, entity.numberCci)
        val _tmp_3: Int = if (entity.active) 1 else 0
        statement.bindLong(7, _tmp_3.toLong())
        // Parameter 8 fills the WHERE clause with the same id as parameter 1.
        statement.bindString(8, entity.id)
      }
    }
    // Empties the whole table in one statement.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM BankAccount"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = " DELETE FROM BankAccount WHERE id = ? "
    }
  }

  /**
   * Deletes all given entities in one transaction. handleMultiple runs the statement once per
   * entity and its affected-row count is dropped, so ids that are not stored pass silently.
   */
  public override suspend fun delete(bankAccounts: Array<out BankAccountDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The begin, setSuccessful, end order matters: if handleMultiple throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row of this call.
      __db.beginTransaction()
      try {
        __deletionAdapterOfBankAccountDto.handleMultiple(bankAccounts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Each DTO is matched by its own id. When no row matches, the call still succeeds without error.
   */
  public override suspend fun update(vararg bankAccounts: BankAccountDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfBankAccountDto.handleMultiple(bankAccounts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Worked case: add(a, b) where b's id is already stored makes the second insert abort with an
   * exception. The transaction is then not marked successful, so a is rolled back too and the
   * exception reaches the caller.
   */
  public override suspend fun add(vararg bankAccounts: BankAccountDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBankAccountDto.insert(bankAccounts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // is returned even when the delete throws.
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
   * An unknown id deletes nothing and raises no error.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // The statement has a single placeholder, so index 1 is the only argument.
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
   * Returns all rows in whatever order SQLite yields, since the query has no ORDER BY. An empty
   * table gives an empty list.
   */
  public override suspend fun list(): List<BankAccountDto> {
    val _sql: String = " SELECT * FROM BankAccount "
    // 0 is the number of bound arguments; the query object comes from a pool and must be released.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<BankAccountDto>> {
      public override fun call(): List<BankAccountDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // getCount sizes the list up front so it does not regrow while rows are added.
          val _result: MutableList<BankAccountDto> = ArrayList<BankAccountDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            _result.add(__readBankAccountDto(_cursor))
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query both sit in finally, so a row that
          // fails to decode still frees them.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Example: listByActive(true) binds 1 and returns only rows stored with active = 1;
   * listByActive(false) binds 0.
   */
  public override suspend fun listByActive(active: Boolean): List<BankAccountDto> {
    val _sql: String = " SELECT * FROM BankAccount WHERE active = ? "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    val _tmp: Int = if (active) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<BankAccountDto>> {
      public override fun call(): List<BankAccountDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: MutableList<BankAccountDto> = ArrayList<BankAccountDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            _result.add(__readBankAccountDto(_cursor))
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
   * moveToFirst reads at most one row, and no match yields null rather than an exception.
   */
  public override suspend fun getById(id: String): BankAccountDto? {
    val _sql: String = " SELECT * FROM BankAccount WHERE id = ? "
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<BankAccountDto?> {
      public override fun call(): BankAccountDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: BankAccountDto?
          if (_cursor.moveToFirst()) {
            _result = __readBankAccountDto(_cursor)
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
   * Reads the row under the cursor. Columns are looked up by name, so the column order of
   * SELECT * does not matter.
   */
  private fun __readBankAccountDto(_cursor: Cursor): BankAccountDto {
    // This runs once per row, so the seven lookups repeat each time. getColumnIndexOrThrow throws
    // if the result lacks a named column.
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
    val _cursorIndexOfBankAccountType: Int = getColumnIndexOrThrow(_cursor, "idBankAccountType")
    val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
    val _cursorIndexOfNumber: Int = getColumnIndexOrThrow(_cursor, "accountNumber")
    val _cursorIndexOfNumberCci: Int = getColumnIndexOrThrow(_cursor, "accountNumberCci")
    val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
    val _tmpId: String
    _tmpId = _cursor.getString(_cursorIndexOfId)
    val _tmpBank: BankEnum
    val _tmp: String?
    if (_cursor.isNull(_cursorIndexOfBank)) {
      _tmp = null
    } else {
      _tmp = _cursor.getString(_cursorIndexOfBank)
    }
    val _tmp_1: BankEnum? = __enumsTypeConverter.toBankEnum(_tmp)
    if (_tmp_1 == null) {
      error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.BankEnum', but it was NULL.")
    } else {
      _tmpBank = _tmp_1
    }
    val _tmpBankAccountType: BankAccountTypeEnum
    val _tmp_2: String?
    if (_cursor.isNull(_cursorIndexOfBankAccountType)) {
      _tmp_2 = null
    } else {
      _tmp_2 = _cursor.getString(_cursorIndexOfBankAccountType)
    }
    val _tmp_3: BankAccountTypeEnum? = __enumsTypeConverter.toBankAccountTypeEnum(_tmp_2)
    if (_tmp_3 == null) {
      error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.BankAccountTypeEnum', but it was NULL.")
    } else {
      _tmpBankAccountType = _tmp_3
    }
    val _tmpCurrency: CurrencyEnum
    val _tmp_4: String?
    if (_cursor.isNull(_cursorIndexOfCurrency)) {
      _tmp_4 = null
    } else {
      _tmp_4 = _cursor.getString(_cursorIndexOfCurrency)
    }
    val _tmp_5: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_4)
    if (_tmp_5 == null) {
      error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
    } else {
      _tmpCurrency = _tmp_5
    }
    val _tmpNumber: String
    _tmpNumber = _cursor.getString(_cursorIndexOfNumber)
    val _tmpNumberCci: String
    _tmpNumberCci = _cursor.getString(_cursorIndexOfNumberCci)
    val _tmpActive: Boolean
    val _tmp_6: Int
    _tmp_6 = _cursor.getInt(_cursorIndexOfActive)
    // Any nonzero value reads as true (2 gives true), and only 0 reads as false.
    _tmpActive = _tmp_6 != 0
    // Arguments go in constructor order: id, bank, type, currency, number, numberCci, active.
    // number and numberCci are both String, so a swap between them would not be caught.
    return BankAccountDto(_tmpId, _tmpBank, _tmpBankAccountType, _tmpCurrency, _tmpNumber,
        _tmpNumberCci, _tmpActive)
  }

  public companion object {
    /**
     * EnumsTypeConverter is created by this class itself, so the database supplies none.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
