/*
 * Persists BrandDto rows, each an id and a name, in the Brand table and pages through them in name
 * order. Each write runs in its own transaction through CoroutinesRoom.execute. The writes use an
 * insert adapter that skips duplicate ids, update and delete adapters keyed by id, and two shared
 * statements that clear the table or drop one id. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run it with a cancellation signal, map columns by name, and release the cursor
 * and the query in finally. Rows are decoded inline in each query, and no type converter is
 * involved.
 */
package com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class BrandDao_Impl(
  __db: RoomDatabase,
) : BrandDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfBrandDto: EntityInsertionAdapter<BrandDto>

  private val __deletionAdapterOfBrandDto: EntityDeletionOrUpdateAdapter<BrandDto>

  private val __updateAdapterOfBrandDto: EntityDeletionOrUpdateAdapter<BrandDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfBrandDto = object : EntityInsertionAdapter<BrandDto>(__db) {
      // A brand whose id is already stored is skipped without error and keeps its old name, while
      // the other brands in the same call are still inserted. Example: add(x, y) with x's id
      // already stored inserts only y, and the caller is not told.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Brand` (`id`,`name`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BrandDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
      }
    }
    this.__deletionAdapterOfBrandDto = object : EntityDeletionOrUpdateAdapter<BrandDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `Brand` WHERE `id` = ?"

      // Only the id is bound, so the name of the passed DTO does not affect which row is deleted.
      protected override fun bind(statement: SupportSQLiteStatement, entity: BrandDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfBrandDto = object : EntityDeletionOrUpdateAdapter<BrandDto>(__db) {
      // Parameter 3 repeats the id for the WHERE clause. With OR REPLACE, a collision with another
      // row's unique value deletes that row. An id that is not stored leaves the table unchanged.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Brand` SET `id` = ?,`name` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BrandDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Brand"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Brand WHERE id = ?"
    }
  }

  /**
   * The vararg and List overloads share the same adapter. Both run all inserts in one transaction,
   * so an exception from any of them keeps none.
   */
  public override suspend fun add(vararg brands: BrandDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBrandDto.insert(brands)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun add(brands: List<BrandDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBrandDto.insert(brands)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(vararg brands: BrandDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The affected-row count is dropped, so brands whose ids are not stored are skipped
        // silently.
        __updateAdapterOfBrandDto.handleMultiple(brands)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(vararg brands: BrandDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Deletes by id inside one transaction, and missing ids delete nothing.
        __deletionAdapterOfBrandDto.handleMultiple(brands)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally even if
      // the delete throws.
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

  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // The statement has a single placeholder, and an unknown id deletes nothing.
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
   * An aggregate query always yields one row, so moveToFirst normally succeeds and the 0 in the
   * else branch is only a fallback. An id never added counts 0.
   */
  public override suspend fun countById(id: String): Int {
    val _sql: String = "SELECT Count(id) FROM Brand WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            // Column 0 is the single Count(id) column of the result.
            _result = _cursor.getInt(0)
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

  public override suspend fun getById(id: String): BrandDto? {
    val _sql: String = "SELECT * FROM Brand WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<BrandDto?> {
      public override fun call(): BrandDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indices are looked up before moveToFirst, so a result without an id or name column
          // throws even when no row matches.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _result: BrandDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _result = BrandDto(_tmpId,_tmpName)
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

  public override suspend fun list(limit: Int, offset: Int): List<BrandDto> {
    // Paging example: limit 20 and offset 40 return the 41st to 60th brands by ascending name. An
    // offset past the end gives an empty list, and in SQLite a negative LIMIT removes the upper
    // bound.
    val _sql: String = "SELECT * FROM Brand ORDER BY name ASC LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BrandDto>> {
      public override fun call(): List<BrandDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          // getCount sizes the list up front; it is at most limit entries.
          val _result: MutableList<BrandDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: BrandDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _item = BrandDto(_tmpId,_tmpName)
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

  public override suspend fun search(terms: String, limit: Int, offset: Int): List<BrandDto> {
    // The bound terms are wrapped in % for a substring match, and any % or _ inside terms still
    // acts as a LIKE wildcard. SQLite's LIKE ignores ASCII case by default, so "cola" matches
    // "Coca-Cola", and empty terms match every brand.
    val _sql: String = "SELECT * FROM Brand WHERE name LIKE '%' || ? || '%' ORDER BY name ASC LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    // The placeholder order is fixed: 1 is terms, 2 is limit and 3 is offset, matching their order
    // in the SQL.
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BrandDto>> {
      public override fun call(): List<BrandDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _result: MutableList<BrandDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: BrandDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _item = BrandDto(_tmpId,_tmpName)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query happen even if reading a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Both columns are plain strings, so no type converter is required.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
