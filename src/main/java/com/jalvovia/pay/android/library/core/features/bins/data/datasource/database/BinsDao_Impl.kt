/*
 * Finds the bin range that contains a card bin. The same number is bound to both placeholders, the
 * query runs through CoroutinesRoom with a cancellation signal, and the first row is mapped to a
 * BinsDto. The return type is non-null, so a bin outside every range ends in an exception rather
 * than null.
 */
package com.jalvovia.pay.android.library.core.features.bins.data.datasource.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.dto.BinsDto
import java.util.concurrent.Callable

/**
 * Room implementation of [BinsDao]: the range of the bins table (BBins) that holds the given bin
 * (binStart <= bin <= binEnd).
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class BinsDao_Impl(
  private val __db: RoomDatabase,
) : BinsDao {
  public override suspend fun getBinBetweenStartAndEndBin(bin: Int): BinsDto {
    // Example: with a row 400000..499999, bin 412345 matches and 399999 does not. LIMIT 1 picks
    // one row when ranges overlap, and with no ORDER BY, SQLite decides which one.
    val _sql: String = "SELECT * FROM BBins WHERE binStart <= ? AND binEnd >= ? LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    // The same bin fills both placeholders: the first is checked against binStart, the second
    // against binEnd.
    _statement.bindLong(_argIndex, bin.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, bin.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<BinsDto> {
      public override fun call(): BinsDto {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfBinStart: Int = getColumnIndexOrThrow(_cursor, "binStart")
          val _cursorIndexOfBinEnd: Int = getColumnIndexOrThrow(_cursor, "binEnd")
          val _cursorIndexOfIdGroup: Int = getColumnIndexOrThrow(_cursor, "idGroup")
          val _cursorIndexOfAllowInstallments: Int = getColumnIndexOrThrow(_cursor, "allowInstallments")
          val _result: BinsDto
          if (_cursor.moveToFirst()) {
            val _tmpBinStart: Int = _cursor.getInt(_cursorIndexOfBinStart)
            val _tmpBinEnd: Int = _cursor.getInt(_cursorIndexOfBinEnd)
            val _tmpIdGroup: String = _cursor.getString(_cursorIndexOfIdGroup)
            val _tmp: Int = _cursor.getInt(_cursorIndexOfAllowInstallments)
            // Any nonzero stored value reads as true.
            val _tmpAllowInstallments: Boolean = _tmp != 0
            _result = BinsDto(_tmpBinStart, _tmpBinEnd, _tmpIdGroup, _tmpAllowInstallments)
          } else {
            // No range holds the bin. error throws IllegalStateException, which reaches the
            // suspending caller.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvovia.pay.android.library.core.features.bins.data.datasource.database.dto.BinsDto>.")
          }
          return _result
        } finally {
          _cursor.close()
          // The query object goes back to RoomSQLiteQuery's shared pool after the cursor closes
          // and must not be used afterwards.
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
