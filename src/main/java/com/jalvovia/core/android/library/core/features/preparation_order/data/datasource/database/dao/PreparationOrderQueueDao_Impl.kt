/*
 * Maps PreparationOrderQueueDto objects to and from rows through Room's adapters, shared
 * statements and pooled queries. The write adapters and shared delete statements are built once in
 * init. Each write runs them inside a transaction through CoroutinesRoom.execute, while reads bind
 * a RoomSQLiteQuery and turn the cursor into objects with __readList. Insert and update bind their
 * columns through the same __bindAllColumns. Both directions convert the queue type and createdAt
 * with converter instances held as fields. Reads throw when a row's type or date converts to null,
 * so every stored row needs both.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.`data`.datasource.database.dao

import android.database.Cursor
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
import com.jalvovia.common.android.library.enums.PreparationOrderQueueTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.preparation_order.`data`.datasource.database.dto.PreparationOrderQueueDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Room-style PreparationOrderQueueDao over the `PreparationOrderQueue` table. The id column is
 * AUTOINCREMENT: an entry added with id 0 gets the next free id. The order id is kept in the
 * `idPreparationOrderQueue` column, the queue type as its Int id and createdAt as epoch millis.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class PreparationOrderQueueDao_Impl(
  __db: RoomDatabase,
) : PreparationOrderQueueDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfPreparationOrderQueueDto:
      EntityInsertionAdapter<PreparationOrderQueueDto>

  /**
   * Kotlin runs property initializers and init in declaration order, so this converter and the
   * next one exist before init builds the adapters. The adapters use them only later, when a
   * statement is bound.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  private val __deletionAdapterOfPreparationOrderQueueDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderQueueDto>

  private val __updateAdapterOfPreparationOrderQueueDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderQueueDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfPreparationOrderQueueDto = object :
        EntityInsertionAdapter<PreparationOrderQueueDto>(__db) {
      // nullif(?, 0) sends NULL in place of an id of 0, and any other id is stored as given. With
      // OR REPLACE, inserting id 7 when row 7 already exists deletes that row and writes the new
      // values in its place.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PreparationOrderQueue` (`id`,`idPreparationOrderQueue`,`idPreparationOrderQueueType`,`value`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderQueueDto) {
        __bindAllColumns(statement, entity)
      }
    }
    this.__deletionAdapterOfPreparationOrderQueueDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderQueueDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `PreparationOrderQueue` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderQueueDto) {
        // Only the id is bound, so the other fields of the passed object need not match the stored
        // row; an id with no row deletes nothing.
        statement.bindLong(1, entity.id.toLong())
      }
    }
    this.__updateAdapterOfPreparationOrderQueueDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderQueueDto>(__db) {
      // UPDATE OR ABORT stops the statement on a constraint conflict. SET and WHERE both take
      // entity.id, so the key never changes, and an object whose id has no row updates nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `PreparationOrderQueue` SET `id` = ?,`idPreparationOrderQueue` = ?,`idPreparationOrderQueueType` = ?,`value` = ?,`createdAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderQueueDto) {
        __bindAllColumns(statement, entity)
        // Parameter 6 is the WHERE id; positions 1 to 5 come from __bindAllColumns in the SET
        // order.
        statement.bindLong(6, entity.id.toLong())
      }
    }
    // Shared statements are compiled once, handed out by acquire and taken back by release, so
    // every use below releases in finally.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM PreparationOrderQueue"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM PreparationOrderQueue WHERE id =?"
    }
  }

  /**
   * Binds positions 1 to 5 in the column order that both the INSERT and the UPDATE's SET list.
   * Adding or reordering a column means changing both queries and this method together. A queue
   * type or date that converts to null is bound as NULL at its position rather than skipped.
   */
  private fun __bindAllColumns(statement: SupportSQLiteStatement, entity: PreparationOrderQueueDto) {
    statement.bindLong(1, entity.id.toLong())
    statement.bindString(2, entity.idPreparationOrder)
    val _tmp: Int? =
        __enumsTypeConverter.fromPreparationOrderQueueTypeEnum(entity.preparationOrderQueueType)
    if (_tmp == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmp.toLong())
    }
    statement.bindString(4, entity.value)
    val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
    if (_tmp_1 == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, _tmp_1)
    }
  }

  /**
   * The whole vararg batch runs in one transaction. setTransactionSuccessful is reached only when
   * every insert succeeds; otherwise endTransaction in finally rolls the batch back. An empty call
   * commits an empty transaction.
   */
  public override suspend fun add(vararg preparationOrderQueues: PreparationOrderQueueDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPreparationOrderQueueDto.insert(preparationOrderQueues)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the UPDATE once per object inside the same transaction, so an abort on any
   * object rolls back the whole batch.
   */
  public override suspend fun update(vararg preparationOrderQueues: PreparationOrderQueueDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfPreparationOrderQueueDto.handleMultiple(preparationOrderQueues)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transaction pattern as update, running the id-only DELETE once per object.
   */
  public override suspend fun delete(vararg preparationOrderQueues: PreparationOrderQueueDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfPreparationOrderQueueDto.handleMultiple(preparationOrderQueues)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Acquire comes before the transaction and release sits in the outer finally, so the shared
   * statement goes back even when the delete or the commit throws. All rows go in one statement.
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
   * The id is bound right after acquire, before the transaction starts; an id with no row leaves
   * the table as it was.
   */
  public override suspend fun deleteById(id: Int): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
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
   * The pooled query is acquired here, run on Room's executor, and released together with the
   * cursor in finally. When a cancellation signal exists, cancelling the coroutine cancels the
   * query. An empty table gives an empty list.
   */
  public override suspend fun list(): List<PreparationOrderQueueDto> {
    val _sql: String = "SELECT * FROM PreparationOrderQueue"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<List<PreparationOrderQueueDto>> {
      public override fun call(): List<PreparationOrderQueueDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          return __readList(_cursor)
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Maps every row matching the id through __readList and keeps the first, so no match gives null.
   */
  public override suspend fun getById(id: String): PreparationOrderQueueDto? {
    val _sql: String = "SELECT * FROM PreparationOrderQueue WHERE id =?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<PreparationOrderQueueDto?> {
      public override fun call(): PreparationOrderQueueDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          return __readList(_cursor).firstOrNull()
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Looks up every column index once, before the loop. getColumnIndexOrThrow throws when a name is
   * missing from the result, so a schema without one of these columns fails here instead of
   * reading wrong data. The list is sized from the cursor's row count.
   */
  private fun __readList(_cursor: Cursor): List<PreparationOrderQueueDto> {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor,
        "idPreparationOrderQueue")
    val _cursorIndexOfPreparationOrderQueueType: Int = getColumnIndexOrThrow(_cursor,
        "idPreparationOrderQueueType")
    val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
    val _result: MutableList<PreparationOrderQueueDto> =
        ArrayList<PreparationOrderQueueDto>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      val _item: PreparationOrderQueueDto
      val _tmpId: Int
      _tmpId = _cursor.getInt(_cursorIndexOfId)
      val _tmpIdPreparationOrder: String
      _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
      val _tmpPreparationOrderQueueType: PreparationOrderQueueTypeEnum
      val _tmp: Int?
      if (_cursor.isNull(_cursorIndexOfPreparationOrderQueueType)) {
        _tmp = null
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfPreparationOrderQueueType)
      }
      // A NULL column and an Int that toPreparationOrderQueueTypeEnum maps to null both end in
      // error below. That throws IllegalStateException and stops the whole read, not just this
      // row.
      val _tmp_1: PreparationOrderQueueTypeEnum? =
          __enumsTypeConverter.toPreparationOrderQueueTypeEnum(_tmp)
      if (_tmp_1 == null) {
        error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PreparationOrderQueueTypeEnum', but it was NULL.")
      } else {
        _tmpPreparationOrderQueueType = _tmp_1
      }
      val _tmpValue: String
      _tmpValue = _cursor.getString(_cursorIndexOfValue)
      val _tmpCreatedAt: Date
      val _tmp_2: Long?
      if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
        _tmp_2 = null
      } else {
        _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt)
      }
      // createdAt follows the same rule: a NULL or unconvertible value aborts the read with
      // IllegalStateException.
      val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
      if (_tmp_3 == null) {
        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
      } else {
        _tmpCreatedAt = _tmp_3
      }
      _item = PreparationOrderQueueDto(_tmpId,_tmpIdPreparationOrder,_tmpPreparationOrderQueueType,
          _tmpValue,_tmpCreatedAt)
      _result.add(_item)
    }
    return _result
  }

  /**
   * Empty because the converters are created directly as fields rather than supplied by the
   * database.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
