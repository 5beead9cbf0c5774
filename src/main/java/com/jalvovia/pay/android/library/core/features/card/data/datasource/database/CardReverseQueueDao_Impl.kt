/*
 * Data access for the card reversal queue. One insertion adapter and two shared delete statements
 * are prepared in init and reused. Writes run through CoroutinesRoom inside an explicit
 * transaction, and list reads every row back. AcquirerTypeEnum and Date pass through
 * EnumsTypeConverter and AriTypeConverters in both directions, so the columns hold the converters'
 * Int and Long forms.
 */
package com.jalvovia.pay.android.library.core.features.card.data.datasource.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.pay.android.library.core.features.card.data.datasource.database.dto.CardReverseQueueDto
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class CardReverseQueueDao_Impl(
  private val __db: RoomDatabase,
) : CardReverseQueueDao {
  /**
   * Compiles the INSERT once and reuses the statement for every insert.
   */
  private val __insertionAdapterOfCardReverseQueueDto: EntityInsertionAdapter<CardReverseQueueDto>

  /**
   * This DAO creates its own converter instances, which is why getRequiredConverters lists none.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByCreatedAt: SharedSQLiteStatement
  init {
    this.__insertionAdapterOfCardReverseQueueDto = object : EntityInsertionAdapter<CardReverseQueueDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `CardReverseQueue` (`id`,`idTransaction`,`idAcquirerType`,`createdAt`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CardReverseQueueDto) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.idTransaction)
        // When the converter returns null, SQL NULL is bound, and the NOT NULL column then rejects
        // the insert.
        val _tmp: Int? = __enumsTypeConverter.fromAcquirerTypeEnum(entity.acquirerType)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_1)
        }
      }
    }
    // A shared statement hands out one compiled instance at a time, so every acquire below must be
    // paired with a release.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CardReverseQueue WHERE id = ?"
    }
    this.__preparedStmtOfDeleteByCreatedAt = object : SharedSQLiteStatement(__db) {
      // The comparison is strictly less-than, so rows created exactly at the cutoff stay. It
      // compares the Long produced by fromDateToLong, so it works in that converter's unit.
      public override fun createQuery(): String = "DELETE FROM CardReverseQueue WHERE createdAt < ?"
    }
  }

  public override suspend fun insert(cardReverseQueue: CardReverseQueueDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The single insert is wrapped in a transaction so it commits or rolls back as one unit.
      __db.beginTransaction()
      try {
        __insertionAdapterOfCardReverseQueueDto.insert(cardReverseQueue)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteById(id: Int): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // returns to the shared slot even when the delete throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id.toLong())
      try {
        __db.beginTransaction()
        try {
          // Deleting an id that is not present affects zero rows and is not an error.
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

  public override suspend fun deleteByCreatedAt(createdAt: Date): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByCreatedAt.acquire()
      var _argIndex: Int = 1
      val _tmp: Long? = __ariTypeConverters.fromDateToLong(createdAt)
      // A null conversion binds NULL. createdAt < NULL is never true in SQL, so nothing is
      // deleted.
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _tmp)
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
        __preparedStmtOfDeleteByCreatedAt.release(_stmt)
      }
    }
  })

  public override suspend fun list(): List<CardReverseQueueDto> {
    val _sql: String = "SELECT * FROM CardReverseQueue"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CardReverseQueueDto>> {
      public override fun call(): List<CardReverseQueueDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdTransaction: Int = getColumnIndexOrThrow(_cursor, "idTransaction")
          val _cursorIndexOfAcquirerType: Int = getColumnIndexOrThrow(_cursor, "idAcquirerType")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          // Capacity comes from the row count. An empty table gives an empty list, not an error.
          val _result: MutableList<CardReverseQueueDto> = ArrayList<CardReverseQueueDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CardReverseQueueDto
            val _tmpId: Int = _cursor.getInt(_cursorIndexOfId)
            val _tmpIdTransaction: String = _cursor.getString(_cursorIndexOfIdTransaction)
            val _tmpAcquirerType: AcquirerTypeEnum
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfAcquirerType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfAcquirerType)
            }
            val _tmp_1: AcquirerTypeEnum? = __enumsTypeConverter.toAcquirerTypeEnum(_tmp)
            if (_tmp_1 == null) {
              // An acquirer code the converter can't map, or a NULL, stops the whole listing with
              // IllegalStateException instead of skipping that row.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.AcquirerTypeEnum', but it was NULL.")
            } else {
              _tmpAcquirerType = _tmp_1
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
              // The same holds for createdAt: one row the converter can't turn into a Date fails
              // the entire list.
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_3
            }
            _item = CardReverseQueueDto(_tmpId, _tmpIdTransaction, _tmpAcquirerType, _tmpCreatedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // The query object is released to the pool only after the cursor is closed.
          _statement.release()
        }
      }
    })
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
