/*
 * Implements NpsFeedbackOptionDao over Room for the NpsFeedbackOption table, whose rows hold a
 * shipping type, a feedback option and a position. The constructor builds one insert adapter, one
 * delete adapter and one update adapter, plus two reusable delete statements. All of them bind
 * through a single EnumsTypeConverter, which maps ShippingTypeEnum to an Int column and
 * NpsFeedbackOptionEnum to a String column. Every write runs inside a Room transaction through
 * CoroutinesRoom.execute. The two reads bind their arguments first, then read the cursor inside
 * execute with a cancellation signal, converting stored values back to enums and failing if either
 * converts to null.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsFeedbackOptionDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class NpsFeedbackOptionDao_Impl(
  __db: RoomDatabase,
) : NpsFeedbackOptionDao {
  /**
   * The database given to the constructor; every adapter, shared statement and query in this class
   * runs against it.
   */
  private val __db: RoomDatabase

  /**
   * Writes with INSERT OR REPLACE, so adding a row that collides with an existing one overwrites
   * it instead of failing the batch.
   */
  private val __insertionAdapterOfNpsFeedbackOptionDto: EntityInsertionAdapter<NpsFeedbackOptionDto>

  /**
   * The only converter instance here; every bind and every read goes through it, so the stored
   * column values are exactly what it returns.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Matches rows by the idShippingType and idNpsFeedbackOption pair only, so a DTO whose position
   * differs from the stored one still deletes that row.
   */
  private val __deletionAdapterOfNpsFeedbackOptionDto:
      EntityDeletionOrUpdateAdapter<NpsFeedbackOptionDto>

  /**
   * Updates the row found by the entity's own key pair, using UPDATE OR REPLACE.
   */
  private val __updateAdapterOfNpsFeedbackOptionDto:
      EntityDeletionOrUpdateAdapter<NpsFeedbackOptionDto>

  /**
   * Compiled once and reused across calls to delete(); each use must acquire and then release it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Reused by deleteByShippingTypeAndNpsFeedbackOption with the same acquire and release pairing
   * as the full-table delete.
   */
  private val __preparedStmtOfDeleteByShippingTypeAndNpsFeedbackOption: SharedSQLiteStatement

  /**
   * The adapters and statements are created once here and kept for the life of this DAO.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfNpsFeedbackOptionDto = object :
        EntityInsertionAdapter<NpsFeedbackOptionDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `NpsFeedbackOption` (`idShippingType`,`idNpsFeedbackOption`,`position`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: NpsFeedbackOptionDto) {
        // A null from the converter is bound as SQL NULL rather than skipped, so the three
        // placeholders stay aligned; a converted value of 3 binds as the long 3 at index 1.
        val _tmpIdShippingType: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmpIdShippingType == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpIdShippingType.toLong())
        }
        val _tmpIdNpsFeedbackOption: String? =
            __enumsTypeConverter.fromNpsFeedbackOptionEnum(entity.npsFeedbackOption)
        if (_tmpIdNpsFeedbackOption == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpIdNpsFeedbackOption)
        }
        // position is a non-null Int, widened to Long because bindLong is the only integer binder.
        statement.bindLong(3, entity.position.toLong())
      }
    }
    this.__deletionAdapterOfNpsFeedbackOptionDto = object :
        EntityDeletionOrUpdateAdapter<NpsFeedbackOptionDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `NpsFeedbackOption` WHERE `idShippingType` = ? AND `idNpsFeedbackOption` = ?"

      // Only the two WHERE placeholders are bound here; position plays no part in choosing the
      // row.
      protected override fun bind(statement: SupportSQLiteStatement, entity: NpsFeedbackOptionDto) {
        val _tmpIdShippingType: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmpIdShippingType == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpIdShippingType.toLong())
        }
        val _tmpIdNpsFeedbackOption: String? =
            __enumsTypeConverter.fromNpsFeedbackOptionEnum(entity.npsFeedbackOption)
        if (_tmpIdNpsFeedbackOption == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpIdNpsFeedbackOption)
        }
      }
    }
    this.__updateAdapterOfNpsFeedbackOptionDto = object :
        EntityDeletionOrUpdateAdapter<NpsFeedbackOptionDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `NpsFeedbackOption` SET `idShippingType` = ?,`idNpsFeedbackOption` = ?,`position` = ? WHERE `idShippingType` = ? AND `idNpsFeedbackOption` = ?"

      // Placeholders 1 to 3 are the new values and 4 to 5 repeat the key from the same entity
      // fields, so the SET writes the key back unchanged and in effect only position changes on
      // the matched row.
      protected override fun bind(statement: SupportSQLiteStatement, entity: NpsFeedbackOptionDto) {
        val _tmpIdShippingType: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmpIdShippingType == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpIdShippingType.toLong())
        }
        val _tmpIdNpsFeedbackOption: String? =
            __enumsTypeConverter.fromNpsFeedbackOptionEnum(entity.npsFeedbackOption)
        if (_tmpIdNpsFeedbackOption == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpIdNpsFeedbackOption)
        }
        statement.bindLong(3, entity.position.toLong())
        val _tmpIdShippingType_1: Int? =
            __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmpIdShippingType_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpIdShippingType_1.toLong())
        }
        val _tmpIdNpsFeedbackOption_1: String? =
            __enumsTypeConverter.fromNpsFeedbackOptionEnum(entity.npsFeedbackOption)
        if (_tmpIdNpsFeedbackOption_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpIdNpsFeedbackOption_1)
        }
      }
    }
    // The statement has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM NpsFeedbackOption"
    }
    this.__preparedStmtOfDeleteByShippingTypeAndNpsFeedbackOption = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM NpsFeedbackOption WHERE idShippingType = ? AND idNpsFeedbackOption = ?"
    }
  }

  /**
   * All rows are inserted in one transaction; if any insert throws, endTransaction runs without
   * setTransactionSuccessful and the whole batch rolls back. An empty array commits with no
   * writes.
   */
  public override suspend fun add(npsFeedbackOptions: Array<out NpsFeedbackOptionDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNpsFeedbackOptionDto.insert(npsFeedbackOptions)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple binds and runs the delete once per entity inside one transaction; an entity
   * with no stored match affects zero rows and raises no error.
   */
  public override suspend fun delete(npsFeedbackOptions: Array<out NpsFeedbackOptionDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfNpsFeedbackOptionDto.handleMultiple(npsFeedbackOptions)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Each entity is updated in turn inside one transaction, so a failure partway through rolls back
   * the earlier updates in the same call.
   */
  public override suspend fun update(npsFeedbackOptions: Array<out NpsFeedbackOptionDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfNpsFeedbackOptionDto.handleMultiple(npsFeedbackOptions)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The statement is acquired before the transaction and released in the outer finally, so it goes
   * back for reuse even when the delete or the commit throws.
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
   * Binds both key arguments before opening the transaction, then deletes in its own transaction;
   * a pair that is not stored deletes zero rows without failing.
   */
  public override suspend fun deleteByShippingTypeAndNpsFeedbackOption(
    shippingType: ShippingTypeEnum,
    npsFeedbackOption: NpsFeedbackOptionEnum,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement =
          __preparedStmtOfDeleteByShippingTypeAndNpsFeedbackOption.acquire()
      var _argIndex: Int = 1
      val _tmpIdShippingType: Int? = __enumsTypeConverter.fromShippingTypeEnum(shippingType)
      if (_tmpIdShippingType == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmpIdShippingType.toLong())
      }
      _argIndex = 2
      val _tmpIdNpsFeedbackOption: String? =
          __enumsTypeConverter.fromNpsFeedbackOptionEnum(npsFeedbackOption)
      if (_tmpIdNpsFeedbackOption == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmpIdNpsFeedbackOption)
      }
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByShippingTypeAndNpsFeedbackOption.release(_stmt)
      }
    }
  })

  /**
   * Arguments are bound on the calling side before execute, and the read runs with inTransaction
   * false, so no transaction is opened for it.
   */
  public override suspend fun getByShippingTypeAndNpsFeedbackOption(
    shippingType: ShippingTypeEnum,
    npsFeedbackOption: NpsFeedbackOptionEnum,
  ): NpsFeedbackOptionDto? {
    val _sql: String =
        "SELECT * FROM NpsFeedbackOption WHERE idShippingType = ? AND idNpsFeedbackOption = ?"
    // Takes a query object sized for two arguments; it must be released once it is used, which the
    // finally block below does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    val _tmpIdShippingType: Int? = __enumsTypeConverter.fromShippingTypeEnum(shippingType)
    if (_tmpIdShippingType == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmpIdShippingType.toLong())
    }
    _argIndex = 2
    val _tmpIdNpsFeedbackOption: String? =
        __enumsTypeConverter.fromNpsFeedbackOptionEnum(npsFeedbackOption)
    if (_tmpIdNpsFeedbackOption == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmpIdNpsFeedbackOption)
    }
    // Lets cancelling the calling coroutine also cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<NpsFeedbackOptionDto?> {
      public override fun call(): NpsFeedbackOptionDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // A missing column throws here rather than giving an index of -1 that later reads would
          // misuse.
          val _columnIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _columnIndexOfIdNpsFeedbackOption: Int = getColumnIndexOrThrow(_cursor,
              "idNpsFeedbackOption")
          val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
          val _result: NpsFeedbackOptionDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdShippingType: Int?
            if (_cursor.isNull(_columnIndexOfIdShippingType)) {
              _tmpIdShippingType = null
            } else {
              _tmpIdShippingType = _cursor.getInt(_columnIndexOfIdShippingType)
            }
            val _tmpShippingType: ShippingTypeEnum? =
                __enumsTypeConverter.toShippingTypeEnum(_tmpIdShippingType)
            // A NULL column, or a stored value the converter maps to null, ends the read with
            // IllegalStateException instead of returning a partly filled DTO.
            if (_tmpShippingType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            }
            val _tmpIdNpsFeedbackOption: String?
            if (_cursor.isNull(_columnIndexOfIdNpsFeedbackOption)) {
              _tmpIdNpsFeedbackOption = null
            } else {
              _tmpIdNpsFeedbackOption = _cursor.getString(_columnIndexOfIdNpsFeedbackOption)
            }
            val _tmpNpsFeedbackOption: NpsFeedbackOptionEnum? =
                __enumsTypeConverter.toNpsFeedbackOptionEnum(_tmpIdNpsFeedbackOption)
            if (_tmpNpsFeedbackOption == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum', but it was NULL.")
            }
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_columnIndexOfPosition)
            _result = NpsFeedbackOptionDto(_tmpShippingType, _tmpNpsFeedbackOption, _tmpPosition)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Runs on success and on every exception, including the null-enum throws above, so
          // neither the cursor nor the pooled query leaks.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads the whole table with the same per-row conversion as the single lookup, and no argument
   * is bound.
   */
  public override suspend fun list(): List<NpsFeedbackOptionDto> {
    val _sql: String = "SELECT * FROM NpsFeedbackOption"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<NpsFeedbackOptionDto>> {
      public override fun call(): List<NpsFeedbackOptionDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _columnIndexOfIdNpsFeedbackOption: Int = getColumnIndexOrThrow(_cursor,
              "idNpsFeedbackOption")
          val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
          // Sized to the cursor's row count so the list never grows while filling; an empty table
          // returns an empty list.
          val _result: MutableList<NpsFeedbackOptionDto> = ArrayList<NpsFeedbackOptionDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: NpsFeedbackOptionDto
            val _tmpIdShippingType: Int?
            if (_cursor.isNull(_columnIndexOfIdShippingType)) {
              _tmpIdShippingType = null
            } else {
              _tmpIdShippingType = _cursor.getInt(_columnIndexOfIdShippingType)
            }
            val _tmpShippingType: ShippingTypeEnum? =
                __enumsTypeConverter.toShippingTypeEnum(_tmpIdShippingType)
            // One unconvertible row fails the whole call, so no rows are returned at all.
            if (_tmpShippingType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            }
            val _tmpIdNpsFeedbackOption: String?
            if (_cursor.isNull(_columnIndexOfIdNpsFeedbackOption)) {
              _tmpIdNpsFeedbackOption = null
            } else {
              _tmpIdNpsFeedbackOption = _cursor.getString(_columnIndexOfIdNpsFeedbackOption)
            }
            val _tmpNpsFeedbackOption: NpsFeedbackOptionEnum? =
                __enumsTypeConverter.toNpsFeedbackOptionEnum(_tmpIdNpsFeedbackOption)
            if (_tmpNpsFeedbackOption == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.NpsFeedbackOptionEnum', but it was NULL.")
            }
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_columnIndexOfPosition)
            _item = NpsFeedbackOptionDto(_tmpShippingType, _tmpNpsFeedbackOption, _tmpPosition)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The returned list is empty because this class builds its own EnumsTypeConverter in a field
   * rather than taking one from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
