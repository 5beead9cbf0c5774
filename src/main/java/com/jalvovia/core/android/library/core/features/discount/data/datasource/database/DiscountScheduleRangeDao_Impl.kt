/*
 * Stores and reads discount schedule ranges in the DiscountScheduleRange table, one row per
 * discount, day of week, start time and end time. The constructor builds four statements, all
 * bound to the same database: one insert adapter, one delete-by-row adapter, one update-by-row
 * adapter and one table-wide delete. Each write method runs its statement inside a transaction
 * through CoroutinesRoom.execute. The two read methods run a cursor query and map each row back to
 * a DTO. Every statement turns the day of week into an Int through one shared EnumsTypeConverter,
 * so reads and writes rely on that converter mapping the same way in both directions.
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
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleRangeDto
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Implements DiscountScheduleRangeDao on top of the RoomDatabase given to the constructor; every
 * adapter and statement created in init holds that same instance.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class DiscountScheduleRangeDao_Impl(
  __db: RoomDatabase,
) : DiscountScheduleRangeDao {
  private val __db: RoomDatabase

  /**
   * One converter instance is shared by every bind and every read below. When fromDayOfWeekEnum
   * returns null, the bind writes SQL NULL; when toDayOfWeekEnum returns null on read, the read
   * fails.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  private val __insertionAdapterOfDiscountScheduleRangeDto: EntityInsertionAdapter<DiscountScheduleRangeDto>

  private val __deletionAdapterOfDiscountScheduleRangeDto: EntityDeletionOrUpdateAdapter<DiscountScheduleRangeDto>

  private val __updateAdapterOfDiscountScheduleRangeDto: EntityDeletionOrUpdateAdapter<DiscountScheduleRangeDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfDiscountScheduleRangeDto = object :
        EntityInsertionAdapter<DiscountScheduleRangeDto>(__db) {
      // On a constraint conflict the existing row is replaced instead of the insert failing; the
      // four placeholders are filled by position in bind below.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `DiscountScheduleRange` (`idDiscount`,`dayOfWeek`,`timeStart`,`timeEnd`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DiscountScheduleRangeDto) {
        // Bind order must follow the column list: 1 idDiscount, 2 dayOfWeek, 3 timeStart, 4
        // timeEnd. The Int times are widened with toLong because integer binds take a Long.
        statement.bindString(1, entity.idDiscount)
        val _tmp: Int? = __enumsTypeConverter.fromDayOfWeekEnum(entity.dayOfWeek)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        statement.bindLong(3, entity.timeStart.toLong())
        statement.bindLong(4, entity.timeEnd.toLong())
      }
    }
    this.__deletionAdapterOfDiscountScheduleRangeDto = object :
        EntityDeletionOrUpdateAdapter<DiscountScheduleRangeDto>(__db) {
      // A row matches only when all four columns equal the entity's values, so a DTO whose
      // timeStart or timeEnd differs from the stored row by even one removes nothing. If dayOfWeek
      // converts to null, the comparison with NULL is never true and no row matches.
      protected override fun createQuery(): String = "DELETE FROM `DiscountScheduleRange` WHERE `idDiscount` = ? AND `dayOfWeek` = ? AND `timeStart` = ? AND `timeEnd` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DiscountScheduleRangeDto) {
        statement.bindString(1, entity.idDiscount)
        val _tmp: Int? = __enumsTypeConverter.fromDayOfWeekEnum(entity.dayOfWeek)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        statement.bindLong(3, entity.timeStart.toLong())
        statement.bindLong(4, entity.timeEnd.toLong())
      }
    }
    this.__updateAdapterOfDiscountScheduleRangeDto = object :
        EntityDeletionOrUpdateAdapter<DiscountScheduleRangeDto>(__db) {
      // Placeholders 1 to 4 set the new values and 5 to 8 locate the row; both sets come from the
      // same entity. So a DTO can only reach a row whose four columns already equal its own.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `DiscountScheduleRange` SET `idDiscount` = ?,`dayOfWeek` = ?,`timeStart` = ?,`timeEnd` = ? WHERE `idDiscount` = ? AND `dayOfWeek` = ? AND `timeStart` = ? AND `timeEnd` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: DiscountScheduleRangeDto) {
        statement.bindString(1, entity.idDiscount)
        val _tmp: Int? = __enumsTypeConverter.fromDayOfWeekEnum(entity.dayOfWeek)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp.toLong())
        }
        statement.bindLong(3, entity.timeStart.toLong())
        statement.bindLong(4, entity.timeEnd.toLong())
        // Second binding of the same four fields, this time for the WHERE clause; the day is
        // converted again into _tmp_1 rather than reusing _tmp.
        statement.bindString(5, entity.idDiscount)
        val _tmp_1: Int? = __enumsTypeConverter.fromDayOfWeekEnum(entity.dayOfWeek)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_1.toLong())
        }
        statement.bindLong(7, entity.timeStart.toLong())
        statement.bindLong(8, entity.timeEnd.toLong())
      }
    }
    // Single reusable statement for the table-wide delete(); each acquire must be paired with a
    // release so the next caller can take it.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM DiscountScheduleRange"
    }
  }

  /**
   * Inserts all given ranges in one transaction. setTransactionSuccessful is reached only after
   * every row is inserted, so an exception on any row leaves endTransaction to roll back the whole
   * batch. The true argument tells CoroutinesRoom that the block is a transaction.
   */
  public override suspend fun add(vararg discountScheduleRanges: DiscountScheduleRangeDto) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfDiscountScheduleRangeDto.insert(discountScheduleRanges)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Same transactional insert as the vararg overload, taking a List; an empty list inserts nothing
   * and still commits.
   */
  public override suspend fun add(discountScheduleRanges: List<DiscountScheduleRangeDto>) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfDiscountScheduleRangeDto.insert(discountScheduleRanges)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Runs the four-column DELETE once per DTO inside one transaction; a DTO that matches no row is
   * skipped without error, and the affected count is not returned.
   */
  public override suspend fun delete(vararg discountScheduleRanges: DiscountScheduleRangeDto) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __deletionAdapterOfDiscountScheduleRangeDto.handleMultiple(discountScheduleRanges)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Runs the eight-parameter UPDATE once per DTO in one transaction; a failure on any DTO rolls
   * back the earlier ones as well.
   */
  public override suspend fun update(vararg discountScheduleRanges: DiscountScheduleRangeDto) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfDiscountScheduleRangeDto.handleMultiple(discountScheduleRanges)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Reads the whole table with no ORDER BY, so rows come back in whatever order SQLite yields
   * them. The query object is acquired here and released in the callable's finally block, after
   * the cursor is closed. The cancellation signal lets a cancelled coroutine stop the running
   * query.
   */
  public override suspend fun list(): List<DiscountScheduleRangeDto> {
    val _sql: String = "SELECT * FROM DiscountScheduleRange"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<DiscountScheduleRangeDto>> {
      public override fun call(): List<DiscountScheduleRangeDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
          val _columnIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_cursor, "dayOfWeek")
          val _columnIndexOfTimeStart: Int = getColumnIndexOrThrow(_cursor, "timeStart")
          val _columnIndexOfTimeEnd: Int = getColumnIndexOrThrow(_cursor, "timeEnd")
          // The list is sized from the row count up front; for an empty table the loop never runs
          // and an empty list is returned.
          val _result: MutableList<DiscountScheduleRangeDto> = ArrayList<DiscountScheduleRangeDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DiscountScheduleRangeDto
            val _tmpIdDiscount: String
            _tmpIdDiscount = _cursor.getString(_columnIndexOfIdDiscount)
            val _tmpDayOfWeek: Int?
            if (_cursor.isNull(_columnIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null
            } else {
              _tmpDayOfWeek = _cursor.getInt(_columnIndexOfDayOfWeek)
            }
            // A NULL dayOfWeek column, or any stored number for which toDayOfWeekEnum returns
            // null, ends here as null. The error call then throws IllegalStateException, which
            // aborts the whole read rather than skipping the row.
            val _tmp: DayOfWeekEnum? = __enumsTypeConverter.toDayOfWeekEnum(_tmpDayOfWeek)
            if (_tmp == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DayOfWeekEnum', but it was NULL.")
            } else {
              _item = DiscountScheduleRangeDto(
                  idDiscount = _tmpIdDiscount,
                  dayOfWeek = _tmp,
                  timeStart = _cursor.getInt(_columnIndexOfTimeStart),
                  timeEnd = _cursor.getInt(_columnIndexOfTimeEnd),
                  )
            }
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
   * Uses the same row mapping as list(), filtered on both columns. Both arguments are bound before
   * the query runs. If dayOfWeek converts to null it is bound as NULL, and `dayOfWeek = NULL`
   * never matches, so the result is empty.
   */
  public override suspend fun listByIdDiscountAndDayOfWeek(idDiscount: String,
      dayOfWeek: DayOfWeekEnum): List<DiscountScheduleRangeDto> {
    val _sql: String = "SELECT * FROM DiscountScheduleRange WHERE idDiscount = ? AND dayOfWeek = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idDiscount)
    _argIndex = 2
    val _tmp: Int? = __enumsTypeConverter.fromDayOfWeekEnum(dayOfWeek)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp.toLong())
    }
    // The statement is already bound here; the callable only runs it, and the finally block inside
    // the callable releases it.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<DiscountScheduleRangeDto>> {
      public override fun call(): List<DiscountScheduleRangeDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
          val _columnIndexOfDayOfWeek: Int = getColumnIndexOrThrow(_cursor, "dayOfWeek")
          val _columnIndexOfTimeStart: Int = getColumnIndexOrThrow(_cursor, "timeStart")
          val _columnIndexOfTimeEnd: Int = getColumnIndexOrThrow(_cursor, "timeEnd")
          val _result: MutableList<DiscountScheduleRangeDto> = ArrayList<DiscountScheduleRangeDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DiscountScheduleRangeDto
            val _tmpIdDiscount: String
            _tmpIdDiscount = _cursor.getString(_columnIndexOfIdDiscount)
            val _tmpDayOfWeek: Int?
            if (_cursor.isNull(_columnIndexOfDayOfWeek)) {
              _tmpDayOfWeek = null
            } else {
              _tmpDayOfWeek = _cursor.getInt(_columnIndexOfDayOfWeek)
            }
            val _tmp_1: DayOfWeekEnum? = __enumsTypeConverter.toDayOfWeekEnum(_tmpDayOfWeek)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DayOfWeekEnum', but it was NULL.")
            } else {
              _item = DiscountScheduleRangeDto(
                  idDiscount = _tmpIdDiscount,
                  dayOfWeek = _tmp_1,
                  timeStart = _cursor.getInt(_columnIndexOfTimeStart),
                  timeEnd = _cursor.getInt(_columnIndexOfTimeEnd),
                  )
            }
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
   * Clears the table with one statement. The shared statement is acquired outside the transaction
   * and released in the outer finally, so it is given back even when the delete or the commit
   * throws.
   */
  public override suspend fun delete() {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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
  }

  /**
   * Returns an empty list, so no converter has to be provided from outside; EnumsTypeConverter is
   * created directly in this class.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
