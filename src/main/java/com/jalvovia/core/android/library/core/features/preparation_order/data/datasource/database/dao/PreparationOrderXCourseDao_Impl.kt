/*
 * Stores and reads PreparationOrderXCourse rows in a Room database for the
 * PreparationOrderXCourseDao interface. Writes go through statements built once in init. Reads
 * turn cursor rows back into PreparationOrderXCourseDto objects. Every write runs through
 * CoroutinesRoom.execute with the in-transaction flag set and wraps its statement in begin, mark
 * successful and end, so an exception rolls the whole call back. Every read creates a cancellation
 * signal, and in finally it closes its cursor and releases its pooled query. Both converter fields
 * serve both directions: enum and Date values become text and nullable Longs when bound and are
 * turned back when read, so each pair of conversions must agree for a row to survive a round trip.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXCourseDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements the DAO over one RoomDatabase. All prepared statements and both converters are
 * created per instance and reused across calls, so one instance per database is enough. The
 * suppression only silences unchecked-cast warnings and changes no behaviour.
 */
@Suppress("UNCHECKED_CAST")
public class PreparationOrderXCourseDao_Impl(
  __db: RoomDatabase,
) : PreparationOrderXCourseDao {
  /**
   * Database handle shared by every adapter, statement and method here. It supplies the
   * transactions and the cursor queries.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole entities with INSERT OR REPLACE, one statement execution per entity. It is used
   * only by add.
   */
  private val __insertionAdapterOfPreparationOrderXCourseDto: EntityInsertionAdapter<PreparationOrderXCourseDto>

  /**
   * Deletes whole entities by matching their id. Every other field of the passed DTO is ignored.
   */
  private val __deletionAdapterOfPreparationOrderXCourseDto: EntityDeletionOrUpdateAdapter<PreparationOrderXCourseDto>

  /**
   * Rewrites every column of the row whose id equals the entity's id. A DTO whose id matches no
   * row changes nothing and raises no error.
   */
  private val __updateAdapterOfPreparationOrderXCourseDto: EntityDeletionOrUpdateAdapter<PreparationOrderXCourseDto>

  /**
   * Pooled statement that empties the table. acquire hands out the compiled statement and release
   * returns it for the next caller.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Pooled statement that removes the row with one given id.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Pooled statement that removes every row of one preparation order.
   */
  private val __preparedStmtOfDeleteByIdPreparationOrder: SharedSQLiteStatement

  /**
   * Pooled statement that sets the fire link and the state of one row in a single UPDATE.
   */
  private val __preparedStmtOfUpdatePreparationOrderXFireById: SharedSQLiteStatement

  /**
   * Pooled statement that changes only the state column of one row.
   */
  private val __preparedStmtOfUpdateStateById: SharedSQLiteStatement

  /**
   * Converts StatePreparationOrderEnum to and from the text stored in idState. It is used by both
   * bind paths and all four read paths.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Converts Date to and from the nullable Long stored in createdAt and updatedAt. It is used by
   * both bind paths and all four read paths.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Builds each adapter and statement against the same database before any method can run. Each
   * SQL string is compiled lazily by Room when it is first acquired.
   */
  init {
    this.__db = __db
    // Columns are listed explicitly, so the seven placeholders map by position to the bind calls
    // below. Reordering one side without the other would put values into the wrong columns.
    this.__insertionAdapterOfPreparationOrderXCourseDto = object :
        EntityInsertionAdapter<PreparationOrderXCourseDto>(__db) {
      // OR REPLACE makes a uniqueness conflict delete the existing row and write this one instead
      // of failing the insert.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PreparationOrderXCourse` (`id`,`idPreparationOrder`,`idPreparationOrderXFire`,`sequence`,`idState`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?)"

      // Binds positions 1 to 7 in the column order of the INSERT. id and idPreparationOrder are
      // bound as non-null strings. The other fields bind NULL when they or their converted value
      // are null.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXCourseDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idPreparationOrder)
        val _tmpIdPreparationOrderXFire: String? = entity.idPreparationOrderXFire
        if (_tmpIdPreparationOrderXFire == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdPreparationOrderXFire)
        }
        // sequence is widened from Int to Long because the statement only binds integers as Long.
        // For example, sequence 3 is stored as the integer 3.
        statement.bindLong(4, entity.sequence.toLong())
        // The enum is stored through the converter's text form. If the converter returns null, the
        // column gets NULL, and a later read of that row throws IllegalStateException.
        val _tmp: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        // Same null rule for both timestamps: a null converter result is bound as NULL, and the
        // read paths reject it.
        val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
        val _tmp_2: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2)
        }
      }
    }
    // Binds only the id, so two DTOs with the same id but different fields delete the same row.
    this.__deletionAdapterOfPreparationOrderXCourseDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderXCourseDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `PreparationOrderXCourse` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXCourseDto) {
        statement.bindString(1, entity.id)
      }
    }
    // Shares the column binding of the insertion adapter for positions 1 to 7 and adds the WHERE
    // id at position 8.
    this.__updateAdapterOfPreparationOrderXCourseDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderXCourseDto>(__db) {
      // OR ABORT makes a constraint violation throw. Because the caller has not yet marked the
      // transaction successful, earlier entities in the same update call are rolled back too.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `PreparationOrderXCourse` SET `id` = ?,`idPreparationOrder` = ?,`idPreparationOrderXFire` = ?,`sequence` = ?,`idState` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXCourseDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idPreparationOrder)
        val _tmpIdPreparationOrderXFire: String? = entity.idPreparationOrderXFire
        if (_tmpIdPreparationOrderXFire == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdPreparationOrderXFire)
        }
        statement.bindLong(4, entity.sequence.toLong())
        val _tmp: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1)
        }
        val _tmp_2: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmp_2 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_2)
        }
        // Position 8 reuses entity.id, the same value set at position 1. The id column is
        // therefore written back unchanged, and a row can only be reached through its current id.
        statement.bindString(8, entity.id)
      }
    }
    // This statement has no WHERE clause, so it removes every row of the table.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM PreparationOrderXCourse"
        return _query
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM PreparationOrderXCourse WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByIdPreparationOrder = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM PreparationOrderXCourse WHERE idPreparationOrder = ?"
        return _query
      }
    }
    // The placeholder order is fire id, state, row id. updatePreparationOrderXFireById binds in
    // exactly that order.
    this.__preparedStmtOfUpdatePreparationOrderXFireById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE PreparationOrderXCourse SET idPreparationOrderXFire = ?, idState = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateStateById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE PreparationOrderXCourse SET idState = ? WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * Inserts the given entities inside one transaction. Example: add(a, b) where writing b throws
   * leaves a unwritten as well. With no arguments, nothing is inserted and the empty transaction
   * still commits.
   */
  public override suspend fun add(vararg preparationOrderXCourses: PreparationOrderXCourseDto):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The explicit transaction groups all per-entity inserts, so either every entity is stored
      // or none is.
      __db.beginTransaction()
      try {
        __insertionAdapterOfPreparationOrderXCourseDto.insert(preparationOrderXCourses)
        // Must come after the last write. endTransaction commits only if this was reached, and
        // otherwise rolls back.
        __db.setTransactionSuccessful()
      } finally {
        // Runs on success and on failure, so the transaction is always closed before the callable
        // returns or rethrows.
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each given entity by id in one transaction. handleMultiple returns the number of
   * affected rows, but that count is discarded here.
   */
  public override suspend fun delete(vararg preparationOrderXCourses: PreparationOrderXCourseDto):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfPreparationOrderXCourseDto.handleMultiple(preparationOrderXCourses)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates each entity by id in one transaction. Entities without a matching row are skipped
   * silently, while a constraint failure rolls back the whole batch.
   */
  public override suspend fun update(vararg preparationOrderXCourses: PreparationOrderXCourseDto):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfPreparationOrderXCourseDto.handleMultiple(preparationOrderXCourses)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the table in one transaction. Unlike the vararg delete, it does not match rows by id.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired outside the transaction. The outer finally returns it to the
      // pool even when the delete or the commit throws.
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
   * Removes at most the rows whose id equals the argument. An id with no row leaves the table
   * unchanged.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object
      : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // The id is bound before the transaction starts, because the shared statement must carry its
      // arguments when executeUpdateDelete runs.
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
   * Removes every course row linked to the given preparation order in one statement. For example,
   * three rows sharing idPreparationOrder "p1" are all deleted by
   * deleteByIdPreparationOrder("p1").
   */
  public override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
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
        __preparedStmtOfDeleteByIdPreparationOrder.release(_stmt)
      }
    }
  })

  /**
   * Links one row to a fire record and sets its state in the same UPDATE, so the two columns
   * cannot be observed half-changed. The fire id is bound as a non-null string, so this method
   * cannot clear the link.
   */
  public override suspend fun updatePreparationOrderXFireById(
    id: String,
    idPreparationOrderXFire: String,
    statePreparationOrder: StatePreparationOrderEnum,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdatePreparationOrderXFireById.acquire()
      var _argIndex: Int = 1
      // Position 1 is the fire id, matching "SET idPreparationOrderXFire = ?".
      _stmt.bindString(_argIndex, idPreparationOrderXFire)
      _argIndex = 2
      // Position 2 is the converted state. A null converter result binds NULL, which later reads
      // reject.
      val _tmp: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex = 3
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
        __preparedStmtOfUpdatePreparationOrderXFireById.release(_stmt)
      }
    }
  })

  /**
   * Changes only idState for one id. Example: updateStateById("c1", s) binds the converted s at
   * position 1 and "c1" at position 2, mirroring "SET idState = ? WHERE id = ?".
   */
  public override suspend fun updateStateById(id: String, statePreparationOrder: StatePreparationOrderEnum): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStateById.acquire()
      var _argIndex: Int = 1
      val _tmp: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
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
        __preparedStmtOfUpdateStateById.release(_stmt)
      }
    }
  })

  /**
   * Returns the row with the given id, or null when no row matches. It throws
   * IllegalStateException if the row's state or either timestamp cannot be converted to a non-null
   * value.
   */
  public override suspend fun getById(id: String): PreparationOrderXCourseDto? {
    val _sql: String = "SELECT * FROM PreparationOrderXCourse WHERE id = ?"
    // Takes a pooled query object with one argument slot. It must be released after use, which the
    // finally block below does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // stop the query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The flag false runs the read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<PreparationOrderXCourseDto?> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // Columns are resolved by name once before reading, so their position in SELECT * does not
        // matter. A missing column throws instead of reading the wrong data.
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
        val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
        val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
        val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _result: PreparationOrderXCourseDto?
        if (_cursor.moveToFirst()) {
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdPreparationOrder: String
          _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
          val _tmpIdPreparationOrderXFire: String?
          if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
            _tmpIdPreparationOrderXFire = null
          } else {
            _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
          }
          val _tmpSequence: Int
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence)
          val _tmpIdState: StatePreparationOrderEnum
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfIdState)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIdState)
          }
          // The state text is converted back through the same converter used when binding. A NULL
          // column or an unknown value that converts to null aborts the read with an exception.
          val _tmp_1: StatePreparationOrderEnum? = __enumsTypeConverter.toStatePreparationOrderEnum(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
          } else {
            _tmpIdState = _tmp_1
          }
          val _tmpCreatedAt: Date
          val _tmp_2: Long?
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getLong(_cursorIndexOfCreatedAt)
          }
          // A NULL createdAt, or a value the converter maps to null, throws instead of producing a
          // DTO with a missing date. updatedAt below follows the same rule.
          val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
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
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_5
          }
          // Arguments are passed by position and must follow the DTO constructor's order: id,
          // preparation order, fire link, sequence, state, created, updated.
          _result = PreparationOrderXCourseDto(_tmpId,_tmpIdPreparationOrder,_tmpIdPreparationOrderXFire,_tmpSequence,_tmpIdState,_tmpCreatedAt,_tmpUpdatedAt)
        } else {
          _result = null
        }
        // The result is returned from inside try. The finally block still closes the cursor and
        // releases the pooled query before the value leaves the callable.
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * Returns every row in the table in cursor order. An empty table yields an empty list, not null.
   * A single unconvertible row throws and discards the whole list.
   */
  public override suspend fun list(): List<PreparationOrderXCourseDto> {
    val _sql: String = "SELECT * FROM PreparationOrderXCourse"
    // Zero argument slots, because this SQL has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<List<PreparationOrderXCourseDto>> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
        val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
        val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
        val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        // The capacity is set from the cursor's row count, so the list does not need to grow while
        // it is filled.
        val _result: MutableList<PreparationOrderXCourseDto> = ArrayList<PreparationOrderXCourseDto>(_cursor.getCount())
        // moveToNext starts before the first row, so each row is visited exactly once, and an
        // empty cursor skips the loop.
        while (_cursor.moveToNext()) {
          val _item: PreparationOrderXCourseDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdPreparationOrder: String
          _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
          val _tmpIdPreparationOrderXFire: String?
          if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
            _tmpIdPreparationOrderXFire = null
          } else {
            _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
          }
          val _tmpSequence: Int
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence)
          val _tmpIdState: StatePreparationOrderEnum
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfIdState)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIdState)
          }
          val _tmp_1: StatePreparationOrderEnum? = __enumsTypeConverter.toStatePreparationOrderEnum(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
          } else {
            _tmpIdState = _tmp_1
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
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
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
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_5
          }
          _item =
              PreparationOrderXCourseDto(_tmpId,_tmpIdPreparationOrder,_tmpIdPreparationOrderXFire,_tmpSequence,_tmpIdState,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * Returns all course rows of one preparation order, with the same mapping and null rules as
   * list. No ORDER BY is given, so sequence does not decide the order.
   */
  public override suspend fun listByIdPreparationOrder(idPreparationOrder: String):
      List<PreparationOrderXCourseDto> {
    val _sql: String = "SELECT * FROM PreparationOrderXCourse WHERE idPreparationOrder = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Binds the order id into the single placeholder before the query runs on the database's
    // executor.
    _statement.bindString(_argIndex, idPreparationOrder)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<List<PreparationOrderXCourseDto>> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
        val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
        val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
        val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _result: MutableList<PreparationOrderXCourseDto> = ArrayList<PreparationOrderXCourseDto>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: PreparationOrderXCourseDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdPreparationOrder: String
          _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
          val _tmpIdPreparationOrderXFire: String?
          if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
            _tmpIdPreparationOrderXFire = null
          } else {
            _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
          }
          val _tmpSequence: Int
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence)
          val _tmpIdState: StatePreparationOrderEnum
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfIdState)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIdState)
          }
          val _tmp_1: StatePreparationOrderEnum? = __enumsTypeConverter.toStatePreparationOrderEnum(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
          } else {
            _tmpIdState = _tmp_1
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
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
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
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_5
          }
          _item =
              PreparationOrderXCourseDto(_tmpId,_tmpIdPreparationOrder,_tmpIdPreparationOrderXFire,_tmpSequence,_tmpIdState,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * Returns all rows linked to the given fire id. Rows whose idPreparationOrderXFire is NULL never
   * match, because the argument is bound as a non-null string and NULL never compares equal.
   */
  public override suspend fun listByIdPreparationOrderXFire(idPreparationOrderXFire: String):
      List<PreparationOrderXCourseDto> {
    val _sql: String = "SELECT * FROM PreparationOrderXCourse WHERE idPreparationOrderXFire = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Binds the fire id into the single placeholder. The cursor handling that follows is the same
    // as in listByIdPreparationOrder.
    _statement.bindString(_argIndex, idPreparationOrderXFire)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, Callable<List<PreparationOrderXCourseDto>> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
        val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
        val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
        val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
        val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
        val _result: MutableList<PreparationOrderXCourseDto> = ArrayList<PreparationOrderXCourseDto>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: PreparationOrderXCourseDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdPreparationOrder: String
          _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
          val _tmpIdPreparationOrderXFire: String?
          if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
            _tmpIdPreparationOrderXFire = null
          } else {
            _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
          }
          val _tmpSequence: Int
          _tmpSequence = _cursor.getInt(_cursorIndexOfSequence)
          val _tmpIdState: StatePreparationOrderEnum
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfIdState)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIdState)
          }
          val _tmp_1: StatePreparationOrderEnum? = __enumsTypeConverter.toStatePreparationOrderEnum(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
          } else {
            _tmpIdState = _tmp_1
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
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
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
            throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpUpdatedAt = _tmp_5
          }
          _item =
              PreparationOrderXCourseDto(_tmpId,_tmpIdPreparationOrder,_tmpIdPreparationOrderXFire,_tmpSequence,_tmpIdState,_tmpCreatedAt,_tmpUpdatedAt)
          _result.add(_item)
        }
        return@Callable _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  /**
   * Reports the converters this DAO needs from outside. The list is empty because both converters
   * are created directly as fields of this class.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
