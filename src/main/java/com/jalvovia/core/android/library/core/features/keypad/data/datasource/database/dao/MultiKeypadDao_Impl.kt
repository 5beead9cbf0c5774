/*
 * Stores and reads keypad rows in the MultiKeypad table through Room, turning the three Boolean
 * DTO flags into 0 or 1 on the way in and back into Booleans on the way out. Writes go through
 * shared insert, update and delete adapters or reusable prepared statements, each bracketed by
 * begin, mark-successful and end transaction calls so one call is kept or rolled back as a whole.
 * Reads take a pooled query, run it through CoroutinesRoom on a cancellable call with no
 * transaction, and map either the first row or every row into a MultiKeypadDto.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.MultiKeypadDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class MultiKeypadDao_Impl(
  __db: RoomDatabase,
) : MultiKeypadDao {
  /**
   * The database that all adapters, statements and queries are bound to, and that owns each
   * write's transaction.
   */
  private val __db: RoomDatabase

  /**
   * INSERT that writes all five columns; the shared adapter is built in init and reused by both
   * add overloads.
   */
  private val __insertionAdapterOfMultiKeypadDto: EntityInsertionAdapter<MultiKeypadDto>

  /**
   * Deletes by id only, so the other fields of the passed DTO do not affect which row goes.
   */
  private val __deletionAdapterOfMultiKeypadDto: EntityDeletionOrUpdateAdapter<MultiKeypadDto>

  /**
   * UPDATE that rewrites every column of the row whose id matches the DTO's own id.
   */
  private val __updateAdapterOfMultiKeypadDto: EntityDeletionOrUpdateAdapter<MultiKeypadDto>

  /**
   * Shared compiled DELETE by id; each use must acquire it and then release it so the next call
   * can reuse it.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Shared DELETE with no WHERE clause, used to empty the table.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfMultiKeypadDto = object : EntityInsertionAdapter<MultiKeypadDto>(__db) {
      // INSERT OR REPLACE: a new row that clashes on a unique or primary key replaces the old one
      // instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `MultiKeypad` (`id`,`name`,`isDefault`,`isEditable`,`isSearchMultiKeypad`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: MultiKeypadDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        // SQLite has no Boolean type, so each flag is stored as 1 for true and 0 for false; the
        // readers below turn them back.
        val _tmp: Int = if (entity.default) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.editable) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.searchMultiKeypad) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
      }
    }
    this.__deletionAdapterOfMultiKeypadDto = object : EntityDeletionOrUpdateAdapter<MultiKeypadDto>(__db) {
      // A DTO whose id is not stored deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `MultiKeypad` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: MultiKeypadDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfMultiKeypadDto = object : EntityDeletionOrUpdateAdapter<MultiKeypadDto>(__db) {
      // UPDATE OR ABORT: a unique-key clash stops the statement with an error. Because the update
      // runs inside a transaction, the whole call is then rolled back.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `MultiKeypad` SET `id` = ?,`name` = ?,`isDefault` = ?,`isEditable` = ?,`isSearchMultiKeypad` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: MultiKeypadDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        val _tmp: Int = if (entity.default) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.editable) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.searchMultiKeypad) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        // The sixth placeholder is the WHERE id, so an id that is not in the table leaves the
        // table unchanged.
        statement.bindString(6, entity.id)
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM MultiKeypad WHERE id = ?"
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM MultiKeypad"
    }
  }

  /**
   * handleMultiple deletes each DTO in turn. If one delete throws, setTransactionSuccessful is
   * skipped and endTransaction undoes the deletes already made in this call.
   */
  public override suspend fun delete(multiKeypads: Array<MultiKeypadDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfMultiKeypadDto.handleMultiple(multiKeypads)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The id is bound before the transaction opens. The outer finally returns the shared statement
   * even when the delete or the commit throws.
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
   * Removes every keypad in one transaction; the statement is released whether or not the delete
   * succeeds.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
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
   * The true flag marks the block as a transaction for CoroutinesRoom. A failure on any element
   * rolls back every row of the array, so two of three keypads are never left written.
   */
  public override suspend fun add(multiKeypads: Array<MultiKeypadDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfMultiKeypadDto.insert(multiKeypads)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * List form of add with the same all-or-nothing transaction; an empty list commits without
   * writing anything.
   */
  public override suspend fun add(multiKeypads: List<MultiKeypadDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfMultiKeypadDto.insert(multiKeypads)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the UPDATE once per DTO; the summed count of changed rows is discarded.
   */
  public override suspend fun update(multiKeypads: Array<MultiKeypadDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfMultiKeypadDto.handleMultiple(multiKeypads)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the matching keypad or null. The query comes from Room's pool and goes back to it in
   * the finally after the cursor is closed.
   */
  public override suspend fun getById(id: String?): MultiKeypadDto? {
    val _sql: String = "SELECT * FROM MultiKeypad WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // A null id binds SQL NULL. Since id = NULL is never true in SQL, the query then finds no row
    // and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, id)
    }
    // The cancellation signal lets the running query be cancelled when the calling coroutine is
    // cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<MultiKeypadDto?> {
      public override fun call(): MultiKeypadDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name before reading and throw if the result lacks a
          // column, so the order of columns in the table does not matter.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDefault: Int = getColumnIndexOrThrow(_cursor, "isDefault")
          val _cursorIndexOfEditable: Int = getColumnIndexOrThrow(_cursor, "isEditable")
          val _cursorIndexOfSearchMultiKeypad: Int = getColumnIndexOrThrow(_cursor, "isSearchMultiKeypad")
          val _result: MultiKeypadDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpDefault: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfDefault)
            // Any nonzero stored value reads as true, so both 1 and 2 give true and only 0 gives
            // false.
            _tmpDefault = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable)
            _tmpEditable = _tmp_1 != 0
            val _tmpSearchMultiKeypad: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMultiKeypad)
            _tmpSearchMultiKeypad = _tmp_2 != 0
            _result = MultiKeypadDto(_tmpId,_tmpName,_tmpDefault,_tmpEditable,_tmpSearchMultiKeypad)
          } else {
            _result = null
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
   * Uses the same single-row reading as getById, with no arguments to bind.
   */
  public override suspend fun getFirst(): MultiKeypadDto? {
    // Picks the keypad whose name sorts first, ascending; an empty table gives null.
    val _sql: String = "SELECT * FROM MultiKeypad ORDER BY name ASC LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<MultiKeypadDto?> {
      public override fun call(): MultiKeypadDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDefault: Int = getColumnIndexOrThrow(_cursor, "isDefault")
          val _cursorIndexOfEditable: Int = getColumnIndexOrThrow(_cursor, "isEditable")
          val _cursorIndexOfSearchMultiKeypad: Int = getColumnIndexOrThrow(_cursor, "isSearchMultiKeypad")
          val _result: MultiKeypadDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpDefault: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfDefault)
            _tmpDefault = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable)
            _tmpEditable = _tmp_1 != 0
            val _tmpSearchMultiKeypad: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMultiKeypad)
            _tmpSearchMultiKeypad = _tmp_2 != 0
            _result = MultiKeypadDto(_tmpId,_tmpName,_tmpDefault,_tmpEditable,_tmpSearchMultiKeypad)
          } else {
            _result = null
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
   * Returns one keypad flagged as default, or null when none is flagged.
   */
  public override suspend fun getDefault(): MultiKeypadDto? {
    // Only the integer 1 matches, which is what the adapters write for true. With no ORDER BY, the
    // query does not fix which row comes back when several are flagged as default.
    val _sql: String = "SELECT * FROM MultiKeypad WHERE isDefault = 1 LIMIT 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<MultiKeypadDto?> {
      public override fun call(): MultiKeypadDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDefault: Int = getColumnIndexOrThrow(_cursor, "isDefault")
          val _cursorIndexOfEditable: Int = getColumnIndexOrThrow(_cursor, "isEditable")
          val _cursorIndexOfSearchMultiKeypad: Int = getColumnIndexOrThrow(_cursor, "isSearchMultiKeypad")
          val _result: MultiKeypadDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpDefault: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfDefault)
            _tmpDefault = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable)
            _tmpEditable = _tmp_1 != 0
            val _tmpSearchMultiKeypad: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMultiKeypad)
            _tmpSearchMultiKeypad = _tmp_2 != 0
            _result = MultiKeypadDto(_tmpId,_tmpName,_tmpDefault,_tmpEditable,_tmpSearchMultiKeypad)
          } else {
            _result = null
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
   * Reads every keypad, ordered by name ascending; an empty table gives an empty list, never null.
   */
  public override suspend fun list(): List<MultiKeypadDto> {
    val _sql: String = "SELECT * FROM MultiKeypad ORDER BY name ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<MultiKeypadDto>> {
      public override fun call(): List<MultiKeypadDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDefault: Int = getColumnIndexOrThrow(_cursor, "isDefault")
          val _cursorIndexOfEditable: Int = getColumnIndexOrThrow(_cursor, "isEditable")
          val _cursorIndexOfSearchMultiKeypad: Int = getColumnIndexOrThrow(_cursor, "isSearchMultiKeypad")
          // The list is presized to the row count so it never has to grow while rows are added.
          val _result: MutableList<MultiKeypadDto> = ArrayList(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits every row once and
          // returns false after the last.
          while (_cursor.moveToNext()) {
            val _item: MultiKeypadDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpDefault: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfDefault)
            _tmpDefault = _tmp != 0
            val _tmpEditable: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfEditable)
            _tmpEditable = _tmp_1 != 0
            val _tmpSearchMultiKeypad: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfSearchMultiKeypad)
            _tmpSearchMultiKeypad = _tmp_2 != 0
            _item = MultiKeypadDto(_tmpId,_tmpName,_tmpDefault,_tmpEditable,_tmpSearchMultiKeypad)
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

  public companion object {
    /**
     * Reports that no Room type converters are needed, because the flags are converted to and from
     * integers inline in this class.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
