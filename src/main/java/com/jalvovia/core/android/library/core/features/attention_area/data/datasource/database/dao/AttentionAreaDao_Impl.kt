/*
 * Implements AttentionAreaDao over Room's statement helpers: three entity adapters insert, delete
 * and update rows by id, a shared statement empties the table, and two queries map the id and name
 * columns into AttentionAreaDto. Every method is suspend and hands a Callable to
 * CoroutinesRoom.execute, which runs the work off the calling thread; the reads also pass a
 * cancellation signal so a cancelled coroutine can stop the query. Adapters and the shared
 * statement are built once in init from the same RoomDatabase and reused by every call, and reads
 * run inside a transaction just as writes do.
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
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import java.util.concurrent.Callable

/**
 * Room-style AttentionAreaDao over the `AttentionArea` table (`id`, `name`) that CompanyDatabase
 * creates. Each write runs in its own transaction.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class AttentionAreaDao_Impl(
  __db: RoomDatabase,
) : AttentionAreaDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfAttentionAreaDto: EntityInsertionAdapter<AttentionAreaDto>

  private val __deletionAdapterOfAttentionAreaDto: EntityDeletionOrUpdateAdapter<AttentionAreaDto>

  private val __updateAdapterOfAttentionAreaDto: EntityDeletionOrUpdateAdapter<AttentionAreaDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfAttentionAreaDto = object :
        EntityInsertionAdapter<AttentionAreaDto>(__db) {
      // OR REPLACE makes a uniqueness conflict delete the old row and insert the new one instead
      // of failing, so adding the same key twice keeps the later name.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AttentionArea` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AttentionAreaDto) {
        // Positions are 1-based and follow the column list above: 1 is id, 2 is name.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
      }
    }
    this.__deletionAdapterOfAttentionAreaDto = object :
        EntityDeletionOrUpdateAdapter<AttentionAreaDto>(__db) {
      // Only the id is bound, so the DTO's name plays no part in which row is deleted; an id with
      // no row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `AttentionArea` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AttentionAreaDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfAttentionAreaDto = object :
        EntityDeletionOrUpdateAdapter<AttentionAreaDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `AttentionArea` SET `id` = ?,`name` = ? WHERE `id` = ?"

      // The id fills both SET and WHERE: updating {id "a", name "X"} binds a, X, a and rewrites
      // only the name of row a, so an id can never be changed through this adapter.
      protected override fun bind(statement: SupportSQLiteStatement, entity: AttentionAreaDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.id)
      }
    }
    // One compiled statement shared by delete(); acquire hands it out and release returns it, and
    // a caller that finds it in use gets a fresh statement instead.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM AttentionArea"
    }
  }

  /**
   * The array and list overloads do the same work: all elements are inserted in one transaction,
   * so an exception on any row rolls back the whole batch.
   */
  public override suspend fun add(attentionAreas: Array<AttentionAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAttentionAreaDto.insert(attentionAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun add(attentionAreas: List<AttentionAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfAttentionAreaDto.insert(attentionAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(attentionAreas: Array<AttentionAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the update once per element; a DTO whose id matches no row is
        // skipped without error.
        __updateAdapterOfAttentionAreaDto.handleMultiple(attentionAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(attentionAreas: Array<AttentionAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfAttentionAreaDto.handleMultiple(attentionAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired outside the transaction and released in the outer finally, so it
      // goes back even when beginTransaction or the delete throws.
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

  public override suspend fun getById(id: String): AttentionAreaDto? {
    val _sql: String = "SELECT * FROM AttentionArea WHERE id = ?"
    // acquire takes a pooled query sized for one argument; it must be released, which the inner
    // finally does right after the cursor closes.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), object :
        Callable<AttentionAreaDto?> {
      public override fun call(): AttentionAreaDto? {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            // Column indexes are looked up by name once per query, so the result does not depend
            // on the order SELECT * returns columns in; a missing column throws.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _result: AttentionAreaDto?
            if (_cursor.moveToFirst()) {
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              _result = AttentionAreaDto(_tmpId,_tmpName)
            } else {
              _result = null
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun list(): List<AttentionAreaDto> {
    val _sql: String = "SELECT * FROM AttentionArea"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), object :
        Callable<List<AttentionAreaDto>> {
      public override fun call(): List<AttentionAreaDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _result: MutableList<AttentionAreaDto> =
                ArrayList<AttentionAreaDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: AttentionAreaDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              _item = AttentionAreaDto(_tmpId,_tmpName)
              _result.add(_item)
            }
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public companion object {
    /**
     * No type converters are needed because both columns are plain strings.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
