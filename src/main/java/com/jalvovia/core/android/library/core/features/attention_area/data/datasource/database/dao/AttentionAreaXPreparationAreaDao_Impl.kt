/*
 * Reads and writes rows of the AttentionAreaXPreparationArea table, where each row pairs an
 * attention area id with a preparation area id, through Room on the given database. The init block
 * builds one insert, delete, update and delete-all statement holder, and every call reuses them.
 * Every write runs through CoroutinesRoom.execute inside an explicit transaction, so a batch
 * commits as a whole or is rolled back. list reads every row with a cursor and maps each one to an
 * AttentionAreaXPreparationAreaDto.
 */
package com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaXPreparationAreaDto
import java.util.concurrent.Callable

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class AttentionAreaXPreparationAreaDao_Impl(
  __db: RoomDatabase,
) : AttentionAreaXPreparationAreaDao {
  private val __db: RoomDatabase

  /**
   * Because the SQL is INSERT OR REPLACE, adding a row that conflicts with an existing one
   * replaces that row instead of throwing.
   */
  private val __insertionAdapterOfAttentionAreaXPreparationAreaDto:
      EntityInsertionAdapter<AttentionAreaXPreparationAreaDto>

  private val __deletionAdapterOfAttentionAreaXPreparationAreaDto:
      EntityDeletionOrUpdateAdapter<AttentionAreaXPreparationAreaDto>

  private val __updateAdapterOfAttentionAreaXPreparationAreaDto:
      EntityDeletionOrUpdateAdapter<AttentionAreaXPreparationAreaDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfAttentionAreaXPreparationAreaDto = object :
        EntityInsertionAdapter<AttentionAreaXPreparationAreaDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AttentionAreaXPreparationArea` (`idAttentionArea`,`idPreparationArea`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: AttentionAreaXPreparationAreaDto) {
        statement.bindString(1, entity.idAttentionArea)
        statement.bindString(2, entity.idPreparationArea)
      }
    }
    // Rows are matched on both ids together; an entity with no matching row deletes nothing and
    // raises no error.
    this.__deletionAdapterOfAttentionAreaXPreparationAreaDto = object :
        EntityDeletionOrUpdateAdapter<AttentionAreaXPreparationAreaDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `AttentionAreaXPreparationArea` WHERE `idAttentionArea` = ? AND `idPreparationArea` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: AttentionAreaXPreparationAreaDto) {
        statement.bindString(1, entity.idAttentionArea)
        statement.bindString(2, entity.idPreparationArea)
      }
    }
    // Slots 3 and 4 repeat the values of slots 1 and 2, so each row is rewritten with its own ids.
    // For example, entity ("a", "p") becomes SET a, p WHERE a, p, which means an update can never
    // move a row to different ids.
    this.__updateAdapterOfAttentionAreaXPreparationAreaDto = object :
        EntityDeletionOrUpdateAdapter<AttentionAreaXPreparationAreaDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `AttentionAreaXPreparationArea` SET `idAttentionArea` = ?,`idPreparationArea` = ? WHERE `idAttentionArea` = ? AND `idPreparationArea` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: AttentionAreaXPreparationAreaDto) {
        statement.bindString(1, entity.idAttentionArea)
        statement.bindString(2, entity.idPreparationArea)
        statement.bindString(3, entity.idAttentionArea)
        statement.bindString(4, entity.idPreparationArea)
      }
    }
    // Removes every row in the table; the statement is shared across calls, so each use must pair
    // acquire with release.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM AttentionAreaXPreparationArea"
    }
  }

  public override suspend fun add(vararg attentionAreaXPreparationAreas:
      AttentionAreaXPreparationAreaDto): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // With the transaction opened before the insert, all rows in the vararg commit together. If
      // any insert throws, setTransactionSuccessful is skipped and endTransaction rolls back the
      // whole batch.
      __db.beginTransaction()
      try {
        __insertionAdapterOfAttentionAreaXPreparationAreaDto.insert(attentionAreaXPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the vararg overload, with the same all-or-nothing transaction, but it takes a List.
   */
  public override suspend fun add(attentionAreaXPreparationAreas:
      List<AttentionAreaXPreparationAreaDto>): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAttentionAreaXPreparationAreaDto.insert(attentionAreaXPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the shared delete statement once per entity within one transaction, so
   * either every matched row is removed or, on failure, none is.
   */
  public override suspend fun delete(vararg attentionAreaXPreparationAreas:
      AttentionAreaXPreparationAreaDto): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfAttentionAreaXPreparationAreaDto.handleMultiple(attentionAreaXPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Because of the repeated WHERE binding, this rewrites existing rows in place; rows with no
   * match are left untouched and are not inserted.
   */
  public override suspend fun update(vararg attentionAreaXPreparationAreas:
      AttentionAreaXPreparationAreaDto): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfAttentionAreaXPreparationAreaDto.handleMultiple(attentionAreaXPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // goes back to the shared holder even when the delete or the commit throws.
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

  public override suspend fun list(): List<AttentionAreaXPreparationAreaDto> {
    val _sql: String = "SELECT * FROM AttentionAreaXPreparationArea"
    // The query takes zero bind arguments.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // Passing false means the read runs outside a transaction. The cancellation signal lets
    // cancelling the coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<List<AttentionAreaXPreparationAreaDto>> {
      public override fun call(): List<AttentionAreaXPreparationAreaDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are resolved once before the loop; a missing column throws here instead
          // of failing on each row.
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor, "idAttentionArea")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idPreparationArea")
          val _result: MutableList<AttentionAreaXPreparationAreaDto> =
              ArrayList<AttentionAreaXPreparationAreaDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AttentionAreaXPreparationAreaDto
            val _tmpIdAttentionArea: String
            _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
            val _tmpIdPreparationArea: String
            _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            _item = AttentionAreaXPreparationAreaDto(_tmpIdAttentionArea,_tmpIdPreparationArea)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query object released in finally, so both are freed even
          // if mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * The list is empty, so no type converters are needed to read or write this table.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
