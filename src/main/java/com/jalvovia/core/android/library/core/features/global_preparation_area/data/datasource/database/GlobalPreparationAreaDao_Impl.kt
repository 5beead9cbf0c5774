/*
 * Stores and reads preparation areas in SQLite through Room. The insert, update and delete
 * adapters and the two prepared DELETE statements are built once in init against the one database,
 * then reused by every write. Each write brackets its work in begin, mark-successful and end
 * transaction calls, so the rows of one call are kept together or rolled back together. Each read
 * binds its arguments into a pooled query, runs it through CoroutinesRoom on a cancellable call,
 * and hands the cursor to __readList, which list, search and getById all share.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.`data`.datasource.database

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
import com.jalvovia.core.android.library.core.features.global_preparation_area.`data`.datasource.database.dto.GlobalPreparationAreaDto
import java.util.concurrent.Callable

/**
 * Room-style GlobalPreparationAreaDao over the `GlobalPreparationArea` table (`id`, `name`,
 * `color`). Writes run in their own transaction; reads run outside one.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class GlobalPreparationAreaDao_Impl(
  __db: RoomDatabase,
) : GlobalPreparationAreaDao {
  /**
   * The database that every adapter, statement and query below runs against, and that opens and
   * closes each write's transaction.
   */
  private val __db: RoomDatabase

  /**
   * insert(...) runs its INSERT once per DTO in the order given, binding id, name and color to
   * placeholders 1 to 3.
   */
  private val __insertionAdapterOfGlobalPreparationAreaDto:
      EntityInsertionAdapter<GlobalPreparationAreaDto>

  /**
   * Matches rows by id alone, so the name and color of the DTO passed in play no part in what gets
   * deleted.
   */
  private val __deletionAdapterOfGlobalPreparationAreaDto:
      EntityDeletionOrUpdateAdapter<GlobalPreparationAreaDto>

  /**
   * Writes all three columns of each DTO back to the row whose id matches that DTO's own id.
   */
  private val __updateAdapterOfGlobalPreparationAreaDto:
      EntityDeletionOrUpdateAdapter<GlobalPreparationAreaDto>

  /**
   * One compiled DELETE by id that is shared across calls: acquire hands it out, and release must
   * follow so the next call can reuse it.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Shared DELETE with no WHERE clause, so running it removes every row in the table.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfGlobalPreparationAreaDto = object :
        EntityInsertionAdapter<GlobalPreparationAreaDto>(__db) {
      // INSERT OR REPLACE: a row that clashes with the new one on a unique or primary key is
      // removed and the new row is written, so adding an existing area overwrites it instead of
      // failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `GlobalPreparationArea` (`id`,`name`,`color`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: GlobalPreparationAreaDto) {
        // Placeholders are 1-based and follow the column order in the query: id, name, color.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.color)
      }
    }
    this.__deletionAdapterOfGlobalPreparationAreaDto = object :
        EntityDeletionOrUpdateAdapter<GlobalPreparationAreaDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `GlobalPreparationArea` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: GlobalPreparationAreaDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfGlobalPreparationAreaDto = object :
        EntityDeletionOrUpdateAdapter<GlobalPreparationAreaDto>(__db) {
      // UPDATE OR REPLACE: if the new values clash with another row's unique key, that other row
      // is removed instead of the update failing.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `GlobalPreparationArea` SET `id` = ?,`name` = ?,`color` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: GlobalPreparationAreaDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.color)
        // The fourth placeholder is the WHERE id, so each DTO is matched by its own id; an id that
        // is not in the table updates nothing.
        statement.bindString(4, entity.id)
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM GlobalPreparationArea WHERE id = ?"
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM GlobalPreparationArea"
    }
  }

  /**
   * The true flag marks the block as a transaction for CoroutinesRoom. If insert throws partway,
   * setTransactionSuccessful is skipped and endTransaction rolls the whole call back: with three
   * areas and a failure on the third, none of them stays written.
   */
  public override suspend fun add(vararg globalPreparationAreas: GlobalPreparationAreaDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfGlobalPreparationAreaDto.insert(globalPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same flow as the vararg add but takes a List; an empty list opens and commits a transaction
   * that writes nothing.
   */
  public override suspend fun add(globalPreparationAreas: List<GlobalPreparationAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfGlobalPreparationAreaDto.insert(globalPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the UPDATE once per DTO and sums the rows it changes; that count is
   * discarded here.
   */
  public override suspend fun update(vararg globalPreparationAreas: GlobalPreparationAreaDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfGlobalPreparationAreaDto.handleMultiple(globalPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each passed DTO by its id in one transaction; a DTO whose id is absent just affects
   * zero rows and raises no error.
   */
  public override suspend fun delete(vararg globalPreparationAreas: GlobalPreparationAreaDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfGlobalPreparationAreaDto.handleMultiple(globalPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The id is bound before the transaction opens. The outer finally releases the shared statement
   * even when the delete or the commit throws, so a later deleteById can still acquire it.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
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
    }
  })

  /**
   * Empties the table in one transaction, using the shared statement that has no WHERE clause.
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
   * Pages through areas sorted by name, ascending; limit 20 with offset 40 returns the 41st to
   * 60th names. In SQLite a negative LIMIT means no limit.
   */
  public override suspend fun list(limit: Int, offset: Int): List<GlobalPreparationAreaDto> {
    val _sql: String = "SELECT * FROM GlobalPreparationArea ORDER BY name asc LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    // The false flag opens no transaction for this read. The pooled query acquired above is
    // released in the finally only after the cursor is closed.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<List<GlobalPreparationAreaDto>> {
      public override fun call(): List<GlobalPreparationAreaDto> {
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
   * terms is bound as the whole LIKE pattern, so the caller supplies any % or _ wildcards: "caf%"
   * matches names starting with caf, while "caf" alone matches only that exact name, ignoring
   * ASCII case under SQLite's default LIKE. Results are sorted and paged the same way as in list.
   */
  public override suspend fun search(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<GlobalPreparationAreaDto> {
    val _sql: String =
        "SELECT * FROM GlobalPreparationArea WHERE name LIKE ? ORDER BY name LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<List<GlobalPreparationAreaDto>> {
      public override fun call(): List<GlobalPreparationAreaDto> {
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
   * Reuses __readList and keeps its first element, so an unknown id gives an empty list and
   * therefore null.
   */
  public override suspend fun getById(id: String): GlobalPreparationAreaDto? {
    val _sql: String = "SELECT * FROM GlobalPreparationArea WHERE id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<GlobalPreparationAreaDto?> {
      public override fun call(): GlobalPreparationAreaDto? {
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
   * Looks up each column index once by name, throwing if the result lacks one, then walks the
   * cursor from before its first row to its end. The list is presized to the row count so it never
   * has to grow. The caller still owns the cursor and must close it.
   */
  private fun __readList(_cursor: Cursor): List<GlobalPreparationAreaDto> {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
    val _result: MutableList<GlobalPreparationAreaDto> =
        ArrayList<GlobalPreparationAreaDto>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      val _item: GlobalPreparationAreaDto
      val _tmpId: String
      _tmpId = _cursor.getString(_cursorIndexOfId)
      val _tmpName: String
      _tmpName = _cursor.getString(_cursorIndexOfName)
      val _tmpColor: String
      _tmpColor = _cursor.getString(_cursorIndexOfColor)
      _item = GlobalPreparationAreaDto(_tmpId,_tmpName,_tmpColor)
      _result.add(_item)
    }
    return _result
  }

  public companion object {
    /**
     * Reports that this DAO needs no Room type converters, since every column is bound and read as
     * a string.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
