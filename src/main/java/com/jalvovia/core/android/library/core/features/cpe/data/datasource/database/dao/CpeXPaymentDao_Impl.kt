/*
 * Stores and reads CpeXPayment rows for a Room database. Each row is a payment record that carries
 * an idCpe, and the class implements CpeXPaymentDao. The init block builds, once per instance, an
 * insert adapter, an update adapter, a delete-by-entity adapter and three shared delete
 * statements, each with fixed SQL. Every suspend method passes its work to CoroutinesRoom.execute.
 * Writes flatten an entity into 28 positional parameters, running the enum and Date fields through
 * the two converter fields. Reads map cursor columns back into CpeXPaymentDto through the reverse
 * converters. Every write runs inside its own transaction, which commits only if no exception
 * escapes.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXPaymentDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Silences the warnings raised by the underscore-prefixed field and local names used throughout,
 * and by unchecked casts and redundant else branches.
 */
@Suppress(
    "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN",
    "LocalVariableName"
)
/**
 * Takes the RoomDatabase that owns the CpeXPayment table. It keeps no row state of its own, so one
 * instance can serve every caller. All shared state is the prepared statements and converters
 * created in init.
 */
public class CpeXPaymentDao_Impl(
  __db: RoomDatabase,
) : CpeXPaymentDao {
  /**
   * Every statement, transaction and query in this class runs against this database. The adapters
   * and shared statements are also built from the same instance in init, so writes and reads see
   * one connection pool.
   */
  private val __db: RoomDatabase

  /**
   * A single converter instance is shared by the insert, update and read paths. It maps payment
   * method, sub payment method, payment channel, bank and bank account type to String columns, and
   * acquirer type to an Int column, and maps them back.
   */
  private val __enumsTypeConverter: EnumsTypeConverter

  /**
   * Converts voidDate between Date and a Long column. It is used by both bind methods and by all
   * three read paths, so a change to its encoding affects rows already stored.
   */
  private val __ariTypeConverters: AriTypeConverters

  /**
   * Writes whole rows with INSERT OR ABORT. A row whose values break a table constraint makes that
   * statement throw, and add then rolls back the whole batch.
   */
  private val __insertionAdapterOfCpeXPaymentDto: EntityInsertionAdapter<CpeXPaymentDto>

  /**
   * Deletes by the entity's id alone. Every other field of the passed entity is ignored, so a
   * stale copy still deletes the stored row.
   */
  private val __deletionAdapterOfCpeXPaymentDto: EntityDeletionOrUpdateAdapter<CpeXPaymentDto>

  /**
   * Rewrites every column of the row whose id matches the entity's id, with UPDATE OR ABORT. Takes
   * 29 parameters: 28 for SET and one for WHERE.
   */
  private val __updateAdapterOfCpeXPaymentDto: EntityDeletionOrUpdateAdapter<CpeXPaymentDto>

  /**
   * Delete statement with no parameters that empties the table. It is compiled once and reused
   * between calls through acquire and release.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Shared delete statement with one parameter that removes rows by id. The id is bound fresh on
   * each acquire.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Shared delete statement with one parameter that removes every payment carrying a given idCpe.
   */
  private val __preparedStmtOfDeleteByIdCpe: SharedSQLiteStatement

  /**
   * Builds all adapters and statements up front so that no SQL is assembled per call. The bind
   * methods read the converter fields only when they run, so the converters must exist before the
   * first write.
   */
  init {
    this.__db = __db
    this.__enumsTypeConverter = EnumsTypeConverter()
    this.__ariTypeConverters = AriTypeConverters()
    // An anonymous subclass that supplies the INSERT text and the mapping from entity fields to
    // its 28 placeholders.
    this.__insertionAdapterOfCpeXPaymentDto = object : EntityInsertionAdapter<CpeXPaymentDto>(__db)
        {
      // The column order here fixes placeholder indices 1 through 28. bind must use the same
      // order, or values land in the wrong columns. Properties bank, bankAccountType and
      // bankAccountNumberCci are stored under idBank, idBankAccountType and bankAccountNumberCCI.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `CpeXPayment` (`id`,`idCpe`,`idPaymentMethod`,`idSubPaymentMethod`,`idAcquirerType`,`idPaymentChannel`,`amount`,`received`,`change`,`tip`,`idQR`,`idQRVoid`,`isVoid`,`voidDate`,`cardIdRrn`,`cardBin`,`cardPan`,`cardAuthorizationCode`,`cardReferenceCode`,`cardVoucherCompany`,`cardVoucherCustomer`,`thirdPartyReferenceCode`,`bankTransactionReferenceCode`,`idBankAccount`,`idBank`,`idBankAccountType`,`bankAccountNumber`,`bankAccountNumberCCI`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills all 28 placeholders from one entity. Each nullable value takes the same shape: if
      // the converted or raw value is null, bindNull runs; otherwise the typed bind runs. Absent
      // data therefore becomes SQL NULL rather than an empty string or zero.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeXPaymentDto) {
        // id and idCpe go straight into bindString with no null branch, unlike the optional
        // columns that follow.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idCpe)
        // Payment method is stored as the converter's String. If the converter returns null the
        // column gets NULL, but every read path then fails on that row, because it requires a
        // non-null PaymentMethodEnum.
        val _tmp: String? = __enumsTypeConverter.fromPaymentMethodEnum(entity.paymentMethod)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        val _tmp_1: String? =
            __enumsTypeConverter.fromSubPaymentMethodEnum(entity.subPaymentMethod)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp_1)
        }
        // Acquirer type is the one enum stored as a number. Its Int result is widened to Long
        // because SupportSQLiteStatement only binds integers as long.
        val _tmp_2: Int? = __enumsTypeConverter.fromAcquirerTypeEnum(entity.acquirerType)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2.toLong())
        }
        val _tmp_3: String? =
            __enumsTypeConverter.fromPaymentChannelEnum(entity.paymentChannel)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_3)
        }
        // The four money values are bound as doubles with no null branch, so they are always
        // written, and stored as floating point.
        statement.bindDouble(7, entity.amount)
        statement.bindDouble(8, entity.received)
        statement.bindDouble(9, entity.change)
        statement.bindDouble(10, entity.tip)
        val _tmp_4: String? = entity.idQr
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_4)
        }
        val _tmp_5: String? = entity.idQrVoid
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_5)
        }
        // Booleans are stored as integers. true becomes 1 and false becomes 0. The read side
        // treats any non-zero value as true.
        val _tmp_6: Int = if (entity.void) 1 else 0
        statement.bindLong(13, _tmp_6.toLong())
        // The date converter yields a Long or null. A null voidDate, or a date the converter maps
        // to null, leaves column 14 NULL.
        val _tmp_7: Long? = __ariTypeConverters.fromDateToLong(entity.voidDate)
        if (_tmp_7 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_7)
        }
        val _tmp_8: String? = entity.cardIdRrn
        if (_tmp_8 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmp_8)
        }
        val _tmp_9: String? = entity.cardBin
        if (_tmp_9 == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmp_9)
        }
        val _tmp_10: String? = entity.cardPan
        if (_tmp_10 == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmp_10)
        }
        val _tmp_11: String? = entity.cardAuthorizationCode
        if (_tmp_11 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmp_11)
        }
        val _tmp_12: String? = entity.cardReferenceCode
        if (_tmp_12 == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmp_12)
        }
        val _tmp_13: String? = entity.cardVoucherCompany
        if (_tmp_13 == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmp_13)
        }
        val _tmp_14: String? = entity.cardVoucherCustomer
        if (_tmp_14 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_14)
        }
        val _tmp_15: String? = entity.thirdPartyReferenceCode
        if (_tmp_15 == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmp_15)
        }
        val _tmp_16: String? = entity.bankTransactionReferenceCode
        if (_tmp_16 == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmp_16)
        }
        val _tmp_17: String? = entity.idBankAccount
        if (_tmp_17 == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmp_17)
        }
        // The bank enum is written into the idBank column at index 25. The property and column
        // names differ, so this position must stay in step with the column list.
        val _tmp_18: String? = __enumsTypeConverter.fromBankEnum(entity.bank)
        if (_tmp_18 == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmp_18)
        }
        // The bank account type enum goes into idBankAccountType at index 26 through the same
        // null-or-String pattern.
        val _tmp_19: String? =
            __enumsTypeConverter.fromBankAccountTypeEnum(entity.bankAccountType)
        if (_tmp_19 == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmp_19)
        }
        val _tmp_20: String? = entity.bankAccountNumber
        if (_tmp_20 == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmp_20)
        }
        // The last placeholder, 28, holds bankAccountNumberCci in the column spelled
        // bankAccountNumberCCI.
        val _tmp_21: String? = entity.bankAccountNumberCci
        if (_tmp_21 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_21)
        }
      }
    }
    // Delete adapter used by delete(vararg). It binds a single value, so its statement needs only
    // the entity's key.
    this.__deletionAdapterOfCpeXPaymentDto = object :
        EntityDeletionOrUpdateAdapter<CpeXPaymentDto>(__db) {
      // Matches on id only. If no row has that id, nothing is removed and no error is raised.
      protected override fun createQuery(): String = "DELETE FROM `CpeXPayment` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeXPaymentDto) {
        statement.bindString(1, entity.id)
      }
    }
    // Update adapter used by update(vararg). Its first 28 placeholders mirror the insert adapter's
    // column order exactly.
    this.__updateAdapterOfCpeXPaymentDto = object :
        EntityDeletionOrUpdateAdapter<CpeXPaymentDto>(__db) {
      // SET also rewrites id, with the same value used in WHERE, so the key stays unchanged. OR
      // ABORT makes a constraint violation throw and abort the statement.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `CpeXPayment` SET `id` = ?,`idCpe` = ?,`idPaymentMethod` = ?,`idSubPaymentMethod` = ?,`idAcquirerType` = ?,`idPaymentChannel` = ?,`amount` = ?,`received` = ?,`change` = ?,`tip` = ?,`idQR` = ?,`idQRVoid` = ?,`isVoid` = ?,`voidDate` = ?,`cardIdRrn` = ?,`cardBin` = ?,`cardPan` = ?,`cardAuthorizationCode` = ?,`cardReferenceCode` = ?,`cardVoucherCompany` = ?,`cardVoucherCustomer` = ?,`thirdPartyReferenceCode` = ?,`bankTransactionReferenceCode` = ?,`idBankAccount` = ?,`idBank` = ?,`idBankAccountType` = ?,`bankAccountNumber` = ?,`bankAccountNumberCCI` = ? WHERE `id` = ?"

      // Binds indices 1 through 28 exactly as the insert adapter does, including the enum and date
      // conversions and the 1/0 boolean. It then binds the key once more for WHERE.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeXPaymentDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idCpe)
        val _tmp: String? = __enumsTypeConverter.fromPaymentMethodEnum(entity.paymentMethod)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        val _tmp_1: String? =
            __enumsTypeConverter.fromSubPaymentMethodEnum(entity.subPaymentMethod)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp_1)
        }
        val _tmp_2: Int? = __enumsTypeConverter.fromAcquirerTypeEnum(entity.acquirerType)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2.toLong())
        }
        val _tmp_3: String? =
            __enumsTypeConverter.fromPaymentChannelEnum(entity.paymentChannel)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_3)
        }
        statement.bindDouble(7, entity.amount)
        statement.bindDouble(8, entity.received)
        statement.bindDouble(9, entity.change)
        statement.bindDouble(10, entity.tip)
        val _tmp_4: String? = entity.idQr
        if (_tmp_4 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_4)
        }
        val _tmp_5: String? = entity.idQrVoid
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_5)
        }
        val _tmp_6: Int = if (entity.void) 1 else 0
        statement.bindLong(13, _tmp_6.toLong())
        val _tmp_7: Long? = __ariTypeConverters.fromDateToLong(entity.voidDate)
        if (_tmp_7 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_7)
        }
        val _tmp_8: String? = entity.cardIdRrn
        if (_tmp_8 == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmp_8)
        }
        val _tmp_9: String? = entity.cardBin
        if (_tmp_9 == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmp_9)
        }
        val _tmp_10: String? = entity.cardPan
        if (_tmp_10 == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmp_10)
        }
        val _tmp_11: String? = entity.cardAuthorizationCode
        if (_tmp_11 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmp_11)
        }
        val _tmp_12: String? = entity.cardReferenceCode
        if (_tmp_12 == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmp_12)
        }
        val _tmp_13: String? = entity.cardVoucherCompany
        if (_tmp_13 == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, _tmp_13)
        }
        val _tmp_14: String? = entity.cardVoucherCustomer
        if (_tmp_14 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_14)
        }
        val _tmp_15: String? = entity.thirdPartyReferenceCode
        if (_tmp_15 == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmp_15)
        }
        val _tmp_16: String? = entity.bankTransactionReferenceCode
        if (_tmp_16 == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmp_16)
        }
        val _tmp_17: String? = entity.idBankAccount
        if (_tmp_17 == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmp_17)
        }
        val _tmp_18: String? = __enumsTypeConverter.fromBankEnum(entity.bank)
        if (_tmp_18 == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmp_18)
        }
        val _tmp_19: String? =
            __enumsTypeConverter.fromBankAccountTypeEnum(entity.bankAccountType)
        if (_tmp_19 == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmp_19)
        }
        val _tmp_20: String? = entity.bankAccountNumber
        if (_tmp_20 == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmp_20)
        }
        val _tmp_21: String? = entity.bankAccountNumberCci
        if (_tmp_21 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_21)
        }
        // Index 29 is the WHERE id. An entity whose id matches no row updates nothing and raises
        // no error.
        statement.bindString(29, entity.id)
      }
    }
    // Statement with no parameters that removes every CpeXPayment row, used by delete() with no
    // arguments.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CpeXPayment"
    }
    // Used by deleteById. Its single placeholder is bound on each call after acquire.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CpeXPayment WHERE id = ?"
    }
    // Used by deleteByIdCpe. It removes all payments sharing one idCpe in a single statement.
    this.__preparedStmtOfDeleteByIdCpe = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CpeXPayment WHERE idCpe = ?"
    }
  }

  /**
   * Inserts all given entities in one transaction on Room's write path. The second argument, true,
   * routes the callable to the transaction executor. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back. For example, with add(a,
   * b), if b's insert aborts, a is not kept either. With no arguments, no rows are written.
   */
  public override suspend fun add(vararg cpeXPayments: CpeXPaymentDto): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // The adapter loops over the array and reuses one compiled statement, rebinding it for
          // each entity.
          __insertionAdapterOfCpeXPaymentDto.insert(cpeXPayments)
          __db.setTransactionSuccessful()
        } finally {
          // Runs on both success and failure. Only a preceding setTransactionSuccessful turns this
          // into a commit; otherwise it rolls back.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Deletes each given entity by id inside one transaction. The adapter returns a count of
   * affected rows, but this method discards it, so callers cannot tell whether any row matched.
   */
  public override suspend fun delete(vararg cpeXPayments: CpeXPaymentDto): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __deletionAdapterOfCpeXPaymentDto.handleMultiple(cpeXPayments)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Updates each given entity by id in one transaction. If any row's update aborts, the updates
   * already applied in the batch are rolled back too.
   */
  public override suspend fun update(vararg cpeXPayments: CpeXPaymentDto): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfCpeXPaymentDto.handleMultiple(cpeXPayments)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Empties the table. The shared statement is acquired before the transaction opens and released
   * in the outer finally, so it returns to the shared slot even when execution or commit throws.
   */
  public override suspend fun delete(): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
        try {
          __db.beginTransaction()
          try {
            // executeUpdateDelete returns the number of removed rows, which is ignored here. An
            // empty table simply removes zero rows.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          // Releasing lets the next caller reuse the compiled statement instead of compiling a new
          // one.
          __preparedStmtOfDelete.release(_stmt)
        }
      }
    })
  }

  /**
   * Removes every row whose id equals the argument. The argument is bound at index 1 right after
   * acquire, so the statement always carries the current id when it executes.
   */
  public override suspend fun deleteById(id: String): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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
  }

  /**
   * Removes every payment row for the given idCpe in one statement and one transaction. If no row
   * has that idCpe, the call completes without change.
   */
  public override suspend fun deleteByIdCpe(idCpe: String): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCpe.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, idCpe)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteByIdCpe.release(_stmt)
        }
      }
    })
  }

  /**
   * Returns the row whose id matches, or null when none exists. The query runs on Room's read path
   * (inTransaction false) with a cancellation signal, so cancelling the calling coroutine can
   * cancel the running SQLite query.
   */
  public override suspend fun getById(id: String): CpeXPaymentDto? {
    val _sql: String = "SELECT * FROM CpeXPayment WHERE id = ?"
    // Takes a query object from RoomSQLiteQuery's shared pool, sized for one argument. It must go
    // back through release, which the finally below does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // Gives CoroutinesRoom a handle to abort the SQLite query when the coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CpeXPaymentDto?>
        {
      public override fun call(): CpeXPaymentDto? {
        // The third argument, false, asks that results not be copied for sorting, and no extra
        // cancellation signal is passed to the low-level query call.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once per call rather than assumed from SELECT
          // *. This keeps the mapping right even if the column order changes; a missing column
          // throws instead of misreading data.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCpe: Int = getColumnIndexOrThrow(_cursor, "idCpe")
          val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor, "idPaymentMethod")
          val _cursorIndexOfIdSubPaymentMethod: Int = getColumnIndexOrThrow(_cursor,
              "idSubPaymentMethod")
          val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor, "idAcquirerType")
          val _cursorIndexOfIdPaymentChannel: Int = getColumnIndexOrThrow(_cursor,
              "idPaymentChannel")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfReceived: Int = getColumnIndexOrThrow(_cursor, "received")
          val _cursorIndexOfChange: Int = getColumnIndexOrThrow(_cursor, "change")
          val _cursorIndexOfTip: Int = getColumnIndexOrThrow(_cursor, "tip")
          val _cursorIndexOfIdQR: Int = getColumnIndexOrThrow(_cursor, "idQR")
          val _cursorIndexOfIdQRVoid: Int = getColumnIndexOrThrow(_cursor, "idQRVoid")
          val _cursorIndexOfIsVoid: Int = getColumnIndexOrThrow(_cursor, "isVoid")
          val _cursorIndexOfVoidDate: Int = getColumnIndexOrThrow(_cursor, "voidDate")
          val _cursorIndexOfCardIdRrn: Int = getColumnIndexOrThrow(_cursor, "cardIdRrn")
          val _cursorIndexOfCardBin: Int = getColumnIndexOrThrow(_cursor, "cardBin")
          val _cursorIndexOfCardPan: Int = getColumnIndexOrThrow(_cursor, "cardPan")
          val _cursorIndexOfCardAuthorizationCode: Int = getColumnIndexOrThrow(_cursor,
              "cardAuthorizationCode")
          val _cursorIndexOfCardReferenceCode: Int = getColumnIndexOrThrow(_cursor,
              "cardReferenceCode")
          val _cursorIndexOfCardVoucherCompany: Int = getColumnIndexOrThrow(_cursor,
              "cardVoucherCompany")
          val _cursorIndexOfCardVoucherCustomer: Int = getColumnIndexOrThrow(_cursor,
              "cardVoucherCustomer")
          val _cursorIndexOfThirdPartyReferenceCode: Int = getColumnIndexOrThrow(_cursor,
              "thirdPartyReferenceCode")
          val _cursorIndexOfBankTransactionReferenceCode: Int = getColumnIndexOrThrow(_cursor,
              "bankTransactionReferenceCode")
          val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor, "idBankAccount")
          val _cursorIndexOfIdBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
          val _cursorIndexOfIdBankAccountType: Int = getColumnIndexOrThrow(_cursor,
              "idBankAccountType")
          val _cursorIndexOfBankAccountNumber: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumber")
          val _cursorIndexOfBankAccountNumberCCI: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumberCCI")
          val _result: CpeXPaymentDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            // id and idCpe are read without an isNull check, as the mapping expects them to be
            // present in every row.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCpe: String
            _tmpIdCpe = _cursor.getString(_cursorIndexOfIdCpe)
            val _tmpIdPaymentMethod: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
              _tmpIdPaymentMethod = null
            } else {
              _tmpIdPaymentMethod = _cursor.getString(_cursorIndexOfIdPaymentMethod)
            }
            // Payment method is the only field that must convert to a non-null enum. A NULL
            // column, or a value the converter maps to null, throws IllegalStateException and
            // fails the whole call rather than returning a partial object.
            val _tmpIdPaymentMethod_1: PaymentMethodEnum?
            _tmpIdPaymentMethod_1 =
                __enumsTypeConverter.toPaymentMethodEnum(_tmpIdPaymentMethod)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
            val _tmpIdSubPaymentMethod: String?
            if (_cursor.isNull(_cursorIndexOfIdSubPaymentMethod)) {
              _tmpIdSubPaymentMethod = null
            } else {
              _tmpIdSubPaymentMethod = _cursor.getString(_cursorIndexOfIdSubPaymentMethod)
            }
            // Sub payment method may be null. The converter's result is taken as is, with no error
            // on null.
            val _tmpIdSubPaymentMethod_1: SubPaymentMethodEnum?
            _tmpIdSubPaymentMethod_1 =
                __enumsTypeConverter.toSubPaymentMethodEnum(_tmpIdSubPaymentMethod)
            // Acquirer type is read as an Int to match how it was bound, then converted back to
            // its enum.
            val _tmpIdAcquirerType: Int?
            if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
              _tmpIdAcquirerType = null
            } else {
              _tmpIdAcquirerType = _cursor.getInt(_cursorIndexOfIdAcquirerType)
            }
            val _tmpIdAcquirerType_1: AcquirerTypeEnum?
            _tmpIdAcquirerType_1 =
                __enumsTypeConverter.toAcquirerTypeEnum(_tmpIdAcquirerType)
            val _tmpIdPaymentChannel: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentChannel)) {
              _tmpIdPaymentChannel = null
            } else {
              _tmpIdPaymentChannel = _cursor.getString(_cursorIndexOfIdPaymentChannel)
            }
            val _tmpIdPaymentChannel_1: PaymentChannelEnum?
            _tmpIdPaymentChannel_1 =
                __enumsTypeConverter.toPaymentChannelEnum(_tmpIdPaymentChannel)
            // The amount fields are read with getDouble and no null check, matching the
            // unconditional bindDouble on write.
            val _tmpAmount: Double
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
            val _tmpReceived: Double
            _tmpReceived = _cursor.getDouble(_cursorIndexOfReceived)
            val _tmpChange: Double
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange)
            val _tmpTip: Double
            _tmpTip = _cursor.getDouble(_cursorIndexOfTip)
            val _tmpIdQR: String?
            if (_cursor.isNull(_cursorIndexOfIdQR)) {
              _tmpIdQR = null
            } else {
              _tmpIdQR = _cursor.getString(_cursorIndexOfIdQR)
            }
            val _tmpIdQRVoid: String?
            if (_cursor.isNull(_cursorIndexOfIdQRVoid)) {
              _tmpIdQRVoid = null
            } else {
              _tmpIdQRVoid = _cursor.getString(_cursorIndexOfIdQRVoid)
            }
            // Any non-zero stored value gives true. For example, 1 or 2 both read as true, and
            // only 0 reads as false.
            val _tmpIsVoid: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsVoid)
            _tmpIsVoid = _tmp != 0
            // A NULL voidDate stays null. Otherwise the stored Long goes through fromLongToDate to
            // rebuild the Date.
            val _tmpVoidDate: Long?
            if (_cursor.isNull(_cursorIndexOfVoidDate)) {
              _tmpVoidDate = null
            } else {
              _tmpVoidDate = _cursor.getLong(_cursorIndexOfVoidDate)
            }
            val _tmpVoidDate_1: Date?
            _tmpVoidDate_1 = __ariTypeConverters.fromLongToDate(_tmpVoidDate)
            val _tmpCardIdRrn: String?
            if (_cursor.isNull(_cursorIndexOfCardIdRrn)) {
              _tmpCardIdRrn = null
            } else {
              _tmpCardIdRrn = _cursor.getString(_cursorIndexOfCardIdRrn)
            }
            val _tmpCardBin: String?
            if (_cursor.isNull(_cursorIndexOfCardBin)) {
              _tmpCardBin = null
            } else {
              _tmpCardBin = _cursor.getString(_cursorIndexOfCardBin)
            }
            val _tmpCardPan: String?
            if (_cursor.isNull(_cursorIndexOfCardPan)) {
              _tmpCardPan = null
            } else {
              _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan)
            }
            val _tmpCardAuthorizationCode: String?
            if (_cursor.isNull(_cursorIndexOfCardAuthorizationCode)) {
              _tmpCardAuthorizationCode = null
            } else {
              _tmpCardAuthorizationCode = _cursor.getString(_cursorIndexOfCardAuthorizationCode)
            }
            val _tmpCardReferenceCode: String?
            if (_cursor.isNull(_cursorIndexOfCardReferenceCode)) {
              _tmpCardReferenceCode = null
            } else {
              _tmpCardReferenceCode = _cursor.getString(_cursorIndexOfCardReferenceCode)
            }
            val _tmpCardVoucherCompany: String?
            if (_cursor.isNull(_cursorIndexOfCardVoucherCompany)) {
              _tmpCardVoucherCompany = null
            } else {
              _tmpCardVoucherCompany = _cursor.getString(_cursorIndexOfCardVoucherCompany)
            }
            val _tmpCardVoucherCustomer: String?
            if (_cursor.isNull(_cursorIndexOfCardVoucherCustomer)) {
              _tmpCardVoucherCustomer = null
            } else {
              _tmpCardVoucherCustomer = _cursor.getString(_cursorIndexOfCardVoucherCustomer)
            }
            val _tmpThirdPartyReferenceCode: String?
            if (_cursor.isNull(_cursorIndexOfThirdPartyReferenceCode)) {
              _tmpThirdPartyReferenceCode = null
            } else {
              _tmpThirdPartyReferenceCode = _cursor.getString(_cursorIndexOfThirdPartyReferenceCode)
            }
            val _tmpBankTransactionReferenceCode: String?
            if (_cursor.isNull(_cursorIndexOfBankTransactionReferenceCode)) {
              _tmpBankTransactionReferenceCode = null
            } else {
              _tmpBankTransactionReferenceCode =
                  _cursor.getString(_cursorIndexOfBankTransactionReferenceCode)
            }
            val _tmpIdBankAccount: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccount)) {
              _tmpIdBankAccount = null
            } else {
              _tmpIdBankAccount = _cursor.getString(_cursorIndexOfIdBankAccount)
            }
            val _tmpIdBank: String?
            if (_cursor.isNull(_cursorIndexOfIdBank)) {
              _tmpIdBank = null
            } else {
              _tmpIdBank = _cursor.getString(_cursorIndexOfIdBank)
            }
            // The idBank column is turned back into the bank enum that the entity exposes.
            val _tmpIdBank_1: BankEnum?
            _tmpIdBank_1 = __enumsTypeConverter.toBankEnum(_tmpIdBank)
            val _tmpIdBankAccountType: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
              _tmpIdBankAccountType = null
            } else {
              _tmpIdBankAccountType = _cursor.getString(_cursorIndexOfIdBankAccountType)
            }
            val _tmpIdBankAccountType_1: BankAccountTypeEnum?
            _tmpIdBankAccountType_1 =
                __enumsTypeConverter.toBankAccountTypeEnum(_tmpIdBankAccountType)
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
            // Arguments are positional, so this order must match CpeXPaymentDto's constructor
            // parameters exactly. Reordering either side silently swaps same-typed values, such as
            // the String fields.
            _result = CpeXPaymentDto(_tmpId,_tmpIdCpe,_tmpIdPaymentMethod_1,_tmpIdSubPaymentMethod_1,_tmpIdAcquirerType_1,_tmpIdPaymentChannel_1,_tmpAmount,_tmpReceived,_tmpChange,_tmpTip,_tmpIdQR,_tmpIdQRVoid,_tmpIsVoid,_tmpVoidDate_1,_tmpCardIdRrn,_tmpCardBin,_tmpCardPan,_tmpCardAuthorizationCode,_tmpCardReferenceCode,_tmpCardVoucherCompany,_tmpCardVoucherCustomer,_tmpThirdPartyReferenceCode,_tmpBankTransactionReferenceCode,_tmpIdBankAccount,_tmpIdBank_1,_tmpIdBankAccountType_1,_tmpBankAccountNumber,_tmpBankAccountNumberCCI)
          } else {
            _result = null
          }
          // Returning inside try still runs the finally, so the cursor is closed and the pooled
          // query released before the value reaches the caller.
          return _result
        } finally {
          // The cursor is closed first, then the query object goes back to the pool. After release
          // it must not be touched again, since another query may reuse it.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row in the table. There is no ORDER BY, so the order is whatever SQLite yields.
   * An empty table gives an empty list, never null.
   */
  public override suspend fun list(): List<CpeXPaymentDto> {
    val _sql: String = "SELECT * FROM CpeXPayment"
    // The pooled query needs zero argument slots because the SQL has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CpeXPaymentDto>>
        {
      public override fun call(): List<CpeXPaymentDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCpe: Int = getColumnIndexOrThrow(_cursor, "idCpe")
          val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor, "idPaymentMethod")
          val _cursorIndexOfIdSubPaymentMethod: Int = getColumnIndexOrThrow(_cursor,
              "idSubPaymentMethod")
          val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor, "idAcquirerType")
          val _cursorIndexOfIdPaymentChannel: Int = getColumnIndexOrThrow(_cursor,
              "idPaymentChannel")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfReceived: Int = getColumnIndexOrThrow(_cursor, "received")
          val _cursorIndexOfChange: Int = getColumnIndexOrThrow(_cursor, "change")
          val _cursorIndexOfTip: Int = getColumnIndexOrThrow(_cursor, "tip")
          val _cursorIndexOfIdQR: Int = getColumnIndexOrThrow(_cursor, "idQR")
          val _cursorIndexOfIdQRVoid: Int = getColumnIndexOrThrow(_cursor, "idQRVoid")
          val _cursorIndexOfIsVoid: Int = getColumnIndexOrThrow(_cursor, "isVoid")
          val _cursorIndexOfVoidDate: Int = getColumnIndexOrThrow(_cursor, "voidDate")
          val _cursorIndexOfCardIdRrn: Int = getColumnIndexOrThrow(_cursor, "cardIdRrn")
          val _cursorIndexOfCardBin: Int = getColumnIndexOrThrow(_cursor, "cardBin")
          val _cursorIndexOfCardPan: Int = getColumnIndexOrThrow(_cursor, "cardPan")
          val _cursorIndexOfCardAuthorizationCode: Int = getColumnIndexOrThrow(_cursor,
              "cardAuthorizationCode")
          val _cursorIndexOfCardReferenceCode: Int = getColumnIndexOrThrow(_cursor,
              "cardReferenceCode")
          val _cursorIndexOfCardVoucherCompany: Int = getColumnIndexOrThrow(_cursor,
              "cardVoucherCompany")
          val _cursorIndexOfCardVoucherCustomer: Int = getColumnIndexOrThrow(_cursor,
              "cardVoucherCustomer")
          val _cursorIndexOfThirdPartyReferenceCode: Int = getColumnIndexOrThrow(_cursor,
              "thirdPartyReferenceCode")
          val _cursorIndexOfBankTransactionReferenceCode: Int = getColumnIndexOrThrow(_cursor,
              "bankTransactionReferenceCode")
          val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor, "idBankAccount")
          val _cursorIndexOfIdBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
          val _cursorIndexOfIdBankAccountType: Int = getColumnIndexOrThrow(_cursor,
              "idBankAccountType")
          val _cursorIndexOfBankAccountNumber: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumber")
          val _cursorIndexOfBankAccountNumberCCI: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumberCCI")
          // The list is presized to the cursor's row count, so adding rows does not regrow it.
          val _result: MutableList<CpeXPaymentDto> = ArrayList<CpeXPaymentDto>(_cursor.getCount())
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one.
          // The loop ends when rows run out.
          while (_cursor.moveToNext()) {
            val _item: CpeXPaymentDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCpe: String
            _tmpIdCpe = _cursor.getString(_cursorIndexOfIdCpe)
            val _tmpIdPaymentMethod: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
              _tmpIdPaymentMethod = null
            } else {
              _tmpIdPaymentMethod = _cursor.getString(_cursorIndexOfIdPaymentMethod)
            }
            // As in getById, a row whose payment method does not convert to an enum throws here.
            // The whole list call fails rather than skipping that row.
            val _tmpIdPaymentMethod_1: PaymentMethodEnum?
            _tmpIdPaymentMethod_1 =
                __enumsTypeConverter.toPaymentMethodEnum(_tmpIdPaymentMethod)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
            val _tmpIdSubPaymentMethod: String?
            if (_cursor.isNull(_cursorIndexOfIdSubPaymentMethod)) {
              _tmpIdSubPaymentMethod = null
            } else {
              _tmpIdSubPaymentMethod = _cursor.getString(_cursorIndexOfIdSubPaymentMethod)
            }
            val _tmpIdSubPaymentMethod_1: SubPaymentMethodEnum?
            _tmpIdSubPaymentMethod_1 =
                __enumsTypeConverter.toSubPaymentMethodEnum(_tmpIdSubPaymentMethod)
            val _tmpIdAcquirerType: Int?
            if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
              _tmpIdAcquirerType = null
            } else {
              _tmpIdAcquirerType = _cursor.getInt(_cursorIndexOfIdAcquirerType)
            }
            val _tmpIdAcquirerType_1: AcquirerTypeEnum?
            _tmpIdAcquirerType_1 =
                __enumsTypeConverter.toAcquirerTypeEnum(_tmpIdAcquirerType)
            val _tmpIdPaymentChannel: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentChannel)) {
              _tmpIdPaymentChannel = null
            } else {
              _tmpIdPaymentChannel = _cursor.getString(_cursorIndexOfIdPaymentChannel)
            }
            val _tmpIdPaymentChannel_1: PaymentChannelEnum?
            _tmpIdPaymentChannel_1 =
                __enumsTypeConverter.toPaymentChannelEnum(_tmpIdPaymentChannel)
            val _tmpAmount: Double
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
            val _tmpReceived: Double
            _tmpReceived = _cursor.getDouble(_cursorIndexOfReceived)
            val _tmpChange: Double
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange)
            val _tmpTip: Double
            _tmpTip = _cursor.getDouble(_cursorIndexOfTip)
            val _tmpIdQR: String?
            if (_cursor.isNull(_cursorIndexOfIdQR)) {
              _tmpIdQR = null
            } else {
              _tmpIdQR = _cursor.getString(_cursorIndexOfIdQR)
            }
            val _tmpIdQRVoid: String?
            if (_cursor.isNull(_cursorIndexOfIdQRVoid)) {
              _tmpIdQRVoid = null
            } else {
              _tmpIdQRVoid = _cursor.getString(_cursorIndexOfIdQRVoid)
            }
            // Integer-to-boolean rule: zero is false, any other value is true.
            val _tmpIsVoid: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsVoid)
            _tmpIsVoid = _tmp != 0
            val _tmpVoidDate: Long?
            if (_cursor.isNull(_cursorIndexOfVoidDate)) {
              _tmpVoidDate = null
            } else {
              _tmpVoidDate = _cursor.getLong(_cursorIndexOfVoidDate)
            }
            val _tmpVoidDate_1: Date?
            _tmpVoidDate_1 = __ariTypeConverters.fromLongToDate(_tmpVoidDate)
            val _tmpCardIdRrn: String?
            if (_cursor.isNull(_cursorIndexOfCardIdRrn)) {
              _tmpCardIdRrn = null
            } else {
              _tmpCardIdRrn = _cursor.getString(_cursorIndexOfCardIdRrn)
            }
            val _tmpCardBin: String?
            if (_cursor.isNull(_cursorIndexOfCardBin)) {
              _tmpCardBin = null
            } else {
              _tmpCardBin = _cursor.getString(_cursorIndexOfCardBin)
            }
            val _tmpCardPan: String?
            if (_cursor.isNull(_cursorIndexOfCardPan)) {
              _tmpCardPan = null
            } else {
              _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan)
            }
            val _tmpCardAuthorizationCode: String?
            if (_cursor.isNull(_cursorIndexOfCardAuthorizationCode)) {
              _tmpCardAuthorizationCode = null
            } else {
              _tmpCardAuthorizationCode = _cursor.getString(_cursorIndexOfCardAuthorizationCode)
            }
            val _tmpCardReferenceCode: String?
            if (_cursor.isNull(_cursorIndexOfCardReferenceCode)) {
              _tmpCardReferenceCode = null
            } else {
              _tmpCardReferenceCode = _cursor.getString(_cursorIndexOfCardReferenceCode)
            }
            val _tmpCardVoucherCompany: String?
            if (_cursor.isNull(_cursorIndexOfCardVoucherCompany)) {
              _tmpCardVoucherCompany = null
            } else {
              _tmpCardVoucherCompany = _cursor.getString(_cursorIndexOfCardVoucherCompany)
            }
            val _tmpCardVoucherCustomer: String?
            if (_cursor.isNull(_cursorIndexOfCardVoucherCustomer)) {
              _tmpCardVoucherCustomer = null
            } else {
              _tmpCardVoucherCustomer = _cursor.getString(_cursorIndexOfCardVoucherCustomer)
            }
            val _tmpThirdPartyReferenceCode: String?
            if (_cursor.isNull(_cursorIndexOfThirdPartyReferenceCode)) {
              _tmpThirdPartyReferenceCode = null
            } else {
              _tmpThirdPartyReferenceCode = _cursor.getString(_cursorIndexOfThirdPartyReferenceCode)
            }
            val _tmpBankTransactionReferenceCode: String?
            if (_cursor.isNull(_cursorIndexOfBankTransactionReferenceCode)) {
              _tmpBankTransactionReferenceCode = null
            } else {
              _tmpBankTransactionReferenceCode =
                  _cursor.getString(_cursorIndexOfBankTransactionReferenceCode)
            }
            val _tmpIdBankAccount: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccount)) {
              _tmpIdBankAccount = null
            } else {
              _tmpIdBankAccount = _cursor.getString(_cursorIndexOfIdBankAccount)
            }
            val _tmpIdBank: String?
            if (_cursor.isNull(_cursorIndexOfIdBank)) {
              _tmpIdBank = null
            } else {
              _tmpIdBank = _cursor.getString(_cursorIndexOfIdBank)
            }
            val _tmpIdBank_1: BankEnum?
            _tmpIdBank_1 = __enumsTypeConverter.toBankEnum(_tmpIdBank)
            val _tmpIdBankAccountType: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
              _tmpIdBankAccountType = null
            } else {
              _tmpIdBankAccountType = _cursor.getString(_cursorIndexOfIdBankAccountType)
            }
            val _tmpIdBankAccountType_1: BankAccountTypeEnum?
            _tmpIdBankAccountType_1 =
                __enumsTypeConverter.toBankAccountTypeEnum(_tmpIdBankAccountType)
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
            // Builds one object per row with the same positional argument order as getById. Both
            // must change together with the DTO constructor.
            _item = CpeXPaymentDto(_tmpId,_tmpIdCpe,_tmpIdPaymentMethod_1,_tmpIdSubPaymentMethod_1,_tmpIdAcquirerType_1,_tmpIdPaymentChannel_1,_tmpAmount,_tmpReceived,_tmpChange,_tmpTip,_tmpIdQR,_tmpIdQRVoid,_tmpIsVoid,_tmpVoidDate_1,_tmpCardIdRrn,_tmpCardBin,_tmpCardPan,_tmpCardAuthorizationCode,_tmpCardReferenceCode,_tmpCardVoucherCompany,_tmpCardVoucherCustomer,_tmpThirdPartyReferenceCode,_tmpBankTransactionReferenceCode,_tmpIdBankAccount,_tmpIdBank_1,_tmpIdBankAccountType_1,_tmpBankAccountNumber,_tmpBankAccountNumberCCI)
            _result.add(_item)
          }
          // The finally below still closes the cursor and releases the query after this return.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all payments whose idCpe equals the argument, in SQLite's natural order. No matches
   * yields an empty list.
   */
  public override suspend fun listByIdCpe(idCpe: String): List<CpeXPaymentDto> {
    val _sql: String = "SELECT * FROM CpeXPayment WHERE idCpe = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The argument is bound before execute is called. The callable later reads the same query
    // object, so the binding is in place when the cursor opens.
    _statement.bindString(_argIndex, idCpe)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CpeXPaymentDto>>
        {
      public override fun call(): List<CpeXPaymentDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCpe: Int = getColumnIndexOrThrow(_cursor, "idCpe")
          val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor, "idPaymentMethod")
          val _cursorIndexOfIdSubPaymentMethod: Int = getColumnIndexOrThrow(_cursor,
              "idSubPaymentMethod")
          val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor, "idAcquirerType")
          val _cursorIndexOfIdPaymentChannel: Int = getColumnIndexOrThrow(_cursor,
              "idPaymentChannel")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfReceived: Int = getColumnIndexOrThrow(_cursor, "received")
          val _cursorIndexOfChange: Int = getColumnIndexOrThrow(_cursor, "change")
          val _cursorIndexOfTip: Int = getColumnIndexOrThrow(_cursor, "tip")
          val _cursorIndexOfIdQR: Int = getColumnIndexOrThrow(_cursor, "idQR")
          val _cursorIndexOfIdQRVoid: Int = getColumnIndexOrThrow(_cursor, "idQRVoid")
          val _cursorIndexOfIsVoid: Int = getColumnIndexOrThrow(_cursor, "isVoid")
          val _cursorIndexOfVoidDate: Int = getColumnIndexOrThrow(_cursor, "voidDate")
          val _cursorIndexOfCardIdRrn: Int = getColumnIndexOrThrow(_cursor, "cardIdRrn")
          val _cursorIndexOfCardBin: Int = getColumnIndexOrThrow(_cursor, "cardBin")
          val _cursorIndexOfCardPan: Int = getColumnIndexOrThrow(_cursor, "cardPan")
          val _cursorIndexOfCardAuthorizationCode: Int = getColumnIndexOrThrow(_cursor,
              "cardAuthorizationCode")
          val _cursorIndexOfCardReferenceCode: Int = getColumnIndexOrThrow(_cursor,
              "cardReferenceCode")
          val _cursorIndexOfCardVoucherCompany: Int = getColumnIndexOrThrow(_cursor,
              "cardVoucherCompany")
          val _cursorIndexOfCardVoucherCustomer: Int = getColumnIndexOrThrow(_cursor,
              "cardVoucherCustomer")
          val _cursorIndexOfThirdPartyReferenceCode: Int = getColumnIndexOrThrow(_cursor,
              "thirdPartyReferenceCode")
          val _cursorIndexOfBankTransactionReferenceCode: Int = getColumnIndexOrThrow(_cursor,
              "bankTransactionReferenceCode")
          val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor, "idBankAccount")
          val _cursorIndexOfIdBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
          val _cursorIndexOfIdBankAccountType: Int = getColumnIndexOrThrow(_cursor,
              "idBankAccountType")
          val _cursorIndexOfBankAccountNumber: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumber")
          val _cursorIndexOfBankAccountNumberCCI: Int = getColumnIndexOrThrow(_cursor,
              "bankAccountNumberCCI")
          val _result: MutableList<CpeXPaymentDto> = ArrayList<CpeXPaymentDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CpeXPaymentDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCpe: String
            _tmpIdCpe = _cursor.getString(_cursorIndexOfIdCpe)
            val _tmpIdPaymentMethod: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
              _tmpIdPaymentMethod = null
            } else {
              _tmpIdPaymentMethod = _cursor.getString(_cursorIndexOfIdPaymentMethod)
            }
            // A single row with an unconvertible payment method makes this call throw, even if the
            // other rows for the idCpe are valid.
            val _tmpIdPaymentMethod_1: PaymentMethodEnum?
            _tmpIdPaymentMethod_1 =
                __enumsTypeConverter.toPaymentMethodEnum(_tmpIdPaymentMethod)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
            val _tmpIdSubPaymentMethod: String?
            if (_cursor.isNull(_cursorIndexOfIdSubPaymentMethod)) {
              _tmpIdSubPaymentMethod = null
            } else {
              _tmpIdSubPaymentMethod = _cursor.getString(_cursorIndexOfIdSubPaymentMethod)
            }
            val _tmpIdSubPaymentMethod_1: SubPaymentMethodEnum?
            _tmpIdSubPaymentMethod_1 =
                __enumsTypeConverter.toSubPaymentMethodEnum(_tmpIdSubPaymentMethod)
            val _tmpIdAcquirerType: Int?
            if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
              _tmpIdAcquirerType = null
            } else {
              _tmpIdAcquirerType = _cursor.getInt(_cursorIndexOfIdAcquirerType)
            }
            val _tmpIdAcquirerType_1: AcquirerTypeEnum?
            _tmpIdAcquirerType_1 =
                __enumsTypeConverter.toAcquirerTypeEnum(_tmpIdAcquirerType)
            val _tmpIdPaymentChannel: String?
            if (_cursor.isNull(_cursorIndexOfIdPaymentChannel)) {
              _tmpIdPaymentChannel = null
            } else {
              _tmpIdPaymentChannel = _cursor.getString(_cursorIndexOfIdPaymentChannel)
            }
            val _tmpIdPaymentChannel_1: PaymentChannelEnum?
            _tmpIdPaymentChannel_1 =
                __enumsTypeConverter.toPaymentChannelEnum(_tmpIdPaymentChannel)
            val _tmpAmount: Double
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
            val _tmpReceived: Double
            _tmpReceived = _cursor.getDouble(_cursorIndexOfReceived)
            val _tmpChange: Double
            _tmpChange = _cursor.getDouble(_cursorIndexOfChange)
            val _tmpTip: Double
            _tmpTip = _cursor.getDouble(_cursorIndexOfTip)
            val _tmpIdQR: String?
            if (_cursor.isNull(_cursorIndexOfIdQR)) {
              _tmpIdQR = null
            } else {
              _tmpIdQR = _cursor.getString(_cursorIndexOfIdQR)
            }
            val _tmpIdQRVoid: String?
            if (_cursor.isNull(_cursorIndexOfIdQRVoid)) {
              _tmpIdQRVoid = null
            } else {
              _tmpIdQRVoid = _cursor.getString(_cursorIndexOfIdQRVoid)
            }
            // Same rule as on insert: only 0 maps to false.
            val _tmpIsVoid: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsVoid)
            _tmpIsVoid = _tmp != 0
            val _tmpVoidDate: Long?
            if (_cursor.isNull(_cursorIndexOfVoidDate)) {
              _tmpVoidDate = null
            } else {
              _tmpVoidDate = _cursor.getLong(_cursorIndexOfVoidDate)
            }
            val _tmpVoidDate_1: Date?
            _tmpVoidDate_1 = __ariTypeConverters.fromLongToDate(_tmpVoidDate)
            val _tmpCardIdRrn: String?
            if (_cursor.isNull(_cursorIndexOfCardIdRrn)) {
              _tmpCardIdRrn = null
            } else {
              _tmpCardIdRrn = _cursor.getString(_cursorIndexOfCardIdRrn)
            }
            val _tmpCardBin: String?
            if (_cursor.isNull(_cursorIndexOfCardBin)) {
              _tmpCardBin = null
            } else {
              _tmpCardBin = _cursor.getString(_cursorIndexOfCardBin)
            }
            val _tmpCardPan: String?
            if (_cursor.isNull(_cursorIndexOfCardPan)) {
              _tmpCardPan = null
            } else {
              _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan)
            }
            val _tmpCardAuthorizationCode: String?
            if (_cursor.isNull(_cursorIndexOfCardAuthorizationCode)) {
              _tmpCardAuthorizationCode = null
            } else {
              _tmpCardAuthorizationCode = _cursor.getString(_cursorIndexOfCardAuthorizationCode)
            }
            val _tmpCardReferenceCode: String?
            if (_cursor.isNull(_cursorIndexOfCardReferenceCode)) {
              _tmpCardReferenceCode = null
            } else {
              _tmpCardReferenceCode = _cursor.getString(_cursorIndexOfCardReferenceCode)
            }
            val _tmpCardVoucherCompany: String?
            if (_cursor.isNull(_cursorIndexOfCardVoucherCompany)) {
              _tmpCardVoucherCompany = null
            } else {
              _tmpCardVoucherCompany = _cursor.getString(_cursorIndexOfCardVoucherCompany)
            }
            val _tmpCardVoucherCustomer: String?
            if (_cursor.isNull(_cursorIndexOfCardVoucherCustomer)) {
              _tmpCardVoucherCustomer = null
            } else {
              _tmpCardVoucherCustomer = _cursor.getString(_cursorIndexOfCardVoucherCustomer)
            }
            val _tmpThirdPartyReferenceCode: String?
            if (_cursor.isNull(_cursorIndexOfThirdPartyReferenceCode)) {
              _tmpThirdPartyReferenceCode = null
            } else {
              _tmpThirdPartyReferenceCode = _cursor.getString(_cursorIndexOfThirdPartyReferenceCode)
            }
            val _tmpBankTransactionReferenceCode: String?
            if (_cursor.isNull(_cursorIndexOfBankTransactionReferenceCode)) {
              _tmpBankTransactionReferenceCode = null
            } else {
              _tmpBankTransactionReferenceCode =
                  _cursor.getString(_cursorIndexOfBankTransactionReferenceCode)
            }
            val _tmpIdBankAccount: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccount)) {
              _tmpIdBankAccount = null
            } else {
              _tmpIdBankAccount = _cursor.getString(_cursorIndexOfIdBankAccount)
            }
            val _tmpIdBank: String?
            if (_cursor.isNull(_cursorIndexOfIdBank)) {
              _tmpIdBank = null
            } else {
              _tmpIdBank = _cursor.getString(_cursorIndexOfIdBank)
            }
            val _tmpIdBank_1: BankEnum?
            _tmpIdBank_1 = __enumsTypeConverter.toBankEnum(_tmpIdBank)
            val _tmpIdBankAccountType: String?
            if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
              _tmpIdBankAccountType = null
            } else {
              _tmpIdBankAccountType = _cursor.getString(_cursorIndexOfIdBankAccountType)
            }
            val _tmpIdBankAccountType_1: BankAccountTypeEnum?
            _tmpIdBankAccountType_1 =
                __enumsTypeConverter.toBankAccountTypeEnum(_tmpIdBankAccountType)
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
            // Positional construction mirrors the other two read paths. Keep all three in step if
            // a column is added.
            _item = CpeXPaymentDto(_tmpId,_tmpIdCpe,_tmpIdPaymentMethod_1,_tmpIdSubPaymentMethod_1,_tmpIdAcquirerType_1,_tmpIdPaymentChannel_1,_tmpAmount,_tmpReceived,_tmpChange,_tmpTip,_tmpIdQR,_tmpIdQRVoid,_tmpIsVoid,_tmpVoidDate_1,_tmpCardIdRrn,_tmpCardBin,_tmpCardPan,_tmpCardAuthorizationCode,_tmpCardReferenceCode,_tmpCardVoucherCompany,_tmpCardVoucherCustomer,_tmpThirdPartyReferenceCode,_tmpBankTransactionReferenceCode,_tmpIdBankAccount,_tmpIdBank_1,_tmpIdBankAccountType_1,_tmpBankAccountNumber,_tmpBankAccountNumberCCI)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing and releasing happen whether mapping succeeded or threw, so a failed row does
          // not leak the cursor or the pooled query.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Tells Room which converter classes the database must supply from outside for this DAO.
   */
  public companion object {
    /**
     * Returns an empty list, meaning nothing needs supplying, because both converters are built
     * directly in init.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
