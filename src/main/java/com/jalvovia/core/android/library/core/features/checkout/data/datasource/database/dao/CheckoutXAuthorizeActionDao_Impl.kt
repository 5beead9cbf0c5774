/*
 * Stores CheckoutXAuthorizeAction rows in a Room database and reads them back as
 * CheckoutXAuthorizeActionDto objects. Writes use three entity adapters (insert, delete by id,
 * full-row update) and three shared statements (delete all, delete by id, delete by idCheckout).
 * Each write runs through CoroutinesRoom.execute inside its own transaction, which commits only if
 * every step finishes. Reads bind their arguments to a pooled RoomSQLiteQuery and map each cursor
 * row into a DTO, column by column. Both sides share the two converter instances built in init:
 * enums map to and from strings, Dates to and from Long values, and a read throws whenever any of
 * those six converted values comes back null.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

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
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement

import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXAuthorizeActionDto

import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements CheckoutXAuthorizeActionDao over the given RoomDatabase. Every adapter and shared
 * statement below is bound to __db, and every suspend method uses __db for its transaction or
 * query, so all of them act on the same database.
 */
@Suppress("UNCHECKED_CAST")
class CheckoutXAuthorizeActionDao_Impl(
    private val __db: RoomDatabase
) : CheckoutXAuthorizeActionDao {
    /**
     * Turns the three authorize-action enums into the strings bound at positions 10–12, and turns
     * those column strings back into enums when rows are read. A single instance serves every
     * adapter and every read method.
     */
    internal val __enumsTypeConverter: EnumsTypeConverter

    /**
     * Turns issueDate, createdAt and updatedAt into Long values for positions 17–19, and turns
     * those Long values back into Date on every read path.
     */
    internal val __ariTypeConverters: AriTypeConverters

    /**
     * Inserts whole rows. Only add uses it.
     */
    private val __insertionAdapterOfCheckoutXAuthorizeActionDto: EntityInsertionAdapter<CheckoutXAuthorizeActionDto>

    /**
     * Deletes rows matched by the entity's id. Only delete(vararg) uses it.
     */
    private val __deletionAdapterOfCheckoutXAuthorizeActionDto: EntityDeletionOrUpdateAdapter<CheckoutXAuthorizeActionDto>

    /**
     * Rewrites every column of the row whose id equals the entity's id. Only update uses it.
     */
    private val __updateAdapterOfCheckoutXAuthorizeActionDto: EntityDeletionOrUpdateAdapter<CheckoutXAuthorizeActionDto>

    /**
     * Shared statement behind delete(). Each acquire must be paired with a release so the
     * statement can be handed out to the next call.
     */
    private val __preparedStmtOfDelete: SharedSQLiteStatement

    /**
     * Shared statement behind deleteById, with one placeholder for the id.
     */
    private val __preparedStmtOfDeleteById: SharedSQLiteStatement

    /**
     * Shared statement behind deleteByIdCheckout, with one placeholder for the checkout id.
     */
    private val __preparedStmtOfDeleteByIdCheckout: SharedSQLiteStatement
    /**
     * Builds both converters and all six adapters and statements once, when the DAO is created.
     * Each object here only describes its SQL through createQuery. The bind bodies read the
     * converter fields when a write runs, not at construction.
     */
    init {
        this.__enumsTypeConverter = EnumsTypeConverter()
        this.__ariTypeConverters = AriTypeConverters()
        // INSERT OR ABORT makes a constraint conflict, such as a duplicate key, abort the
        // statement with an exception instead of replacing or skipping the row. Inside add, that
        // exception also rolls back every row of the same call.
        this.__insertionAdapterOfCheckoutXAuthorizeActionDto = object : EntityInsertionAdapter<CheckoutXAuthorizeActionDto>(__db) {
            // The 19 placeholders are filled by bind in the same order as the column list. Adding,
            // removing or reordering a column means changing this string and bind together.
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `CheckoutXAuthorizeAction` (`id`,`idCheckout`,`ids`,`idUserRequest`,`userRequestFirstName`,`userRequestLastName`,`idUserResponse`,`userResponseFirstName`,`userResponseLastName`,`idAuthorizeActionState`,`idAuthorizeActionType`,`idAuthorizeActionTarget`,`idAuthorizeActionReason`,`authorizeActionReason`,`authorizeActionReasonComment`,`metadata`,`issueDate`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Positions 1–9 and 13–16 take strings straight from the entity. Positions 10–12 and
            // 17–19 go through a converter first and become SQL NULL when the converter returns
            // null.
            protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutXAuthorizeActionDto) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.idCheckout)
                statement.bindString(3, entity.ids)
                statement.bindString(4, entity.idUserRequest)
                statement.bindString(5, entity.userRequestFirstName)
                statement.bindString(6, entity.userRequestLastName)
                statement.bindString(7, entity.idUserResponse)
                statement.bindString(8, entity.userResponseFirstName)
                statement.bindString(9, entity.userResponseLastName)
                // Position 10 fills the idAuthorizeActionState column from the entity's
                // authorizeActionState. A null conversion is stored as NULL. A later read accepts
                // that row only if toAuthorizeStateEnum turns that null into a non-null enum;
                // otherwise the read throws.
                val _tmp: String? = __enumsTypeConverter.fromAuthorizeStateEnum(entity.authorizeActionState)
                if (_tmp == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmp)
                }
                // Position 11 works the same way for the type enum. A NULL stored here is checked
                // again by toAuthorizeTypeEnum on every read.
                val _tmp_1: String? = __enumsTypeConverter.fromAuthorizeTypeEnum(entity.authorizeActionType)
                if (_tmp_1 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmp_1)
                }
                // Position 12 works the same way for the target enum, which is read back through
                // toAuthorizeTargetEnum.
                val _tmp_2: String? = __enumsTypeConverter.fromAuthorizeTargetEnum(entity.authorizeActionTarget)
                if (_tmp_2 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmp_2)
                }
                // Positions 13–16 are the reason id, reason text, reason comment and metadata.
                // They are bound as plain strings with no conversion, in column-list order.
                statement.bindString(13, entity.idAuthorizeActionReason)
                statement.bindString(14, entity.authorizeActionReason)
                statement.bindString(15, entity.authorizeActionReasonComment)
                statement.bindString(16, entity.metadata)
                // Dates are stored as Long timestamps from fromDateToLong. A null result is
                // stored as NULL, which the read paths reject with error() for issueDate,
                // createdAt and updatedAt.
                val _tmp_3: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
                if (_tmp_3 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmp_3)
                }
                // Position 18 holds createdAt, converted to Long in the same way as issueDate
                // above.
                val _tmp_4: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
                if (_tmp_4 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp_4)
                }
                // Position 19 holds updatedAt, the last column in the INSERT list.
                val _tmp_5: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
                if (_tmp_5 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmp_5)
                }
            }
        }
        // Deletes match on id alone, and the other fields of the passed entity are ignored. A DTO
        // that carries the right id and stale data still removes the row.
        this.__deletionAdapterOfCheckoutXAuthorizeActionDto = object : EntityDeletionOrUpdateAdapter<CheckoutXAuthorizeActionDto>(__db) {
            protected override fun createQuery(): String = "DELETE FROM `CheckoutXAuthorizeAction` WHERE `id` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutXAuthorizeActionDto) {
                statement.bindString(1, entity.id)
            }
        }
        // UPDATE OR ABORT rewrites all 19 columns of the matching row. An entity whose id matches
        // no row changes nothing and raises no error.
        this.__updateAdapterOfCheckoutXAuthorizeActionDto = object : EntityDeletionOrUpdateAdapter<CheckoutXAuthorizeActionDto>(__db) {
            protected override fun createQuery(): String = "UPDATE OR ABORT `CheckoutXAuthorizeAction` SET `id` = ?,`idCheckout` = ?,`ids` = ?,`idUserRequest` = ?,`userRequestFirstName` = ?,`userRequestLastName` = ?,`idUserResponse` = ?,`userResponseFirstName` = ?,`userResponseLastName` = ?,`idAuthorizeActionState` = ?,`idAuthorizeActionType` = ?,`idAuthorizeActionTarget` = ?,`idAuthorizeActionReason` = ?,`authorizeActionReason` = ?,`authorizeActionReasonComment` = ?,`metadata` = ?,`issueDate` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

            // Positions 1–19 repeat the insert binding exactly. The added position 20 is the WHERE
            // argument.
            protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutXAuthorizeActionDto) {
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.idCheckout)
                statement.bindString(3, entity.ids)
                statement.bindString(4, entity.idUserRequest)
                statement.bindString(5, entity.userRequestFirstName)
                statement.bindString(6, entity.userRequestLastName)
                statement.bindString(7, entity.idUserResponse)
                statement.bindString(8, entity.userResponseFirstName)
                statement.bindString(9, entity.userResponseLastName)
                val _tmp: String? = __enumsTypeConverter.fromAuthorizeStateEnum(entity.authorizeActionState)
                if (_tmp == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, _tmp)
                }
                val _tmp_1: String? = __enumsTypeConverter.fromAuthorizeTypeEnum(entity.authorizeActionType)
                if (_tmp_1 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, _tmp_1)
                }
                val _tmp_2: String? = __enumsTypeConverter.fromAuthorizeTargetEnum(entity.authorizeActionTarget)
                if (_tmp_2 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, _tmp_2)
                }
                statement.bindString(13, entity.idAuthorizeActionReason)
                statement.bindString(14, entity.authorizeActionReason)
                statement.bindString(15, entity.authorizeActionReasonComment)
                statement.bindString(16, entity.metadata)
                val _tmp_3: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
                if (_tmp_3 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindLong(17, _tmp_3)
                }
                val _tmp_4: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
                if (_tmp_4 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindLong(18, _tmp_4)
                }
                val _tmp_5: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
                if (_tmp_5 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindLong(19, _tmp_5)
                }
                // The WHERE id and the SET id (position 1) are both bound to entity.id, so an
                // update never moves a row to a new id. For example, an entity with id "a1"
                // rewrites the row "a1" and writes "a1" back into it.
                statement.bindString(20, entity.id)
            }
        }
        // Takes no arguments, so an acquired statement runs as is. With no WHERE clause, it
        // removes every row in the table.
        this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM CheckoutXAuthorizeAction"
                return _query
            }
        }
        // Its single placeholder is bound to the id on each deleteById call.
        this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM CheckoutXAuthorizeAction WHERE id = ?"
                return _query
            }
        }
        // Matches on idCheckout, which is not the id column, so one execution can remove many
        // rows.
        this.__preparedStmtOfDeleteByIdCheckout = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String {
                val _query: String = "DELETE FROM CheckoutXAuthorizeAction WHERE idCheckout = ?"
                return _query
            }
        }
    }

    /**
     * Runs on Room's executor with inTransaction true and opens its own transaction around the
     * insert, so all entities of one call are stored together or not at all. For example, if b in
     * add(a, b, c) hits a constraint, insert throws, setTransactionSuccessful is skipped, and
     * endTransaction rolls back a as well. An empty vararg inserts nothing and commits an empty
     * transaction.
     */
    public override suspend fun add(vararg checkoutXAuthorizeActions: CheckoutXAuthorizeActionDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfCheckoutXAuthorizeActionDto.insert(checkoutXAuthorizeActions)
                // Marks the transaction for commit. This line is reached only when insert returned
                // without throwing.
                __db.setTransactionSuccessful()
            } finally {
                // Runs after both success and failure. If setTransactionSuccessful was not called
                // first, ending the transaction rolls it back.
                __db.endTransaction()
            }
        }
    })

    /**
     * Deletes each entity's row by id inside one transaction. handleMultiple returns the count of
     * removed rows, which is dropped here, so entities that match no row pass without notice.
     */
    public override suspend fun delete(vararg checkoutXAuthorizeActions: CheckoutXAuthorizeActionDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __deletionAdapterOfCheckoutXAuthorizeActionDto.handleMultiple(checkoutXAuthorizeActions)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Applies every entity's full-row update in one transaction. If any update throws, for example
     * a constraint conflict under OR ABORT, the rows already updated in the same call are rolled
     * back with it.
     */
    public override suspend fun update(vararg checkoutXAuthorizeActions: CheckoutXAuthorizeActionDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __updateAdapterOfCheckoutXAuthorizeActionDto.handleMultiple(checkoutXAuthorizeActions)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Removes all rows. The statement is acquired before the transaction begins and released in
     * the outer finally, after the transaction has ended, so it is returned for reuse even when
     * the delete throws.
     */
    public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
            try {
                __db.beginTransaction()
                try {
                    // executeUpdateDelete returns the number of rows removed. The count is
                    // dropped, so an already empty table completes the same way.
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
     * Removes the row with this id in its own transaction. An id that matches no row deletes
     * nothing and does not throw.
     */
    public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
            // Position 1 is the only placeholder in the statement. It is bound before the try, and
            // the statement is released in the finally that follows.
            _stmt.bindString(1, id)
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
     * Clears all rows that belong to one checkout, using a single statement in a single
     * transaction. For example, three rows with idCheckout "c9" are all removed by
     * deleteByIdCheckout("c9"), and an unknown idCheckout removes none.
     */
    public override suspend fun deleteByIdCheckout(idCheckout: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCheckout.acquire()
            _stmt.bindString(1, idCheckout)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteByIdCheckout.release(_stmt)
            }
        }
    })

    /**
     * Finds the row with this id and maps it to a DTO, or returns null when the query yields no
     * row. The read runs with inTransaction false. The cancellation signal is handed to
     * CoroutinesRoom.execute so that cancelling the calling coroutine can cancel the running
     * query.
     */
    public override suspend fun getById(id: String): CheckoutXAuthorizeActionDto? {
        val _sql: String = "SELECT * FROM CheckoutXAuthorizeAction WHERE id = ?"
        // Takes a pooled query sized for one argument. The finally at the end of call releases it
        // back to the pool.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, id)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CheckoutXAuthorizeActionDto?> {
            public override fun call(): CheckoutXAuthorizeActionDto? {
                // The query runs inside call, on the executor, rather than on the caller's thread.
                // The arguments were already bound before execute was entered.
                val _cursor: Cursor = query(__db, _statement as SupportSQLiteQuery, false, null)
                try {
                    // Column indexes are looked up by name once per call. If a column is missing,
                    // getColumnIndexOrThrow throws here, before any row is read.
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
                    val _cursorIndexOfIds: Int = getColumnIndexOrThrow(_cursor, "ids")
                    val _cursorIndexOfIdUserRequest: Int = getColumnIndexOrThrow(_cursor, "idUserRequest")
                    val _cursorIndexOfUserRequestFirstName: Int = getColumnIndexOrThrow(_cursor, "userRequestFirstName")
                    val _cursorIndexOfUserRequestLastName: Int = getColumnIndexOrThrow(_cursor, "userRequestLastName")
                    val _cursorIndexOfIdUserResponse: Int = getColumnIndexOrThrow(_cursor, "idUserResponse")
                    val _cursorIndexOfUserResponseFirstName: Int = getColumnIndexOrThrow(_cursor, "userResponseFirstName")
                    val _cursorIndexOfUserResponseLastName: Int = getColumnIndexOrThrow(_cursor, "userResponseLastName")
                    val _cursorIndexOfIdAuthorizeActionState: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionState")
                    val _cursorIndexOfIdAuthorizeActionType: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionType")
                    val _cursorIndexOfIdAuthorizeActionTarget: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionTarget")
                    val _cursorIndexOfIdAuthorizeActionReason: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionReason")
                    val _cursorIndexOfAuthorizeActionReason: Int = getColumnIndexOrThrow(_cursor, "authorizeActionReason")
                    val _cursorIndexOfAuthorizeActionReasonComment: Int = getColumnIndexOrThrow(_cursor, "authorizeActionReasonComment")
                    val _cursorIndexOfMetadata: Int = getColumnIndexOrThrow(_cursor, "metadata")
                    val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    val _result: CheckoutXAuthorizeActionDto?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: String
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                        val _tmpIdCheckout: String
                        _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
                        val _tmpIds: String
                        _tmpIds = _cursor.getString(_cursorIndexOfIds)
                        val _tmpIdUserRequest: String
                        _tmpIdUserRequest = _cursor.getString(_cursorIndexOfIdUserRequest)
                        val _tmpUserRequestFirstName: String
                        _tmpUserRequestFirstName = _cursor.getString(_cursorIndexOfUserRequestFirstName)
                        val _tmpUserRequestLastName: String
                        _tmpUserRequestLastName = _cursor.getString(_cursorIndexOfUserRequestLastName)
                        val _tmpIdUserResponse: String
                        _tmpIdUserResponse = _cursor.getString(_cursorIndexOfIdUserResponse)
                        val _tmpUserResponseFirstName: String
                        _tmpUserResponseFirstName = _cursor.getString(_cursorIndexOfUserResponseFirstName)
                        val _tmpUserResponseLastName: String
                        _tmpUserResponseLastName = _cursor.getString(_cursorIndexOfUserResponseLastName)
                        // The state column becomes null when it holds SQL NULL and a string
                        // otherwise. The converter then decides the enum from that value.
                        val _tmpIdAuthorizeActionState: String?
                        if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionState)) {
                            _tmpIdAuthorizeActionState = null
                        } else {
                            _tmpIdAuthorizeActionState = _cursor.getString(_cursorIndexOfIdAuthorizeActionState)
                        }
                        val _tmpIdAuthorizeActionStateConv: AuthorizeActionStateEnum? = __enumsTypeConverter.toAuthorizeStateEnum(_tmpIdAuthorizeActionState)
                        // A null enum ends the read with an IllegalStateException from error(). A
                        // row whose state converts to null therefore makes getById throw instead
                        // of returning null.
                        if (_tmpIdAuthorizeActionStateConv == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum', but it was NULL.")
                        }
                        val _tmpIdAuthorizeActionType: String?
                        if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionType)) {
                            _tmpIdAuthorizeActionType = null
                        } else {
                            _tmpIdAuthorizeActionType = _cursor.getString(_cursorIndexOfIdAuthorizeActionType)
                        }
                        val _tmpIdAuthorizeActionTypeConv: AuthorizeActionTypeEnum? = __enumsTypeConverter.toAuthorizeTypeEnum(_tmpIdAuthorizeActionType)
                        // The type column gets the same check, so a row with a convertible state
                        // but a null-converting type still throws.
                        if (_tmpIdAuthorizeActionTypeConv == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum', but it was NULL.")
                        }
                        val _tmpIdAuthorizeActionTarget: String?
                        if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionTarget)) {
                            _tmpIdAuthorizeActionTarget = null
                        } else {
                            _tmpIdAuthorizeActionTarget = _cursor.getString(_cursorIndexOfIdAuthorizeActionTarget)
                        }
                        val _tmpIdAuthorizeActionTargetConv: AuthorizeActionTargetEnum? = __enumsTypeConverter.toAuthorizeTargetEnum(_tmpIdAuthorizeActionTarget)
                        // The target column is the last of the three enum checks, and it throws in
                        // the same way.
                        if (_tmpIdAuthorizeActionTargetConv == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum', but it was NULL.")
                        }
                        // Positions 13–16 of the insert come back here as plain strings with no
                        // null check, since their locals are typed non-null.
                        val _tmpIdAuthorizeActionReason: String
                        _tmpIdAuthorizeActionReason = _cursor.getString(_cursorIndexOfIdAuthorizeActionReason)
                        val _tmpAuthorizeActionReason: String
                        _tmpAuthorizeActionReason = _cursor.getString(_cursorIndexOfAuthorizeActionReason)
                        val _tmpAuthorizeActionReasonComment: String
                        _tmpAuthorizeActionReasonComment = _cursor.getString(_cursorIndexOfAuthorizeActionReasonComment)
                        val _tmpMetadata: String
                        _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata)
                        // issueDate is read with the Long pattern: SQL NULL becomes null,
                        // fromLongToDate builds the Date, and a null Date throws. For example, a
                        // row inserted while fromDateToLong returned null for issueDate holds NULL
                        // there and cannot be read back.
                        val _tmpIssueDate: Date
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
                        }
                        val _tmp_1: Date? = __ariTypeConverters.fromLongToDate(_tmp)
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpIssueDate = _tmp_1
                        }
                        val _tmpCreatedAt: Date
                        val _tmp_2: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        // createdAt goes through the same NULL check and the same conversion.
                        val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
                        if (_tmp_3 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpCreatedAt = _tmp_3
                        }
                        val _tmpUpdatedAt: Date
                        val _tmp_4: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        // updatedAt is the last converted field. Once it passes, all six checked
                        // values are non-null.
                        val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
                        if (_tmp_5 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpUpdatedAt = _tmp_5
                        }
                        // The 19 arguments are positional and must follow the DTO constructor's
                        // parameter order, which is also the column order used by insert and
                        // update.
                        _result = CheckoutXAuthorizeActionDto(_tmpId,_tmpIdCheckout,_tmpIds,_tmpIdUserRequest,_tmpUserRequestFirstName,_tmpUserRequestLastName,_tmpIdUserResponse,_tmpUserResponseFirstName,_tmpUserResponseLastName,_tmpIdAuthorizeActionStateConv,_tmpIdAuthorizeActionTypeConv,_tmpIdAuthorizeActionTargetConv,_tmpIdAuthorizeActionReason,_tmpAuthorizeActionReason,_tmpAuthorizeActionReasonComment,_tmpMetadata,_tmpIssueDate,_tmpCreatedAt,_tmpUpdatedAt)
                    } else {
                        _result = null
                    }
                    // Returning from inside the try still runs the finally, so the cursor is
                    // closed and the query released before the value reaches the caller.
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Reads every row. The SQL has no ORDER BY, so the list follows whatever order SQLite returns.
     * An empty table yields an empty list, not null.
     */
    public override suspend fun list(): List<CheckoutXAuthorizeActionDto> {
        val _sql: String = "SELECT * FROM CheckoutXAuthorizeAction"
        // Acquired with zero arguments because the SELECT has no placeholders.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CheckoutXAuthorizeActionDto>> {
            public override fun call(): List<CheckoutXAuthorizeActionDto> {
                val _cursor: Cursor = query(__db, _statement as SupportSQLiteQuery, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
                    val _cursorIndexOfIds: Int = getColumnIndexOrThrow(_cursor, "ids")
                    val _cursorIndexOfIdUserRequest: Int = getColumnIndexOrThrow(_cursor, "idUserRequest")
                    val _cursorIndexOfUserRequestFirstName: Int = getColumnIndexOrThrow(_cursor, "userRequestFirstName")
                    val _cursorIndexOfUserRequestLastName: Int = getColumnIndexOrThrow(_cursor, "userRequestLastName")
                    val _cursorIndexOfIdUserResponse: Int = getColumnIndexOrThrow(_cursor, "idUserResponse")
                    val _cursorIndexOfUserResponseFirstName: Int = getColumnIndexOrThrow(_cursor, "userResponseFirstName")
                    val _cursorIndexOfUserResponseLastName: Int = getColumnIndexOrThrow(_cursor, "userResponseLastName")
                    val _cursorIndexOfIdAuthorizeActionState: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionState")
                    val _cursorIndexOfIdAuthorizeActionType: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionType")
                    val _cursorIndexOfIdAuthorizeActionTarget: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionTarget")
                    val _cursorIndexOfIdAuthorizeActionReason: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionReason")
                    val _cursorIndexOfAuthorizeActionReason: Int = getColumnIndexOrThrow(_cursor, "authorizeActionReason")
                    val _cursorIndexOfAuthorizeActionReasonComment: Int = getColumnIndexOrThrow(_cursor, "authorizeActionReasonComment")
                    val _cursorIndexOfMetadata: Int = getColumnIndexOrThrow(_cursor, "metadata")
                    val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    // Sized to the cursor's row count so the list does not need to grow as rows
                    // are added.
                    val _result: MutableList<CheckoutXAuthorizeActionDto> = ArrayList<CheckoutXAuthorizeActionDto>(_cursor.getCount())
                    // The cursor starts before the first row, so moveToNext visits every row, the
                    // first included, exactly once. The loop stops when it returns false.
                    while (_cursor.moveToNext()) {
                        val _item: CheckoutXAuthorizeActionDto
                        val _tmpId: String
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                        val _tmpIdCheckout: String
                        _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
                        val _tmpIds: String
                        _tmpIds = _cursor.getString(_cursorIndexOfIds)
                        val _tmpIdUserRequest: String
                        _tmpIdUserRequest = _cursor.getString(_cursorIndexOfIdUserRequest)
                        val _tmpUserRequestFirstName: String
                        _tmpUserRequestFirstName = _cursor.getString(_cursorIndexOfUserRequestFirstName)
                        val _tmpUserRequestLastName: String
                        _tmpUserRequestLastName = _cursor.getString(_cursorIndexOfUserRequestLastName)
                        val _tmpIdUserResponse: String
                        _tmpIdUserResponse = _cursor.getString(_cursorIndexOfIdUserResponse)
                        val _tmpUserResponseFirstName: String
                        _tmpUserResponseFirstName = _cursor.getString(_cursorIndexOfUserResponseFirstName)
                        val _tmpUserResponseLastName: String
                        _tmpUserResponseLastName = _cursor.getString(_cursorIndexOfUserResponseLastName)
                        val _tmpIdAuthorizeActionState: String?
                        if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionState)) {
                            _tmpIdAuthorizeActionState = null
                        } else {
                            _tmpIdAuthorizeActionState = _cursor.getString(_cursorIndexOfIdAuthorizeActionState)
                        }
                        val _tmpIdAuthorizeActionStateConv: AuthorizeActionStateEnum? = __enumsTypeConverter.toAuthorizeStateEnum(_tmpIdAuthorizeActionState)
                        // A row that fails this check throws out of the whole call. The rows
                        // already mapped are dropped, not returned, so one bad row hides every
                        // other row from list().
                        if (_tmpIdAuthorizeActionStateConv == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum', but it was NULL.")
                        }
                        val _tmpIdAuthorizeActionType: String?
                        if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionType)) {
                            _tmpIdAuthorizeActionType = null
                        } else {
                            _tmpIdAuthorizeActionType = _cursor.getString(_cursorIndexOfIdAuthorizeActionType)
                        }
                        val _tmpIdAuthorizeActionTypeConv: AuthorizeActionTypeEnum? = __enumsTypeConverter.toAuthorizeTypeEnum(_tmpIdAuthorizeActionType)
                        // The type enum is checked per row in the same way and aborts the entire
                        // list on null.
                        if (_tmpIdAuthorizeActionTypeConv == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum', but it was NULL.")
                        }
                        val _tmpIdAuthorizeActionTarget: String?
                        if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionTarget)) {
                            _tmpIdAuthorizeActionTarget = null
                        } else {
                            _tmpIdAuthorizeActionTarget = _cursor.getString(_cursorIndexOfIdAuthorizeActionTarget)
                        }
                        val _tmpIdAuthorizeActionTargetConv: AuthorizeActionTargetEnum? = __enumsTypeConverter.toAuthorizeTargetEnum(_tmpIdAuthorizeActionTarget)
                        // The target enum is checked per row and fails the whole read in the same
                        // way.
                        if (_tmpIdAuthorizeActionTargetConv == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum', but it was NULL.")
                        }
                        val _tmpIdAuthorizeActionReason: String
                        _tmpIdAuthorizeActionReason = _cursor.getString(_cursorIndexOfIdAuthorizeActionReason)
                        val _tmpAuthorizeActionReason: String
                        _tmpAuthorizeActionReason = _cursor.getString(_cursorIndexOfAuthorizeActionReason)
                        val _tmpAuthorizeActionReasonComment: String
                        _tmpAuthorizeActionReasonComment = _cursor.getString(_cursorIndexOfAuthorizeActionReasonComment)
                        val _tmpMetadata: String
                        _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata)
                        val _tmpIssueDate: Date
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
                        }
                        val _tmp_1: Date? = __ariTypeConverters.fromLongToDate(_tmp)
                        // A NULL or unconvertible issueDate in any single row aborts the entire
                        // list, just as in getById.
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpIssueDate = _tmp_1
                        }
                        val _tmpCreatedAt: Date
                        val _tmp_2: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
                        if (_tmp_3 == null) {
                            // The createdAt check per row follows the same rule.
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpCreatedAt = _tmp_3
                        }
                        val _tmpUpdatedAt: Date
                        val _tmp_4: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
                        if (_tmp_5 == null) {
                            // The updatedAt check per row follows the same rule.
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpUpdatedAt = _tmp_5
                        }
                        // Built with the same positional argument order as in getById.
                        _item = CheckoutXAuthorizeActionDto(_tmpId,_tmpIdCheckout,_tmpIds,_tmpIdUserRequest,_tmpUserRequestFirstName,_tmpUserRequestLastName,_tmpIdUserResponse,_tmpUserResponseFirstName,_tmpUserResponseLastName,_tmpIdAuthorizeActionStateConv,_tmpIdAuthorizeActionTypeConv,_tmpIdAuthorizeActionTargetConv,_tmpIdAuthorizeActionReason,_tmpAuthorizeActionReason,_tmpAuthorizeActionReasonComment,_tmpMetadata,_tmpIssueDate,_tmpCreatedAt,_tmpUpdatedAt)
                        _result.add(_item)
                    }
                    // The finally below closes the cursor and releases the pooled query before the
                    // list is handed back.
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Uses the same row mapping as list, filtered to a single checkout. An idCheckout with no rows
     * gives an empty list. All rows, or none, are returned, since one failing row throws.
     */
    public override suspend fun listByIdCheckout(idCheckout: String): List<CheckoutXAuthorizeActionDto> {
        val _sql: String = "SELECT * FROM CheckoutXAuthorizeAction WHERE idCheckout = ?"
        // Takes a pooled query sized for one argument, released in the finally at the end of call.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // The only placeholder is the idCheckout value in the WHERE clause.
        _statement.bindString(_argIndex, idCheckout)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CheckoutXAuthorizeActionDto>> {
            public override fun call(): List<CheckoutXAuthorizeActionDto> {
                val _cursor: Cursor = query(__db, _statement as SupportSQLiteQuery, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
                    val _cursorIndexOfIds: Int = getColumnIndexOrThrow(_cursor, "ids")
                    val _cursorIndexOfIdUserRequest: Int = getColumnIndexOrThrow(_cursor, "idUserRequest")
                    val _cursorIndexOfUserRequestFirstName: Int = getColumnIndexOrThrow(_cursor, "userRequestFirstName")
                    val _cursorIndexOfUserRequestLastName: Int = getColumnIndexOrThrow(_cursor, "userRequestLastName")
                    val _cursorIndexOfIdUserResponse: Int = getColumnIndexOrThrow(_cursor, "idUserResponse")
                    val _cursorIndexOfUserResponseFirstName: Int = getColumnIndexOrThrow(_cursor, "userResponseFirstName")
                    val _cursorIndexOfUserResponseLastName: Int = getColumnIndexOrThrow(_cursor, "userResponseLastName")
                    val _cursorIndexOfIdAuthorizeActionState: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionState")
                    val _cursorIndexOfIdAuthorizeActionType: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionType")
                    val _cursorIndexOfIdAuthorizeActionTarget: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionTarget")
                    val _cursorIndexOfIdAuthorizeActionReason: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionReason")
                    val _cursorIndexOfAuthorizeActionReason: Int = getColumnIndexOrThrow(_cursor, "authorizeActionReason")
                    val _cursorIndexOfAuthorizeActionReasonComment: Int = getColumnIndexOrThrow(_cursor, "authorizeActionReasonComment")
                    val _cursorIndexOfMetadata: Int = getColumnIndexOrThrow(_cursor, "metadata")
                    val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
                    // Sized to the count of matching rows only, not to the whole table.
                    val _result: MutableList<CheckoutXAuthorizeActionDto> = ArrayList<CheckoutXAuthorizeActionDto>(_cursor.getCount())
                    // Each pass maps one matching row, so the result holds exactly as many DTOs as
                    // the cursor has rows.
                    while (_cursor.moveToNext()) {
                        val _item: CheckoutXAuthorizeActionDto
                        val _tmpId: String
                        _tmpId = _cursor.getString(_cursorIndexOfId)
                        val _tmpIdCheckout: String
                        _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
                        val _tmpIds: String
                        _tmpIds = _cursor.getString(_cursorIndexOfIds)
                        val _tmpIdUserRequest: String
                        _tmpIdUserRequest = _cursor.getString(_cursorIndexOfIdUserRequest)
                        val _tmpUserRequestFirstName: String
                        _tmpUserRequestFirstName = _cursor.getString(_cursorIndexOfUserRequestFirstName)
                        val _tmpUserRequestLastName: String
                        _tmpUserRequestLastName = _cursor.getString(_cursorIndexOfUserRequestLastName)
                        val _tmpIdUserResponse: String
                        _tmpIdUserResponse = _cursor.getString(_cursorIndexOfIdUserResponse)
                        val _tmpUserResponseFirstName: String
                        _tmpUserResponseFirstName = _cursor.getString(_cursorIndexOfUserResponseFirstName)
                        val _tmpUserResponseLastName: String
                        _tmpUserResponseLastName = _cursor.getString(_cursorIndexOfUserResponseLastName)
                        val _tmpIdAuthorizeActionState: String?
                        if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionState)) {
                            _tmpIdAuthorizeActionState = null
                        } else {
                            _tmpIdAuthorizeActionState = _cursor.getString(_cursorIndexOfIdAuthorizeActionState)
                        }
                        val _tmpIdAuthorizeActionStateConv: AuthorizeActionStateEnum? = __enumsTypeConverter.toAuthorizeStateEnum(_tmpIdAuthorizeActionState)
                        // Throws for any row whose state converts to null, which fails the whole
                        // checkout listing.
                        if (_tmpIdAuthorizeActionStateConv == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum', but it was NULL.")
                        }
                        val _tmpIdAuthorizeActionType: String?
                        if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionType)) {
                            _tmpIdAuthorizeActionType = null
                        } else {
                            _tmpIdAuthorizeActionType = _cursor.getString(_cursorIndexOfIdAuthorizeActionType)
                        }
                        val _tmpIdAuthorizeActionTypeConv: AuthorizeActionTypeEnum? = __enumsTypeConverter.toAuthorizeTypeEnum(_tmpIdAuthorizeActionType)
                        // Throws for any row whose type converts to null.
                        if (_tmpIdAuthorizeActionTypeConv == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum', but it was NULL.")
                        }
                        val _tmpIdAuthorizeActionTarget: String?
                        if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionTarget)) {
                            _tmpIdAuthorizeActionTarget = null
                        } else {
                            _tmpIdAuthorizeActionTarget = _cursor.getString(_cursorIndexOfIdAuthorizeActionTarget)
                        }
                        val _tmpIdAuthorizeActionTargetConv: AuthorizeActionTargetEnum? = __enumsTypeConverter.toAuthorizeTargetEnum(_tmpIdAuthorizeActionTarget)
                        // Throws for any row whose target converts to null.
                        if (_tmpIdAuthorizeActionTargetConv == null) {
                            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum', but it was NULL.")
                        }
                        val _tmpIdAuthorizeActionReason: String
                        _tmpIdAuthorizeActionReason = _cursor.getString(_cursorIndexOfIdAuthorizeActionReason)
                        val _tmpAuthorizeActionReason: String
                        _tmpAuthorizeActionReason = _cursor.getString(_cursorIndexOfAuthorizeActionReason)
                        val _tmpAuthorizeActionReasonComment: String
                        _tmpAuthorizeActionReasonComment = _cursor.getString(_cursorIndexOfAuthorizeActionReasonComment)
                        val _tmpMetadata: String
                        _tmpMetadata = _cursor.getString(_cursorIndexOfMetadata)
                        val _tmpIssueDate: Date
                        val _tmp: Long?
                        if (_cursor.isNull(_cursorIndexOfIssueDate)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
                        }
                        val _tmp_1: Date? = __ariTypeConverters.fromLongToDate(_tmp)
                        // A NULL issueDate on any row of this checkout aborts the call.
                        if (_tmp_1 == null) {
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpIssueDate = _tmp_1
                        }
                        val _tmpCreatedAt: Date
                        val _tmp_2: Long?
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmp_2 = null
                        } else {
                            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt)
                        }
                        val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
                        if (_tmp_3 == null) {
                            // createdAt is checked per row with the same rule.
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpCreatedAt = _tmp_3
                        }
                        val _tmpUpdatedAt: Date
                        val _tmp_4: Long?
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _tmp_4 = null
                        } else {
                            _tmp_4 = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        }
                        val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
                        if (_tmp_5 == null) {
                            // updatedAt is checked per row with the same rule.
                            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
                        } else {
                            _tmpUpdatedAt = _tmp_5
                        }
                        // Uses the same 19-argument constructor order as list and getById.
                        _item = CheckoutXAuthorizeActionDto(_tmpId,_tmpIdCheckout,_tmpIds,_tmpIdUserRequest,_tmpUserRequestFirstName,_tmpUserRequestLastName,_tmpIdUserResponse,_tmpUserResponseFirstName,_tmpUserResponseLastName,_tmpIdAuthorizeActionStateConv,_tmpIdAuthorizeActionTypeConv,_tmpIdAuthorizeActionTargetConv,_tmpIdAuthorizeActionReason,_tmpAuthorizeActionReason,_tmpAuthorizeActionReasonComment,_tmpMetadata,_tmpIssueDate,_tmpCreatedAt,_tmpUpdatedAt)
                        _result.add(_item)
                    }
                    // Closing the cursor and releasing the query in the finally below happen
                    // before the caller receives the list.
                    return _result
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Reports no converter classes that the database must supply. The two converters used here are
     * built directly in init instead.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
