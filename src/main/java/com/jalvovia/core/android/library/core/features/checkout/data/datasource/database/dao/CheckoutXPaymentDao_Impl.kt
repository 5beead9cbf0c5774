/*
 * Stores, reads and deletes checkout payment rows in the CheckoutXPayment table through a
 * RoomDatabase. Writes go through three entity adapters and three shared delete statements built
 * once in init. Reads go through pooled RoomSQLiteQuery objects. Each write is wrapped in
 * CoroutinesRoom.execute with the transaction flag set, and each wraps its work in
 * begin/setTransactionSuccessful/end, so a failing statement rolls back the whole call. Reads
 * rebuild CheckoutXPaymentDto objects column by column, turning stored strings, ints and longs
 * back into enums and a Date through the two converter instances the class holds. Every acquired
 * statement or cursor is released or closed in a finally block.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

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
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXPaymentDto

import java.util.Date
import java.util.concurrent.Callable

import kotlin.jvm.JvmStatic

/**
 * Applies to the whole class, so the SupportSQLiteQuery casts in the read methods raise no
 * warnings.
 */
@Suppress("UNCHECKED_CAST")
class CheckoutXPaymentDao_Impl(
    private val __db: RoomDatabase,
) : CheckoutXPaymentDao {
    /**
     * Converts the payment method, sub method, acquirer type, payment channel, bank and bank
     * account type enums to and from their stored column values; the write adapters and the read
     * methods use this one instance.
     */
    private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

    /**
     * Turns issueDate into a Long for storage and back into a Date on reads; a null result on
     * reads is rejected because issueDate must be non-null in the DTO.
     */
    private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

    /**
     * Inserts whole DTOs with INSERT OR ABORT, binding all thirty columns in the order of the
     * column list in its query.
     */
    private val __insertionAdapterOfCheckoutXPaymentDto: EntityInsertionAdapter<CheckoutXPaymentDto>

    /**
     * Deletes DTOs by matching only their id; every other field of the passed entity is ignored.
     */
    private val __deletionAdapterOfCheckoutXPaymentDto: EntityDeletionOrUpdateAdapter<CheckoutXPaymentDto>

    /**
     * Rewrites every column of the row whose id equals the entity's id; the value comes from the
     * entity itself, not from a separate argument.
     */
    private val __updateAdapterOfCheckoutXPaymentDto: EntityDeletionOrUpdateAdapter<CheckoutXPaymentDto>

    /**
     * Compiled once and reused for delete(), which removes every row in the table.
     */
    private val __preparedStmtOfDelete: SharedSQLiteStatement

    /**
     * Reused statement behind deleteById; it takes one argument, the id.
     */
    private val __preparedStmtOfDeleteById: SharedSQLiteStatement

    /**
     * Reused statement behind deleteByIdCheckout; it takes one argument, the checkout id, and can
     * match many rows.
     */
    private val __preparedStmtOfDeleteByIdCheckout: SharedSQLiteStatement

    /**
     * Builds all six write helpers up front, so each later call only binds arguments and executes,
     * with no SQL built per call.
     */
    init {
        __insertionAdapterOfCheckoutXPaymentDto = object : EntityInsertionAdapter<CheckoutXPaymentDto>(__db) {
            // With OR ABORT, a constraint conflict such as a second row with an id already stored
            // fails the statement and throws, instead of replacing or skipping the row.
            protected override fun createQuery(): String =
                    "INSERT OR ABORT INTO `CheckoutXPayment` (`id`,`idCheckout`,`idPaymentMethod`," +
                    "`idSubPaymentMethod`,`idAcquirerType`,`idPaymentChannel`,`amount`,`received`,`change`," +
                    "`tip`,`idQr`,`idQrVoid`,`cardIdRrn`,`cardBin`,`cardPan`,`cardAuthorizationCode`," +
                    "`cardReferenceCode`,`cardVoucherCompany`,`cardVoucherCustomer`,`thirdPartyReferenceCode`," +
                    "`bankTransactionReferenceCode`,`idBankAccount`,`idBank`,`idBankAccountType`," +
                    "`bankAccountNumber`,`bankAccountNumberCCI`,`issueDate`,`latitude`,`longitude`,`state`) " +
                    "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Called once per entity by the insertion adapter; parameter indices are 1-based and
            // must follow the column list above, so reordering a column in the SQL without moving
            // its bind call writes values into the wrong columns.
            protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutXPaymentDto) {
                // id and idCheckout are non-nullable in the DTO, so they are bound directly with
                // no null branch.
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.idCheckout)
                // The enum is stored as the converter's String; when the converter yields null the
                // column gets SQL NULL, but the read methods require a non-null PaymentMethodEnum,
                // so a row saved that way makes getById and the list reads throw.
                val _tmpIdPaymentMethod: String? = __enumsTypeConverter.fromPaymentMethodEnum(entity.paymentMethod)
                if (_tmpIdPaymentMethod == null) statement.bindNull(3) else statement.bindString(3, _tmpIdPaymentMethod)
                val _tmpIdSubPaymentMethod: String? =
                        __enumsTypeConverter.fromSubPaymentMethodEnum(entity.subPaymentMethod)
                if (_tmpIdSubPaymentMethod == null) statement.bindNull(4) else statement.bindString(4, _tmpIdSubPaymentMethod)
                // The acquirer type is the only enum stored as a number: the converter gives an
                // Int, widened with toLong because SupportSQLiteStatement binds integers only as
                // long.
                val _tmpIdAcquirerType: Int? = __enumsTypeConverter.fromAcquirerTypeEnum(entity.acquirerType)
                if (_tmpIdAcquirerType == null) statement.bindNull(5) else statement.bindLong(5, _tmpIdAcquirerType.toLong())
                val _tmpIdPaymentChannel: String? = __enumsTypeConverter.fromPaymentChannelEnum(entity.paymentChannel)
                if (_tmpIdPaymentChannel == null) statement.bindNull(6) else statement.bindString(6, _tmpIdPaymentChannel)
                // amount, received, change and tip are non-nullable doubles and are always bound
                // as REAL values.
                statement.bindDouble(7, entity.amount)
                statement.bindDouble(8, entity.received)
                statement.bindDouble(9, entity.change)
                statement.bindDouble(10, entity.tip)
                // Plain nullable strings are copied to a local first so the null check and the
                // bind see the same value; null becomes SQL NULL rather than an empty string.
                val _tmpIdQr: String? = entity.idQr
                if (_tmpIdQr == null) statement.bindNull(11) else statement.bindString(11, _tmpIdQr)
                val _tmpIdQrVoid: String? = entity.idQrVoid
                if (_tmpIdQrVoid == null) statement.bindNull(12) else statement.bindString(12, _tmpIdQrVoid)
                val _tmpCardIdRrn: String? = entity.cardIdRrn
                if (_tmpCardIdRrn == null) statement.bindNull(13) else statement.bindString(13, _tmpCardIdRrn)
                val _tmpCardBin: String? = entity.cardBin
                if (_tmpCardBin == null) statement.bindNull(14) else statement.bindString(14, _tmpCardBin)
                val _tmpCardPan: String? = entity.cardPan
                if (_tmpCardPan == null) statement.bindNull(15) else statement.bindString(15, _tmpCardPan)
                val _tmpCardAuthorizationCode: String? = entity.cardAuthorizationCode
                if (_tmpCardAuthorizationCode == null) statement.bindNull(16) else statement.bindString(16, _tmpCardAuthorizationCode)
                val _tmpCardReferenceCode: String? = entity.cardReferenceCode
                if (_tmpCardReferenceCode == null) statement.bindNull(17) else statement.bindString(17, _tmpCardReferenceCode)
                val _tmpCardVoucherCompany: String? = entity.cardVoucherCompany
                if (_tmpCardVoucherCompany == null) statement.bindNull(18) else statement.bindString(18, _tmpCardVoucherCompany)
                val _tmpCardVoucherCustomer: String? = entity.cardVoucherCustomer
                if (_tmpCardVoucherCustomer == null) statement.bindNull(19) else statement.bindString(19, _tmpCardVoucherCustomer)
                val _tmpThirdPartyReferenceCode: String? = entity.thirdPartyReferenceCode
                if (_tmpThirdPartyReferenceCode == null) statement.bindNull(20) else statement.bindString(20, _tmpThirdPartyReferenceCode)
                val _tmpBankTransactionReferenceCode: String? = entity.bankTransactionReferenceCode
                if (_tmpBankTransactionReferenceCode == null) statement.bindNull(21) else statement.bindString(21, _tmpBankTransactionReferenceCode)
                val _tmpIdBankAccount: String? = entity.idBankAccount
                if (_tmpIdBankAccount == null) statement.bindNull(22) else statement.bindString(22, _tmpIdBankAccount)
                // bank and bankAccountType go through the enum converter like the payment fields;
                // either may end up NULL, and the reads accept null for both.
                val _tmpIdBank: String? = __enumsTypeConverter.fromBankEnum(entity.bank)
                if (_tmpIdBank == null) statement.bindNull(23) else statement.bindString(23, _tmpIdBank)
                val _tmpIdBankAccountType: String? =
                        __enumsTypeConverter.fromBankAccountTypeEnum(entity.bankAccountType)
                if (_tmpIdBankAccountType == null) statement.bindNull(24) else statement.bindString(24, _tmpIdBankAccountType)
                val _tmpBankAccountNumber: String? = entity.bankAccountNumber
                if (_tmpBankAccountNumber == null) statement.bindNull(25) else statement.bindString(25, _tmpBankAccountNumber)
                val _tmpBankAccountNumberCCI: String? = entity.bankAccountNumberCCI
                if (_tmpBankAccountNumberCCI == null) statement.bindNull(26) else statement.bindString(26, _tmpBankAccountNumberCCI)
                // issueDate is stored as the Long from the date converter; a null here is written
                // as NULL, yet the read methods refuse a NULL issueDate and throw.
                val _tmpIssueDate: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
                if (_tmpIssueDate == null) statement.bindNull(27) else statement.bindLong(27, _tmpIssueDate)
                // Latitude and longitude stay nullable end to end: NULL is written here and NULL
                // is read back as null, not 0.0.
                val _tmpLatitude: Double? = entity.latitude
                if (_tmpLatitude == null) statement.bindNull(28) else statement.bindDouble(28, _tmpLatitude)
                val _tmpLongitude: Double? = entity.longitude
                if (_tmpLongitude == null) statement.bindNull(29) else statement.bindDouble(29, _tmpLongitude)
                // state is bound without a null branch and is read back with getString into a
                // non-null field.
                statement.bindString(30, entity.state)
            }
        }
        // Used by delete(vararg); a DTO whose id has no row simply matches nothing, with no error.
        __deletionAdapterOfCheckoutXPaymentDto = object : EntityDeletionOrUpdateAdapter<CheckoutXPaymentDto>(__db) {
            protected override fun createQuery(): String = "DELETE FROM `CheckoutXPayment` WHERE `id` = ?"

            // Only the id placeholder exists, so only the id is bound.
            protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutXPaymentDto) {
                statement.bindString(1, entity.id)
            }
        }
        // Used by update(vararg); matching is done on the id column.
        __updateAdapterOfCheckoutXPaymentDto = object : EntityDeletionOrUpdateAdapter<CheckoutXPaymentDto>(__db) {
            // The query sets id and also matches on id; since both come from entity.id, the row
            // keeps its key, and the statement has 31 placeholders, one more than the insert.
            protected override fun createQuery(): String =
                    "UPDATE OR ABORT `CheckoutXPayment` SET `id` = ?,`idCheckout` = ?,`idPaymentMethod` = ?," +
                    "`idSubPaymentMethod` = ?,`idAcquirerType` = ?,`idPaymentChannel` = ?,`amount` = ?," +
                    "`received` = ?,`change` = ?,`tip` = ?,`idQr` = ?,`idQrVoid` = ?,`cardIdRrn` = ?," +
                    "`cardBin` = ?,`cardPan` = ?,`cardAuthorizationCode` = ?,`cardReferenceCode` = ?," +
                    "`cardVoucherCompany` = ?,`cardVoucherCustomer` = ?,`thirdPartyReferenceCode` = ?," +
                    "`bankTransactionReferenceCode` = ?,`idBankAccount` = ?,`idBank` = ?," +
                    "`idBankAccountType` = ?,`bankAccountNumber` = ?,`bankAccountNumberCCI` = ?," +
                    "`issueDate` = ?,`latitude` = ?,`longitude` = ?,`state` = ? WHERE `id` = ?"

            // Parameters 1 to 30 mirror the insert binding exactly; the WHERE parameter follows at
            // the end, so any column added to one adapter must be added to both.
            protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutXPaymentDto) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.idCheckout)
                // As on insert, a null payment method is written as NULL and would later make the
                // reads throw.
                val _tmpIdPaymentMethod: String? = __enumsTypeConverter.fromPaymentMethodEnum(entity.paymentMethod)
                if (_tmpIdPaymentMethod == null) statement.bindNull(3) else statement.bindString(3, _tmpIdPaymentMethod)
                val _tmpIdSubPaymentMethod: String? =
                        __enumsTypeConverter.fromSubPaymentMethodEnum(entity.subPaymentMethod)
                if (_tmpIdSubPaymentMethod == null) statement.bindNull(4) else statement.bindString(4, _tmpIdSubPaymentMethod)
                // Same int-to-long widening as the insert adapter.
                val _tmpIdAcquirerType: Int? = __enumsTypeConverter.fromAcquirerTypeEnum(entity.acquirerType)
                if (_tmpIdAcquirerType == null) statement.bindNull(5) else statement.bindLong(5, _tmpIdAcquirerType.toLong())
                val _tmpIdPaymentChannel: String? = __enumsTypeConverter.fromPaymentChannelEnum(entity.paymentChannel)
                if (_tmpIdPaymentChannel == null) statement.bindNull(6) else statement.bindString(6, _tmpIdPaymentChannel)
                statement.bindDouble(7, entity.amount)
                statement.bindDouble(8, entity.received)
                statement.bindDouble(9, entity.change)
                statement.bindDouble(10, entity.tip)
                val _tmpIdQr: String? = entity.idQr
                if (_tmpIdQr == null) statement.bindNull(11) else statement.bindString(11, _tmpIdQr)
                val _tmpIdQrVoid: String? = entity.idQrVoid
                if (_tmpIdQrVoid == null) statement.bindNull(12) else statement.bindString(12, _tmpIdQrVoid)
                val _tmpCardIdRrn: String? = entity.cardIdRrn
                if (_tmpCardIdRrn == null) statement.bindNull(13) else statement.bindString(13, _tmpCardIdRrn)
                val _tmpCardBin: String? = entity.cardBin
                if (_tmpCardBin == null) statement.bindNull(14) else statement.bindString(14, _tmpCardBin)
                val _tmpCardPan: String? = entity.cardPan
                if (_tmpCardPan == null) statement.bindNull(15) else statement.bindString(15, _tmpCardPan)
                val _tmpCardAuthorizationCode: String? = entity.cardAuthorizationCode
                if (_tmpCardAuthorizationCode == null) statement.bindNull(16) else statement.bindString(16, _tmpCardAuthorizationCode)
                val _tmpCardReferenceCode: String? = entity.cardReferenceCode
                if (_tmpCardReferenceCode == null) statement.bindNull(17) else statement.bindString(17, _tmpCardReferenceCode)
                val _tmpCardVoucherCompany: String? = entity.cardVoucherCompany
                if (_tmpCardVoucherCompany == null) statement.bindNull(18) else statement.bindString(18, _tmpCardVoucherCompany)
                val _tmpCardVoucherCustomer: String? = entity.cardVoucherCustomer
                if (_tmpCardVoucherCustomer == null) statement.bindNull(19) else statement.bindString(19, _tmpCardVoucherCustomer)
                val _tmpThirdPartyReferenceCode: String? = entity.thirdPartyReferenceCode
                if (_tmpThirdPartyReferenceCode == null) statement.bindNull(20) else statement.bindString(20, _tmpThirdPartyReferenceCode)
                val _tmpBankTransactionReferenceCode: String? = entity.bankTransactionReferenceCode
                if (_tmpBankTransactionReferenceCode == null) statement.bindNull(21) else statement.bindString(21, _tmpBankTransactionReferenceCode)
                val _tmpIdBankAccount: String? = entity.idBankAccount
                if (_tmpIdBankAccount == null) statement.bindNull(22) else statement.bindString(22, _tmpIdBankAccount)
                val _tmpIdBank: String? = __enumsTypeConverter.fromBankEnum(entity.bank)
                if (_tmpIdBank == null) statement.bindNull(23) else statement.bindString(23, _tmpIdBank)
                val _tmpIdBankAccountType: String? =
                        __enumsTypeConverter.fromBankAccountTypeEnum(entity.bankAccountType)
                if (_tmpIdBankAccountType == null) statement.bindNull(24) else statement.bindString(24, _tmpIdBankAccountType)
                val _tmpBankAccountNumber: String? = entity.bankAccountNumber
                if (_tmpBankAccountNumber == null) statement.bindNull(25) else statement.bindString(25, _tmpBankAccountNumber)
                val _tmpBankAccountNumberCCI: String? = entity.bankAccountNumberCCI
                if (_tmpBankAccountNumberCCI == null) statement.bindNull(26) else statement.bindString(26, _tmpBankAccountNumberCCI)
                // The issueDate binding here matches the insert, so the updated row reads back the
                // same way.
                val _tmpIssueDate: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
                if (_tmpIssueDate == null) statement.bindNull(27) else statement.bindLong(27, _tmpIssueDate)
                val _tmpLatitude: Double? = entity.latitude
                if (_tmpLatitude == null) statement.bindNull(28) else statement.bindDouble(28, _tmpLatitude)
                val _tmpLongitude: Double? = entity.longitude
                if (_tmpLongitude == null) statement.bindNull(29) else statement.bindDouble(29, _tmpLongitude)
                // state stays the last SET parameter; the key follows right after it.
                statement.bindString(30, entity.state)
                // Key of the row to update
                statement.bindString(31, entity.id)
            }
        }
        // Has no WHERE clause, so it empties the whole table, including rows that belong to every
        // checkout.
        __preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM CheckoutXPayment"
        }
        // Matches by id alone; the id is bound on each call in deleteById.
        __preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM CheckoutXPayment WHERE id = ?"
        }
        // Matches every payment row of one checkout; for a table with rows for checkouts c1 and
        // c2, binding c1 removes only the c1 rows.
        __preparedStmtOfDeleteByIdCheckout = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM CheckoutXPayment WHERE idCheckout = ?"
        }
    }

    /**
     * Inserts all given DTOs as one unit: with add(a, b), if b's insert aborts on a conflict, the
     * exception leaves before setTransactionSuccessful and endTransaction rolls a back too. An
     * empty vararg commits an empty transaction.
     */
    public override suspend fun add(vararg checkoutXPayments: CheckoutXPaymentDto): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // The explicit begin/end pair gives the nested transaction that scopes the whole
            // vararg to one commit.
            __db.beginTransaction()
            try {
                // The adapter binds and runs its statement once per element, in array order.
                __insertionAdapterOfCheckoutXPaymentDto.insert(checkoutXPayments)
                // Only reached when every insert succeeded; without it, endTransaction would roll
                // the inserts back.
                __db.setTransactionSuccessful()
            } finally {
                // Runs on both success and failure, so the transaction never stays open after an
                // exception.
                __db.endTransaction()
            }
        }
    })

    /**
     * Deletes each given DTO by its id inside one transaction; DTOs with no matching row are
     * skipped silently, and a failure rolls back every deletion made in this call.
     */
    public override suspend fun delete(vararg checkoutXPayments: CheckoutXPaymentDto): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                // handleMultiple returns the number of affected rows, which this method discards,
                // so callers cannot tell how many rows were removed.
                __deletionAdapterOfCheckoutXPaymentDto.handleMultiple(checkoutXPayments)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Rewrites every given DTO in one transaction; a DTO whose id is not stored updates nothing
     * and does not insert it.
     */
    public override suspend fun update(vararg checkoutXPayments: CheckoutXPaymentDto): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                // A constraint failure under UPDATE OR ABORT throws here and the finally below
                // rolls back the updates done before it in the same call.
                __updateAdapterOfCheckoutXPaymentDto.handleMultiple(checkoutXPayments)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Empties the whole table; unlike delete(vararg), it needs no entities and ignores checkout
     * boundaries.
     */
    public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
            Callable<Unit> {
        public override fun call() {
            // The shared statement is acquired before the transaction starts and released in the
            // outer finally, so it is handed back even if beginTransaction or the delete throws.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
            try {
                // The transaction sits inside the acquire/release pair; swapping the order would
                // leave the statement unreleased whenever the transaction code fails.
                __db.beginTransaction()
                try {
                    // The returned count of removed rows is discarded.
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                // Releasing lets the next call reuse the same compiled statement instead of
                // compiling a new one.
                __preparedStmtOfDelete.release(_stmt)
            }
        }
    })

    /**
     * Removes the row whose id equals the argument; an unknown id removes nothing and raises no
     * error.
     */
    public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object
            : Callable<Unit> {
        public override fun call() {
            // Arguments are bound right after acquire, before the transaction, and each call binds
            // afresh, so values from an earlier call are overwritten.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
            var _argIndex: Int = 1
            // Index 1 is the only placeholder in the shared query.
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
                // Released in the outer finally for the same reason as in delete(), keeping the
                // shared statement reusable.
                __preparedStmtOfDeleteById.release(_stmt)
            }
        }
    })

    /**
     * Removes every payment row tied to one checkout id in a single statement and transaction;
     * with no matching rows it commits without changes.
     */
    public override suspend fun deleteByIdCheckout(idCheckout: String): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCheckout.acquire()
            var _argIndex: Int = 1
            // The checkout id fills the single placeholder of the shared statement.
            _stmt.bindString(_argIndex, idCheckout)
            try {
                __db.beginTransaction()
                try {
                    // All matching rows go in one statement, so either all of them are removed or,
                    // on failure, none.
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                // Hands the shared statement back whether or not the delete succeeded.
                __preparedStmtOfDeleteByIdCheckout.release(_stmt)
            }
        }
    })

    /**
     * Looks up one payment by id; it returns null when no row matches and throws
     * IllegalStateException when the row holds a null payment method or issue date.
     */
    public override suspend fun getById(id: String): CheckoutXPaymentDto? {
        val _sql: String = "SELECT * FROM CheckoutXPayment WHERE id = ?"
        // The query object comes from Room's pool sized for one argument and goes back to the pool
        // through release in the finally below.
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, id)
        // The signal may be null; execute ties it to the coroutine's cancellation.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // The false flag runs the read outside a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CheckoutXPaymentDto?> {
            public override fun call(): CheckoutXPaymentDto? {
                // Runs the bound query and returns a cursor that must be closed; the finally below
                // does that.
                val _cursor: Cursor = query(__db, _statement as SupportSQLiteQuery, false, null)
                try {
                    // Columns are found by name, so the column order of SELECT * does not matter;
                    // a column missing from the table makes this lookup throw before any row is
                    // read.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor,
                            "idCheckout")
                    val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor,
                            "idPaymentMethod")
                    val _cursorIndexOfIdSubPaymentMethod: Int = getColumnIndexOrThrow(_cursor,
                            "idSubPaymentMethod")
                    val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor,
                            "idAcquirerType")
                    val _cursorIndexOfIdPaymentChannel: Int = getColumnIndexOrThrow(_cursor,
                            "idPaymentChannel")
                    val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfReceived: Int = getColumnIndexOrThrow(_cursor,
                            "received")
                    val _cursorIndexOfChange: Int = getColumnIndexOrThrow(_cursor, "change")
                    val _cursorIndexOfTip: Int = getColumnIndexOrThrow(_cursor, "tip")
                    val _cursorIndexOfIdQr: Int = getColumnIndexOrThrow(_cursor, "idQr")
                    val _cursorIndexOfIdQrVoid: Int = getColumnIndexOrThrow(_cursor,
                            "idQrVoid")
                    val _cursorIndexOfCardIdRrn: Int = getColumnIndexOrThrow(_cursor,
                            "cardIdRrn")
                    val _cursorIndexOfCardBin: Int = getColumnIndexOrThrow(_cursor, "cardBin")
                    val _cursorIndexOfCardPan: Int = getColumnIndexOrThrow(_cursor, "cardPan")
                    val _cursorIndexOfCardAuthorizationCode: Int =
                            getColumnIndexOrThrow(_cursor, "cardAuthorizationCode")
                    val _cursorIndexOfCardReferenceCode: Int = getColumnIndexOrThrow(_cursor,
                            "cardReferenceCode")
                    val _cursorIndexOfCardVoucherCompany: Int = getColumnIndexOrThrow(_cursor,
                            "cardVoucherCompany")
                    val _cursorIndexOfCardVoucherCustomer: Int = getColumnIndexOrThrow(_cursor,
                            "cardVoucherCustomer")
                    val _cursorIndexOfThirdPartyReferenceCode: Int =
                            getColumnIndexOrThrow(_cursor, "thirdPartyReferenceCode")
                    val _cursorIndexOfBankTransactionReferenceCode: Int =
                            getColumnIndexOrThrow(_cursor, "bankTransactionReferenceCode")
                    val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor,
                            "idBankAccount")
                    val _cursorIndexOfIdBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
                    val _cursorIndexOfIdBankAccountType: Int =
                            getColumnIndexOrThrow(_cursor, "idBankAccountType")
                    val _cursorIndexOfBankAccountNumber: Int =
                            getColumnIndexOrThrow(_cursor, "bankAccountNumber")
                    val _cursorIndexOfBankAccountNumberCCI: Int =
                            getColumnIndexOrThrow(_cursor, "bankAccountNumberCCI")
                    val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor,
                            "issueDate")
                    val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
                    val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor,
                            "longitude")
                    val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
                    // Only the first row is used; if several rows shared one id, the rest would be
                    // ignored.
                    val _result: CheckoutXPaymentDto?
                    if (_cursor.moveToFirst()) {
                        // id and idCheckout are read directly into non-null locals with no isNull
                        // check.
                        val _tmpId: String
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                        val _tmpIdCheckout: String
                        _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
                        // Each nullable column is checked with isNull first, so a SQL NULL becomes
                        // a Kotlin null rather than a default value.
                        val _tmpIdPaymentMethod: String?
                        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
                            _tmpIdPaymentMethod = null
                        } else {
                            _tmpIdPaymentMethod = _cursor.getString(_cursorIndexOfIdPaymentMethod)
                        }
                        // The DTO needs a non-null payment method; if the converter returns null
                        // the read stops with an IllegalStateException carrying this message, and
                        // the finally still closes the cursor.
                        val _tmpIdPaymentMethod_1: PaymentMethodEnum =
                                __enumsTypeConverter.toPaymentMethodEnum(_tmpIdPaymentMethod)
                                ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
                        val _tmpIdSubPaymentMethod: String?
                        if (_cursor.isNull(_cursorIndexOfIdSubPaymentMethod)) {
                            _tmpIdSubPaymentMethod = null
                        } else {
                            _tmpIdSubPaymentMethod = _cursor.getString(_cursorIndexOfIdSubPaymentMethod)
                        }
                        // Unlike the payment method, a null sub payment method is allowed and
                        // passed on as null.
                        val _tmpIdSubPaymentMethod_1: SubPaymentMethodEnum? =
                                __enumsTypeConverter.toSubPaymentMethodEnum(_tmpIdSubPaymentMethod)
                        // The isNull check matters here: getInt reads a NULL as 0, which would
                        // then be converted as if 0 had been stored.
                        val _tmpIdAcquirerType: Int?
                        if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
                            _tmpIdAcquirerType = null
                        } else {
                            _tmpIdAcquirerType = _cursor.getInt(_cursorIndexOfIdAcquirerType)
                        }
                        // A null stored value reaches the converter as null, and the DTO accepts a
                        // null acquirer type.
                        val _tmpIdAcquirerType_1: AcquirerTypeEnum? =
                                __enumsTypeConverter.toAcquirerTypeEnum(_tmpIdAcquirerType)
                        val _tmpIdPaymentChannel: String?
                        if (_cursor.isNull(_cursorIndexOfIdPaymentChannel)) {
                            _tmpIdPaymentChannel = null
                        } else {
                            _tmpIdPaymentChannel = _cursor.getString(_cursorIndexOfIdPaymentChannel)
                        }
                        val _tmpIdPaymentChannel_1: PaymentChannelEnum? =
                                __enumsTypeConverter.toPaymentChannelEnum(_tmpIdPaymentChannel)
                        // The four money fields are read with getDouble and no null check,
                        // matching their non-null binding on write.
                        val _tmpAmount: Double
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
                        val _tmpReceived: Double
                        _tmpReceived = _cursor.getDouble(_cursorIndexOfReceived)
                        val _tmpChange: Double
                        _tmpChange = _cursor.getDouble(_cursorIndexOfChange)
                        val _tmpTip: Double
                        _tmpTip = _cursor.getDouble(_cursorIndexOfTip)
                        // The optional string columns from idQr onward are read with the same
                        // isNull pattern, one column at a time.
                        val _tmpIdQr: String?
                        if (_cursor.isNull(_cursorIndexOfIdQr)) {
                            _tmpIdQr = null
                        } else {
                            _tmpIdQr = _cursor.getString(_cursorIndexOfIdQr)
                        }
                        val _tmpIdQrVoid: String?
                        if (_cursor.isNull(_cursorIndexOfIdQrVoid)) {
                            _tmpIdQrVoid = null
                        } else {
                            _tmpIdQrVoid = _cursor.getString(_cursorIndexOfIdQrVoid)
                        }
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
                            _tmpBankTransactionReferenceCode = _cursor.getString(_cursorIndexOfBankTransactionReferenceCode)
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
                        // Bank and bank account type are converted from their stored strings; null
                        // results are kept.
                        val _tmpIdBank_1: BankEnum? = __enumsTypeConverter.toBankEnum(_tmpIdBank)
                        val _tmpIdBankAccountType: String?
                        if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
                            _tmpIdBankAccountType = null
                        } else {
                            _tmpIdBankAccountType = _cursor.getString(_cursorIndexOfIdBankAccountType)
                        }
                        val _tmpIdBankAccountType_1: BankAccountTypeEnum? =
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
                        // The stored Long is read into a nullable local so the converter sees null
                        // for a NULL column.
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
                        }
                        // issueDate is required: a NULL column, or a converter returning null,
                        // ends the read with IllegalStateException.
                        val _tmpIssueDate: Date = __ariTypeConverters.fromLongToDate(_tmp)
                                ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        // The isNull check keeps a missing coordinate as null instead of 0.0 from
                        // getDouble.
                        val _tmpLatitude: Double?
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                        }
                        val _tmpLongitude: Double?
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                        }
                        // state is read without a null check and goes into a non-null field.
                        val _tmpState: String
                        _tmpState = _cursor.getString(_cursorIndexOfState)
                        // Arguments are passed in the DTO constructor's positional order, which
                        // follows the column order used by the write adapters.
                        _result = CheckoutXPaymentDto(_tmpId, _tmpIdCheckout, _tmpIdPaymentMethod_1,
                                _tmpIdSubPaymentMethod_1, _tmpIdAcquirerType_1, _tmpIdPaymentChannel_1,
                                _tmpAmount, _tmpReceived, _tmpChange, _tmpTip, _tmpIdQr, _tmpIdQrVoid,
                                _tmpCardIdRrn, _tmpCardBin, _tmpCardPan, _tmpCardAuthorizationCode,
                                _tmpCardReferenceCode, _tmpCardVoucherCompany, _tmpCardVoucherCustomer,
                                _tmpThirdPartyReferenceCode, _tmpBankTransactionReferenceCode,
                                _tmpIdBankAccount, _tmpIdBank_1, _tmpIdBankAccountType_1,
                                _tmpBankAccountNumber, _tmpBankAccountNumberCCI, _tmpIssueDate,
                                _tmpLatitude, _tmpLongitude, _tmpState)
                    } else {
                        // No matching row leaves the cursor empty, moveToFirst fails, and the
                        // method returns null.
                        _result = null
                    }
                    return _result
                } finally {
                    // The cursor is closed first, then the query goes back to the pool; both run
                    // whether the method returned a DTO, returned null or threw.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Returns every stored payment, in whatever order SQLite yields since there is no ORDER BY; an
     * empty table gives an empty list, never null.
     */
    public override suspend fun list(): List<CheckoutXPaymentDto> {
        val _sql: String = "SELECT * FROM CheckoutXPayment"
        // Acquired with zero arguments because the query has no placeholders; it is released in
        // the finally of the callable.
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // Created before execute, as in getById, and passed with the read.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<List<CheckoutXPaymentDto>> {
            public override fun call(): List<CheckoutXPaymentDto> {
                // Same cursor setup as getById, but the loop below reads every row.
                val _cursor: Cursor = query(__db, _statement as SupportSQLiteQuery, false, null)
                try {
                    // Index lookups run once before the loop and are reused for every row.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor,
                            "idCheckout")
                    val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor,
                            "idPaymentMethod")
                    val _cursorIndexOfIdSubPaymentMethod: Int = getColumnIndexOrThrow(_cursor,
                            "idSubPaymentMethod")
                    val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor,
                            "idAcquirerType")
                    val _cursorIndexOfIdPaymentChannel: Int = getColumnIndexOrThrow(_cursor,
                            "idPaymentChannel")
                    val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfReceived: Int = getColumnIndexOrThrow(_cursor,
                            "received")
                    val _cursorIndexOfChange: Int = getColumnIndexOrThrow(_cursor, "change")
                    val _cursorIndexOfTip: Int = getColumnIndexOrThrow(_cursor, "tip")
                    val _cursorIndexOfIdQr: Int = getColumnIndexOrThrow(_cursor, "idQr")
                    val _cursorIndexOfIdQrVoid: Int = getColumnIndexOrThrow(_cursor,
                            "idQrVoid")
                    val _cursorIndexOfCardIdRrn: Int = getColumnIndexOrThrow(_cursor,
                            "cardIdRrn")
                    val _cursorIndexOfCardBin: Int = getColumnIndexOrThrow(_cursor, "cardBin")
                    val _cursorIndexOfCardPan: Int = getColumnIndexOrThrow(_cursor, "cardPan")
                    val _cursorIndexOfCardAuthorizationCode: Int =
                            getColumnIndexOrThrow(_cursor, "cardAuthorizationCode")
                    val _cursorIndexOfCardReferenceCode: Int = getColumnIndexOrThrow(_cursor,
                            "cardReferenceCode")
                    val _cursorIndexOfCardVoucherCompany: Int = getColumnIndexOrThrow(_cursor,
                            "cardVoucherCompany")
                    val _cursorIndexOfCardVoucherCustomer: Int = getColumnIndexOrThrow(_cursor,
                            "cardVoucherCustomer")
                    val _cursorIndexOfThirdPartyReferenceCode: Int =
                            getColumnIndexOrThrow(_cursor, "thirdPartyReferenceCode")
                    val _cursorIndexOfBankTransactionReferenceCode: Int =
                            getColumnIndexOrThrow(_cursor, "bankTransactionReferenceCode")
                    val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor,
                            "idBankAccount")
                    val _cursorIndexOfIdBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
                    val _cursorIndexOfIdBankAccountType: Int =
                            getColumnIndexOrThrow(_cursor, "idBankAccountType")
                    val _cursorIndexOfBankAccountNumber: Int =
                            getColumnIndexOrThrow(_cursor, "bankAccountNumber")
                    val _cursorIndexOfBankAccountNumberCCI: Int =
                            getColumnIndexOrThrow(_cursor, "bankAccountNumberCCI")
                    val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor,
                            "issueDate")
                    val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
                    val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor,
                            "longitude")
                    val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
                    // Presized with the cursor's row count; for 3 rows the list gets capacity 3
                    // and the loop runs 3 times.
                    val _result: MutableList<CheckoutXPaymentDto> =
                            ArrayList<CheckoutXPaymentDto>(_cursor.getCount())
                    // moveToNext starts before the first row, so the first call lands on row one
                    // and the loop ends after the last row.
                    while (_cursor.moveToNext()) {
                        val _item: CheckoutXPaymentDto
                        val _tmpId: String
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                        val _tmpIdCheckout: String
                        _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
                        val _tmpIdPaymentMethod: String?
                        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
                            _tmpIdPaymentMethod = null
                        } else {
                            _tmpIdPaymentMethod = _cursor.getString(_cursorIndexOfIdPaymentMethod)
                        }
                        // A single row with a null payment method throws and discards the rows
                        // already built.
                        val _tmpIdPaymentMethod_1: PaymentMethodEnum =
                                __enumsTypeConverter.toPaymentMethodEnum(_tmpIdPaymentMethod)
                                ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
                        val _tmpIdSubPaymentMethod: String?
                        if (_cursor.isNull(_cursorIndexOfIdSubPaymentMethod)) {
                            _tmpIdSubPaymentMethod = null
                        } else {
                            _tmpIdSubPaymentMethod = _cursor.getString(_cursorIndexOfIdSubPaymentMethod)
                        }
                        val _tmpIdSubPaymentMethod_1: SubPaymentMethodEnum? =
                                __enumsTypeConverter.toSubPaymentMethodEnum(_tmpIdSubPaymentMethod)
                        val _tmpIdAcquirerType: Int?
                        if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
                            _tmpIdAcquirerType = null
                        } else {
                            _tmpIdAcquirerType = _cursor.getInt(_cursorIndexOfIdAcquirerType)
                        }
                        // A NULL acquirer type stays null, as in getById.
                        val _tmpIdAcquirerType_1: AcquirerTypeEnum? =
                                __enumsTypeConverter.toAcquirerTypeEnum(_tmpIdAcquirerType)
                        val _tmpIdPaymentChannel: String?
                        if (_cursor.isNull(_cursorIndexOfIdPaymentChannel)) {
                            _tmpIdPaymentChannel = null
                        } else {
                            _tmpIdPaymentChannel = _cursor.getString(_cursorIndexOfIdPaymentChannel)
                        }
                        val _tmpIdPaymentChannel_1: PaymentChannelEnum? =
                                __enumsTypeConverter.toPaymentChannelEnum(_tmpIdPaymentChannel)
                        val _tmpAmount: Double
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
                        val _tmpReceived: Double
                        _tmpReceived = _cursor.getDouble(_cursorIndexOfReceived)
                        val _tmpChange: Double
                        _tmpChange = _cursor.getDouble(_cursorIndexOfChange)
                        val _tmpTip: Double
                        _tmpTip = _cursor.getDouble(_cursorIndexOfTip)
                        val _tmpIdQr: String?
                        if (_cursor.isNull(_cursorIndexOfIdQr)) {
                            _tmpIdQr = null
                        } else {
                            _tmpIdQr = _cursor.getString(_cursorIndexOfIdQr)
                        }
                        val _tmpIdQrVoid: String?
                        if (_cursor.isNull(_cursorIndexOfIdQrVoid)) {
                            _tmpIdQrVoid = null
                        } else {
                            _tmpIdQrVoid = _cursor.getString(_cursorIndexOfIdQrVoid)
                        }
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
                            _tmpBankTransactionReferenceCode = _cursor.getString(_cursorIndexOfBankTransactionReferenceCode)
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
                        val _tmpIdBank_1: BankEnum? = __enumsTypeConverter.toBankEnum(_tmpIdBank)
                        val _tmpIdBankAccountType: String?
                        if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
                            _tmpIdBankAccountType = null
                        } else {
                            _tmpIdBankAccountType = _cursor.getString(_cursorIndexOfIdBankAccountType)
                        }
                        val _tmpIdBankAccountType_1: BankAccountTypeEnum? =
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
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
                        }
                        // As in getById, one row with a NULL issueDate fails the whole list.
                        val _tmpIssueDate: Date = __ariTypeConverters.fromLongToDate(_tmp)
                                ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        val _tmpLatitude: Double?
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                        }
                        val _tmpLongitude: Double?
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                        }
                        val _tmpState: String
                        _tmpState = _cursor.getString(_cursorIndexOfState)
                        // Each row becomes a new DTO, built in the same positional order as in
                        // getById.
                        _item = CheckoutXPaymentDto(_tmpId, _tmpIdCheckout, _tmpIdPaymentMethod_1,
                                _tmpIdSubPaymentMethod_1, _tmpIdAcquirerType_1, _tmpIdPaymentChannel_1,
                                _tmpAmount, _tmpReceived, _tmpChange, _tmpTip, _tmpIdQr, _tmpIdQrVoid,
                                _tmpCardIdRrn, _tmpCardBin, _tmpCardPan, _tmpCardAuthorizationCode,
                                _tmpCardReferenceCode, _tmpCardVoucherCompany, _tmpCardVoucherCustomer,
                                _tmpThirdPartyReferenceCode, _tmpBankTransactionReferenceCode,
                                _tmpIdBankAccount, _tmpIdBank_1, _tmpIdBankAccountType_1,
                                _tmpBankAccountNumber, _tmpBankAccountNumberCCI, _tmpIssueDate,
                                _tmpLatitude, _tmpLongitude, _tmpState)
                        // Rows are appended in cursor order.
                        _result.add(_item)
                    }
                    // Returns the filled list; with no rows it stays empty.
                    return _result
                } finally {
                    // Closes the cursor and returns the pooled query even when a row conversion
                    // threw.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Returns all payments of one checkout, in SQLite order since there is no ORDER BY; an unknown
     * checkout id gives an empty list.
     */
    public override suspend fun listByIdCheckout(idCheckout: String): List<CheckoutXPaymentDto> {
        val _sql: String = "SELECT * FROM CheckoutXPayment WHERE idCheckout = ?"
        // Pooled with room for one argument, the checkout id bound just below.
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        // Binding happens before execute; the bound query is then used only inside the callable.
        _statement.bindString(_argIndex, idCheckout)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
                Callable<List<CheckoutXPaymentDto>> {
            public override fun call(): List<CheckoutXPaymentDto> {
                // Runs the filtered query; the row mapping below repeats list() column for column.
                val _cursor: Cursor = query(__db, _statement as SupportSQLiteQuery, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor,
                            "idCheckout")
                    val _cursorIndexOfIdPaymentMethod: Int = getColumnIndexOrThrow(_cursor,
                            "idPaymentMethod")
                    val _cursorIndexOfIdSubPaymentMethod: Int = getColumnIndexOrThrow(_cursor,
                            "idSubPaymentMethod")
                    val _cursorIndexOfIdAcquirerType: Int = getColumnIndexOrThrow(_cursor,
                            "idAcquirerType")
                    val _cursorIndexOfIdPaymentChannel: Int = getColumnIndexOrThrow(_cursor,
                            "idPaymentChannel")
                    val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
                    val _cursorIndexOfReceived: Int = getColumnIndexOrThrow(_cursor,
                            "received")
                    val _cursorIndexOfChange: Int = getColumnIndexOrThrow(_cursor, "change")
                    val _cursorIndexOfTip: Int = getColumnIndexOrThrow(_cursor, "tip")
                    val _cursorIndexOfIdQr: Int = getColumnIndexOrThrow(_cursor, "idQr")
                    val _cursorIndexOfIdQrVoid: Int = getColumnIndexOrThrow(_cursor,
                            "idQrVoid")
                    val _cursorIndexOfCardIdRrn: Int = getColumnIndexOrThrow(_cursor,
                            "cardIdRrn")
                    val _cursorIndexOfCardBin: Int = getColumnIndexOrThrow(_cursor, "cardBin")
                    val _cursorIndexOfCardPan: Int = getColumnIndexOrThrow(_cursor, "cardPan")
                    val _cursorIndexOfCardAuthorizationCode: Int =
                            getColumnIndexOrThrow(_cursor, "cardAuthorizationCode")
                    val _cursorIndexOfCardReferenceCode: Int = getColumnIndexOrThrow(_cursor,
                            "cardReferenceCode")
                    val _cursorIndexOfCardVoucherCompany: Int = getColumnIndexOrThrow(_cursor,
                            "cardVoucherCompany")
                    val _cursorIndexOfCardVoucherCustomer: Int = getColumnIndexOrThrow(_cursor,
                            "cardVoucherCustomer")
                    val _cursorIndexOfThirdPartyReferenceCode: Int =
                            getColumnIndexOrThrow(_cursor, "thirdPartyReferenceCode")
                    val _cursorIndexOfBankTransactionReferenceCode: Int =
                            getColumnIndexOrThrow(_cursor, "bankTransactionReferenceCode")
                    val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor,
                            "idBankAccount")
                    val _cursorIndexOfIdBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
                    val _cursorIndexOfIdBankAccountType: Int =
                            getColumnIndexOrThrow(_cursor, "idBankAccountType")
                    val _cursorIndexOfBankAccountNumber: Int =
                            getColumnIndexOrThrow(_cursor, "bankAccountNumber")
                    val _cursorIndexOfBankAccountNumberCCI: Int =
                            getColumnIndexOrThrow(_cursor, "bankAccountNumberCCI")
                    val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor,
                            "issueDate")
                    val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
                    val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor,
                            "longitude")
                    val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
                    // Presized from the number of rows matching the checkout id.
                    val _result: MutableList<CheckoutXPaymentDto> =
                            ArrayList<CheckoutXPaymentDto>(_cursor.getCount())
                    // Same per-row mapping as list(), limited to rows whose idCheckout equals the
                    // argument.
                    while (_cursor.moveToNext()) {
                        val _item: CheckoutXPaymentDto
                        val _tmpId: String
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                        val _tmpIdCheckout: String
                        _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
                        val _tmpIdPaymentMethod: String?
                        if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
                            _tmpIdPaymentMethod = null
                        } else {
                            _tmpIdPaymentMethod = _cursor.getString(_cursorIndexOfIdPaymentMethod)
                        }
                        // A stored payment with no payment method makes the whole checkout list
                        // throw.
                        val _tmpIdPaymentMethod_1: PaymentMethodEnum =
                                __enumsTypeConverter.toPaymentMethodEnum(_tmpIdPaymentMethod)
                                ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
                        val _tmpIdSubPaymentMethod: String?
                        if (_cursor.isNull(_cursorIndexOfIdSubPaymentMethod)) {
                            _tmpIdSubPaymentMethod = null
                        } else {
                            _tmpIdSubPaymentMethod = _cursor.getString(_cursorIndexOfIdSubPaymentMethod)
                        }
                        val _tmpIdSubPaymentMethod_1: SubPaymentMethodEnum? =
                                __enumsTypeConverter.toSubPaymentMethodEnum(_tmpIdSubPaymentMethod)
                        val _tmpIdAcquirerType: Int?
                        if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
                            _tmpIdAcquirerType = null
                        } else {
                            _tmpIdAcquirerType = _cursor.getInt(_cursorIndexOfIdAcquirerType)
                        }
                        val _tmpIdAcquirerType_1: AcquirerTypeEnum? =
                                __enumsTypeConverter.toAcquirerTypeEnum(_tmpIdAcquirerType)
                        val _tmpIdPaymentChannel: String?
                        if (_cursor.isNull(_cursorIndexOfIdPaymentChannel)) {
                            _tmpIdPaymentChannel = null
                        } else {
                            _tmpIdPaymentChannel = _cursor.getString(_cursorIndexOfIdPaymentChannel)
                        }
                        val _tmpIdPaymentChannel_1: PaymentChannelEnum? =
                                __enumsTypeConverter.toPaymentChannelEnum(_tmpIdPaymentChannel)
                        val _tmpAmount: Double
                        _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
                        val _tmpReceived: Double
                        _tmpReceived = _cursor.getDouble(_cursorIndexOfReceived)
                        val _tmpChange: Double
                        _tmpChange = _cursor.getDouble(_cursorIndexOfChange)
                        val _tmpTip: Double
                        _tmpTip = _cursor.getDouble(_cursorIndexOfTip)
                        val _tmpIdQr: String?
                        if (_cursor.isNull(_cursorIndexOfIdQr)) {
                            _tmpIdQr = null
                        } else {
                            _tmpIdQr = _cursor.getString(_cursorIndexOfIdQr)
                        }
                        val _tmpIdQrVoid: String?
                        if (_cursor.isNull(_cursorIndexOfIdQrVoid)) {
                            _tmpIdQrVoid = null
                        } else {
                            _tmpIdQrVoid = _cursor.getString(_cursorIndexOfIdQrVoid)
                        }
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
                            _tmpBankTransactionReferenceCode = _cursor.getString(_cursorIndexOfBankTransactionReferenceCode)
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
                        val _tmpIdBank_1: BankEnum? = __enumsTypeConverter.toBankEnum(_tmpIdBank)
                        val _tmpIdBankAccountType: String?
                        if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
                            _tmpIdBankAccountType = null
                        } else {
                            _tmpIdBankAccountType = _cursor.getString(_cursorIndexOfIdBankAccountType)
                        }
                        val _tmpIdBankAccountType_1: BankAccountTypeEnum? =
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
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
                        }
                        // A missing issueDate on any matching row aborts the whole call with
                        // IllegalStateException.
                        val _tmpIssueDate: Date = __ariTypeConverters.fromLongToDate(_tmp)
                                ?: error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        val _tmpLatitude: Double?
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude)
                        }
                        val _tmpLongitude: Double?
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude)
                        }
                        val _tmpState: String
                        _tmpState = _cursor.getString(_cursorIndexOfState)
                        _item = CheckoutXPaymentDto(_tmpId, _tmpIdCheckout, _tmpIdPaymentMethod_1,
                                _tmpIdSubPaymentMethod_1, _tmpIdAcquirerType_1, _tmpIdPaymentChannel_1,
                                _tmpAmount, _tmpReceived, _tmpChange, _tmpTip, _tmpIdQr, _tmpIdQrVoid,
                                _tmpCardIdRrn, _tmpCardBin, _tmpCardPan, _tmpCardAuthorizationCode,
                                _tmpCardReferenceCode, _tmpCardVoucherCompany, _tmpCardVoucherCustomer,
                                _tmpThirdPartyReferenceCode, _tmpBankTransactionReferenceCode,
                                _tmpIdBankAccount, _tmpIdBank_1, _tmpIdBankAccountType_1,
                                _tmpBankAccountNumber, _tmpBankAccountNumberCCI, _tmpIssueDate,
                                _tmpLatitude, _tmpLongitude, _tmpState)
                        // Each built DTO is appended in cursor order.
                        _result.add(_item)
                    }
                    // Returns the collected payments of the checkout.
                    return _result
                } finally {
                    // Cleanup runs in this order whether the loop finished or threw.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Holds the static hook Room queries for converters that must be supplied from outside.
     */
    companion object {
        /**
         * Both converters are created directly in this class's fields, so the list of converters
         * to supply is empty.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
