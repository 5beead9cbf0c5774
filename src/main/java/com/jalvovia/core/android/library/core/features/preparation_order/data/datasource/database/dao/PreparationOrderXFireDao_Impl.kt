/*
 * Implements PreparationOrderXFireDao on a RoomDatabase and reads and writes rows of the
 * PreparationOrderXFire table. Writes go through CoroutinesRoom.execute with the transaction flag
 * set. Each write is wrapped in begin, setTransactionSuccessful and end, so if anything throws,
 * the transaction is never marked successful and is rolled back. Reads run without that flag but
 * with a cancellation signal. Whole-entity writes use the insertion, deletion and update adapters
 * built in the constructor. Keyed and bulk statements reuse shared prepared statements, which are
 * acquired, bound, executed and released in that order. The two converter fields map the state
 * enum to a string and dates to longs, and the insertion and update adapters reach them through
 * the DAO reference they are given.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import android.database.Cursor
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
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXFireDto
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "JAVA_CLASS_ON_COMPANION", "ClassName", "RedundantVisibilityModifier", "RemoveRedundantQualifierName", "RemoveRedundantSpreadOperator", "RemoveToStringInStringTemplate", "SpellCheckingInspection", "SpreadOperator", "SuspiciousEqualsCombination", "SuspiciousVarProperty", "UNUSED_ANONYMOUS_PARAMETER", "unused")
public class PreparationOrderXFireDao_Impl : PreparationOrderXFireDao {
  /**
   * The database every adapter, shared statement and query in this DAO runs against.
   */
  private val __db: RoomDatabase

  /**
   * Used only by add. Its insert-or-replace SQL and column binding come from
   * PreparationOrderXFireInsertionAdapter.
   */
  private val __insertionAdapterOfPreparationOrderXFireDto:
      EntityInsertionAdapter<PreparationOrderXFireDto>

  private val __deletionAdapterOfPreparationOrderXFireDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderXFireDto>

  private val __updateAdapterOfPreparationOrderXFireDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderXFireDto>

  /**
   * Each shared statement holds one compiled SQL statement. It must be acquired before binding and
   * released afterwards so later calls can reuse it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdPreparationOrder: SharedSQLiteStatement

  private val __preparedStmtOfUpdateStateById: SharedSQLiteStatement

  /**
   * The insertion and update adapters receive this DAO so their binding code can read the
   * converter fields. The deletion adapter gets only the database.
   */
  public constructor(__db: RoomDatabase) : super() {
    this.__db = __db
    this.__insertionAdapterOfPreparationOrderXFireDto = PreparationOrderXFireInsertionAdapter(__db,
        this)
    this.__deletionAdapterOfPreparationOrderXFireDto =
        PreparationOrderXFireDeletionAdapter(__db)
    this.__updateAdapterOfPreparationOrderXFireDto = PreparationOrderXFireUpdateAdapter(__db,
        this)
    this.__preparedStmtOfDelete = PreparationOrderXFireDeleteStatement(__db)
    this.__preparedStmtOfDeleteById = PreparationOrderXFireDeleteByIdStatement(__db)
    this.__preparedStmtOfDeleteByIdPreparationOrder =
        PreparationOrderXFireDeleteByIdPreparationOrderStatement(__db)
    this.__preparedStmtOfUpdateStateById = PreparationOrderXFireUpdateStateByIdStatement(__db)
  }

  /**
   * Maps StatePreparationOrderEnum to and from the string kept in the idState column. It is
   * internal so the insertion adapter can call it.
   */
  internal val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Maps Date to and from the Long kept in createdAt and updatedAt. The insertion adapter also
   * reads it while binding.
   */
  internal val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Inserts all given DTOs in one transaction. Because the insert SQL is INSERT OR REPLACE, a DTO
   * that conflicts on a key overwrites the stored row. An empty argument list commits an empty
   * transaction.
   */
  public override suspend fun add(vararg preparationOrderXFires: PreparationOrderXFireDto) {
    // The true flag tells CoroutinesRoom that the block performs its own transaction.
    return CoroutinesRoom.execute(__db, true, Callable<Unit> {
        __db.beginTransaction()
        try {
          __insertionAdapterOfPreparationOrderXFireDto.insert(preparationOrderXFires)
          // This is reached only if every insert succeeded. Skipping it makes endTransaction roll
          // back the whole batch, so the batch never lands half-written.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      })
  }

  /**
   * Hands every given DTO to the deletion adapter inside one transaction, so either all of the
   * deletes commit or none do.
   */
  public override suspend fun delete(vararg preparationOrderXFires: PreparationOrderXFireDto) {
    return CoroutinesRoom.execute(__db, true, Callable<Unit> {
        __db.beginTransaction()
        try {
          __deletionAdapterOfPreparationOrderXFireDto.handleMultiple(preparationOrderXFires)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      })
  }

  /**
   * Applies every given DTO through the update adapter in one transaction. A failure on any DTO
   * rolls back all of them.
   */
  public override suspend fun update(vararg preparationOrderXFires: PreparationOrderXFireDto) {
    return CoroutinesRoom.execute(__db, true, Callable<Unit> {
        __db.beginTransaction()
        try {
          __updateAdapterOfPreparationOrderXFireDto.handleMultiple(preparationOrderXFires)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      })
  }

  /**
   * Executes the shared statement from PreparationOrderXFireDeleteStatement with no bound
   * arguments, inside its own transaction.
   */
  public override suspend fun delete() {
    return CoroutinesRoom.execute(__db, true, Callable<Unit> {
        // The statement is acquired outside the transaction and released in the outer finally. It
        // therefore returns to the shared pool even when execution or commit throws.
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
      })
  }

  /**
   * Binds id as the only argument, at index 1, and runs the delete-by-id statement in a
   * transaction. The affected-row count returned by executeUpdateDelete is discarded, so callers
   * cannot tell whether any row matched.
   */
  public override suspend fun deleteById(id: String) {
    return CoroutinesRoom.execute(__db, true, Callable<Unit> {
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
      })
  }

  /**
   * Binds idPreparationOrder at index 1 of the shared statement and runs it in a transaction. As
   * in deleteById, the row count is ignored.
   */
  public override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String) {
    return CoroutinesRoom.execute(__db, true, Callable<Unit> {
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
      })
  }

  /**
   * Binding order matters here: the converted state goes to index 1 and id to index 2. That order
   * must match the placeholder order of the shared update statement.
   */
  public override suspend fun updateStateById(id: String, statePreparationOrder: StatePreparationOrderEnum) {
    return CoroutinesRoom.execute(__db, true, Callable<Unit> {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStateById.acquire()
        var _argIndex: Int = 1
        // A null from the converter is bound as SQL NULL. Reading that row back later through
        // getById or either list method then fails with the NON-NULL error.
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
      })
  }

  /**
   * The id is bound before entering the coroutine block. The query runs outside a write
   * transaction, with a cancellation signal tied to the calling coroutine.
   */
  public override suspend fun getById(id: String): PreparationOrderXFireDto? {
    val _sql: String = "SELECT * FROM PreparationOrderXFire WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable<PreparationOrderXFireDto?> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once per query. A missing column throws instead
          // of yielding -1.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
          // The state is read from the idState column, not from a column named after the DTO
          // property.
          val _cursorIndexOfStatePreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: PreparationOrderXFireDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpSequence: Int
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfStatePreparationOrder)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatePreparationOrder)
            }
            val _tmpStatePreparationOrder: StatePreparationOrderEnum?
            _tmpStatePreparationOrder = __enumsTypeConverter.toStatePreparationOrderEnum(_tmp)
            // The DTO needs a non-null state, so a null here, from SQL NULL or from the converter,
            // aborts the read with IllegalStateException.
            if (_tmpStatePreparationOrder == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            }
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpCreatedAt: Date?
            _tmpCreatedAt = __ariTypeConverters.fromLongToDate(_tmp_1)
            // createdAt and updatedAt follow the same rule. A NULL column, or a converter that
            // returns null, throws instead of producing a DTO.
            if (_tmpCreatedAt == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmpUpdatedAt: Date?
            _tmpUpdatedAt = __ariTypeConverters.fromLongToDate(_tmp_2)
            if (_tmpUpdatedAt == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            _result = PreparationOrderXFireDto(
                id = _tmpId,
                idPreparationOrder = _tmpIdPreparationOrder,
                sequence = _tmpSequence,
                statePreparationOrder = _tmpStatePreparationOrder,
                createdAt = _tmpCreatedAt,
                updatedAt = _tmpUpdatedAt
            )
          } else {
            _result = null
          }
          _result
        } finally {
          // These run on both the return path and the throw path, including the error calls above.
          // The cursor is closed and the pooled query is released either way.
          _cursor.close()
          _statement.release()
        }
      })
  }

  /**
   * Maps every row of the table, in whatever order SQLite returns them. An empty table gives an
   * empty list.
   */
  public override suspend fun list(): List<PreparationOrderXFireDto> {
    val _sql: String = "SELECT * FROM PreparationOrderXFire"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable<List<PreparationOrderXFireDto>> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
          val _cursorIndexOfStatePreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          // The list is pre-sized to the cursor's row count, so adding rows never grows the
          // backing array.
          val _result: MutableList<PreparationOrderXFireDto> = ArrayList<PreparationOrderXFireDto>(_cursor.getCount())
          // The cursor starts before the first row, so each row is visited once. If any single row
          // fails conversion, the call throws and the rows gathered so far are discarded.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXFireDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpSequence: Int
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfStatePreparationOrder)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatePreparationOrder)
            }
            val _tmpStatePreparationOrder: StatePreparationOrderEnum?
            _tmpStatePreparationOrder = __enumsTypeConverter.toStatePreparationOrderEnum(_tmp)
            if (_tmpStatePreparationOrder == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            }
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpCreatedAt: Date?
            _tmpCreatedAt = __ariTypeConverters.fromLongToDate(_tmp_1)
            if (_tmpCreatedAt == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmpUpdatedAt: Date?
            _tmpUpdatedAt = __ariTypeConverters.fromLongToDate(_tmp_2)
            if (_tmpUpdatedAt == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            // The arguments are positional, in the order id, idPreparationOrder, sequence, state,
            // createdAt, updatedAt. Reordering the DTO constructor would silently swap the two
            // Strings or the two Dates.
            _item = PreparationOrderXFireDto(_tmpId,_tmpIdPreparationOrder,_tmpSequence,_tmpStatePreparationOrder,_tmpCreatedAt,_tmpUpdatedAt)
            _result.add(_item)
          }
          _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      })
  }

  /**
   * Uses the same row mapping as list, filtered to rows whose idPreparationOrder equals the bound
   * argument. No match yields an empty list.
   */
  public override suspend fun listByIdPreparationOrder(idPreparationOrder: String): List<PreparationOrderXFireDto> {
    val _sql: String = "SELECT * FROM PreparationOrderXFire WHERE idPreparationOrder = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idPreparationOrder)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), Callable<List<PreparationOrderXFireDto>> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfSequence: Int = getColumnIndexOrThrow(_cursor, "sequence")
          val _cursorIndexOfStatePreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: MutableList<PreparationOrderXFireDto> = ArrayList<PreparationOrderXFireDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXFireDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpSequence: Int
            _tmpSequence = _cursor.getInt(_cursorIndexOfSequence)
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfStatePreparationOrder)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatePreparationOrder)
            }
            val _tmpStatePreparationOrder: StatePreparationOrderEnum?
            _tmpStatePreparationOrder = __enumsTypeConverter.toStatePreparationOrderEnum(_tmp)
            if (_tmpStatePreparationOrder == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            }
            val _tmp_1: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmpCreatedAt: Date?
            _tmpCreatedAt = __ariTypeConverters.fromLongToDate(_tmp_1)
            if (_tmpCreatedAt == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmpUpdatedAt: Date?
            _tmpUpdatedAt = __ariTypeConverters.fromLongToDate(_tmp_2)
            if (_tmpUpdatedAt == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            }
            _item = PreparationOrderXFireDto(_tmpId,_tmpIdPreparationOrder,_tmpSequence,_tmpStatePreparationOrder,_tmpCreatedAt,_tmpUpdatedAt)
            _result.add(_item)
          }
          _result
        } finally {
          _cursor.close()
          // The statement is released only here, after the cursor is closed, so the bound argument
          // stays valid for the whole read.
          _statement.release()
        }
      })
  }

  public companion object {
    /**
     * Returns an empty list because neither converter is requested from the database. Both are
     * instantiated directly as fields of this DAO.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
