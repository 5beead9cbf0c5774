/*
 * Stores and reads PreparationOrderXAuthorizeActionDto rows in the
 * PreparationOrderXAuthorizationAction SQLite table through Room. Writes use entity adapters
 * (insert, delete by id, full-row update) or shared single-statement SQL, and each write method
 * opens its own database transaction on Room's coroutine executor. Reads take a pooled query, bind
 * its arguments, map each cursor row column by column into a DTO, and then close the cursor and
 * release the query in a finally block. Two converter instances, held as fields, turn the three
 * enum columns into strings and the two timestamps into longs and back. The write binding and the
 * read mapping must therefore agree on those formats, and the column order in the SQL text must
 * match the bind indices.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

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
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXAuthorizeActionDto
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements the DAO contract against one RoomDatabase. The adapters and shared statements are
 * built once in init and reused by every call. The suspend methods hand their work to
 * CoroutinesRoom.execute, which runs the blocking SQLite calls off the caller's coroutine.
 */
@Suppress(names = ["CAST_NEVER_SUCCEEDS"])
public class PreparationOrderXAuthorizeActionDao_Impl(
  __db: RoomDatabase,
) : PreparationOrderXAuthorizeActionDao {
  /**
   * Database that every adapter, shared statement, query and transaction in this class runs
   * against. It is assigned first in init because each adapter and statement below is built with
   * it.
   */
  private val __db: RoomDatabase

  /**
   * Inserts whole DTOs with INSERT OR ABORT. Inserting an id that already exists therefore throws
   * instead of replacing the stored row.
   */
  private val __insertionAdapterOfPreparationOrderXAuthorizeActionDto:
      EntityInsertionAdapter<PreparationOrderXAuthorizeActionDto>

  /**
   * Deletes rows keyed only by the DTO's id. The other fields of the passed entity play no part in
   * which row is removed.
   */
  private val __deletionAdapterOfPreparationOrderXAuthorizeActionDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderXAuthorizeActionDto>

  /**
   * Rewrites every column of the row whose id equals the entity's id. It uses UPDATE OR ABORT, so
   * a constraint violation throws instead of being ignored.
   */
  private val __updateAdapterOfPreparationOrderXAuthorizeActionDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderXAuthorizeActionDto>

  /**
   * Deletes every row of the table. It is a SharedSQLiteStatement, so one compiled statement is
   * reused through acquire/release and is not rebuilt on each call.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Deletes the single row matching a bound id. Like the other shared statements, it must be
   * released after use so the next caller can acquire it.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Deletes all rows that belong to one preparation order id. Any number of rows may match,
   * including none.
   */
  private val __preparedStmtOfDeleteByIdPreparationOrder: SharedSQLiteStatement

  /**
   * Overwrites only the state column of the row with a given id; the SQL compares nothing else.
   * The state value is bound at index 1 and the id at index 2, so the order of binding matters.
   */
  private val __preparedStmtOfUpdateStateByIdAndPending: SharedSQLiteStatement

  /**
   * Converts the state, type and target enums to the strings stored in their columns and back. The
   * insert, update and updateStateByIdAndPending paths all write through this same instance, so
   * stored values share one format.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Converts Date to Long for createdAt/updatedAt on write and Long to Date on read. A null result
   * on read is treated as an error by the read methods below.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Builds all seven writers once, before any DAO method can run. Each one captures __db, so this
   * object is tied to that database for its lifetime.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfPreparationOrderXAuthorizeActionDto = object :
        EntityInsertionAdapter<PreparationOrderXAuthorizeActionDto>(__db) {
      // The column list sets the placeholder order: 19 placeholders, filled by bind below at
      // indices 1 to 19 in exactly this sequence. Adding or moving a column here needs the same
      // change in bind.
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `PreparationOrderXAuthorizationAction` (`id`,`idPreparationOrder`,`idAuthorizeActionState`,`idAuthorizeActionType`,`idAuthorizeActionTarget`,`idAuthorizeActionReason`,`authorizeActionReasonComment`,`idEntity`,`discount`,`percent`,`onTheHouse`,`idUserRequest`,`userRequestFirstName`,`userRequestLastName`,`idUserResponse`,`userResponseFirstName`,`userResponseLastName`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 19 placeholders from one entity. A column whose value may be null gets bindNull
      // rather than bindString, because binding a Kotlin null as a string is not accepted.
      override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXAuthorizeActionDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idPreparationOrder)
        // The enum converter may return null. When it does, the column is written as SQL NULL, and
        // a later read of that row throws in getById/list.
        val _tmpIdAuthorizeActionState: String? =
            __enumsTypeConverter.fromAuthorizeStateEnum(entity.authorizeActionState)
        if (_tmpIdAuthorizeActionState == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdAuthorizeActionState)
        }
        val _tmpIdAuthorizeActionType: String? =
            __enumsTypeConverter.fromAuthorizeTypeEnum(entity.authorizeActionType)
        if (_tmpIdAuthorizeActionType == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIdAuthorizeActionType)
        }
        val _tmpIdAuthorizeActionTarget: String? =
            __enumsTypeConverter.fromAuthorizeTargetEnum(entity.authorizeActionTarget)
        if (_tmpIdAuthorizeActionTarget == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpIdAuthorizeActionTarget)
        }
        statement.bindString(6, entity.idAuthorizeActionReason)
        statement.bindString(7, entity.authorizeActionReasonComment)
        // idEntity is the first plain nullable field. A null value becomes SQL NULL, and the read
        // side maps NULL back to null without throwing.
        if (entity.idEntity == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.idEntity)
        }
        // discount is stored as a REAL exactly as given. Its meaning as a flat amount or a
        // percentage depends on the percent flag in the next column.
        statement.bindDouble(9, entity.discount)
        // Booleans are stored as integers. For example, percent = true binds 1 and false binds 0;
        // the readers turn any nonzero value back into true.
        val _tmp: Int = if (entity.percent) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.onTheHouse) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        // The requesting user's id and names are non-null fields and are bound directly with no
        // null branch.
        statement.bindString(12, entity.idUserRequest)
        statement.bindString(13, entity.userRequestFirstName)
        statement.bindString(14, entity.userRequestLastName)
        // The three responding-user columns are nullable, and each one is checked for null
        // separately. One of them can be NULL while the others hold values.
        if (entity.idUserResponse == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.idUserResponse)
        }
        if (entity.userResponseFirstName == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.userResponseFirstName)
        }
        if (entity.userResponseLastName == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.userResponseLastName)
        }
        // Each Date passes through the converter to a Long before binding. A null result is stored
        // as NULL, which makes the row unreadable later, because the readers require both dates.
        val _tmpCreatedAt: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmpUpdatedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpUpdatedAt)
        }
      }
    }
    // Builds the DELETE adapter. handleMultiple runs it once per entity, and a DTO whose id
    // matches no row removes nothing.
    this.__deletionAdapterOfPreparationOrderXAuthorizeActionDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderXAuthorizeActionDto>(__db) {
      override fun createQuery(): String =
          "DELETE FROM `PreparationOrderXAuthorizationAction` WHERE `id` = ?"

      // Only placeholder 1, the id, is bound, so two DTOs with the same id but different fields
      // delete the same row.
      override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXAuthorizeActionDto) {
        statement.bindString(1, entity.id)
      }
    }
    // Builds the UPDATE adapter. It has 20 placeholders: 1 to 19 are the SET values in the same
    // order as the INSERT, and 20 is the WHERE id.
    this.__updateAdapterOfPreparationOrderXAuthorizeActionDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderXAuthorizeActionDto>(__db) {
      override fun createQuery(): String =
          "UPDATE OR ABORT `PreparationOrderXAuthorizationAction` SET `id` = ?,`idPreparationOrder` = ?,`idAuthorizeActionState` = ?,`idAuthorizeActionType` = ?,`idAuthorizeActionTarget` = ?,`idAuthorizeActionReason` = ?,`authorizeActionReasonComment` = ?,`idEntity` = ?,`discount` = ?,`percent` = ?,`onTheHouse` = ?,`idUserRequest` = ?,`userRequestFirstName` = ?,`userRequestLastName` = ?,`idUserResponse` = ?,`userResponseFirstName` = ?,`userResponseLastName` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXAuthorizeActionDto) {
        // This binding sequence copies the insertion adapter's bind one for one. Any change to one
        // must be made to the other, or columns will be shifted.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idPreparationOrder)
        val _tmpIdAuthorizeActionState: String? =
            __enumsTypeConverter.fromAuthorizeStateEnum(entity.authorizeActionState)
        if (_tmpIdAuthorizeActionState == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdAuthorizeActionState)
        }
        val _tmpIdAuthorizeActionType: String? =
            __enumsTypeConverter.fromAuthorizeTypeEnum(entity.authorizeActionType)
        if (_tmpIdAuthorizeActionType == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIdAuthorizeActionType)
        }
        val _tmpIdAuthorizeActionTarget: String? =
            __enumsTypeConverter.fromAuthorizeTargetEnum(entity.authorizeActionTarget)
        if (_tmpIdAuthorizeActionTarget == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpIdAuthorizeActionTarget)
        }
        statement.bindString(6, entity.idAuthorizeActionReason)
        statement.bindString(7, entity.authorizeActionReasonComment)
        if (entity.idEntity == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.idEntity)
        }
        statement.bindDouble(9, entity.discount)
        val _tmp: Int = if (entity.percent) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.onTheHouse) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        statement.bindString(12, entity.idUserRequest)
        statement.bindString(13, entity.userRequestFirstName)
        statement.bindString(14, entity.userRequestLastName)
        if (entity.idUserResponse == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.idUserResponse)
        }
        if (entity.userResponseFirstName == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, entity.userResponseFirstName)
        }
        if (entity.userResponseLastName == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.userResponseLastName)
        }
        val _tmpCreatedAt: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmpCreatedAt == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmpCreatedAt)
        }
        val _tmpUpdatedAt: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmpUpdatedAt == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmpUpdatedAt)
        }
        // Placeholder 20 is the WHERE key. It reuses entity.id, which is also written at index 1,
        // so for id "a" the statement runs SET id = 'a' … WHERE id = 'a' and the row keeps its
        // key. An id with no matching row changes nothing.
        statement.bindString(20, entity.id)
      }
    }
    // Builds the shared statements. Their SQL is written in lowercase, but SQLite table and column
    // names are case-insensitive, so they reach the same table as the adapters.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // Has no WHERE clause, so executing it clears the whole table.
      public override fun createQuery(): String = "DELETE FROM preparationorderxauthorizationaction"
    }
    // Has one placeholder for the id, bound by deleteById before it executes.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM preparationorderxauthorizationaction WHERE id = ?"
    }
    // Has one placeholder for the preparation order id. Every row carrying that id is removed in
    // one statement.
    this.__preparedStmtOfDeleteByIdPreparationOrder = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM preparationorderxauthorizationaction WHERE idPreparationOrder = ?"
    }
    // Has two placeholders: 1 is the new state string and 2 is the row id.
    this.__preparedStmtOfUpdateStateByIdAndPending = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE preparationorderxauthorizationaction SET idAuthorizeActionState = ? WHERE id = ?"
    }
  }

  /**
   * The true argument marks this as a transactional call to Room. The explicit begin/end also
   * groups all given entities into one transaction, so if any insert aborts, for example on a
   * duplicate id, none of them are kept. An empty vararg commits an empty transaction.
   */
  override suspend fun add(vararg preparationOrderXAuthorizeActions:
      PreparationOrderXAuthorizeActionDto): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        // Inserts every DTO in the vararg in array order, reusing one compiled statement.
        __insertionAdapterOfPreparationOrderXAuthorizeActionDto.insert(preparationOrderXAuthorizeActions)
        // Marking success comes after every insert has returned, so an exception skips it and
        // endTransaction rolls back.
        __db.setTransactionSuccessful()
      } finally {
        // endTransaction always runs. It commits only if setTransactionSuccessful was reached, and
        // otherwise rolls back before the exception reaches the caller.
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes every given DTO by id in one transaction. Ids that match no row are skipped without
   * error, and an empty vararg changes nothing.
   */
  override suspend fun delete(vararg preparationOrderXAuthorizeActions:
      PreparationOrderXAuthorizeActionDto): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the DELETE once per entity and sums the affected rows. That count is
        // not returned to the caller here.
        __deletionAdapterOfPreparationOrderXAuthorizeActionDto.handleMultiple(preparationOrderXAuthorizeActions)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates every given DTO in one transaction. If one update aborts, all of them roll back. A DTO
   * whose id is not stored is silently ignored rather than inserted.
   */
  override suspend fun update(vararg preparationOrderXAuthorizeActions:
      PreparationOrderXAuthorizeActionDto): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfPreparationOrderXAuthorizeActionDto.handleMultiple(preparationOrderXAuthorizeActions)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the table. The statement is acquired outside the transaction, and the outer finally
   * releases it whether the delete commits or throws.
   */
  override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of deleted rows. The count is dropped, so
          // callers cannot tell an empty table from a cleared one.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Releasing hands the shared statement back. Without this, the next call would have to
        // compile a fresh one instead of reusing it.
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * Binds the id before the try block. Room placeholders are numbered from 1, so the single
   * argument goes at index 1.
   */
  override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          // Deletes at most the rows whose id equals the argument. A missing id gives zero
          // affected rows and no error.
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
   * Removes all authorization-action rows for one preparation order in one statement inside a
   * transaction. Either all matching rows go or none do.
   */
  override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdPreparationOrder.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idPreparationOrder)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Release sits in the outer finally, so even a failed delete returns the statement.
        __preparedStmtOfDeleteByIdPreparationOrder.release(_stmt)
      }
    }
  })

  /**
   * Converts the enum through the same converter the adapters use, so the stored string matches
   * what insert and update write. Only the state column changes; the other columns, including
   * updatedAt, keep their values.
   */
  override suspend fun updateStateByIdAndPending(id: String,
      authorizeActionState: AuthorizeActionStateEnum): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStateByIdAndPending.acquire()
      var _argIndex: Int = 1
      // A null converter result is bound as SQL NULL. A later read of that row would then throw in
      // the state mapping.
      val _tmp: String? = __enumsTypeConverter.fromAuthorizeStateEnum(authorizeActionState)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      // Moves to the second placeholder, the WHERE id. Binding it at index 1 would overwrite the
      // state value.
      _argIndex = 2
      _stmt.bindString(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          // If no row has that id, zero rows are affected and the call returns normally.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateStateByIdAndPending.release(_stmt)
      }
    }
  })

  /**
   * Reads one row by id. The pooled RoomSQLiteQuery is acquired with an argument count of 1 to
   * match its single placeholder, and the id is bound before execution.
   */
  override suspend fun getById(id: String): PreparationOrderXAuthorizeActionDto? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PreparationOrderXAuthorizationAction WHERE id = ?", 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // The cancellation signal is handed to execute, so cancelling the calling coroutine can cancel
    // the read in progress.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<PreparationOrderXAuthorizeActionDto?> {
      override fun call(): PreparationOrderXAuthorizeActionDto? {
        // Runs the bound query and returns a live cursor that must be closed. The finally block
        // below does this.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indices are looked up by name once, before any row is read. A column that is
          // missing from the result throws immediately, instead of returning wrong data from a
          // wrong index.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor,
              "idPreparationOrder")
          val _cursorIndexOfIdAuthorizeActionState: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionState")
          val _cursorIndexOfIdAuthorizeActionType: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionType")
          val _cursorIndexOfIdAuthorizeActionTarget: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionTarget")
          val _cursorIndexOfIdAuthorizeActionReason: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionReason")
          val _cursorIndexOfAuthorizeActionReasonComment: Int =
              getColumnIndexOrThrow(_cursor, "authorizeActionReasonComment")
          val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfPercent: Int = getColumnIndexOrThrow(_cursor, "percent")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfIdUserRequest: Int =
              getColumnIndexOrThrow(_cursor, "idUserRequest")
          val _cursorIndexOfUserRequestFirstName: Int =
              getColumnIndexOrThrow(_cursor, "userRequestFirstName")
          val _cursorIndexOfUserRequestLastName: Int =
              getColumnIndexOrThrow(_cursor, "userRequestLastName")
          val _cursorIndexOfIdUserResponse: Int =
              getColumnIndexOrThrow(_cursor, "idUserResponse")
          val _cursorIndexOfUserResponseFirstName: Int =
              getColumnIndexOrThrow(_cursor, "userResponseFirstName")
          val _cursorIndexOfUserResponseLastName: Int =
              getColumnIndexOrThrow(_cursor, "userResponseLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: PreparationOrderXAuthorizeActionDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdAuthorizeActionState: AuthorizeActionStateEnum
            // A NULL column is passed to the converter as null. The DTO needs a non-null enum, so
            // a null from the converter throws IllegalStateException, and the exception reaches
            // the caller.
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionState)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdAuthorizeActionState)
            }
            // An unknown stored string is handled however the converter handles it. Only a null
            // result is rejected here.
            val _tmp_1: AuthorizeActionStateEnum? = __enumsTypeConverter.toAuthorizeStateEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum', but it was NULL.")
            } else {
              _tmpIdAuthorizeActionState = _tmp_1
            }
            val _tmpIdAuthorizeActionType: AuthorizeActionTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdAuthorizeActionType)
            }
            val _tmp_3: AuthorizeActionTypeEnum? =
                __enumsTypeConverter.toAuthorizeTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum', but it was NULL.")
            } else {
              _tmpIdAuthorizeActionType = _tmp_3
            }
            val _tmpIdAuthorizeActionTarget: AuthorizeActionTargetEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionTarget)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdAuthorizeActionTarget)
            }
            val _tmp_5: AuthorizeActionTargetEnum? =
                __enumsTypeConverter.toAuthorizeTargetEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum', but it was NULL.")
            } else {
              _tmpIdAuthorizeActionTarget = _tmp_5
            }
            val _tmpIdAuthorizeActionReason: String
            _tmpIdAuthorizeActionReason = _cursor.getString(_cursorIndexOfIdAuthorizeActionReason)
            val _tmpAuthorizeActionReasonComment: String
            _tmpAuthorizeActionReasonComment =
                _cursor.getString(_cursorIndexOfAuthorizeActionReasonComment)
            val _tmpIdEntity: String?
            if (_cursor.isNull(_cursorIndexOfIdEntity)) {
              _tmpIdEntity = null
            } else {
              _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
            }
            val _tmpDiscount: Double
            // discount is read with getDouble to match the bindDouble used on write.
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpPercent: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfPercent)
            // Any nonzero integer counts as true. For example, a stored 1 gives percent = true and
            // 0 gives false.
            _tmpPercent = _tmp_6 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_7 != 0
            val _tmpIdUserRequest: String
            _tmpIdUserRequest = _cursor.getString(_cursorIndexOfIdUserRequest)
            val _tmpUserRequestFirstName: String
            _tmpUserRequestFirstName = _cursor.getString(_cursorIndexOfUserRequestFirstName)
            val _tmpUserRequestLastName: String
            _tmpUserRequestLastName = _cursor.getString(_cursorIndexOfUserRequestLastName)
            // The three response columns are read with isNull checks, so NULL becomes Kotlin null
            // without throwing.
            val _tmpIdUserResponse: String?
            if (_cursor.isNull(_cursorIndexOfIdUserResponse)) {
              _tmpIdUserResponse = null
            } else {
              _tmpIdUserResponse = _cursor.getString(_cursorIndexOfIdUserResponse)
            }
            val _tmpUserResponseFirstName: String?
            if (_cursor.isNull(_cursorIndexOfUserResponseFirstName)) {
              _tmpUserResponseFirstName = null
            } else {
              _tmpUserResponseFirstName = _cursor.getString(_cursorIndexOfUserResponseFirstName)
            }
            val _tmpUserResponseLastName: String?
            if (_cursor.isNull(_cursorIndexOfUserResponseLastName)) {
              _tmpUserResponseLastName = null
            } else {
              _tmpUserResponseLastName = _cursor.getString(_cursorIndexOfUserResponseLastName)
            }
            // createdAt goes through a nullable Long into the converter. A NULL column or a null
            // converter result throws, because the DTO needs a Date.
            val _tmpCreatedAt: Date?
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_9
            }
            // updatedAt follows the same rule as createdAt. A row written with a null date cannot
            // be read back.
            val _tmpUpdatedAt: Date?
            val _tmp_10: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_11: Date? = __ariTypeConverters.fromLongToDate(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_11
            }
            // The constructor arguments are positional and must stay in the DTO's parameter order,
            // which here follows the table's column order.
            _result =
                PreparationOrderXAuthorizeActionDto(_tmpId,_tmpIdPreparationOrder,_tmpIdAuthorizeActionState,_tmpIdAuthorizeActionType,_tmpIdAuthorizeActionTarget,_tmpIdAuthorizeActionReason,_tmpAuthorizeActionReasonComment,_tmpIdEntity,_tmpDiscount,_tmpPercent,_tmpOnTheHouse,_tmpIdUserRequest,_tmpUserRequestFirstName,_tmpUserRequestLastName,_tmpIdUserResponse,_tmpUserResponseFirstName,_tmpUserResponseLastName,_tmpCreatedAt,_tmpUpdatedAt)
          } else {
            // No matching row gives null instead of an exception.
            _result = null
          }
          // Returning from inside the try still runs the finally block, so the cursor and query
          // are freed before the value reaches the caller.
          return _result
        } finally {
          _cursor.close()
          // Releasing returns the query object to Room's shared pool. After this it must not be
          // used again.
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads the whole table with no filter. The argument count is 0 because the SQL has no
   * placeholders.
   */
  override suspend fun list(): List<PreparationOrderXAuthorizeActionDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PreparationOrderXAuthorizationAction", 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXAuthorizeActionDto>> {
      override fun call(): List<PreparationOrderXAuthorizeActionDto> {
        // Opens a cursor over the unfiltered result. The finally block at the end of this call
        // closes it.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor,
              "idPreparationOrder")
          val _cursorIndexOfIdAuthorizeActionState: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionState")
          val _cursorIndexOfIdAuthorizeActionType: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionType")
          val _cursorIndexOfIdAuthorizeActionTarget: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionTarget")
          val _cursorIndexOfIdAuthorizeActionReason: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionReason")
          val _cursorIndexOfAuthorizeActionReasonComment: Int =
              getColumnIndexOrThrow(_cursor, "authorizeActionReasonComment")
          val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfPercent: Int = getColumnIndexOrThrow(_cursor, "percent")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfIdUserRequest: Int =
              getColumnIndexOrThrow(_cursor, "idUserRequest")
          val _cursorIndexOfUserRequestFirstName: Int =
              getColumnIndexOrThrow(_cursor, "userRequestFirstName")
          val _cursorIndexOfUserRequestLastName: Int =
              getColumnIndexOrThrow(_cursor, "userRequestLastName")
          val _cursorIndexOfIdUserResponse: Int =
              getColumnIndexOrThrow(_cursor, "idUserResponse")
          val _cursorIndexOfUserResponseFirstName: Int =
              getColumnIndexOrThrow(_cursor, "userResponseFirstName")
          val _cursorIndexOfUserResponseLastName: Int =
              getColumnIndexOrThrow(_cursor, "userResponseLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          // The list is sized from the cursor's row count so it does not grow while filling. An
          // empty table gives an empty list, not null.
          val _result: MutableList<PreparationOrderXAuthorizeActionDto> = ArrayList<PreparationOrderXAuthorizeActionDto>(_cursor.getCount())
          // moveToNext starts before the first row, so each row is visited exactly once, and the
          // loop ends after the last row.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXAuthorizeActionDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdAuthorizeActionState: AuthorizeActionStateEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionState)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdAuthorizeActionState)
            }
            // Each row is checked on its own. One row with a NULL or unconvertible state throws
            // out of the loop, and the caller gets no partial list.
            val _tmp_1: AuthorizeActionStateEnum? = __enumsTypeConverter.toAuthorizeStateEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum', but it was NULL.")
            } else {
              _tmpIdAuthorizeActionState = _tmp_1
            }
            val _tmpIdAuthorizeActionType: AuthorizeActionTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdAuthorizeActionType)
            }
            val _tmp_3: AuthorizeActionTypeEnum? =
                __enumsTypeConverter.toAuthorizeTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum', but it was NULL.")
            } else {
              _tmpIdAuthorizeActionType = _tmp_3
            }
            val _tmpIdAuthorizeActionTarget: AuthorizeActionTargetEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionTarget)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdAuthorizeActionTarget)
            }
            val _tmp_5: AuthorizeActionTargetEnum? =
                __enumsTypeConverter.toAuthorizeTargetEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum', but it was NULL.")
            } else {
              _tmpIdAuthorizeActionTarget = _tmp_5
            }
            val _tmpIdAuthorizeActionReason: String
            _tmpIdAuthorizeActionReason = _cursor.getString(_cursorIndexOfIdAuthorizeActionReason)
            val _tmpAuthorizeActionReasonComment: String
            _tmpAuthorizeActionReasonComment =
                _cursor.getString(_cursorIndexOfAuthorizeActionReasonComment)
            val _tmpIdEntity: String?
            if (_cursor.isNull(_cursorIndexOfIdEntity)) {
              _tmpIdEntity = null
            } else {
              _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpPercent: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfPercent)
            _tmpPercent = _tmp_6 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_7 != 0
            val _tmpIdUserRequest: String
            _tmpIdUserRequest = _cursor.getString(_cursorIndexOfIdUserRequest)
            val _tmpUserRequestFirstName: String
            _tmpUserRequestFirstName = _cursor.getString(_cursorIndexOfUserRequestFirstName)
            val _tmpUserRequestLastName: String
            _tmpUserRequestLastName = _cursor.getString(_cursorIndexOfUserRequestLastName)
            val _tmpIdUserResponse: String?
            if (_cursor.isNull(_cursorIndexOfIdUserResponse)) {
              _tmpIdUserResponse = null
            } else {
              _tmpIdUserResponse = _cursor.getString(_cursorIndexOfIdUserResponse)
            }
            val _tmpUserResponseFirstName: String?
            if (_cursor.isNull(_cursorIndexOfUserResponseFirstName)) {
              _tmpUserResponseFirstName = null
            } else {
              _tmpUserResponseFirstName = _cursor.getString(_cursorIndexOfUserResponseFirstName)
            }
            val _tmpUserResponseLastName: String?
            if (_cursor.isNull(_cursorIndexOfUserResponseLastName)) {
              _tmpUserResponseLastName = null
            } else {
              _tmpUserResponseLastName = _cursor.getString(_cursorIndexOfUserResponseLastName)
            }
            // The timestamp mapping is the same as in getById. A NULL createdAt in any row aborts
            // the whole list.
            val _tmpCreatedAt: Date?
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_9
            }
            val _tmpUpdatedAt: Date?
            val _tmp_10: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_11: Date? = __ariTypeConverters.fromLongToDate(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_11
            }
            // Builds one DTO per row. Its field order must match the constructor, just as in
            // getById.
            _item =
                PreparationOrderXAuthorizeActionDto(_tmpId,_tmpIdPreparationOrder,_tmpIdAuthorizeActionState,_tmpIdAuthorizeActionType,_tmpIdAuthorizeActionTarget,_tmpIdAuthorizeActionReason,_tmpAuthorizeActionReasonComment,_tmpIdEntity,_tmpDiscount,_tmpPercent,_tmpOnTheHouse,_tmpIdUserRequest,_tmpUserRequestFirstName,_tmpUserRequestLastName,_tmpIdUserResponse,_tmpUserResponseFirstName,_tmpUserResponseLastName,_tmpCreatedAt,_tmpUpdatedAt)
            // Rows are appended in the order the cursor returns them. The SQL has no ORDER BY, so
            // that order is set by SQLite.
            _result.add(_item)
          }
          // Returns the filled list. The cursor is closed and the query released by the finally
          // block.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Lists every row for one preparation order. The row mapping is the same as in list; only the
   * WHERE clause and the bound argument differ.
   */
  override suspend fun listByIdPreparationOrder(idPreparationOrder: String):
      List<PreparationOrderXAuthorizeActionDto> {
    // One placeholder, filled at index 1 with the preparation order id before the query runs.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PreparationOrderXAuthorizationAction WHERE idPreparationOrder = ?", 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idPreparationOrder)
    // As in the other reads, the signal lets cancelling the coroutine stop the query, and no
    // transaction is opened.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXAuthorizeActionDto>> {
      override fun call(): List<PreparationOrderXAuthorizeActionDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor,
              "idPreparationOrder")
          val _cursorIndexOfIdAuthorizeActionState: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionState")
          val _cursorIndexOfIdAuthorizeActionType: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionType")
          val _cursorIndexOfIdAuthorizeActionTarget: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionTarget")
          val _cursorIndexOfIdAuthorizeActionReason: Int =
              getColumnIndexOrThrow(_cursor, "idAuthorizeActionReason")
          val _cursorIndexOfAuthorizeActionReasonComment: Int =
              getColumnIndexOrThrow(_cursor, "authorizeActionReasonComment")
          val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfPercent: Int = getColumnIndexOrThrow(_cursor, "percent")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfIdUserRequest: Int =
              getColumnIndexOrThrow(_cursor, "idUserRequest")
          val _cursorIndexOfUserRequestFirstName: Int =
              getColumnIndexOrThrow(_cursor, "userRequestFirstName")
          val _cursorIndexOfUserRequestLastName: Int =
              getColumnIndexOrThrow(_cursor, "userRequestLastName")
          val _cursorIndexOfIdUserResponse: Int =
              getColumnIndexOrThrow(_cursor, "idUserResponse")
          val _cursorIndexOfUserResponseFirstName: Int =
              getColumnIndexOrThrow(_cursor, "userResponseFirstName")
          val _cursorIndexOfUserResponseLastName: Int =
              getColumnIndexOrThrow(_cursor, "userResponseLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          // An order with no stored actions gives an empty list.
          val _result: MutableList<PreparationOrderXAuthorizeActionDto> = ArrayList<PreparationOrderXAuthorizeActionDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXAuthorizeActionDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdAuthorizeActionState: AuthorizeActionStateEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionState)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdAuthorizeActionState)
            }
            // A bad enum value in any row for this order throws, and none of that order's rows are
            // returned.
            val _tmp_1: AuthorizeActionStateEnum? = __enumsTypeConverter.toAuthorizeStateEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum', but it was NULL.")
            } else {
              _tmpIdAuthorizeActionState = _tmp_1
            }
            val _tmpIdAuthorizeActionType: AuthorizeActionTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdAuthorizeActionType)
            }
            val _tmp_3: AuthorizeActionTypeEnum? =
                __enumsTypeConverter.toAuthorizeTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum', but it was NULL.")
            } else {
              _tmpIdAuthorizeActionType = _tmp_3
            }
            val _tmpIdAuthorizeActionTarget: AuthorizeActionTargetEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdAuthorizeActionTarget)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdAuthorizeActionTarget)
            }
            val _tmp_5: AuthorizeActionTargetEnum? =
                __enumsTypeConverter.toAuthorizeTargetEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum', but it was NULL.")
            } else {
              _tmpIdAuthorizeActionTarget = _tmp_5
            }
            val _tmpIdAuthorizeActionReason: String
            _tmpIdAuthorizeActionReason = _cursor.getString(_cursorIndexOfIdAuthorizeActionReason)
            val _tmpAuthorizeActionReasonComment: String
            _tmpAuthorizeActionReasonComment =
                _cursor.getString(_cursorIndexOfAuthorizeActionReasonComment)
            val _tmpIdEntity: String?
            if (_cursor.isNull(_cursorIndexOfIdEntity)) {
              _tmpIdEntity = null
            } else {
              _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpPercent: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfPercent)
            // The same integer-to-boolean rule as above: any nonzero value is true.
            _tmpPercent = _tmp_6 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_7 != 0
            val _tmpIdUserRequest: String
            _tmpIdUserRequest = _cursor.getString(_cursorIndexOfIdUserRequest)
            val _tmpUserRequestFirstName: String
            _tmpUserRequestFirstName = _cursor.getString(_cursorIndexOfUserRequestFirstName)
            val _tmpUserRequestLastName: String
            _tmpUserRequestLastName = _cursor.getString(_cursorIndexOfUserRequestLastName)
            val _tmpIdUserResponse: String?
            if (_cursor.isNull(_cursorIndexOfIdUserResponse)) {
              _tmpIdUserResponse = null
            } else {
              _tmpIdUserResponse = _cursor.getString(_cursorIndexOfIdUserResponse)
            }
            val _tmpUserResponseFirstName: String?
            if (_cursor.isNull(_cursorIndexOfUserResponseFirstName)) {
              _tmpUserResponseFirstName = null
            } else {
              _tmpUserResponseFirstName = _cursor.getString(_cursorIndexOfUserResponseFirstName)
            }
            val _tmpUserResponseLastName: String?
            if (_cursor.isNull(_cursorIndexOfUserResponseLastName)) {
              _tmpUserResponseLastName = null
            } else {
              _tmpUserResponseLastName = _cursor.getString(_cursorIndexOfUserResponseLastName)
            }
            val _tmpCreatedAt: Date?
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            // The Long is converted back to a Date by the converter that produced it on write.
            // Null is rejected as in the other reads.
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_9
            }
            val _tmpUpdatedAt: Date?
            val _tmp_10: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_11: Date? = __ariTypeConverters.fromLongToDate(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_11
            }
            _item =
                PreparationOrderXAuthorizeActionDto(_tmpId,_tmpIdPreparationOrder,_tmpIdAuthorizeActionState,_tmpIdAuthorizeActionType,_tmpIdAuthorizeActionTarget,_tmpIdAuthorizeActionReason,_tmpAuthorizeActionReasonComment,_tmpIdEntity,_tmpDiscount,_tmpPercent,_tmpOnTheHouse,_tmpIdUserRequest,_tmpUserRequestFirstName,_tmpUserRequestLastName,_tmpIdUserResponse,_tmpUserResponseFirstName,_tmpUserResponseLastName,_tmpCreatedAt,_tmpUpdatedAt)
            // Every matching row is added in cursor order. Rows for other orders never reach here
            // because of the WHERE clause.
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query returned to the pool even when a mapping exception
          // is thrown in the loop.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Class-level hook that Room queries for converters the database must supply from outside.
   */
  public companion object {
    /**
     * Returns an empty list because both converters are created directly as fields of this class,
     * so nothing has to be provided to the database at build time.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
