/*
 * Maps DiscountScheduleDto objects to and from rows of the DiscountSchedule table. The dayOfWeek
 * enum is stored as an integer through EnumsTypeConverter, and the all-day flag is stored as 1 or
 * 0 in the applyAllDay column. Each write method runs its adapter or shared statement inside one
 * database transaction, so a batch either commits whole or rolls back when any row throws. Rows
 * are found for delete and update by the pair idDiscount plus dayOfWeek. list() rebuilds every row
 * into a DTO and fails on any row whose day cannot be converted.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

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

import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleDto

import java.util.concurrent.Callable

/**
 * Room DAO implementation built around one RoomDatabase; the adapters and the shared statement are
 * created once in init and reused by every call.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "CAST_NEVER_SUCCEEDS")
public class DiscountScheduleDao_Impl(
  __db: RoomDatabase,
) : DiscountScheduleDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves every bind and list(), so dayOfWeek is encoded and decoded the
   * same way throughout.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  private val __insertionAdapterOfDiscountScheduleDto: EntityInsertionAdapter<DiscountScheduleDto>

  private val __deletionAdapterOfDiscountScheduleDto: EntityDeletionOrUpdateAdapter<DiscountScheduleDto>

  private val __updateAdapterOfDiscountScheduleDto: EntityDeletionOrUpdateAdapter<DiscountScheduleDto>

  /**
   * Holds the delete-all SQL; a caller must acquire a statement before use and release it
   * afterwards so it can be reused.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfDiscountScheduleDto = object :
        EntityInsertionAdapter<DiscountScheduleDto>(__db) {
      // With OR REPLACE, a row that clashes with an existing one on a unique constraint replaces
      // it rather than aborting the batch.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DiscountSchedule` (`idDiscount`,`dayOfWeek`,`applyAllDay`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DiscountScheduleDto) {
        statement.bindString(1, entity.idDiscount)
        // The converter may return null, and a null is bound as SQL NULL so the placeholder
        // positions stay aligned.
        val _tmp: Int? = __enumsTypeConverter.fromDayOfWeekEnum(entity.dayOfWeek)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        // Booleans are stored as integers: true becomes 1 and false becomes 0.
        val _tmp_1: Int = if (entity.allDay) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
      }
    }
    this.__deletionAdapterOfDiscountScheduleDto = object :
        EntityDeletionOrUpdateAdapter<DiscountScheduleDto>(__db) {
      // Only the two WHERE values are bound, so a DTO's allDay field plays no part in choosing
      // which row is deleted.
      protected override fun createQuery(): String =
          "DELETE FROM `DiscountSchedule` WHERE `idDiscount` = ? AND `dayOfWeek` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DiscountScheduleDto) {
        statement.bindString(1, entity.idDiscount)
        val _tmp: Int? = __enumsTypeConverter.fromDayOfWeekEnum(entity.dayOfWeek)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
      }
    }
    this.__updateAdapterOfDiscountScheduleDto = object :
        EntityDeletionOrUpdateAdapter<DiscountScheduleDto>(__db) {
      // Parameters 1 to 3 carry the new values and 4 to 5 repeat idDiscount and dayOfWeek to find
      // the row, so a DTO can only update the row that already has its own id and day.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `DiscountSchedule` SET `idDiscount` = ?,`dayOfWeek` = ?,`applyAllDay` = ? WHERE `idDiscount` = ? AND `dayOfWeek` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DiscountScheduleDto) {
        statement.bindString(1, entity.idDiscount)
        val _tmp: Int? = __enumsTypeConverter.fromDayOfWeekEnum(entity.dayOfWeek)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        val _tmp_1: Int = if (entity.allDay) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindString(4, entity.idDiscount)
        val _tmp_2: Int? = __enumsTypeConverter.fromDayOfWeekEnum(entity.dayOfWeek)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2.toLong())
        }
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM DiscountSchedule"
    }
  }

  /**
   * Inserts every element in one transaction; if any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the whole array.
   */
  public override suspend fun add(discountSchedules: Array<DiscountScheduleDto>): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfDiscountScheduleDto.insert(discountSchedules)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun add(discountSchedules: List<DiscountScheduleDto>): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfDiscountScheduleDto.insert(discountSchedules)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun delete(discountSchedules: Array<DiscountScheduleDto>): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // handleMultiple runs the bound DELETE once per element, and an element that matches no
          // row simply deletes nothing.
          __deletionAdapterOfDiscountScheduleDto.handleMultiple(discountSchedules)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun update(discountSchedules: Array<DiscountScheduleDto>): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // Each element updates the row with its own idDiscount and dayOfWeek; with OR REPLACE, a
          // constraint clash removes the conflicting row instead of failing.
          __updateAdapterOfDiscountScheduleDto.handleMultiple(discountSchedules)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun delete(): Unit {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The statement is acquired before the transaction and released in the outer finally, so
        // it is returned even when the delete or the commit throws.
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
  }

  /**
   * Reads every row with no filter; the query runs outside a transaction and can be cancelled
   * through the signal while the coroutine waits.
   */
  public override suspend fun list(): List<DiscountScheduleDto> {
    val _sql: String = "SELECT * FROM DiscountSchedule"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<DiscountScheduleDto>> {
      public override fun call(): List<DiscountScheduleDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
          val _cursorIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_cursor, "dayOfWeek")
          val _cursorIndexOfAllDay: Int = getColumnIndexOrThrow(_cursor, "applyAllDay")
          val _result: MutableList<DiscountScheduleDto> = ArrayList<DiscountScheduleDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DiscountScheduleDto
            val _tmpIdDiscount: String
            _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
            val _tmpDayOfWeek: DayOfWeekEnum
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfDayOfWeek)
            }
            val _tmp_1: DayOfWeekEnum? = __enumsTypeConverter.toDayOfWeekEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DayOfWeekEnum', but it was NULL.")
            } else {
              _tmpDayOfWeek = _tmp_1
            }
            val _tmpAllDay: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfAllDay)
            // Any nonzero value counts as true, so both 1 and 2 give allDay = true.
            _tmpAllDay = _tmp_2 != 0
            _item = DiscountScheduleDto(_tmpIdDiscount,_tmpDayOfWeek,_tmpAllDay)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query released even when decoding throws, so a bad row
          // leaks neither resource.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Reports no converters that must be supplied from outside, because EnumsTypeConverter is
     * created in the field above.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
