/*
 * Runs the WalkThroughXUser queries against a RoomDatabase. Writes go through two adapters built
 * once in init, each binding a WalkThroughXUserDto's idUser, idApp, idModule and sync to statement
 * slots. Reads acquire a pooled RoomSQLiteQuery, bind their arguments and map the cursor back to a
 * count or to DTOs. Every DAO method suspends through CoroutinesRoom.execute: writes pass true and
 * wrap the adapter call in an explicit begin/success/end transaction, while reads pass false plus
 * a cancellation signal. Each read closes its cursor and releases its statement in finally, so
 * neither leaks when mapping throws.
 */
package com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.walk_through.data.datasource.database.dto.WalkThroughXUserDto
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class WalkThroughXUserDao_Impl(
  __db: RoomDatabase,
) : WalkThroughXUserDao {
  /**
   * The database that every adapter and query runs against; it is set once in init.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfWalkThroughXUserDto: EntityInsertionAdapter<WalkThroughXUserDto>

  private val __updateAdapterOfWalkThroughXUserDto: EntityDeletionOrUpdateAdapter<WalkThroughXUserDto>

  init {
    this.__db = __db
    // Every add call reuses this adapter, so its SQL and its binding order must stay in step with
    // the four columns.
    this.__insertionAdapterOfWalkThroughXUserDto = object : EntityInsertionAdapter<WalkThroughXUserDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `WalkThroughXUser` (`idUser`,`idApp`,`idModule`,`sync`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WalkThroughXUserDto) {
        statement.bindString(1, entity.idUser)
        statement.bindString(2, entity.idApp)
        statement.bindString(3, entity.idModule)
        // sync is stored as an integer: true binds 1 and false binds 0.
        val _tmp: Int = if (entity.sync) 1 else 0
        statement.bindLong(4, _tmp.toLong())
      }
    }
    // Slots 5 to 7 bind the same key as slots 1 to 3, so the row is found by its own key and only
    // sync can actually change. A DTO with no stored row updates nothing.
    this.__updateAdapterOfWalkThroughXUserDto = object : EntityDeletionOrUpdateAdapter<WalkThroughXUserDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `WalkThroughXUser` SET `idUser` = ?,`idApp` = ?,`idModule` = ?,`sync` = ? WHERE `idUser` = ? AND `idApp` = ? AND `idModule` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: WalkThroughXUserDto) {
        statement.bindString(1, entity.idUser)
        statement.bindString(2, entity.idApp)
        statement.bindString(3, entity.idModule)
        val _tmp: Int = if (entity.sync) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindString(5, entity.idUser)
        statement.bindString(6, entity.idApp)
        statement.bindString(7, entity.idModule)
      }
    }
  }

  /**
   * All rows passed in one call share one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls every row back. Rows skipped by
   * OR IGNORE do not throw.
   */
  public override suspend fun add(vararg walkThroughXUser: WalkThroughXUserDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfWalkThroughXUserDto.insert(walkThroughXUser)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Uses the same begin/success/end pattern as add. The affected-row count from handle is dropped,
   * so callers cannot tell whether any row matched.
   */
  public override suspend fun update(walkThroughXUser: WalkThroughXUserDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfWalkThroughXUserDto.handle(walkThroughXUser)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun countByUser(
    idUser: String,
    idApp: String,
    idModule: String,
  ): Int {
    val _sql: String = "SELECT COUNT(idUser) FROM WalkThroughXUser WHERE idUser = ? AND idApp = ? AND idModule = ?"
    // Acquires a pooled statement with three argument slots. It must be released once the cursor
    // is done, which the finally block below does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    // Bind indices are 1-based and follow the order of the ? marks: idUser, idApp, idModule.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idUser)
    _argIndex = 2
    _statement.bindString(_argIndex, idApp)
    _argIndex = 3
    _statement.bindString(_argIndex, idModule)
    // Lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // COUNT returns one row even when nothing matches; for example, a key with no stored row
          // yields a single 0. The else branch only covers an empty cursor.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            _result = 0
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
   * Counts unsynced rows that have a non-empty idUser, with the same cursor handling as
   * countByUser. The query takes zero arguments, so nothing is bound.
   */
  public override suspend fun countUnSync(): Int {
    val _sql: String = "SELECT COUNT(idUser) FROM WalkThroughXUser WHERE idUser != '' AND sync = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun list(): List<WalkThroughXUserDto> {
    // The query has no WHERE or ORDER BY, so which 10 rows come back is not fixed.
    val _sql: String = "SELECT * FROM WalkThroughXUser Limit 10"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<WalkThroughXUserDto>> {
      public override fun call(): List<WalkThroughXUserDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indices are looked up by name once per query; a missing column throws instead
          // of reading the wrong field.
          val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
          val _cursorIndexOfIdApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
          val _cursorIndexOfIdModule: Int = getColumnIndexOrThrow(_cursor, "idModule")
          val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
          // Capacity comes from the cursor's row count, which is at most 10 here because of LIMIT.
          val _result: MutableList<WalkThroughXUserDto> = ArrayList<WalkThroughXUserDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: WalkThroughXUserDto
            val _tmpIdUser: String
            _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
            val _tmpIdApp: String
            _tmpIdApp = _cursor.getString(_cursorIndexOfIdApp)
            val _tmpIdModule: String
            _tmpIdModule = _cursor.getString(_cursorIndexOfIdModule)
            val _tmpSync: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfSync)
            // Any non-zero stored value reads as true; for example, 1 gives true and 0 gives
            // false, matching how add binds it.
            _tmpSync = _tmp != 0
            _item = WalkThroughXUserDto(_tmpIdUser,_tmpIdApp,_tmpIdModule,_tmpSync)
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

  public override suspend fun listUnSync(): List<WalkThroughXUserDto> {
    // Returns at most 10 unsynced rows. Once those rows are updated to sync = true they drop out,
    // so repeated calls work through the rest.
    val _sql: String = "SELECT * FROM WalkThroughXUser WHERE sync = 0 Limit 10"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<WalkThroughXUserDto>> {
      public override fun call(): List<WalkThroughXUserDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
          val _cursorIndexOfIdApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
          val _cursorIndexOfIdModule: Int = getColumnIndexOrThrow(_cursor, "idModule")
          val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
          val _result: MutableList<WalkThroughXUserDto> = ArrayList<WalkThroughXUserDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: WalkThroughXUserDto
            val _tmpIdUser: String
            _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
            val _tmpIdApp: String
            _tmpIdApp = _cursor.getString(_cursorIndexOfIdApp)
            val _tmpIdModule: String
            _tmpIdModule = _cursor.getString(_cursorIndexOfIdModule)
            val _tmpSync: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfSync)
            _tmpSync = _tmp != 0
            _item = WalkThroughXUserDto(_tmpIdUser,_tmpIdApp,_tmpIdModule,_tmpSync)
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
   * Returns an empty list because no type converter is needed: sync is converted to and from an
   * integer by hand in the adapters and in the cursor mapping.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
