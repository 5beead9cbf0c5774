/*
 * Implements CashFlowDao on top of a Room database by inserting, deleting, updating and reading
 * rows of the CashFlow table and mapping each column to a CashFlowDto field. The constructor
 * builds the type converters, one insertion adapter, one deletion adapter and five reusable
 * statements, and every method shares them through the same database. Each suspend method wraps
 * its work in a Callable and passes it to CoroutinesRoom.execute. Write methods open a
 * transaction, run the statement, mark it successful and always end it, then hand any shared
 * statement back. Read methods bind their arguments, walk the cursor into a list, and close the
 * cursor and release the query even when a row fails to map. Enum and Date columns go through
 * EnumsTypeConverter and AriTypeConverters in both directions, so what bind writes must be
 * readable by the cursor mapping.
 */
package com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dao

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

import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.cash_flow.data.datasource.database.dto.CashFlowDto

import java.util.Date
import java.util.concurrent.Callable

import kotlin.jvm.JvmStatic

/**
 * Unchecked-cast and deprecation warnings are silenced for the whole class, so anything added here
 * will not report those warnings either.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CashFlowDao_Impl(
  __db: RoomDatabase,
) : CashFlowDao {
  /**
   * Runs every adapter, shared statement and cursor query, and is also where each write method
   * begins and ends its transaction.
   */
  private val __db: RoomDatabase

  /**
   * Turns enums into strings for binding and strings back into enums when reading. On read, a null
   * result for currency, flow type or concept type raises an error, while a null bank or account
   * type is allowed.
   */
  private val __enumsTypeConverter: EnumsTypeConverter

  /**
   * Converts the created Date to a Long for binding and back again on read. A null result on read
   * makes the row fail to map.
   */
  private val __ariTypeConverters: AriTypeConverters

  /**
   * A row that hits a uniqueness conflict, such as an existing key, is replaced instead of making
   * the insert fail. That makes add usable both to create rows and to overwrite them.
   */
  private val __insertionAdapterOfCashFlowDto: EntityInsertionAdapter<CashFlowDto>

  /**
   * Matches rows by id only, so the other fields of the DTO passed in play no part in which rows
   * are removed.
   */
  private val __deletionAdapterOfCashFlowDto: EntityDeletionOrUpdateAdapter<CashFlowDto>

  /**
   * Empties the whole table. Like every SharedSQLiteStatement here, each acquire must be paired
   * with a release so the compiled statement can be reused.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Removes at most the rows whose id equals the bound argument.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Removes every row of one cash-flow group, whatever its synced state.
   */
  private val __preparedStmtOfDeleteByIdCashFlowGroup: SharedSQLiteStatement

  /**
   * Removes only those rows of one group whose synced value equals the bound 0 or 1.
   */
  private val __preparedStmtOfDeleteByIdCashFlowGroupAndSynced: SharedSQLiteStatement

  /**
   * Flips the synced flag of the row with the given id without rewriting its other columns.
   */
  private val __preparedStmtOfUpdateSynced: SharedSQLiteStatement
  /**
   * The adapters defined below use the converter fields only when bind runs, not while they are
   * being built.
   */
  init {
    this.__db = __db
    this.__enumsTypeConverter = EnumsTypeConverter()
    this.__ariTypeConverters = AriTypeConverters()
    this.__insertionAdapterOfCashFlowDto = object : EntityInsertionAdapter<CashFlowDto>(__db) {
      // The 18 placeholders follow this column list in order, and bind below must fill position N
      // with the value for the Nth column named here.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CashFlow` (`id`,`idDevice`,`idCashFlowGroup`,`idCurrency`,`idCashFlowType`,`idCashFlowConceptType`,`created`,`idUser`,`userFirstName`,`userLastName`,`note`,`amount`,`idBankAccount`,`idBank`,`idBankAccountType`,`bankAccountNumber`,`bankAccountNumberCCI`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Indices are 1-based and follow the INSERT column list exactly. If a column is added or
      // reordered, both this method and the column list must change together.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CashFlowDto) {
        // id, idDevice and idCashFlowGroup are bound with bindString and get no null branch, so a
        // DTO is expected to carry values for all three.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idDevice)
        statement.bindString(3, entity.idCashFlowGroup)
        // The converter's result is nullable, and a null is stored as SQL NULL. On read that NULL
        // is rejected, so such a row can be written but then fails to load.
        val _tmp: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        val _tmp_1: String? = __enumsTypeConverter.fromCashFlowTypeEnum(entity.cashFlowType)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_1)
        }
        // Concept type follows the same pattern as the two enums above: the string form is bound
        // at position 6, or NULL if the converter returns null.
        val _tmp_2: String? =
            __enumsTypeConverter.fromCashFlowConceptTypeEnum(entity.cashFlowConceptType)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_2)
        }
        // created is stored as an integer through AriTypeConverters, and a null from the converter
        // becomes SQL NULL in column 7.
        val _tmp_3: Long? = __ariTypeConverters.fromDateToLong(entity.created)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_3)
        }
        // The user id and both name fields are bound without a null check, so they must be
        // non-null in the DTO.
        statement.bindString(8, entity.idUser)
        statement.bindString(9, entity.userFirstName)
        statement.bindString(10, entity.userLastName)
        // note is optional. Its null is kept as SQL NULL, and the read side restores it as null.
        if (entity.note == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.note)
        }
        // amount is bound as a double. Any rounding inherent to floating point applies to the
        // stored value.
        statement.bindDouble(12, entity.amount)
        if (entity.idBankAccount == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.idBankAccount)
        }
        // The converter is called only for a non-null bank, so a missing bank becomes NULL without
        // going through the enum mapping.
        val _tmp_4: String? = entity.bank?.let { __enumsTypeConverter.fromBankEnum(it) }
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp_4)
        }
        // Account type is handled the same way: the converter runs only when a type is set.
        val _tmp_5: String? =
            entity.bankAccountType?.let { __enumsTypeConverter.fromBankAccountTypeEnum(it) }
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmp_5)
        }
        // Both account numbers are optional strings, and an absent number becomes NULL.
        if (entity.bankAccountNumber == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.bankAccountNumber)
        }
        if (entity.bankAccountNumberCCI == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.bankAccountNumberCCI)
        }
        // synced is stored as 1 for true and 0 for false. Reads treat any non-zero value as true,
        // and listPendingSync matches only the literal 0.
        val _tmp_6: Int = if (entity.synced) 1 else 0
        statement.bindLong(18, _tmp_6.toLong())
      }
    }
    // Used by delete(Array) to remove rows one by one by primary column id.
    this.__deletionAdapterOfCashFlowDto = object : EntityDeletionOrUpdateAdapter<CashFlowDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `CashFlow` WHERE `id` = ?"

      // Only the id is bound, matching the single placeholder in the DELETE above.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CashFlowDto) {
        statement.bindString(1, entity.id)
      }
    }
    // The statement has no placeholders, so it is run without binding anything.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CashFlow"
        return _query
      }
    }
    // One placeholder: the id to remove.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CashFlow WHERE id = ?"
        return _query
      }
    }
    // One placeholder: the group id whose rows are removed.
    this.__preparedStmtOfDeleteByIdCashFlowGroup = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CashFlow WHERE idCashFlowGroup = ?"
        return _query
      }
    }
    // Two placeholders, bound in this order: the group id, then the synced value as 0 or 1.
    this.__preparedStmtOfDeleteByIdCashFlowGroupAndSynced = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CashFlow WHERE idCashFlowGroup = ? AND synced = ?"
        return _query
      }
    }
    // Placeholder order is the new synced value first and the row id second, the opposite of the
    // method's parameter order.
    this.__preparedStmtOfUpdateSynced = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE CashFlow SET synced = ? WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * The true argument tells CoroutinesRoom the work runs as a transaction. The whole array is
   * inserted in one transaction, so if any row fails, none of the batch is kept.
   */
  public override suspend fun add(cashFlows: Array<CashFlowDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The transaction is opened before the first insert so that all rows commit together rather
      // than one at a time.
      __db.beginTransaction()
      try {
        __insertionAdapterOfCashFlowDto.insert(cashFlows)
        // Marking success only after every insert has returned is what turns an exception partway
        // through into a rollback of the whole batch.
        __db.setTransactionSuccessful()
      } finally {
        // Ending in finally closes the transaction on both paths; without
        // setTransactionSuccessful, the end rolls back.
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the array overload, for a List; an empty list opens and commits a transaction that
   * writes nothing.
   */
  public override suspend fun add(cashFlows: List<CashFlowDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCashFlowDto.insert(cashFlows)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the id-keyed DELETE once per element inside one transaction. Elements
   * whose id matches no row delete nothing and raise no error.
   */
  public override suspend fun delete(cashFlows: Array<CashFlowDto>): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfCashFlowDto.handleMultiple(cashFlows)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row in the table inside a transaction, using the shared no-argument statement.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction starts, and the outer try ensures it is
      // released even if the transaction fails.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // The count of deleted rows that executeUpdateDelete returns is not used, so callers
          // cannot tell whether anything was removed.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Releasing hands the compiled statement back so the next call can reuse it instead of
        // compiling again.
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * Deletes the row with this id. An id that matches no row leaves the table unchanged and does
   * not throw.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      // The id is bound right after acquire, before the transaction opens, into the statement's
      // single placeholder.
      _stmt.bindString(1, id)
      try {
        __db.beginTransaction()
        try {
          // Runs the DELETE inside the transaction opened just above; success is marked only after
          // it returns.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Hands the shared statement back whether the delete succeeded or threw.
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Deletes all rows of the given group, synced or not, in one transaction.
   */
  public override suspend fun deleteByIdCashFlowGroup(idCashFlowGroup: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCashFlowGroup.acquire()
      // The group id fills the only placeholder; a group with no rows makes this a no-op.
      _stmt.bindString(1, idCashFlowGroup)
      try {
        __db.beginTransaction()
        try {
          // The whole group is removed by one statement, so it either goes entirely or, on
          // failure, the transaction leaves it untouched.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Hands the shared statement back whether the delete succeeded or threw.
        __preparedStmtOfDeleteByIdCashFlowGroup.release(_stmt)
      }
    }
  })

  /**
   * Narrows the group delete by sync state. For example, synced=false removes only the group's
   * rows still stored as 0 and keeps the ones already marked 1.
   */
  public override suspend fun deleteByIdCashFlowGroupAndSynced(
    idCashFlowGroup: String,
    synced: Boolean,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCashFlowGroupAndSynced.acquire()
      _stmt.bindString(1, idCashFlowGroup)
      // The Boolean becomes 1 or 0 to match how bind stores synced. A row whose synced value is
      // some other non-zero number is never matched.
      val _tmp: Int = if (synced) 1 else 0
      _stmt.bindLong(2, _tmp.toLong())
      try {
        __db.beginTransaction()
        try {
          // The DELETE runs inside its own transaction, so a failure leaves both synced and
          // unsynced rows of the group in place.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Hands the shared statement back whether the delete succeeded or threw.
        __preparedStmtOfDeleteByIdCashFlowGroupAndSynced.release(_stmt)
      }
    }
  })

  /**
   * Sets one row's synced flag. If the id matches nothing, no row changes and no error is raised.
   */
  public override suspend fun updateSynced(id: String, synced: Boolean): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSynced.acquire()
      val _tmp: Int = if (synced) 1 else 0
      // Position 1 is the new flag (true gives 1, false gives 0) and position 2 is the id,
      // following the SQL rather than the parameter order.
      _stmt.bindLong(1, _tmp.toLong())
      _stmt.bindString(2, id)
      try {
        __db.beginTransaction()
        try {
          // The UPDATE touches only the synced column; every other field of the row stays as it
          // was.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Hands the shared statement back whether the update succeeded or threw.
        __preparedStmtOfUpdateSynced.release(_stmt)
      }
    }
  })

  /**
   * Reads every row of the table into DTOs. An empty table gives an empty list, and one unmappable
   * row makes the whole call fail.
   */
  public override suspend fun list(): List<CashFlowDto> {
    val _sql: String = "SELECT * FROM CashFlow"
    // A pooled query with zero arguments. It must be released after use, which happens in the
    // finally below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal lets the read be cancelled when the calling coroutine is cancelled. It may be
    // null, and execute accepts that.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means the read is not wrapped in a transaction, unlike the write methods above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CashFlowDto>> {
      public override fun call(): List<CashFlowDto> {
        // The cursor comes straight from the query, not as a copy, so it stays tied to the
        // database until it is closed below.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
          // fails fast if the table lacks any expected column, so the column names must stay in
          // step with the INSERT list.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfIdCashFlowGroup: Int = getColumnIndexOrThrow(_cursor,
              "idCashFlowGroup")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIdCashFlowType: Int = getColumnIndexOrThrow(_cursor,
              "idCashFlowType")
          val _cursorIndexOfIdCashFlowConceptType: Int =
              getColumnIndexOrThrow(_cursor, "idCashFlowConceptType")
          val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
          val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
          val _cursorIndexOfUserFirstName: Int = getColumnIndexOrThrow(_cursor,
              "userFirstName")
          val _cursorIndexOfUserLastName: Int = getColumnIndexOrThrow(_cursor,
              "userLastName")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor,
              "idBankAccount")
          val _cursorIndexOfIdBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
          val _cursorIndexOfIdBankAccountType: Int = getColumnIndexOrThrow(_cursor,
              "idBankAccountType")
          val _cursorIndexOfBankAccountNumber: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumber")
          val _cursorIndexOfBankAccountNumberCCI: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumberCCI")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          // The list is sized to the cursor's row count so it does not grow while rows are added.
          val _result: MutableList<CashFlowDto> = ArrayList<CashFlowDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CashFlowDto
            val _tmpId: String
            // Identifier and user text columns are read with getString and no null check, so they
            // are expected to hold values in every row.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpDeviceId: String
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
            val _tmpIdCashFlowGroup: String
            _tmpIdCashFlowGroup = _cursor.getString(_cursorIndexOfIdCashFlowGroup)
            val _tmpIdCurrency: CurrencyEnum
            // Enum columns are read as nullable strings first so that a NULL column reaches the
            // converter as null rather than throwing from the cursor.
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // A null from the converter means the column was NULL or not recognized. error() then
            // throws an IllegalStateException and aborts the whole list, not just this row.
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmp_1
            }
            val _tmpIdCashFlowType: CashFlowTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdCashFlowType)
            }
            // Flow type follows the currency pattern: it is mandatory, and a null conversion stops
            // the read.
            val _tmp_3: CashFlowTypeEnum? = __enumsTypeConverter.toCashFlowTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CashFlowTypeEnum', but it was NULL.")
            } else {
              _tmpIdCashFlowType = _tmp_3
            }
            val _tmpIdCashFlowConceptType: CashFlowConceptTypeEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowConceptType)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdCashFlowConceptType)
            }
            // Concept type is mandatory too; a null conversion throws and no partial list is
            // returned.
            val _tmp_5: CashFlowConceptTypeEnum? =
                __enumsTypeConverter.toCashFlowConceptTypeEnum(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum', but it was NULL.")
            } else {
              _tmpIdCashFlowConceptType = _tmp_5
            }
            val _tmpCreated: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreated)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreated = _tmp_7
            }
            val _tmpIdUser: String
            _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
            val _tmpUserFirstName: String
            _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName)
            val _tmpUserLastName: String
            _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpAmount: Double
            // amount is read as a double with no null branch.
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
            val _tmpIdBankAccount: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccount)) {
              _tmpIdBankAccount = null
            } else {
              _tmpIdBankAccount = _cursor.getString(_cursorIndexOfIdBankAccount)
            }
            // Bank and account type may be null in the DTO, so a NULL column or an unknown value
            // becomes null here instead of raising an error.
            val _tmpIdBank: BankEnum?
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfIdBank)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfIdBank)
            }
            // Unlike the mandatory enums, the converter result is assigned directly, so a null is
            // accepted.
            _tmpIdBank = __enumsTypeConverter.toBankEnum(_tmp_8)
            val _tmpIdBankAccountType: BankAccountTypeEnum?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIdBankAccountType)
            }
            // Account type is assigned the same way, and null is allowed.
            _tmpIdBankAccountType = __enumsTypeConverter.toBankAccountTypeEnum(_tmp_9)
            val _tmpBankAccountNumber: String?
            if (_cursor.isNull(_cursorIndexOfBankAccountNumber)) {
              _tmpBankAccountNumber = null
            } else {
              _tmpBankAccountNumber = _cursor.getString(_cursorIndexOfBankAccountNumber)
            }
            val _tmpBankAccountNumberCCI: String?
            if (_cursor.isNull(_cursorIndexOfBankAccountNumberCCI)) {
              _tmpBankAccountNumberCCI = null
            } else {
              _tmpBankAccountNumberCCI = _cursor.getString(_cursorIndexOfBankAccountNumberCCI)
            }
            val _tmpSynced: Boolean
            val _tmp_10: Int
            // Any non-zero integer reads as true. For example, 1 and 2 both give true and 0 gives
            // false, mirroring the 1 or 0 that bind writes.
            _tmp_10 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_10 != 0
            // Arguments are positional and follow the constructor's parameter order. Reordering
            // the CashFlowDto constructor without updating this line would put values in the wrong
            // fields.
            _item = CashFlowDto(_tmpId,_tmpDeviceId,_tmpIdCashFlowGroup,_tmpIdCurrency,_tmpIdCashFlowType,_tmpIdCashFlowConceptType,_tmpCreated,_tmpIdUser,_tmpUserFirstName,_tmpUserLastName,_tmpNote,_tmpAmount,_tmpIdBankAccount,_tmpIdBank,_tmpIdBankAccountType,_tmpBankAccountNumber,_tmpBankAccountNumberCCI,_tmpSynced)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released on every path, including when a
          // mandatory column fails to map.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns one page of a group's rows. For example, limit 20 and offset 40 skips the first 40
   * matches and returns up to the next 20. The query has no ORDER BY, so rows arrive in whatever
   * order SQLite yields them.
   */
  public override suspend fun listByIdCashFlowGroup(
    idCashFlowGroup: String,
    limit: Int,
    offset: Int,
  ): List<CashFlowDto> {
    val _sql: String = "SELECT * FROM CashFlow WHERE idCashFlowGroup = ? LIMIT ? OFFSET ?"
    // Three arguments: the group id, then the limit, then the offset, in the order the
    // placeholders appear in the SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    _statement.bindString(1, idCashFlowGroup)
    // The running index keeps the LIMIT and OFFSET bindings at positions 2 and 3, right after the
    // group id.
    var _argIndex: Int = 2
    // The Int values are widened to Long for binding. SQLite treats a negative LIMIT as no upper
    // bound.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    // Lets this page read be cancelled together with the calling coroutine.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CashFlowDto>> {
      public override fun call(): List<CashFlowDto> {
        // The mapping from here on is the same as in list(), so every column rule there applies to
        // each row of the page too.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfIdCashFlowGroup: Int = getColumnIndexOrThrow(_cursor,
              "idCashFlowGroup")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIdCashFlowType: Int = getColumnIndexOrThrow(_cursor,
              "idCashFlowType")
          val _cursorIndexOfIdCashFlowConceptType: Int =
              getColumnIndexOrThrow(_cursor, "idCashFlowConceptType")
          val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
          val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
          val _cursorIndexOfUserFirstName: Int = getColumnIndexOrThrow(_cursor,
              "userFirstName")
          val _cursorIndexOfUserLastName: Int = getColumnIndexOrThrow(_cursor,
              "userLastName")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor,
              "idBankAccount")
          val _cursorIndexOfIdBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
          val _cursorIndexOfIdBankAccountType: Int = getColumnIndexOrThrow(_cursor,
              "idBankAccountType")
          val _cursorIndexOfBankAccountNumber: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumber")
          val _cursorIndexOfBankAccountNumberCCI: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumberCCI")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          // Presized to the page's row count, which is at most the limit.
          val _result: MutableList<CashFlowDto> = ArrayList<CashFlowDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CashFlowDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpDeviceId: String
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
            val _tmpIdCashFlowGroup: String
            _tmpIdCashFlowGroup = _cursor.getString(_cursorIndexOfIdCashFlowGroup)
            val _tmpIdCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // Same rule as in list(): a currency that cannot be mapped throws and fails the whole
            // page.
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmp_1
            }
            val _tmpIdCashFlowType: CashFlowTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdCashFlowType)
            }
            val _tmp_3: CashFlowTypeEnum? = __enumsTypeConverter.toCashFlowTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CashFlowTypeEnum', but it was NULL.")
            } else {
              _tmpIdCashFlowType = _tmp_3
            }
            val _tmpIdCashFlowConceptType: CashFlowConceptTypeEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowConceptType)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdCashFlowConceptType)
            }
            val _tmp_5: CashFlowConceptTypeEnum? =
                __enumsTypeConverter.toCashFlowConceptTypeEnum(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum', but it was NULL.")
            } else {
              _tmpIdCashFlowConceptType = _tmp_5
            }
            val _tmpCreated: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreated)
            }
            // A NULL or unconvertible created value throws, as in list().
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreated = _tmp_7
            }
            val _tmpIdUser: String
            _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
            val _tmpUserFirstName: String
            _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName)
            val _tmpUserLastName: String
            _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpAmount: Double
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
            val _tmpIdBankAccount: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccount)) {
              _tmpIdBankAccount = null
            } else {
              _tmpIdBankAccount = _cursor.getString(_cursorIndexOfIdBankAccount)
            }
            val _tmpIdBank: BankEnum?
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfIdBank)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfIdBank)
            }
            // Optional bank and account type may end up null without any error.
            _tmpIdBank = __enumsTypeConverter.toBankEnum(_tmp_8)
            val _tmpIdBankAccountType: BankAccountTypeEnum?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIdBankAccountType)
            }
            _tmpIdBankAccountType = __enumsTypeConverter.toBankAccountTypeEnum(_tmp_9)
            val _tmpBankAccountNumber: String?
            if (_cursor.isNull(_cursorIndexOfBankAccountNumber)) {
              _tmpBankAccountNumber = null
            } else {
              _tmpBankAccountNumber = _cursor.getString(_cursorIndexOfBankAccountNumber)
            }
            val _tmpBankAccountNumberCCI: String?
            if (_cursor.isNull(_cursorIndexOfBankAccountNumberCCI)) {
              _tmpBankAccountNumberCCI = null
            } else {
              _tmpBankAccountNumberCCI = _cursor.getString(_cursorIndexOfBankAccountNumberCCI)
            }
            val _tmpSynced: Boolean
            val _tmp_10: Int
            // Any non-zero synced value reads as true.
            _tmp_10 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_10 != 0
            // Arguments are positional, in the same order as in list().
            _item = CashFlowDto(_tmpId,_tmpDeviceId,_tmpIdCashFlowGroup,_tmpIdCurrency,_tmpIdCashFlowType,_tmpIdCashFlowConceptType,_tmpCreated,_tmpIdUser,_tmpUserFirstName,_tmpUserLastName,_tmpNote,_tmpAmount,_tmpIdBankAccount,_tmpIdBank,_tmpIdBankAccountType,_tmpBankAccountNumber,_tmpBankAccountNumberCCI,_tmpSynced)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released on every path, including when a row
          // fails to map.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the rows still stored with synced 0, such as rows written with synced=false and not
   * yet passed to updateSynced(id, true).
   */
  public override suspend fun listPendingSync(): List<CashFlowDto> {
    // The filter compares against the literal 0, so only rows stored exactly as 0 count as
    // pending.
    val _sql: String = "SELECT * FROM CashFlow WHERE synced = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Read without a transaction and cancellable with the caller, like the other reads.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CashFlowDto>> {
      public override fun call(): List<CashFlowDto> {
        // The cursor is mapped the same way as in list(), so a bad mandatory column in any pending
        // row fails the whole call.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfDeviceId: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfIdCashFlowGroup: Int = getColumnIndexOrThrow(_cursor,
              "idCashFlowGroup")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIdCashFlowType: Int = getColumnIndexOrThrow(_cursor,
              "idCashFlowType")
          val _cursorIndexOfIdCashFlowConceptType: Int =
              getColumnIndexOrThrow(_cursor, "idCashFlowConceptType")
          val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
          val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
          val _cursorIndexOfUserFirstName: Int = getColumnIndexOrThrow(_cursor,
              "userFirstName")
          val _cursorIndexOfUserLastName: Int = getColumnIndexOrThrow(_cursor,
              "userLastName")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor,
              "idBankAccount")
          val _cursorIndexOfIdBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
          val _cursorIndexOfIdBankAccountType: Int = getColumnIndexOrThrow(_cursor,
              "idBankAccountType")
          val _cursorIndexOfBankAccountNumber: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumber")
          val _cursorIndexOfBankAccountNumberCCI: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumberCCI")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          val _result: MutableList<CashFlowDto> = ArrayList<CashFlowDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CashFlowDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpDeviceId: String
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId)
            val _tmpIdCashFlowGroup: String
            _tmpIdCashFlowGroup = _cursor.getString(_cursorIndexOfIdCashFlowGroup)
            val _tmpIdCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // Mandatory currency: a null conversion aborts the read.
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmp_1
            }
            val _tmpIdCashFlowType: CashFlowTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdCashFlowType)
            }
            val _tmp_3: CashFlowTypeEnum? = __enumsTypeConverter.toCashFlowTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CashFlowTypeEnum', but it was NULL.")
            } else {
              _tmpIdCashFlowType = _tmp_3
            }
            val _tmpIdCashFlowConceptType: CashFlowConceptTypeEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdCashFlowConceptType)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdCashFlowConceptType)
            }
            val _tmp_5: CashFlowConceptTypeEnum? =
                __enumsTypeConverter.toCashFlowConceptTypeEnum(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum', but it was NULL.")
            } else {
              _tmpIdCashFlowConceptType = _tmp_5
            }
            val _tmpCreated: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreated)
            }
            // A missing created Date aborts the read.
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreated = _tmp_7
            }
            val _tmpIdUser: String
            _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
            val _tmpUserFirstName: String
            _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName)
            val _tmpUserLastName: String
            _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpAmount: Double
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
            val _tmpIdBankAccount: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccount)) {
              _tmpIdBankAccount = null
            } else {
              _tmpIdBankAccount = _cursor.getString(_cursorIndexOfIdBankAccount)
            }
            val _tmpIdBank: BankEnum?
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfIdBank)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfIdBank)
            }
            // Optional enums fall back to null instead of raising an error.
            _tmpIdBank = __enumsTypeConverter.toBankEnum(_tmp_8)
            val _tmpIdBankAccountType: BankAccountTypeEnum?
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIdBankAccountType)
            }
            _tmpIdBankAccountType = __enumsTypeConverter.toBankAccountTypeEnum(_tmp_9)
            val _tmpBankAccountNumber: String?
            if (_cursor.isNull(_cursorIndexOfBankAccountNumber)) {
              _tmpBankAccountNumber = null
            } else {
              _tmpBankAccountNumber = _cursor.getString(_cursorIndexOfBankAccountNumber)
            }
            val _tmpBankAccountNumberCCI: String?
            if (_cursor.isNull(_cursorIndexOfBankAccountNumberCCI)) {
              _tmpBankAccountNumberCCI = null
            } else {
              _tmpBankAccountNumberCCI = _cursor.getString(_cursorIndexOfBankAccountNumberCCI)
            }
            val _tmpSynced: Boolean
            val _tmp_10: Int
            // Every row here was matched by synced = 0, so this always yields false for this
            // query.
            _tmp_10 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_10 != 0
            // Positional construction in the same order as the other reads.
            _item = CashFlowDto(_tmpId,_tmpDeviceId,_tmpIdCashFlowGroup,_tmpIdCurrency,_tmpIdCashFlowType,_tmpIdCashFlowConceptType,_tmpCreated,_tmpIdUser,_tmpUserFirstName,_tmpUserLastName,_tmpNote,_tmpAmount,_tmpIdBankAccount,_tmpIdBank,_tmpIdBankAccountType,_tmpBankAccountNumber,_tmpBankAccountNumberCCI,_tmpSynced)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released on every path.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * getRequiredConverters returns an empty list, since the class builds its own EnumsTypeConverter
   * and AriTypeConverters in init and needs none supplied from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
