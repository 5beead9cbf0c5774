/*
 * Stores and reads cash register balance records in the SQLite table CashRegisterBalance through
 * Room, behind the CashRegisterBalanceDao interface. The constructor builds insert, delete and
 * update adapters and three shared statements once. Each write method opens a transaction, runs
 * its statement, marks success and ends the transaction, so a failure part way through rolls back
 * everything that method wrote. Read methods bind their arguments into a pooled query, run it
 * through CoroutinesRoom and turn each cursor row into a CashRegisterBalanceDto. Readers and
 * writers share the same two converter instances, so currency and dates go through the same
 * conversions both ways. The column order in every INSERT and UPDATE text must match the bind
 * indices, and the DTO constructor calls must follow the DTO's parameter order.
 */
package com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dao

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
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.cash_register.data.datasource.database.dto.CashRegisterBalanceDto
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * Implements CashRegisterBalanceDao on the RoomDatabase passed in. Every transaction, shared
 * statement and query below runs against that one __db, so all reads and writes of this table
 * through the DAO go to the same database.
 */
@Suppress("UNCHECKED_CAST")
public class CashRegisterBalanceDao_Impl(
  private val __db: RoomDatabase,
) : CashRegisterBalanceDao {
  /**
   * Converts CurrencyEnum to and from the String kept in the idCurrency column. The insert and
   * update binds, the currency filters and all five row readers use this one instance, so a value
   * written by add comes back through the matching reverse call.
   */
  private val __enumsTypeConverter = EnumsTypeConverter()

  /**
   * Converts java.util.Date to and from the Long kept in the openDate and closeDate columns. Both
   * directions accept null, and readers pass a null Long straight through, so a missing date stays
   * missing after a round trip.
   */
  private val __ariTypeConverters = AriTypeConverters()

  /**
   * Writes whole DTOs with INSERT OR REPLACE, binding all 31 columns per object. Both add
   * overloads use it, so adding never fails on an existing id; it overwrites that row instead.
   */
  private val __insertionAdapterOfCashRegisterBalanceDto: EntityInsertionAdapter<CashRegisterBalanceDto>

  /**
   * Deletes rows by the DTO's id alone; every other field of the object passed to delete is
   * ignored when choosing the row.
   */
  private val __deletionAdapterOfCashRegisterBalanceDto: EntityDeletionOrUpdateAdapter<CashRegisterBalanceDto>

  /**
   * Rewrites every column of the row whose id equals the DTO's id. Used only by update, one
   * statement run per DTO.
   */
  private val __updateAdapterOfCashRegisterBalanceDto: EntityDeletionOrUpdateAdapter<CashRegisterBalanceDto>

  /**
   * Statement that empties the whole table; shared so repeated calls to delete() can reuse the
   * compiled statement instead of building a new one each time.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Statement that removes a single row by id, bound fresh on each deleteById call.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Statement that changes only the synced flag of one row, leaving every other column as it was.
   */
  private val __preparedStmtOfUpdateSynced: SharedSQLiteStatement

  /**
   * Builds the adapters and shared statements from their SQL text and bind rules. Room compiles a
   * statement when it is first acquired, so this block only stores the recipes, and every write
   * method depends on it having run first.
   */
  init {
    this.__insertionAdapterOfCashRegisterBalanceDto = object :
        EntityInsertionAdapter<CashRegisterBalanceDto>(__db) {
      // Column list and placeholders both count 31, and position n in the list is filled by bind
      // index n below. With SQLite REPLACE, adding a DTO with id "A" while a row "A" exists
      // removes the old row and writes the new one, so every column, synced included, takes the
      // new object's values.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `CashRegisterBalance` (`id`,`idDevice`,`deviceName`,`idEstablishment`,`establishmentName`,`idCurrency`,`openDate`,`closeDate`,`totalSale`,`totalSaleCash`,`totalSaleCard`,`totalSaleQr`,`totalSaleThirdParty`,`totalSaleBankTransaction`,`totalSaleCreditNote`,`totalSaleCredit`,`totalSaleVoidCash`,`totalSaleVoidCard`,`totalSaleVoidQr`,`totalSaleVoidThirdParty`,`totalSaleVoidBankTransaction`,`totalSaleVoidCreditNote`,`totalSaleVoidCredit`,`cashRegisterOpen`,`cashRegisterClose`,`cashRegisterIncome`,`cashRegisterOutflow`,`cashRegisterVoid`,`cashRegisterIncomeSale`,`completed`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders 1 to 31 in the order of the column list above. Adding a column means
      // changing the SQL text, this method, the update adapter and all five readers together, or
      // values land in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CashRegisterBalanceDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idDevice)
        statement.bindString(3, entity.deviceName)
        statement.bindString(4, entity.idEstablishment)
        statement.bindString(5, entity.establishmentName)
        // The converter may return null for the currency; SQL NULL is then bound explicitly,
        // because bindString cannot take a null value. Readers later reject such a row at
        // checkNotNull, so a null here makes the row unreadable.
        val _tmp: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        // Dates are stored as Long values from the converter. For a record still open, with
        // openDate set and closeDate null, index 7 gets a number and index 8 gets SQL NULL, and
        // readers turn that back into a null closeDate.
        val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(entity.openDate)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        val _tmp_2: Long? = __ariTypeConverters.fromDateToLong(entity.closeDate)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2)
        }
        // The twenty-one amount fields are bound as REAL in column order, indexes 9 to 29, with no
        // rounding or conversion, so whatever double the DTO holds is what gets stored.
        statement.bindDouble(9, entity.totalSale)
        statement.bindDouble(10, entity.totalSaleCash)
        statement.bindDouble(11, entity.totalSaleCard)
        statement.bindDouble(12, entity.totalSaleQr)
        statement.bindDouble(13, entity.totalSaleThirdParty)
        statement.bindDouble(14, entity.totalSaleBankTransaction)
        statement.bindDouble(15, entity.totalSaleCreditNote)
        statement.bindDouble(16, entity.totalSaleCredit)
        statement.bindDouble(17, entity.totalSaleVoidCash)
        statement.bindDouble(18, entity.totalSaleVoidCard)
        statement.bindDouble(19, entity.totalSaleVoidQr)
        statement.bindDouble(20, entity.totalSaleVoidThirdParty)
        statement.bindDouble(21, entity.totalSaleVoidBankTransaction)
        statement.bindDouble(22, entity.totalSaleVoidCreditNote)
        statement.bindDouble(23, entity.totalSaleVoidCredit)
        statement.bindDouble(24, entity.cashRegisterOpen)
        statement.bindDouble(25, entity.cashRegisterClose)
        statement.bindDouble(26, entity.cashRegisterIncome)
        statement.bindDouble(27, entity.cashRegisterOutflow)
        statement.bindDouble(28, entity.cashRegisterVoid)
        statement.bindDouble(29, entity.cashRegisterIncomeSale)
        // Booleans are stored as integers: completed = true binds 1 and false binds 0. Readers
        // treat any non-zero value as true, and the completed and synced filters bind the same 1
        // or 0.
        val _tmp_3: Int = if (entity.completed) 1 else 0
        statement.bindLong(30, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.synced) 1 else 0
        statement.bindLong(31, _tmp_4.toLong())
      }
    }
    this.__deletionAdapterOfCashRegisterBalanceDto = object :
        EntityDeletionOrUpdateAdapter<CashRegisterBalanceDto>(__db) {
      // Only the primary key value is bound, so two DTOs with the same id but different amounts
      // delete the same row.
      protected override fun createQuery(): String = "DELETE FROM `CashRegisterBalance` WHERE `id` = ?"

      // Index 1 is the only placeholder in the DELETE text above, matching the id condition.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CashRegisterBalanceDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfCashRegisterBalanceDto = object :
        EntityDeletionOrUpdateAdapter<CashRegisterBalanceDto>(__db) {
      // There are 32 placeholders: 31 in SET, in the same order as the insert, and one more for
      // the WHERE id. OR ABORT makes a constraint violation cancel this statement. A DTO whose id
      // matches no row changes nothing and raises no error.
      protected override fun createQuery(): String = "UPDATE OR ABORT `CashRegisterBalance` SET `id` = ?,`idDevice` = ?,`deviceName` = ?,`idEstablishment` = ?,`establishmentName` = ?,`idCurrency` = ?,`openDate` = ?,`closeDate` = ?,`totalSale` = ?,`totalSaleCash` = ?,`totalSaleCard` = ?,`totalSaleQr` = ?,`totalSaleThirdParty` = ?,`totalSaleBankTransaction` = ?,`totalSaleCreditNote` = ?,`totalSaleCredit` = ?,`totalSaleVoidCash` = ?,`totalSaleVoidCard` = ?,`totalSaleVoidQr` = ?,`totalSaleVoidThirdParty` = ?,`totalSaleVoidBankTransaction` = ?,`totalSaleVoidCreditNote` = ?,`totalSaleVoidCredit` = ?,`cashRegisterOpen` = ?,`cashRegisterClose` = ?,`cashRegisterIncome` = ?,`cashRegisterOutflow` = ?,`cashRegisterVoid` = ?,`cashRegisterIncomeSale` = ?,`completed` = ?,`synced` = ? WHERE `id` = ?"

      // Indexes 1 to 31 mirror the insert binding exactly, including the null handling for
      // currency and dates; keep the two methods in step when columns change.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CashRegisterBalanceDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idDevice)
        statement.bindString(3, entity.deviceName)
        statement.bindString(4, entity.idEstablishment)
        statement.bindString(5, entity.establishmentName)
        val _tmp: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(entity.openDate)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
        val _tmp_2: Long? = __ariTypeConverters.fromDateToLong(entity.closeDate)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2)
        }
        statement.bindDouble(9, entity.totalSale)
        statement.bindDouble(10, entity.totalSaleCash)
        statement.bindDouble(11, entity.totalSaleCard)
        statement.bindDouble(12, entity.totalSaleQr)
        statement.bindDouble(13, entity.totalSaleThirdParty)
        statement.bindDouble(14, entity.totalSaleBankTransaction)
        statement.bindDouble(15, entity.totalSaleCreditNote)
        statement.bindDouble(16, entity.totalSaleCredit)
        statement.bindDouble(17, entity.totalSaleVoidCash)
        statement.bindDouble(18, entity.totalSaleVoidCard)
        statement.bindDouble(19, entity.totalSaleVoidQr)
        statement.bindDouble(20, entity.totalSaleVoidThirdParty)
        statement.bindDouble(21, entity.totalSaleVoidBankTransaction)
        statement.bindDouble(22, entity.totalSaleVoidCreditNote)
        statement.bindDouble(23, entity.totalSaleVoidCredit)
        statement.bindDouble(24, entity.cashRegisterOpen)
        statement.bindDouble(25, entity.cashRegisterClose)
        statement.bindDouble(26, entity.cashRegisterIncome)
        statement.bindDouble(27, entity.cashRegisterOutflow)
        statement.bindDouble(28, entity.cashRegisterVoid)
        statement.bindDouble(29, entity.cashRegisterIncomeSale)
        val _tmp_3: Int = if (entity.completed) 1 else 0
        statement.bindLong(30, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.synced) 1 else 0
        statement.bindLong(31, _tmp_4.toLong())
        // Index 32 fills the WHERE clause. Since index 1 also writes entity.id into the id column,
        // the row keeps its key and only the other 30 columns change.
        statement.bindString(32, entity.id)
      }
    }
    // The DELETE has no WHERE clause, so every row in the table is removed, whatever its completed
    // or synced state.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CashRegisterBalance"
        return _query
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The one placeholder is the id, bound by deleteById just before execution.
        val _query: String = "DELETE FROM CashRegisterBalance WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateSynced = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Placeholder 1 is the new synced value and placeholder 2 the row id; updateSynced binds
        // them in that order.
        val _query: String = "UPDATE CashRegisterBalance SET synced = ? WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * The true flag tells CoroutinesRoom the work writes inside a transaction, so Room runs the
   * callable on its transaction dispatcher and the suspend call returns once it has finished. All
   * given DTOs are inserted in one transaction: if the second of three fails, none of the three
   * stay stored.
   */
  public override suspend fun add(vararg cashRegisterBalances: CashRegisterBalanceDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // endTransaction commits only if setTransactionSuccessful ran first. An exception from
      // insert skips that call, and the finally block then rolls back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfCashRegisterBalanceDto.insert(cashRegisterBalances)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the vararg add, for callers holding a List. An empty list runs no insert, and the
   * transaction still opens and commits with nothing changed.
   */
  public override suspend fun add(cashRegisterBalances: List<CashRegisterBalanceDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCashRegisterBalanceDto.insert(cashRegisterBalances)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the DELETE once per DTO inside one transaction. A DTO whose id has no row
   * deletes nothing and does not stop the rest.
   */
  public override suspend fun delete(vararg cashRegisterBalances: CashRegisterBalanceDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The count of deleted rows from handleMultiple is dropped, so this method returns Unit
        // however many rows were removed.
        __deletionAdapterOfCashRegisterBalanceDto.handleMultiple(cashRegisterBalances)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Applies the full-row UPDATE to each DTO in turn inside one transaction. An exception on any of
   * them rolls back the updates already made in this call.
   */
  public override suspend fun update(vararg cashRegisterBalances: CashRegisterBalanceDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Each DTO is matched only by its id; DTOs with ids not in the table are passed over
        // without error.
        __updateAdapterOfCashRegisterBalanceDto.handleMultiple(cashRegisterBalances)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row in the table inside a write transaction, using the shared statement prepared
   * in init.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is held from here until release. The outer finally returns it even
      // when the transaction throws, so later calls to delete() can use it again.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete gives back the number of rows removed, which is not returned to
          // the caller.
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
   * Deletes at most one row, since id is the key used by the update and delete adapters. An id
   * with no row leaves the table unchanged.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // The id goes into the only placeholder, before the transaction starts.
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
        // Release happens whether or not the delete succeeded, so the statement is free for the
        // next deleteById.
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Changes only the synced flag of the row with the given id, leaving its amounts, dates and
   * completed flag as they were.
   */
  public override suspend fun updateSynced(id: String, synced: Boolean): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSynced.acquire()
      var _argIndex: Int = 1
      // synced is stored as 1 or 0 to match how the other methods read and write it. Binding order
      // follows the SQL: index 1 is the flag and index 2 the id. Swapping them would compare the
      // id column with 0 or 1 and match no row.
      val _tmp: Int = if (synced) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          // With no matching id, zero rows change and no error is raised.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateSynced.release(_stmt)
      }
    }
  })

  /**
   * Returns the row with the given id, or null if there is none. The query runs outside a
   * transaction (false flag). The cancellation signal is passed to CoroutinesRoom.execute so that
   * cancelling the calling coroutine can cut the read short.
   */
  public override suspend fun getById(id: String): CashRegisterBalanceDto? {
    val _sql: String = "SELECT * FROM CashRegisterBalance WHERE id = ?"
    // Takes a query object with one argument slot from Room's pool. It must go back through
    // release, which the finally block does after the cursor is read.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<CashRegisterBalanceDto?> {
      public override fun call(): CashRegisterBalanceDto? {
        // Runs the SELECT and returns a cursor over the matching rows. The cursor is closed in the
        // finally below.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are found by name once, before any row is read, because SELECT * does
          // not promise a column order. A column missing from the table makes this throw before
          // any row is built.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor, "idEstablishment")
          val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor, "establishmentName")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfOpenDate: Int = getColumnIndexOrThrow(_cursor, "openDate")
          val _cursorIndexOfCloseDate: Int = getColumnIndexOrThrow(_cursor, "closeDate")
          val _cursorIndexOfTotalSale: Int = getColumnIndexOrThrow(_cursor, "totalSale")
          val _cursorIndexOfTotalSaleCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleCash")
          val _cursorIndexOfTotalSaleCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleCard")
          val _cursorIndexOfTotalSaleQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleQr")
          val _cursorIndexOfTotalSaleThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleThirdParty")
          val _cursorIndexOfTotalSaleBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleBankTransaction")
          val _cursorIndexOfTotalSaleCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleCreditNote")
          val _cursorIndexOfTotalSaleCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleCredit")
          val _cursorIndexOfTotalSaleVoidCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCash")
          val _cursorIndexOfTotalSaleVoidCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCard")
          val _cursorIndexOfTotalSaleVoidQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidQr")
          val _cursorIndexOfTotalSaleVoidThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidThirdParty")
          val _cursorIndexOfTotalSaleVoidBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidBankTransaction")
          val _cursorIndexOfTotalSaleVoidCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCreditNote")
          val _cursorIndexOfTotalSaleVoidCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCredit")
          val _cursorIndexOfCashRegisterOpen: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOpen")
          val _cursorIndexOfCashRegisterClose: Int = getColumnIndexOrThrow(_cursor, "cashRegisterClose")
          val _cursorIndexOfCashRegisterIncome: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncome")
          val _cursorIndexOfCashRegisterOutflow: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOutflow")
          val _cursorIndexOfCashRegisterVoid: Int = getColumnIndexOrThrow(_cursor, "cashRegisterVoid")
          val _cursorIndexOfCashRegisterIncomeSale: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncomeSale")
          val _cursorIndexOfCompleted: Int = getColumnIndexOrThrow(_cursor, "completed")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          val _result: CashRegisterBalanceDto?
          if (_cursor.moveToFirst()) {
            // The five text columns are read as non-null Strings, and they go into the DTO just as
            // stored.
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpDeviceName: String
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpEstablishmentName: String
            _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // The DTO needs a currency. If the converter returns null, for a NULL column or any
            // other value it cannot map, checkNotNull throws IllegalStateException and the whole
            // read fails instead of returning a partial row.
            val _tmpIdCurrency: CurrencyEnum = checkNotNull(__enumsTypeConverter.toCurrencyEnum(_tmp)) {
              "Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL."
            }
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfOpenDate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfOpenDate)
            }
            // openDate and closeDate are Date? here, so unlike currency a null result is accepted
            // without a check.
            val _tmpOpenDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_1)
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCloseDate)
            }
            val _tmpCloseDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            val _tmpTotalSale: Double
            // The amount columns are read as doubles in the same order they were bound, so a total
            // stored as 12.5 comes back as 12.5.
            _tmpTotalSale = _cursor.getDouble(_cursorIndexOfTotalSale)
            val _tmpTotalSaleCash: Double
            _tmpTotalSaleCash = _cursor.getDouble(_cursorIndexOfTotalSaleCash)
            val _tmpTotalSaleCard: Double
            _tmpTotalSaleCard = _cursor.getDouble(_cursorIndexOfTotalSaleCard)
            val _tmpTotalSaleQr: Double
            _tmpTotalSaleQr = _cursor.getDouble(_cursorIndexOfTotalSaleQr)
            val _tmpTotalSaleThirdParty: Double
            _tmpTotalSaleThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleThirdParty)
            val _tmpTotalSaleBankTransaction: Double
            _tmpTotalSaleBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleBankTransaction)
            val _tmpTotalSaleCreditNote: Double
            _tmpTotalSaleCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleCreditNote)
            val _tmpTotalSaleCredit: Double
            _tmpTotalSaleCredit = _cursor.getDouble(_cursorIndexOfTotalSaleCredit)
            val _tmpTotalSaleVoidCash: Double
            _tmpTotalSaleVoidCash = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCash)
            val _tmpTotalSaleVoidCard: Double
            _tmpTotalSaleVoidCard = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCard)
            val _tmpTotalSaleVoidQr: Double
            _tmpTotalSaleVoidQr = _cursor.getDouble(_cursorIndexOfTotalSaleVoidQr)
            val _tmpTotalSaleVoidThirdParty: Double
            _tmpTotalSaleVoidThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleVoidThirdParty)
            val _tmpTotalSaleVoidBankTransaction: Double
            _tmpTotalSaleVoidBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleVoidBankTransaction)
            val _tmpTotalSaleVoidCreditNote: Double
            _tmpTotalSaleVoidCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCreditNote)
            val _tmpTotalSaleVoidCredit: Double
            _tmpTotalSaleVoidCredit = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCredit)
            val _tmpCashRegisterOpen: Double
            _tmpCashRegisterOpen = _cursor.getDouble(_cursorIndexOfCashRegisterOpen)
            val _tmpCashRegisterClose: Double
            _tmpCashRegisterClose = _cursor.getDouble(_cursorIndexOfCashRegisterClose)
            val _tmpCashRegisterIncome: Double
            _tmpCashRegisterIncome = _cursor.getDouble(_cursorIndexOfCashRegisterIncome)
            val _tmpCashRegisterOutflow: Double
            _tmpCashRegisterOutflow = _cursor.getDouble(_cursorIndexOfCashRegisterOutflow)
            val _tmpCashRegisterVoid: Double
            _tmpCashRegisterVoid = _cursor.getDouble(_cursorIndexOfCashRegisterVoid)
            val _tmpCashRegisterIncomeSale: Double
            _tmpCashRegisterIncomeSale = _cursor.getDouble(_cursorIndexOfCashRegisterIncomeSale)
            val _tmpCompleted: Boolean
            val _tmp_3: Int
            // completed is stored as an integer: 1 gives true, 0 gives false, and any other
            // non-zero value also gives true.
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted)
            _tmpCompleted = _tmp_3 != 0
            val _tmpSynced: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_4 != 0
            // Arguments go to the constructor by position, in the same order as the table columns.
            // Reordering the DTO's parameters without changing this call would put values into the
            // wrong fields without any error.
            _result = CashRegisterBalanceDto(_tmpId,_tmpIdDevice,_tmpDeviceName,_tmpIdEstablishment,_tmpEstablishmentName,_tmpIdCurrency,_tmpOpenDate,_tmpCloseDate,_tmpTotalSale,_tmpTotalSaleCash,_tmpTotalSaleCard,_tmpTotalSaleQr,_tmpTotalSaleThirdParty,_tmpTotalSaleBankTransaction,_tmpTotalSaleCreditNote,_tmpTotalSaleCredit,_tmpTotalSaleVoidCash,_tmpTotalSaleVoidCard,_tmpTotalSaleVoidQr,_tmpTotalSaleVoidThirdParty,_tmpTotalSaleVoidBankTransaction,_tmpTotalSaleVoidCreditNote,_tmpTotalSaleVoidCredit,_tmpCashRegisterOpen,_tmpCashRegisterClose,_tmpCashRegisterIncome,_tmpCashRegisterOutflow,_tmpCashRegisterVoid,_tmpCashRegisterIncomeSale,_tmpCompleted,_tmpSynced)
          } else {
            _result = null
          }
          // Either the single matching DTO or null; no row counts are kept.
          return _result
        } finally {
          // Runs on success and on exception alike, closing the cursor and returning the query
          // object to the pool. Each getById call acquires a fresh one at the start.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Finds a balance by device, currency and completed flag, returning null when none matches. With
   * no ORDER BY, if several rows match, which one comes back depends on SQLite's scan order.
   */
  public override suspend fun getByIdDeviceAndCurrencyAndCompleted(
    idDevice: String,
    currency: CurrencyEnum,
    completed: Boolean,
  ): CashRegisterBalanceDto? {
    // The three placeholders are bound in SQL order: index 1 idDevice, index 2 idCurrency, index 3
    // completed.
    val _sql: String =
        "SELECT * FROM CashRegisterBalance WHERE idDevice = ? AND idCurrency = ? AND completed = ?"
    // The pooled query holds three argument slots to match the placeholders, and the finally block
    // releases it after the read.
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idDevice)
    _argIndex = 2
    // The currency is turned into its stored String with the same converter used on insert, so the
    // comparison sees the same text add wrote. If the converter returns null, NULL is bound, and
    // since "idCurrency = NULL" is never true in SQL the method then returns null.
    val _tmp: String? = __enumsTypeConverter.fromCurrencyEnum(currency)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 3
    // completed is bound as 1 or 0, matching how the insert adapter stored it; passing false
    // selects rows written with completed = false.
    val _tmp_1: Int = if (completed) 1 else 0
    _statement.bindLong(_argIndex, _tmp_1.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<CashRegisterBalanceDto?> {
      public override fun call(): CashRegisterBalanceDto? {
        // No transaction is opened around the read. The cursor covers only rows matching all three
        // conditions.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indices are found by name, as in getById; a renamed column fails here before any row
          // is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor, "idEstablishment")
          val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor, "establishmentName")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfOpenDate: Int = getColumnIndexOrThrow(_cursor, "openDate")
          val _cursorIndexOfCloseDate: Int = getColumnIndexOrThrow(_cursor, "closeDate")
          val _cursorIndexOfTotalSale: Int = getColumnIndexOrThrow(_cursor, "totalSale")
          val _cursorIndexOfTotalSaleCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleCash")
          val _cursorIndexOfTotalSaleCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleCard")
          val _cursorIndexOfTotalSaleQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleQr")
          val _cursorIndexOfTotalSaleThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleThirdParty")
          val _cursorIndexOfTotalSaleBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleBankTransaction")
          val _cursorIndexOfTotalSaleCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleCreditNote")
          val _cursorIndexOfTotalSaleCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleCredit")
          val _cursorIndexOfTotalSaleVoidCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCash")
          val _cursorIndexOfTotalSaleVoidCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCard")
          val _cursorIndexOfTotalSaleVoidQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidQr")
          val _cursorIndexOfTotalSaleVoidThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidThirdParty")
          val _cursorIndexOfTotalSaleVoidBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidBankTransaction")
          val _cursorIndexOfTotalSaleVoidCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCreditNote")
          val _cursorIndexOfTotalSaleVoidCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCredit")
          val _cursorIndexOfCashRegisterOpen: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOpen")
          val _cursorIndexOfCashRegisterClose: Int = getColumnIndexOrThrow(_cursor, "cashRegisterClose")
          val _cursorIndexOfCashRegisterIncome: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncome")
          val _cursorIndexOfCashRegisterOutflow: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOutflow")
          val _cursorIndexOfCashRegisterVoid: Int = getColumnIndexOrThrow(_cursor, "cashRegisterVoid")
          val _cursorIndexOfCashRegisterIncomeSale: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncomeSale")
          val _cursorIndexOfCompleted: Int = getColumnIndexOrThrow(_cursor, "completed")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          // As in getById, only the first matching row becomes a DTO, and with no match the result
          // is null.
          val _result: CashRegisterBalanceDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpDeviceName: String
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpEstablishmentName: String
            _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // A row that matched the currency filter still goes through the non-null check, so a
            // converter that maps the text one way but not back would throw here.
            val _tmpIdCurrency: CurrencyEnum = checkNotNull(__enumsTypeConverter.toCurrencyEnum(_tmp_2)) {
              "Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL."
            }
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfOpenDate)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfOpenDate)
            }
            // Dates may be absent, for example a balance whose closeDate is null gives a DTO with
            // a null closeDate.
            val _tmpOpenDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_3)
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCloseDate)
            }
            val _tmpCloseDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            val _tmpTotalSale: Double
            _tmpTotalSale = _cursor.getDouble(_cursorIndexOfTotalSale)
            val _tmpTotalSaleCash: Double
            _tmpTotalSaleCash = _cursor.getDouble(_cursorIndexOfTotalSaleCash)
            val _tmpTotalSaleCard: Double
            _tmpTotalSaleCard = _cursor.getDouble(_cursorIndexOfTotalSaleCard)
            val _tmpTotalSaleQr: Double
            _tmpTotalSaleQr = _cursor.getDouble(_cursorIndexOfTotalSaleQr)
            val _tmpTotalSaleThirdParty: Double
            _tmpTotalSaleThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleThirdParty)
            val _tmpTotalSaleBankTransaction: Double
            _tmpTotalSaleBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleBankTransaction)
            val _tmpTotalSaleCreditNote: Double
            _tmpTotalSaleCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleCreditNote)
            val _tmpTotalSaleCredit: Double
            _tmpTotalSaleCredit = _cursor.getDouble(_cursorIndexOfTotalSaleCredit)
            val _tmpTotalSaleVoidCash: Double
            _tmpTotalSaleVoidCash = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCash)
            val _tmpTotalSaleVoidCard: Double
            _tmpTotalSaleVoidCard = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCard)
            val _tmpTotalSaleVoidQr: Double
            _tmpTotalSaleVoidQr = _cursor.getDouble(_cursorIndexOfTotalSaleVoidQr)
            val _tmpTotalSaleVoidThirdParty: Double
            _tmpTotalSaleVoidThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleVoidThirdParty)
            val _tmpTotalSaleVoidBankTransaction: Double
            _tmpTotalSaleVoidBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleVoidBankTransaction)
            val _tmpTotalSaleVoidCreditNote: Double
            _tmpTotalSaleVoidCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCreditNote)
            val _tmpTotalSaleVoidCredit: Double
            _tmpTotalSaleVoidCredit = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCredit)
            val _tmpCashRegisterOpen: Double
            _tmpCashRegisterOpen = _cursor.getDouble(_cursorIndexOfCashRegisterOpen)
            val _tmpCashRegisterClose: Double
            _tmpCashRegisterClose = _cursor.getDouble(_cursorIndexOfCashRegisterClose)
            val _tmpCashRegisterIncome: Double
            _tmpCashRegisterIncome = _cursor.getDouble(_cursorIndexOfCashRegisterIncome)
            val _tmpCashRegisterOutflow: Double
            _tmpCashRegisterOutflow = _cursor.getDouble(_cursorIndexOfCashRegisterOutflow)
            val _tmpCashRegisterVoid: Double
            _tmpCashRegisterVoid = _cursor.getDouble(_cursorIndexOfCashRegisterVoid)
            val _tmpCashRegisterIncomeSale: Double
            _tmpCashRegisterIncomeSale = _cursor.getDouble(_cursorIndexOfCashRegisterIncomeSale)
            val _tmpCompleted: Boolean
            val _tmp_5: Int
            // completed is decoded here even though the query already filtered on it, because the
            // DTO carries the stored value and does not copy the argument.
            _tmp_5 = _cursor.getInt(_cursorIndexOfCompleted)
            _tmpCompleted = _tmp_5 != 0
            val _tmpSynced: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_6 != 0
            // Built from the first row only, in the same parameter order as every other reader.
            _result = CashRegisterBalanceDto(_tmpId,_tmpIdDevice,_tmpDeviceName,_tmpIdEstablishment,_tmpEstablishmentName,_tmpIdCurrency,_tmpOpenDate,_tmpCloseDate,_tmpTotalSale,_tmpTotalSaleCash,_tmpTotalSaleCard,_tmpTotalSaleQr,_tmpTotalSaleThirdParty,_tmpTotalSaleBankTransaction,_tmpTotalSaleCreditNote,_tmpTotalSaleCredit,_tmpTotalSaleVoidCash,_tmpTotalSaleVoidCard,_tmpTotalSaleVoidQr,_tmpTotalSaleVoidThirdParty,_tmpTotalSaleVoidBankTransaction,_tmpTotalSaleVoidCreditNote,_tmpTotalSaleVoidCredit,_tmpCashRegisterOpen,_tmpCashRegisterClose,_tmpCashRegisterIncome,_tmpCashRegisterOutflow,_tmpCashRegisterVoid,_tmpCashRegisterIncomeSale,_tmpCompleted,_tmpSynced)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Cursor and query are freed whether the mapping succeeded or threw at checkNotNull.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row in the table, in no defined order since the SQL has no ORDER BY. An empty
   * table gives an empty list, never null.
   */
  public override suspend fun list(): List<CashRegisterBalanceDto> {
    val _sql: String = "SELECT * FROM CashRegisterBalance"
    // No placeholders, so the pooled query is acquired with zero argument slots.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CashRegisterBalanceDto>> {
      public override fun call(): List<CashRegisterBalanceDto> {
        // Runs outside a transaction. The cursor starts before the first row, which the loop below
        // relies on.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Positions are looked up once for the whole loop, so the per-row work reads by index
          // only.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor, "idEstablishment")
          val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor, "establishmentName")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfOpenDate: Int = getColumnIndexOrThrow(_cursor, "openDate")
          val _cursorIndexOfCloseDate: Int = getColumnIndexOrThrow(_cursor, "closeDate")
          val _cursorIndexOfTotalSale: Int = getColumnIndexOrThrow(_cursor, "totalSale")
          val _cursorIndexOfTotalSaleCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleCash")
          val _cursorIndexOfTotalSaleCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleCard")
          val _cursorIndexOfTotalSaleQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleQr")
          val _cursorIndexOfTotalSaleThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleThirdParty")
          val _cursorIndexOfTotalSaleBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleBankTransaction")
          val _cursorIndexOfTotalSaleCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleCreditNote")
          val _cursorIndexOfTotalSaleCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleCredit")
          val _cursorIndexOfTotalSaleVoidCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCash")
          val _cursorIndexOfTotalSaleVoidCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCard")
          val _cursorIndexOfTotalSaleVoidQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidQr")
          val _cursorIndexOfTotalSaleVoidThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidThirdParty")
          val _cursorIndexOfTotalSaleVoidBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidBankTransaction")
          val _cursorIndexOfTotalSaleVoidCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCreditNote")
          val _cursorIndexOfTotalSaleVoidCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCredit")
          val _cursorIndexOfCashRegisterOpen: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOpen")
          val _cursorIndexOfCashRegisterClose: Int = getColumnIndexOrThrow(_cursor, "cashRegisterClose")
          val _cursorIndexOfCashRegisterIncome: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncome")
          val _cursorIndexOfCashRegisterOutflow: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOutflow")
          val _cursorIndexOfCashRegisterVoid: Int = getColumnIndexOrThrow(_cursor, "cashRegisterVoid")
          val _cursorIndexOfCashRegisterIncomeSale: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncomeSale")
          val _cursorIndexOfCompleted: Int = getColumnIndexOrThrow(_cursor, "completed")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          // The list is sized from the cursor's row count so it does not grow while rows are
          // added.
          val _result: MutableList<CashRegisterBalanceDto> = ArrayList<CashRegisterBalanceDto>(_cursor.getCount())
          // moveToNext starts from before the first row, so every row is visited once, and with
          // zero rows the loop body never runs.
          while (_cursor.moveToNext()) {
            val _item: CashRegisterBalanceDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpDeviceName: String
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpEstablishmentName: String
            _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // A row whose currency cannot be converted throws here and ends the whole list call,
            // even if other rows are fine; no partial list is returned.
            val _tmpIdCurrency: CurrencyEnum = checkNotNull(__enumsTypeConverter.toCurrencyEnum(_tmp)) {
              "Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL."
            }
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfOpenDate)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfOpenDate)
            }
            // A null openDate column becomes a null Date on this item only; the next rows are
            // unaffected.
            val _tmpOpenDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_1)
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCloseDate)
            }
            val _tmpCloseDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            val _tmpTotalSale: Double
            _tmpTotalSale = _cursor.getDouble(_cursorIndexOfTotalSale)
            val _tmpTotalSaleCash: Double
            _tmpTotalSaleCash = _cursor.getDouble(_cursorIndexOfTotalSaleCash)
            val _tmpTotalSaleCard: Double
            _tmpTotalSaleCard = _cursor.getDouble(_cursorIndexOfTotalSaleCard)
            val _tmpTotalSaleQr: Double
            _tmpTotalSaleQr = _cursor.getDouble(_cursorIndexOfTotalSaleQr)
            val _tmpTotalSaleThirdParty: Double
            _tmpTotalSaleThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleThirdParty)
            val _tmpTotalSaleBankTransaction: Double
            _tmpTotalSaleBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleBankTransaction)
            val _tmpTotalSaleCreditNote: Double
            _tmpTotalSaleCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleCreditNote)
            val _tmpTotalSaleCredit: Double
            _tmpTotalSaleCredit = _cursor.getDouble(_cursorIndexOfTotalSaleCredit)
            val _tmpTotalSaleVoidCash: Double
            _tmpTotalSaleVoidCash = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCash)
            val _tmpTotalSaleVoidCard: Double
            _tmpTotalSaleVoidCard = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCard)
            val _tmpTotalSaleVoidQr: Double
            _tmpTotalSaleVoidQr = _cursor.getDouble(_cursorIndexOfTotalSaleVoidQr)
            val _tmpTotalSaleVoidThirdParty: Double
            _tmpTotalSaleVoidThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleVoidThirdParty)
            val _tmpTotalSaleVoidBankTransaction: Double
            _tmpTotalSaleVoidBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleVoidBankTransaction)
            val _tmpTotalSaleVoidCreditNote: Double
            _tmpTotalSaleVoidCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCreditNote)
            val _tmpTotalSaleVoidCredit: Double
            _tmpTotalSaleVoidCredit = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCredit)
            val _tmpCashRegisterOpen: Double
            _tmpCashRegisterOpen = _cursor.getDouble(_cursorIndexOfCashRegisterOpen)
            val _tmpCashRegisterClose: Double
            _tmpCashRegisterClose = _cursor.getDouble(_cursorIndexOfCashRegisterClose)
            val _tmpCashRegisterIncome: Double
            _tmpCashRegisterIncome = _cursor.getDouble(_cursorIndexOfCashRegisterIncome)
            val _tmpCashRegisterOutflow: Double
            _tmpCashRegisterOutflow = _cursor.getDouble(_cursorIndexOfCashRegisterOutflow)
            val _tmpCashRegisterVoid: Double
            _tmpCashRegisterVoid = _cursor.getDouble(_cursorIndexOfCashRegisterVoid)
            val _tmpCashRegisterIncomeSale: Double
            _tmpCashRegisterIncomeSale = _cursor.getDouble(_cursorIndexOfCashRegisterIncomeSale)
            val _tmpCompleted: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfCompleted)
            _tmpCompleted = _tmp_3 != 0
            val _tmpSynced: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_4 != 0
            // Each row becomes its own DTO, built with the same positional argument order as the
            // single-row readers.
            _item = CashRegisterBalanceDto(_tmpId,_tmpIdDevice,_tmpDeviceName,_tmpIdEstablishment,_tmpEstablishmentName,_tmpIdCurrency,_tmpOpenDate,_tmpCloseDate,_tmpTotalSale,_tmpTotalSaleCash,_tmpTotalSaleCard,_tmpTotalSaleQr,_tmpTotalSaleThirdParty,_tmpTotalSaleBankTransaction,_tmpTotalSaleCreditNote,_tmpTotalSaleCredit,_tmpTotalSaleVoidCash,_tmpTotalSaleVoidCard,_tmpTotalSaleVoidQr,_tmpTotalSaleVoidThirdParty,_tmpTotalSaleVoidBankTransaction,_tmpTotalSaleVoidCreditNote,_tmpTotalSaleVoidCredit,_tmpCashRegisterOpen,_tmpCashRegisterClose,_tmpCashRegisterIncome,_tmpCashRegisterOutflow,_tmpCashRegisterVoid,_tmpCashRegisterIncomeSale,_tmpCompleted,_tmpSynced)
            // Items are appended in cursor order, so the list follows the order SQLite returned
            // the rows.
            _result.add(_item)
          }
          // The list holds one DTO per row and nothing else.
          return _result
        } finally {
          // The finally block closes the cursor and releases the query whether the loop finished
          // or a row threw.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all rows whose completed flag matches the argument, in no defined order, and an empty
   * list when none match.
   */
  public override suspend fun listByCompleted(completed: Boolean): List<CashRegisterBalanceDto> {
    val _sql: String = "SELECT * FROM CashRegisterBalance WHERE completed = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    val _tmp: Int = if (completed) 1 else 0
    // The flag is bound as 1 or 0. Rows are stored with exactly those values, so true finds rows
    // written as completed and false the rest.
    _statement.bindLong(_argIndex, _tmp.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CashRegisterBalanceDto>> {
      public override fun call(): List<CashRegisterBalanceDto> {
        // The cursor holds only rows with the requested completed value.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor, "idEstablishment")
          val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor, "establishmentName")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfOpenDate: Int = getColumnIndexOrThrow(_cursor, "openDate")
          val _cursorIndexOfCloseDate: Int = getColumnIndexOrThrow(_cursor, "closeDate")
          val _cursorIndexOfTotalSale: Int = getColumnIndexOrThrow(_cursor, "totalSale")
          val _cursorIndexOfTotalSaleCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleCash")
          val _cursorIndexOfTotalSaleCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleCard")
          val _cursorIndexOfTotalSaleQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleQr")
          val _cursorIndexOfTotalSaleThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleThirdParty")
          val _cursorIndexOfTotalSaleBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleBankTransaction")
          val _cursorIndexOfTotalSaleCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleCreditNote")
          val _cursorIndexOfTotalSaleCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleCredit")
          val _cursorIndexOfTotalSaleVoidCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCash")
          val _cursorIndexOfTotalSaleVoidCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCard")
          val _cursorIndexOfTotalSaleVoidQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidQr")
          val _cursorIndexOfTotalSaleVoidThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidThirdParty")
          val _cursorIndexOfTotalSaleVoidBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidBankTransaction")
          val _cursorIndexOfTotalSaleVoidCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCreditNote")
          val _cursorIndexOfTotalSaleVoidCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCredit")
          val _cursorIndexOfCashRegisterOpen: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOpen")
          val _cursorIndexOfCashRegisterClose: Int = getColumnIndexOrThrow(_cursor, "cashRegisterClose")
          val _cursorIndexOfCashRegisterIncome: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncome")
          val _cursorIndexOfCashRegisterOutflow: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOutflow")
          val _cursorIndexOfCashRegisterVoid: Int = getColumnIndexOrThrow(_cursor, "cashRegisterVoid")
          val _cursorIndexOfCashRegisterIncomeSale: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncomeSale")
          val _cursorIndexOfCompleted: Int = getColumnIndexOrThrow(_cursor, "completed")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          // The list is sized from the number of filtered rows, so it never needs to grow during
          // the loop.
          val _result: MutableList<CashRegisterBalanceDto> = ArrayList<CashRegisterBalanceDto>(_cursor.getCount())
          // Visits each filtered row once, starting before the first; no matches gives an empty
          // list.
          while (_cursor.moveToNext()) {
            val _item: CashRegisterBalanceDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpDeviceName: String
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpEstablishmentName: String
            _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // A bad currency in any completed-filtered row fails the whole call, as in list.
            val _tmpIdCurrency: CurrencyEnum = checkNotNull(__enumsTypeConverter.toCurrencyEnum(_tmp_1)) {
              "Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL."
            }
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfOpenDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfOpenDate)
            }
            val _tmpOpenDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCloseDate)
            }
            val _tmpCloseDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_3)
            val _tmpTotalSale: Double
            _tmpTotalSale = _cursor.getDouble(_cursorIndexOfTotalSale)
            val _tmpTotalSaleCash: Double
            _tmpTotalSaleCash = _cursor.getDouble(_cursorIndexOfTotalSaleCash)
            val _tmpTotalSaleCard: Double
            _tmpTotalSaleCard = _cursor.getDouble(_cursorIndexOfTotalSaleCard)
            val _tmpTotalSaleQr: Double
            _tmpTotalSaleQr = _cursor.getDouble(_cursorIndexOfTotalSaleQr)
            val _tmpTotalSaleThirdParty: Double
            _tmpTotalSaleThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleThirdParty)
            val _tmpTotalSaleBankTransaction: Double
            _tmpTotalSaleBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleBankTransaction)
            val _tmpTotalSaleCreditNote: Double
            _tmpTotalSaleCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleCreditNote)
            val _tmpTotalSaleCredit: Double
            _tmpTotalSaleCredit = _cursor.getDouble(_cursorIndexOfTotalSaleCredit)
            val _tmpTotalSaleVoidCash: Double
            _tmpTotalSaleVoidCash = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCash)
            val _tmpTotalSaleVoidCard: Double
            _tmpTotalSaleVoidCard = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCard)
            val _tmpTotalSaleVoidQr: Double
            _tmpTotalSaleVoidQr = _cursor.getDouble(_cursorIndexOfTotalSaleVoidQr)
            val _tmpTotalSaleVoidThirdParty: Double
            _tmpTotalSaleVoidThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleVoidThirdParty)
            val _tmpTotalSaleVoidBankTransaction: Double
            _tmpTotalSaleVoidBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleVoidBankTransaction)
            val _tmpTotalSaleVoidCreditNote: Double
            _tmpTotalSaleVoidCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCreditNote)
            val _tmpTotalSaleVoidCredit: Double
            _tmpTotalSaleVoidCredit = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCredit)
            val _tmpCashRegisterOpen: Double
            _tmpCashRegisterOpen = _cursor.getDouble(_cursorIndexOfCashRegisterOpen)
            val _tmpCashRegisterClose: Double
            _tmpCashRegisterClose = _cursor.getDouble(_cursorIndexOfCashRegisterClose)
            val _tmpCashRegisterIncome: Double
            _tmpCashRegisterIncome = _cursor.getDouble(_cursorIndexOfCashRegisterIncome)
            val _tmpCashRegisterOutflow: Double
            _tmpCashRegisterOutflow = _cursor.getDouble(_cursorIndexOfCashRegisterOutflow)
            val _tmpCashRegisterVoid: Double
            _tmpCashRegisterVoid = _cursor.getDouble(_cursorIndexOfCashRegisterVoid)
            val _tmpCashRegisterIncomeSale: Double
            _tmpCashRegisterIncomeSale = _cursor.getDouble(_cursorIndexOfCashRegisterIncomeSale)
            val _tmpCompleted: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfCompleted)
            // Any non-zero stored value reads back as true, matching the 1 the filter was bound
            // with.
            _tmpCompleted = _tmp_4 != 0
            val _tmpSynced: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_5 != 0
            // Same constructor order as every other reader; each filtered row becomes one DTO.
            _item = CashRegisterBalanceDto(_tmpId,_tmpIdDevice,_tmpDeviceName,_tmpIdEstablishment,_tmpEstablishmentName,_tmpIdCurrency,_tmpOpenDate,_tmpCloseDate,_tmpTotalSale,_tmpTotalSaleCash,_tmpTotalSaleCard,_tmpTotalSaleQr,_tmpTotalSaleThirdParty,_tmpTotalSaleBankTransaction,_tmpTotalSaleCreditNote,_tmpTotalSaleCredit,_tmpTotalSaleVoidCash,_tmpTotalSaleVoidCard,_tmpTotalSaleVoidQr,_tmpTotalSaleVoidThirdParty,_tmpTotalSaleVoidBankTransaction,_tmpTotalSaleVoidCreditNote,_tmpTotalSaleVoidCredit,_tmpCashRegisterOpen,_tmpCashRegisterClose,_tmpCashRegisterIncome,_tmpCashRegisterOutflow,_tmpCashRegisterVoid,_tmpCashRegisterIncomeSale,_tmpCompleted,_tmpSynced)
            _result.add(_item)
          }
          return _result
        } finally {
          // Cursor and query are freed whether the loop ran to the end or threw.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row stored with the given currency, in no defined order, and an empty list when
   * there are none.
   */
  public override suspend fun listByCurrency(currency: CurrencyEnum): List<CashRegisterBalanceDto> {
    val _sql: String = "SELECT * FROM CashRegisterBalance WHERE idCurrency = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The enum is converted with the same converter the writers used, so the String compared is
    // the one add stored for that currency.
    val _tmp: String? = __enumsTypeConverter.fromCurrencyEnum(currency)
    // When the converter returns null, NULL is bound, and because "idCurrency = NULL" is never
    // true in SQL the result is then an empty list.
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CashRegisterBalanceDto>> {
      public override fun call(): List<CashRegisterBalanceDto> {
        // The cursor covers only rows whose stored currency text equals the bound value.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor, "idEstablishment")
          val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor, "establishmentName")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfOpenDate: Int = getColumnIndexOrThrow(_cursor, "openDate")
          val _cursorIndexOfCloseDate: Int = getColumnIndexOrThrow(_cursor, "closeDate")
          val _cursorIndexOfTotalSale: Int = getColumnIndexOrThrow(_cursor, "totalSale")
          val _cursorIndexOfTotalSaleCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleCash")
          val _cursorIndexOfTotalSaleCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleCard")
          val _cursorIndexOfTotalSaleQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleQr")
          val _cursorIndexOfTotalSaleThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleThirdParty")
          val _cursorIndexOfTotalSaleBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleBankTransaction")
          val _cursorIndexOfTotalSaleCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleCreditNote")
          val _cursorIndexOfTotalSaleCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleCredit")
          val _cursorIndexOfTotalSaleVoidCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCash")
          val _cursorIndexOfTotalSaleVoidCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCard")
          val _cursorIndexOfTotalSaleVoidQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidQr")
          val _cursorIndexOfTotalSaleVoidThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidThirdParty")
          val _cursorIndexOfTotalSaleVoidBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidBankTransaction")
          val _cursorIndexOfTotalSaleVoidCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCreditNote")
          val _cursorIndexOfTotalSaleVoidCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCredit")
          val _cursorIndexOfCashRegisterOpen: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOpen")
          val _cursorIndexOfCashRegisterClose: Int = getColumnIndexOrThrow(_cursor, "cashRegisterClose")
          val _cursorIndexOfCashRegisterIncome: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncome")
          val _cursorIndexOfCashRegisterOutflow: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOutflow")
          val _cursorIndexOfCashRegisterVoid: Int = getColumnIndexOrThrow(_cursor, "cashRegisterVoid")
          val _cursorIndexOfCashRegisterIncomeSale: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncomeSale")
          val _cursorIndexOfCompleted: Int = getColumnIndexOrThrow(_cursor, "completed")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          // The list is sized from the cursor's count of rows for this currency.
          val _result: MutableList<CashRegisterBalanceDto> = ArrayList<CashRegisterBalanceDto>(_cursor.getCount())
          // Walks each row of the chosen currency once; none gives an empty list.
          while (_cursor.moveToNext()) {
            val _item: CashRegisterBalanceDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpDeviceName: String
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpEstablishmentName: String
            _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // The stored text is turned back into CurrencyEnum; a row the converter cannot map
            // throws and ends the call.
            val _tmpIdCurrency: CurrencyEnum = checkNotNull(__enumsTypeConverter.toCurrencyEnum(_tmp_1)) {
              "Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL."
            }
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfOpenDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfOpenDate)
            }
            val _tmpOpenDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCloseDate)
            }
            val _tmpCloseDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_3)
            val _tmpTotalSale: Double
            _tmpTotalSale = _cursor.getDouble(_cursorIndexOfTotalSale)
            val _tmpTotalSaleCash: Double
            _tmpTotalSaleCash = _cursor.getDouble(_cursorIndexOfTotalSaleCash)
            val _tmpTotalSaleCard: Double
            _tmpTotalSaleCard = _cursor.getDouble(_cursorIndexOfTotalSaleCard)
            val _tmpTotalSaleQr: Double
            _tmpTotalSaleQr = _cursor.getDouble(_cursorIndexOfTotalSaleQr)
            val _tmpTotalSaleThirdParty: Double
            _tmpTotalSaleThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleThirdParty)
            val _tmpTotalSaleBankTransaction: Double
            _tmpTotalSaleBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleBankTransaction)
            val _tmpTotalSaleCreditNote: Double
            _tmpTotalSaleCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleCreditNote)
            val _tmpTotalSaleCredit: Double
            _tmpTotalSaleCredit = _cursor.getDouble(_cursorIndexOfTotalSaleCredit)
            val _tmpTotalSaleVoidCash: Double
            _tmpTotalSaleVoidCash = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCash)
            val _tmpTotalSaleVoidCard: Double
            _tmpTotalSaleVoidCard = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCard)
            val _tmpTotalSaleVoidQr: Double
            _tmpTotalSaleVoidQr = _cursor.getDouble(_cursorIndexOfTotalSaleVoidQr)
            val _tmpTotalSaleVoidThirdParty: Double
            _tmpTotalSaleVoidThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleVoidThirdParty)
            val _tmpTotalSaleVoidBankTransaction: Double
            _tmpTotalSaleVoidBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleVoidBankTransaction)
            val _tmpTotalSaleVoidCreditNote: Double
            _tmpTotalSaleVoidCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCreditNote)
            val _tmpTotalSaleVoidCredit: Double
            _tmpTotalSaleVoidCredit = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCredit)
            val _tmpCashRegisterOpen: Double
            _tmpCashRegisterOpen = _cursor.getDouble(_cursorIndexOfCashRegisterOpen)
            val _tmpCashRegisterClose: Double
            _tmpCashRegisterClose = _cursor.getDouble(_cursorIndexOfCashRegisterClose)
            val _tmpCashRegisterIncome: Double
            _tmpCashRegisterIncome = _cursor.getDouble(_cursorIndexOfCashRegisterIncome)
            val _tmpCashRegisterOutflow: Double
            _tmpCashRegisterOutflow = _cursor.getDouble(_cursorIndexOfCashRegisterOutflow)
            val _tmpCashRegisterVoid: Double
            _tmpCashRegisterVoid = _cursor.getDouble(_cursorIndexOfCashRegisterVoid)
            val _tmpCashRegisterIncomeSale: Double
            _tmpCashRegisterIncomeSale = _cursor.getDouble(_cursorIndexOfCashRegisterIncomeSale)
            val _tmpCompleted: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfCompleted)
            _tmpCompleted = _tmp_4 != 0
            val _tmpSynced: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_5 != 0
            // Built with the same positional order as the other readers.
            _item = CashRegisterBalanceDto(_tmpId,_tmpIdDevice,_tmpDeviceName,_tmpIdEstablishment,_tmpEstablishmentName,_tmpIdCurrency,_tmpOpenDate,_tmpCloseDate,_tmpTotalSale,_tmpTotalSaleCash,_tmpTotalSaleCard,_tmpTotalSaleQr,_tmpTotalSaleThirdParty,_tmpTotalSaleBankTransaction,_tmpTotalSaleCreditNote,_tmpTotalSaleCredit,_tmpTotalSaleVoidCash,_tmpTotalSaleVoidCard,_tmpTotalSaleVoidQr,_tmpTotalSaleVoidThirdParty,_tmpTotalSaleVoidBankTransaction,_tmpTotalSaleVoidCreditNote,_tmpTotalSaleVoidCredit,_tmpCashRegisterOpen,_tmpCashRegisterClose,_tmpCashRegisterIncome,_tmpCashRegisterOutflow,_tmpCashRegisterVoid,_tmpCashRegisterIncomeSale,_tmpCompleted,_tmpSynced)
            _result.add(_item)
          }
          return _result
        } finally {
          // Cleanup happens on every exit, normal return or exception.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all rows whose synced flag matches the argument, in no defined order. An empty list
   * means none match. updateSynced changes the flag these queries filter on.
   */
  public override suspend fun listBySynced(synced: Boolean): List<CashRegisterBalanceDto> {
    val _sql: String = "SELECT * FROM CashRegisterBalance WHERE synced = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // synced is bound as 1 or 0, as stored by add, update and updateSynced.
    val _tmp: Int = if (synced) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CashRegisterBalanceDto>> {
      public override fun call(): List<CashRegisterBalanceDto> {
        // The cursor holds only rows with the requested synced value.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor, "idEstablishment")
          val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor, "establishmentName")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfOpenDate: Int = getColumnIndexOrThrow(_cursor, "openDate")
          val _cursorIndexOfCloseDate: Int = getColumnIndexOrThrow(_cursor, "closeDate")
          val _cursorIndexOfTotalSale: Int = getColumnIndexOrThrow(_cursor, "totalSale")
          val _cursorIndexOfTotalSaleCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleCash")
          val _cursorIndexOfTotalSaleCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleCard")
          val _cursorIndexOfTotalSaleQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleQr")
          val _cursorIndexOfTotalSaleThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleThirdParty")
          val _cursorIndexOfTotalSaleBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleBankTransaction")
          val _cursorIndexOfTotalSaleCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleCreditNote")
          val _cursorIndexOfTotalSaleCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleCredit")
          val _cursorIndexOfTotalSaleVoidCash: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCash")
          val _cursorIndexOfTotalSaleVoidCard: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCard")
          val _cursorIndexOfTotalSaleVoidQr: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidQr")
          val _cursorIndexOfTotalSaleVoidThirdParty: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidThirdParty")
          val _cursorIndexOfTotalSaleVoidBankTransaction: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidBankTransaction")
          val _cursorIndexOfTotalSaleVoidCreditNote: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCreditNote")
          val _cursorIndexOfTotalSaleVoidCredit: Int = getColumnIndexOrThrow(_cursor, "totalSaleVoidCredit")
          val _cursorIndexOfCashRegisterOpen: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOpen")
          val _cursorIndexOfCashRegisterClose: Int = getColumnIndexOrThrow(_cursor, "cashRegisterClose")
          val _cursorIndexOfCashRegisterIncome: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncome")
          val _cursorIndexOfCashRegisterOutflow: Int = getColumnIndexOrThrow(_cursor, "cashRegisterOutflow")
          val _cursorIndexOfCashRegisterVoid: Int = getColumnIndexOrThrow(_cursor, "cashRegisterVoid")
          val _cursorIndexOfCashRegisterIncomeSale: Int = getColumnIndexOrThrow(_cursor, "cashRegisterIncomeSale")
          val _cursorIndexOfCompleted: Int = getColumnIndexOrThrow(_cursor, "completed")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          // The list is sized from the number of rows found.
          val _result: MutableList<CashRegisterBalanceDto> = ArrayList<CashRegisterBalanceDto>(_cursor.getCount())
          // Each matching row is read once, starting before the first.
          while (_cursor.moveToNext()) {
            val _item: CashRegisterBalanceDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpDeviceName: String
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpEstablishmentName: String
            _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // A row that cannot be converted stops the whole call with an exception instead of
            // being skipped.
            val _tmpIdCurrency: CurrencyEnum = checkNotNull(__enumsTypeConverter.toCurrencyEnum(_tmp_1)) {
              "Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL."
            }
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfOpenDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfOpenDate)
            }
            val _tmpOpenDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            val _tmp_3: Long?
            if (_cursor.isNull(_cursorIndexOfCloseDate)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getLong(_cursorIndexOfCloseDate)
            }
            val _tmpCloseDate: Date? = __ariTypeConverters.fromLongToDate(_tmp_3)
            val _tmpTotalSale: Double
            _tmpTotalSale = _cursor.getDouble(_cursorIndexOfTotalSale)
            val _tmpTotalSaleCash: Double
            _tmpTotalSaleCash = _cursor.getDouble(_cursorIndexOfTotalSaleCash)
            val _tmpTotalSaleCard: Double
            _tmpTotalSaleCard = _cursor.getDouble(_cursorIndexOfTotalSaleCard)
            val _tmpTotalSaleQr: Double
            _tmpTotalSaleQr = _cursor.getDouble(_cursorIndexOfTotalSaleQr)
            val _tmpTotalSaleThirdParty: Double
            _tmpTotalSaleThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleThirdParty)
            val _tmpTotalSaleBankTransaction: Double
            _tmpTotalSaleBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleBankTransaction)
            val _tmpTotalSaleCreditNote: Double
            _tmpTotalSaleCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleCreditNote)
            val _tmpTotalSaleCredit: Double
            _tmpTotalSaleCredit = _cursor.getDouble(_cursorIndexOfTotalSaleCredit)
            val _tmpTotalSaleVoidCash: Double
            _tmpTotalSaleVoidCash = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCash)
            val _tmpTotalSaleVoidCard: Double
            _tmpTotalSaleVoidCard = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCard)
            val _tmpTotalSaleVoidQr: Double
            _tmpTotalSaleVoidQr = _cursor.getDouble(_cursorIndexOfTotalSaleVoidQr)
            val _tmpTotalSaleVoidThirdParty: Double
            _tmpTotalSaleVoidThirdParty = _cursor.getDouble(_cursorIndexOfTotalSaleVoidThirdParty)
            val _tmpTotalSaleVoidBankTransaction: Double
            _tmpTotalSaleVoidBankTransaction = _cursor.getDouble(_cursorIndexOfTotalSaleVoidBankTransaction)
            val _tmpTotalSaleVoidCreditNote: Double
            _tmpTotalSaleVoidCreditNote = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCreditNote)
            val _tmpTotalSaleVoidCredit: Double
            _tmpTotalSaleVoidCredit = _cursor.getDouble(_cursorIndexOfTotalSaleVoidCredit)
            val _tmpCashRegisterOpen: Double
            _tmpCashRegisterOpen = _cursor.getDouble(_cursorIndexOfCashRegisterOpen)
            val _tmpCashRegisterClose: Double
            _tmpCashRegisterClose = _cursor.getDouble(_cursorIndexOfCashRegisterClose)
            val _tmpCashRegisterIncome: Double
            _tmpCashRegisterIncome = _cursor.getDouble(_cursorIndexOfCashRegisterIncome)
            val _tmpCashRegisterOutflow: Double
            _tmpCashRegisterOutflow = _cursor.getDouble(_cursorIndexOfCashRegisterOutflow)
            val _tmpCashRegisterVoid: Double
            _tmpCashRegisterVoid = _cursor.getDouble(_cursorIndexOfCashRegisterVoid)
            val _tmpCashRegisterIncomeSale: Double
            _tmpCashRegisterIncomeSale = _cursor.getDouble(_cursorIndexOfCashRegisterIncomeSale)
            val _tmpCompleted: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfCompleted)
            _tmpCompleted = _tmp_4 != 0
            val _tmpSynced: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfSynced)
            // Non-zero gives true, so rows marked by updateSynced(id, true) read back with synced
            // = true.
            _tmpSynced = _tmp_5 != 0
            // One DTO per row, in the constructor order shared by every reader.
            _item = CashRegisterBalanceDto(_tmpId,_tmpIdDevice,_tmpDeviceName,_tmpIdEstablishment,_tmpEstablishmentName,_tmpIdCurrency,_tmpOpenDate,_tmpCloseDate,_tmpTotalSale,_tmpTotalSaleCash,_tmpTotalSaleCard,_tmpTotalSaleQr,_tmpTotalSaleThirdParty,_tmpTotalSaleBankTransaction,_tmpTotalSaleCreditNote,_tmpTotalSaleCredit,_tmpTotalSaleVoidCash,_tmpTotalSaleVoidCard,_tmpTotalSaleVoidQr,_tmpTotalSaleVoidThirdParty,_tmpTotalSaleVoidBankTransaction,_tmpTotalSaleVoidCreditNote,_tmpTotalSaleVoidCredit,_tmpCashRegisterOpen,_tmpCashRegisterClose,_tmpCashRegisterIncome,_tmpCashRegisterOutflow,_tmpCashRegisterVoid,_tmpCashRegisterIncomeSale,_tmpCompleted,_tmpSynced)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query returned to the pool whether or not reading
          // succeeded.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * getRequiredConverters returns an empty list, so Room is told this DAO needs no converter
   * instances supplied by the database. The two converters it uses are created directly in the
   * fields above.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
