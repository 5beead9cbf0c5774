/*
 * Implements the NpsQualifyFeedback DAO against a RoomDatabase. Writes go through
 * CoroutinesRoom.execute with inTransaction true, and each wraps an adapter or shared statement in
 * begin, setTransactionSuccessful and end, so a thrown error rolls the whole call back. Reads
 * acquire a RoomSQLiteQuery, bind arguments, run with a cancellation signal and map cursor rows to
 * NpsQualifyFeedbackDto. While mapping, the feedback option goes through the one
 * EnumsTypeConverter and integers become booleans. Adapters and shared statements are built once
 * in init and reused, and the adapters reach the converter back through this instance.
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
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto.NpsQualifyFeedbackDto

import java.util.concurrent.Callable

public class NpsQualifyFeedbackDao_Impl(
  __db: RoomDatabase,
) : NpsQualifyFeedbackDao {
  private val __db: RoomDatabase

  /**
   * Single converter for binding and mapping NpsFeedbackOptionEnum; it is internal so the three
   * adapters can read it through their daoImpl reference.
   */
  internal val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Insert, delete and update adapters each compile their SQL once and bind one DTO per execution.
   */
  private val __insertionAdapterOfNpsQualifyFeedbackDto: EntityInsertionAdapter<NpsQualifyFeedbackDto>

  private val __deletionAdapterOfNpsQualifyFeedbackDto: EntityDeletionOrUpdateAdapter<NpsQualifyFeedbackDto>

  private val __updateAdapterOfNpsQualifyFeedbackDto: EntityDeletionOrUpdateAdapter<NpsQualifyFeedbackDto>

  /**
   * Shared statements are acquired and released per call so their compiled SQL is reused.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdNpsQualifyAndNpsFeedbackOption: SharedSQLiteStatement

  /**
   * Property initializers and this block run in declaration order, so __enumsTypeConverter already
   * exists when the adapters receive this; they only read it later, inside bind.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfNpsQualifyFeedbackDto = NpsQualifyFeedbackInsertionAdapter(__db, this)
    this.__deletionAdapterOfNpsQualifyFeedbackDto = NpsQualifyFeedbackDeletionAdapter(__db, this)
    this.__updateAdapterOfNpsQualifyFeedbackDto = NpsQualifyFeedbackUpdateAdapter(__db, this)
    this.__preparedStmtOfDelete = NpsQualifyFeedbackDeleteAllStatement(__db)
    this.__preparedStmtOfDeleteByIdNpsQualifyAndNpsFeedbackOption = NpsQualifyFeedbackDeleteByIdStatement(__db)
  }

  /**
   * Runs inside one transaction, so the whole batch is inserted or none of it is; a row whose key
   * already exists is replaced. With no arguments, the transaction opens and commits with nothing
   * inserted.
   */
  override suspend fun add(vararg npsQualifyFeedbacks: NpsQualifyFeedbackDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfNpsQualifyFeedbackDto.insert(npsQualifyFeedbacks)
        // Commit is marked only after all inserts succeed; if insert throws, endTransaction in
        // finally rolls the batch back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each entity by its key pair in one transaction; entities without a matching row simply
   * affect no rows.
   */
  override suspend fun delete(vararg npsQualifyFeedbacks: NpsQualifyFeedbackDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfNpsQualifyFeedbackDto.handleMultiple(npsQualifyFeedbacks)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * An entity whose key pair matches no row changes nothing; it is not inserted.
   */
  override suspend fun update(vararg npsQualifyFeedbacks: NpsQualifyFeedbackDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfNpsQualifyFeedbackDto.handleMultiple(npsQualifyFeedbacks)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction and released in the outer finally, so the shared statement
      // is handed back even if the delete throws.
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

  override suspend fun deleteByIdNpsQualifyAndNpsFeedbackOption(idNpsQualify: String,
      npsFeedbackOption: NpsFeedbackOptionEnum): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement =
          __preparedStmtOfDeleteByIdNpsQualifyAndNpsFeedbackOption.acquire()
      // Binding follows the placeholder order of the shared SQL: 1 is idNpsQualify, 2 the
      // converted option.
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idNpsQualify)
      _argIndex = 2
      val _tmp: String? = __enumsTypeConverter.fromNpsFeedbackOptionEnum(npsFeedbackOption)
      // A null converter result binds NULL, and since `= NULL` is not true in SQL, the delete then
      // removes nothing.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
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
        __preparedStmtOfDeleteByIdNpsQualifyAndNpsFeedbackOption.release(_stmt)
      }
    }
  })

  override suspend fun getByIdNpsQualifyAndNpsFeedbackOption(idNpsQualify: String,
      npsFeedbackOption: NpsFeedbackOptionEnum): NpsQualifyFeedbackDto? {
    val _sql: String = "SELECT * FROM NpsQualifyFeedback WHERE idNpsQualify = ? AND idNpsFeedbackOption = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idNpsQualify)
    _argIndex = 2
    val _tmp: String? = __enumsTypeConverter.fromNpsFeedbackOptionEnum(npsFeedbackOption)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    // Lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<NpsQualifyFeedbackDto?> {
      public override fun call(): NpsQualifyFeedbackDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are located by name; a missing column throws before any row is read.
          val _cursorIndexOfIdNpsQualify: Int = getColumnIndexOrThrow(_cursor, "idNpsQualify")
          val _cursorIndexOfNpsFeedbackOption: Int = getColumnIndexOrThrow(_cursor, "idNpsFeedbackOption")
          val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "isSelected")
          val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
          val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
          val _result: NpsQualifyFeedbackDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdNpsQualify: String
            _tmpIdNpsQualify = _cursor.getString(_cursorIndexOfIdNpsQualify)
            val _tmpNpsFeedbackOption: NpsFeedbackOptionEnum
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfNpsFeedbackOption)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfNpsFeedbackOption)
            }
            val _tmp_2: NpsFeedbackOptionEnum? = __enumsTypeConverter.toNpsFeedbackOptionEnum(_tmp_1)
            // A NULL stored option, or one the converter cannot map, aborts the read with
            // IllegalStateException.
            if (_tmp_2 == null) {
              error("Expected NON-NULL '${NpsFeedbackOptionEnum::class.qualifiedName}', but it was NULL.")
            } else {
              _tmpNpsFeedbackOption = _tmp_2
            }
            val _tmpSelected: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfSelected)
            // Any nonzero stored integer reads as true, e.g. 1 → true, 0 → false.
            _tmpSelected = _tmp_3 != 0
            val _tmpComment: String?
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment)
            }
            val _tmpSync: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfSync)
            _tmpSync = _tmp_4 != 0
            _result = NpsQualifyFeedbackDto(
              _tmpIdNpsQualify,
              _tmpNpsFeedbackOption,
              _tmpSelected,
              _tmpComment,
              _tmpSync,
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          // Cursor and pooled query are freed in finally on success, on a missing column and on a
          // conversion error alike.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns a non-null list despite the nullable type; an empty table gives an empty list.
   */
  override suspend fun list(): List<NpsQualifyFeedbackDto>? {
    val _sql: String = "SELECT * FROM NpsQualifyFeedback"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<NpsQualifyFeedbackDto>?> {
      public override fun call(): List<NpsQualifyFeedbackDto>? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdNpsQualify: Int = getColumnIndexOrThrow(_cursor, "idNpsQualify")
          val _cursorIndexOfNpsFeedbackOption: Int = getColumnIndexOrThrow(_cursor, "idNpsFeedbackOption")
          val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "isSelected")
          val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
          val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
          // Presized to the row count so adding items does not grow the list.
          val _result: MutableList<NpsQualifyFeedbackDto> = ArrayList<NpsQualifyFeedbackDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: NpsQualifyFeedbackDto
            val _tmpIdNpsQualify: String
            _tmpIdNpsQualify = _cursor.getString(_cursorIndexOfIdNpsQualify)
            val _tmpNpsFeedbackOption: NpsFeedbackOptionEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfNpsFeedbackOption)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNpsFeedbackOption)
            }
            val _tmp_1: NpsFeedbackOptionEnum? = __enumsTypeConverter.toNpsFeedbackOptionEnum(_tmp)
            // One unconvertible row aborts the whole listing, and rows already mapped are dropped
            // with the exception.
            if (_tmp_1 == null) {
              error("Expected NON-NULL '${NpsFeedbackOptionEnum::class.qualifiedName}', but it was NULL.")
            } else {
              _tmpNpsFeedbackOption = _tmp_1
            }
            val _tmpSelected: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfSelected)
            _tmpSelected = _tmp_2 != 0
            val _tmpComment: String?
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment)
            }
            val _tmpSync: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfSync)
            _tmpSync = _tmp_3 != 0
            _item = NpsQualifyFeedbackDto(_tmpIdNpsQualify, _tmpNpsFeedbackOption, _tmpSelected,
                _tmpComment, _tmpSync)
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
   * Reports no externally supplied converters, because the enum converter is created by this class
   * itself.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
