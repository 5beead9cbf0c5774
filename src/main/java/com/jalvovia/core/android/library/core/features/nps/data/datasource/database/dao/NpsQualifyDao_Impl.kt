/*
 * Stores NpsQualifyDto objects as rows of the NpsQualify SQLite table through Room and reads them
 * back. Writes go through adapters and shared statements built once in init, and each write runs
 * inside its own transaction on Room's coroutine executor. Reads run SELECT queries, find columns
 * by name and rebuild each DTO with the same two converter instances used for writing, so a date
 * or enum only survives a round trip if each converter's to and from pair agree. The sync column
 * is written as 1 or 0 and read back as nonzero for true. updateSyncedById, updateToSync and
 * listPendingSync all act on that flag, which is how callers track which rows still need sending.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyDto
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements NpsQualifyDao on top of one RoomDatabase. Every public method hands its work to
 * CoroutinesRoom.execute: writes pass true for inTransaction, and reads pass false together with a
 * cancellation signal.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class NpsQualifyDao_Impl(
  private val __db: RoomDatabase,
) : NpsQualifyDao {
  /**
   * Reused by every add call. Because the SQL uses INSERT OR IGNORE, a row that breaks a
   * uniqueness or other table constraint is skipped without an error, and the rest of the batch is
   * still written.
   */
  private val __insertionAdapterOfNpsQualifyDto: EntityInsertionAdapter<NpsQualifyDto>

  /**
   * Shared by the insert adapter, the update adapter and all three read paths, so issueDate is
   * encoded and decoded by this one instance.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Handles the five enum columns. ShippingTypeEnum goes to and from Int, and the other four go to
   * and from String, which decides whether bindLong or bindString is used for each column.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * The delete statement matches on id alone, so only the id of each passed entity matters and its
   * other fields are ignored.
   */
  private val __deletionAdapterOfNpsQualifyDto: EntityDeletionOrUpdateAdapter<NpsQualifyDto>

  /**
   * Binds 14 parameters: thirteen column values, then the id again for the WHERE clause.
   */
  private val __updateAdapterOfNpsQualifyDto: EntityDeletionOrUpdateAdapter<NpsQualifyDto>

  /**
   * A SharedSQLiteStatement compiles its SQL once and lends the compiled statement to one caller
   * at a time. Every method that calls acquire releases the statement in a finally block, so a
   * failed statement does not stay checked out.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfUpdateScore: SharedSQLiteStatement

  /**
   * The value 1 is written into the SQL itself, so only the id has to be bound.
   */
  private val __preparedStmtOfUpdateSyncedById: SharedSQLiteStatement

  /**
   * Takes no parameters and touches every row whose sync is 1.
   */
  private val __preparedStmtOfUpdateToSync: SharedSQLiteStatement
  /**
   * All the val fields above that have no initializer must be assigned here. The converter fields
   * are declared and initialized above this block, so they are already set by the time any
   * adapter's bind can run.
   */
  init {
    this.__insertionAdapterOfNpsQualifyDto = object : EntityInsertionAdapter<NpsQualifyDto>(__db) {
      // The column order in this INSERT fixes the placeholder positions 1 to 13 that bind below
      // must follow. Reordering either one without the other would put values into the wrong
      // columns.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `NpsQualify` (`id`,`score`,`issueDate`,`idNpsAppliedModule`,`idNpsRatingStyle`,`idNpsQualifyOrigin`,`idShippingType`,`idChannel`,`idCompany`,`idCheckout`,`idEstablishment`,`idDevice`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills placeholders in the column order of createQuery. Whenever a converter returns null,
      // NULL is bound instead of a value, so the table receives NULL for that field rather than
      // the call failing.
      protected override fun bind(statement: SupportSQLiteStatement, entity: NpsQualifyDto) {
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.score.toLong())
        // issueDate is stored as a Long produced by the converter, and a null result is bound as
        // NULL.
        val _tmpDate: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpDate)
        }
        val _tmp: String? = __enumsTypeConverter.fromNpsAppliedModuleEnum(entity.npsAppliedModule)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        val _tmp_1: String? = __enumsTypeConverter.fromNpsRatingStyleEnum(entity.npsRatingStyle)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_1)
        }
        val _tmp_2: String? =
            __enumsTypeConverter.fromNpsQualifyOriginEnum(entity.npsQualifyOrigin)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_2)
        }
        // Shipping type is the one enum stored as an integer. The Int is widened to Long for
        // bindLong.
        val _tmp_3: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_3.toLong())
        }
        val _tmp_4: String? = __enumsTypeConverter.fromChannelEnum(entity.channel)
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_4)
        }
        // idCompany, idEstablishment and idDevice are bound with bindString with no null check,
        // unlike idCheckout at position 10, which is the only nullable id field.
        statement.bindString(9, entity.idCompany)
        val _tmpIdCheckout: String? = entity.idCheckout
        if (_tmpIdCheckout == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpIdCheckout)
        }
        statement.bindString(11, entity.idEstablishment)
        statement.bindString(12, entity.idDevice)
        // Boolean stored as an integer, for example sync = true binds 1 and sync = false binds 0.
        val _tmp_5: Int = if (entity.sync) 1 else 0
        statement.bindLong(13, _tmp_5.toLong())
      }
    }
    this.__deletionAdapterOfNpsQualifyDto = object : EntityDeletionOrUpdateAdapter<NpsQualifyDto>(__db) {
      // One placeholder, the entity id, bound by the bind method below.
      protected override fun createQuery(): String = "DELETE FROM `NpsQualify` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: NpsQualifyDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfNpsQualifyDto = object : EntityDeletionOrUpdateAdapter<NpsQualifyDto>(__db) {
      // The statement rewrites id with the same value it matches on. Because of OR ABORT, a
      // constraint violation throws, so update() skips setTransactionSuccessful and endTransaction
      // rolls back the whole batch.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `NpsQualify` SET `id` = ?,`score` = ?,`issueDate` = ?,`idNpsAppliedModule` = ?,`idNpsRatingStyle` = ?,`idNpsQualifyOrigin` = ?,`idShippingType` = ?,`idChannel` = ?,`idCompany` = ?,`idCheckout` = ?,`idEstablishment` = ?,`idDevice` = ?,`sync` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: NpsQualifyDto) {
        // Positions 1 to 13 repeat the insert binding exactly, so the two adapters must be changed
        // together.
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.score.toLong())
        val _tmpDate: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
        if (_tmpDate == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpDate)
        }
        val _tmp: String? = __enumsTypeConverter.fromNpsAppliedModuleEnum(entity.npsAppliedModule)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        val _tmp_1: String? = __enumsTypeConverter.fromNpsRatingStyleEnum(entity.npsRatingStyle)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_1)
        }
        val _tmp_2: String? =
            __enumsTypeConverter.fromNpsQualifyOriginEnum(entity.npsQualifyOrigin)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_2)
        }
        val _tmp_3: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_3.toLong())
        }
        val _tmp_4: String? = __enumsTypeConverter.fromChannelEnum(entity.channel)
        if (_tmp_4 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_4)
        }
        statement.bindString(9, entity.idCompany)
        val _tmpIdCheckout: String? = entity.idCheckout
        if (_tmpIdCheckout == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpIdCheckout)
        }
        statement.bindString(11, entity.idEstablishment)
        statement.bindString(12, entity.idDevice)
        val _tmp_5: Int = if (entity.sync) 1 else 0
        statement.bindLong(13, _tmp_5.toLong())
        // Placeholder 14 is the WHERE id. It uses entity.id again, so the row is found by the same
        // id it is written with.
        statement.bindString(14, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // No WHERE clause, so every row in NpsQualify is removed.
      public override fun createQuery(): String = "DELETE FROM NpsQualify"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM NpsQualify WHERE id = ?"
    }
    this.__preparedStmtOfUpdateScore = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE NpsQualify SET score = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateSyncedById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE NpsQualify SET sync = 1 WHERE id = ?"
    }
    this.__preparedStmtOfUpdateToSync = object : SharedSQLiteStatement(__db) {
      // Flips synced rows back to pending. For rows written by this class, where sync is only ever
      // 0 or 1, listPendingSync then returns every row.
      public override fun createQuery(): String = "UPDATE NpsQualify SET sync = 0 WHERE sync = 1"
    }
  }

  /**
   * The whole array goes in under one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back the rows already inserted in this call. An empty
   * array opens and commits an empty transaction.
   */
  public override suspend fun add(npsQualifies: Array<out NpsQualifyDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The adapter binds and runs its statement once per element, in array order.
        __insertionAdapterOfNpsQualifyDto.insert(npsQualifies)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple returns the number of rows affected, and that count is thrown away here. An
   * entity whose id is not in the table simply affects zero rows and raises no error.
   */
  public override suspend fun delete(npsQualifies: Array<out NpsQualifyDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // All deletions share the transaction opened above, so a failure partway through removes
        // none of them.
        __deletionAdapterOfNpsQualifyDto.handleMultiple(npsQualifies)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Each entity is matched by its id, and one with no matching row changes nothing. A constraint
   * failure on any element rolls back the whole array.
   */
  public override suspend fun update(npsQualifies: Array<out NpsQualifyDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfNpsQualifyDto.handleMultiple(npsQualifies)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The statement is acquired outside the transaction and released in the outer finally, so it
   * goes back to the shared slot whether the delete commits or the transaction rolls back.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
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

  /**
   * Removes the single row with the given id. If no row has that id, executeUpdateDelete affects
   * zero rows and the call still returns normally.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // Binding happens before the transaction starts. The bound value stays on the shared
      // statement until release clears it.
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
   * Changes only the score column of one row, leaving sync untouched, so a score changed after
   * syncing still reads as synced.
   */
  public override suspend fun updateScore(id: String, score: Int): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateScore.acquire()
      var _argIndex: Int = 1
      // Placeholders follow the SQL text "SET score = ? WHERE id = ?". For example,
      // updateScore("a", 9) binds 9 at 1 and "a" at 2. Swapping the indexes would compare id
      // against the score.
      _stmt.bindLong(_argIndex, score.toLong())
      _argIndex = 2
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
        __preparedStmtOfUpdateScore.release(_stmt)
      }
    }
  })

  /**
   * Sets sync to 1 for one id, which removes that row from the results of later listPendingSync
   * calls. An unknown id changes nothing.
   */
  public override suspend fun updateSyncedById(id: String): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSyncedById.acquire()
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
        __preparedStmtOfUpdateSyncedById.release(_stmt)
      }
    }
  })

  /**
   * Resets the flag on every synced row in one statement inside one transaction, so either all of
   * them flip or none do.
   */
  public override suspend fun updateToSync(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateToSync.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateToSync.release(_stmt)
      }
    }
  })

  /**
   * Returns the first row whose id matches, or null when there is none. Column decoding is the
   * same as in list and listPendingSync, and a row that cannot be decoded throws instead of
   * returning null.
   */
  public override suspend fun getById(id: String): NpsQualifyDto? {
    val _sql: String = "SELECT * FROM NpsQualify WHERE id = ?"
    // Takes a query object from RoomSQLiteQuery's shared pool, sized for one argument. It must be
    // released exactly once, which the finally block below does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // Lets Room cancel the running query if the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<NpsQualifyDto?> {
      public override fun call(): NpsQualifyDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if the table has no column with that name.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
          val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
          val _cursorIndexOfIdNpsAppliedModule: Int = getColumnIndexOrThrow(_cursor,
              "idNpsAppliedModule")
          val _cursorIndexOfIdNpsRatingStyle: Int = getColumnIndexOrThrow(_cursor,
              "idNpsRatingStyle")
          val _cursorIndexOfIdNpsQualifyOrigin: Int = getColumnIndexOrThrow(_cursor,
              "idNpsQualifyOrigin")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _cursorIndexOfIdChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
          val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
          val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor,
              "idEstablishment")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
          val _result: NpsQualifyDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpScore: Int
            _tmpScore = _cursor.getInt(_cursorIndexOfScore)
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
            val _tmpIdNpsAppliedModule: NpsAppliedModuleEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsAppliedModule)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdNpsAppliedModule)
            }
            // The stored string is turned back into the enum by the converter. Any input for which
            // it returns null, including a NULL column, aborts the read with
            // IllegalStateException.
            val _tmp_3: NpsAppliedModuleEnum? = __enumsTypeConverter.toNpsAppliedModuleEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum', but it was NULL.")
            } else {
              _tmpIdNpsAppliedModule = _tmp_3
            }
            val _tmpIdNpsRatingStyle: NpsRatingStyleEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsRatingStyle)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdNpsRatingStyle)
            }
            val _tmp_5: NpsRatingStyleEnum? = __enumsTypeConverter.toNpsRatingStyleEnum(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsRatingStyleEnum', but it was NULL.")
            } else {
              _tmpIdNpsRatingStyle = _tmp_5
            }
            val _tmpIdNpsQualifyOrigin: NpsQualifyOriginEnum
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsQualifyOrigin)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIdNpsQualifyOrigin)
            }
            val _tmp_7: NpsQualifyOriginEnum? = __enumsTypeConverter.toNpsQualifyOriginEnum(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum', but it was NULL.")
            } else {
              _tmpIdNpsQualifyOrigin = _tmp_7
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_8: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_8 = null
            } else {
              // Shipping type is read as an Int, matching the integer it was written as, and then
              // converted to the enum.
              _tmp_8 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_9: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_9
            }
            val _tmpIdChannel: ChannelEnum
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdChannel)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdChannel)
            }
            val _tmp_11: ChannelEnum? = __enumsTypeConverter.toChannelEnum(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChannelEnum', but it was NULL.")
            } else {
              _tmpIdChannel = _tmp_11
            }
            val _tmpIdCompany: String
            // Read without an isNull check. The DTO field is a non-null String.
            _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
            val _tmpIdCheckout: String?
            if (_cursor.isNull(_cursorIndexOfIdCheckout)) {
              _tmpIdCheckout = null
            } else {
              _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
            }
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpSync: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSync)
            // Any nonzero value reads as true, for example 1 or 2 give true and 0 gives false.
            _tmpSync = _tmp_12 != 0
            _result = NpsQualifyDto(
                id = _tmpId,
                score = _tmpScore,
                issueDate = _tmpIssueDate,
                npsAppliedModule = _tmpIdNpsAppliedModule,
                npsRatingStyle = _tmpIdNpsRatingStyle,
                npsQualifyOrigin = _tmpIdNpsQualifyOrigin,
                shippingType = _tmpIdShippingType,
                channel = _tmpIdChannel,
                idCompany = _tmpIdCompany,
                idCheckout = _tmpIdCheckout,
                idEstablishment = _tmpIdEstablishment,
                idDevice = _tmpIdDevice,
                sync = _tmpSync,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the query object goes back to the pool. After release,
          // _statement must not be touched again, because another query may reuse it.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row, decoded the same way as getById. There is no ORDER BY, so the order is
   * whatever SQLite returns and callers must not depend on it.
   */
  public override suspend fun list(): List<NpsQualifyDto> {
    val _sql: String = "SELECT * FROM NpsQualify"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<NpsQualifyDto>> {
      public override fun call(): List<NpsQualifyDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
          val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
          val _cursorIndexOfIdNpsAppliedModule: Int = getColumnIndexOrThrow(_cursor,
              "idNpsAppliedModule")
          val _cursorIndexOfIdNpsRatingStyle: Int = getColumnIndexOrThrow(_cursor,
              "idNpsRatingStyle")
          val _cursorIndexOfIdNpsQualifyOrigin: Int = getColumnIndexOrThrow(_cursor,
              "idNpsQualifyOrigin")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _cursorIndexOfIdChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
          val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
          val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor,
              "idEstablishment")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
          // The list is pre-sized to the row count. An empty table yields an empty list, never
          // null.
          val _result: MutableList<NpsQualifyDto> = ArrayList<NpsQualifyDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // stops after the last.
          while (_cursor.moveToNext()) {
            val _item: NpsQualifyDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpScore: Int
            _tmpScore = _cursor.getInt(_cursorIndexOfScore)
            val _tmpIssueDate: Date
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
            }
            // Same rule as getById: if the converter returns null for any one row, the whole call
            // throws and no partial list comes back.
            val _tmp_1: Date? = __ariTypeConverters.fromLongToDate(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpIssueDate = _tmp_1
            }
            val _tmpIdNpsAppliedModule: NpsAppliedModuleEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsAppliedModule)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdNpsAppliedModule)
            }
            // A single row with a value the converter cannot map fails the entire listing.
            val _tmp_3: NpsAppliedModuleEnum? = __enumsTypeConverter.toNpsAppliedModuleEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum', but it was NULL.")
            } else {
              _tmpIdNpsAppliedModule = _tmp_3
            }
            val _tmpIdNpsRatingStyle: NpsRatingStyleEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsRatingStyle)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdNpsRatingStyle)
            }
            val _tmp_5: NpsRatingStyleEnum? = __enumsTypeConverter.toNpsRatingStyleEnum(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsRatingStyleEnum', but it was NULL.")
            } else {
              _tmpIdNpsRatingStyle = _tmp_5
            }
            val _tmpIdNpsQualifyOrigin: NpsQualifyOriginEnum
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsQualifyOrigin)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIdNpsQualifyOrigin)
            }
            val _tmp_7: NpsQualifyOriginEnum? = __enumsTypeConverter.toNpsQualifyOriginEnum(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum', but it was NULL.")
            } else {
              _tmpIdNpsQualifyOrigin = _tmp_7
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_8: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            // Shipping type comes back as an Int, as it was stored.
            val _tmp_9: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_9
            }
            val _tmpIdChannel: ChannelEnum
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdChannel)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdChannel)
            }
            val _tmp_11: ChannelEnum? = __enumsTypeConverter.toChannelEnum(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChannelEnum', but it was NULL.")
            } else {
              _tmpIdChannel = _tmp_11
            }
            val _tmpIdCompany: String
            _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
            val _tmpIdCheckout: String?
            if (_cursor.isNull(_cursorIndexOfIdCheckout)) {
              _tmpIdCheckout = null
            } else {
              // idCheckout is the only nullable id column here too.
              _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
            }
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpSync: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSync)
            // Nonzero means synced. For example, a row stored with 1 gives sync = true.
            _tmpSync = _tmp_12 != 0
            _item = NpsQualifyDto(
                id = _tmpId,
                score = _tmpScore,
                issueDate = _tmpIssueDate,
                npsAppliedModule = _tmpIdNpsAppliedModule,
                npsRatingStyle = _tmpIdNpsRatingStyle,
                npsQualifyOrigin = _tmpIdNpsQualifyOrigin,
                shippingType = _tmpIdShippingType,
                channel = _tmpIdChannel,
                idCompany = _tmpIdCompany,
                idCheckout = _tmpIdCheckout,
                idEstablishment = _tmpIdEstablishment,
                idDevice = _tmpIdDevice,
                sync = _tmpSync,
            )
            // Rows are appended in cursor order.
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Closing the cursor first and then releasing the pooled query follows the same order as
          // getById.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns only rows whose sync column equals 0. Rows marked by updateSyncedById are left out,
   * and updateToSync brings them back.
   */
  public override suspend fun listPendingSync(): List<NpsQualifyDto> {
    // The filter compares with 0 exactly, so any stored nonzero value is treated as already
    // synced, which matches how the read paths decode the flag.
    val _sql: String = "SELECT * FROM NpsQualify WHERE sync = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<NpsQualifyDto>> {
      public override fun call(): List<NpsQualifyDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfScore: Int = getColumnIndexOrThrow(_cursor, "score")
          val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
          val _cursorIndexOfIdNpsAppliedModule: Int = getColumnIndexOrThrow(_cursor,
              "idNpsAppliedModule")
          val _cursorIndexOfIdNpsRatingStyle: Int = getColumnIndexOrThrow(_cursor,
              "idNpsRatingStyle")
          val _cursorIndexOfIdNpsQualifyOrigin: Int = getColumnIndexOrThrow(_cursor,
              "idNpsQualifyOrigin")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _cursorIndexOfIdChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
          val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
          val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor,
              "idEstablishment")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
          // Empty when nothing is pending, never null.
          val _result: MutableList<NpsQualifyDto> = ArrayList<NpsQualifyDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: NpsQualifyDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpScore: Int
            _tmpScore = _cursor.getInt(_cursorIndexOfScore)
            val _tmpIssueDate: Date
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
            }
            // A NULL or unconvertible issueDate in any pending row throws and aborts the whole
            // call.
            val _tmp_1: Date? = __ariTypeConverters.fromLongToDate(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpIssueDate = _tmp_1
            }
            val _tmpIdNpsAppliedModule: NpsAppliedModuleEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsAppliedModule)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdNpsAppliedModule)
            }
            val _tmp_3: NpsAppliedModuleEnum? = __enumsTypeConverter.toNpsAppliedModuleEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum', but it was NULL.")
            } else {
              _tmpIdNpsAppliedModule = _tmp_3
            }
            val _tmpIdNpsRatingStyle: NpsRatingStyleEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsRatingStyle)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdNpsRatingStyle)
            }
            val _tmp_5: NpsRatingStyleEnum? = __enumsTypeConverter.toNpsRatingStyleEnum(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsRatingStyleEnum', but it was NULL.")
            } else {
              _tmpIdNpsRatingStyle = _tmp_5
            }
            val _tmpIdNpsQualifyOrigin: NpsQualifyOriginEnum
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsQualifyOrigin)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIdNpsQualifyOrigin)
            }
            // Origin is stored as a String and must convert back to a non-null enum, or the read
            // fails.
            val _tmp_7: NpsQualifyOriginEnum? = __enumsTypeConverter.toNpsQualifyOriginEnum(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum', but it was NULL.")
            } else {
              _tmpIdNpsQualifyOrigin = _tmp_7
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_8: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_9: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_9
            }
            val _tmpIdChannel: ChannelEnum
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdChannel)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdChannel)
            }
            val _tmp_11: ChannelEnum? = __enumsTypeConverter.toChannelEnum(_tmp_10)
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChannelEnum', but it was NULL.")
            } else {
              _tmpIdChannel = _tmp_11
            }
            val _tmpIdCompany: String
            _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
            val _tmpIdCheckout: String?
            if (_cursor.isNull(_cursorIndexOfIdCheckout)) {
              _tmpIdCheckout = null
            } else {
              _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
            }
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpSync: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSync)
            // Because of the WHERE clause this decodes to false for every returned row, though it
            // is still read from the column.
            _tmpSync = _tmp_12 != 0
            _item = NpsQualifyDto(
                id = _tmpId,
                score = _tmpScore,
                issueDate = _tmpIssueDate,
                npsAppliedModule = _tmpIdNpsAppliedModule,
                npsRatingStyle = _tmpIdNpsRatingStyle,
                npsQualifyOrigin = _tmpIdNpsQualifyOrigin,
                shippingType = _tmpIdShippingType,
                channel = _tmpIdChannel,
                idCompany = _tmpIdCompany,
                idCheckout = _tmpIdCheckout,
                idEstablishment = _tmpIdEstablishment,
                idDevice = _tmpIdDevice,
                sync = _tmpSync,
            )
            // Rows are kept in cursor order, which has no ORDER BY behind it.
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // The pooled query is returned only after the cursor is closed, as in the other read
          // methods.
          _statement.release()
        }
      }
    })
  }

  /**
   * Lists the converter classes Room would need to have supplied from outside. The list is empty
   * because both converters are built in this class with no-argument constructors.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
