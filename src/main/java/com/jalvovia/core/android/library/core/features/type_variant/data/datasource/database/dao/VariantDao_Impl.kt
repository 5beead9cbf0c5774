/*
 * Reads and writes VariantDto rows of the Variant table through one RoomDatabase. The init block
 * builds an insertion adapter, an update adapter, a deletion adapter and a shared delete-all
 * statement once, and later calls reuse them. Reads acquire a pooled RoomSQLiteQuery and run it
 * through CoroutinesRoom.execute outside a transaction, with a cancellation signal. Each cursor
 * row is mapped into a VariantDto by column index, and the cursor is closed and the query released
 * in every case. Writes run in transaction mode and wrap the adapter call in beginTransaction,
 * setTransactionSuccessful and endTransaction, so a whole batch commits or rolls back together.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class VariantDao_Impl(
  __db: RoomDatabase,
) : VariantDao {
  /**
   * Every adapter, statement and query below is bound to this one database, which also owns the
   * transactions that the write methods open.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfVariantDto: EntityInsertionAdapter<VariantDto>

  private val __deletionAdapterOfVariantDto: EntityDeletionOrUpdateAdapter<VariantDto>

  private val __updateAdapterOfVariantDto: EntityDeletionOrUpdateAdapter<VariantDto>

  /**
   * One compiled statement shared across delete() calls; delete() acquires it and then releases it
   * so the next call can reuse it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfVariantDto = object : EntityInsertionAdapter<VariantDto>(__db) {
      // OR REPLACE: when a new row breaks a uniqueness constraint, SQLite removes the conflicting
      // row and inserts this one instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Variant` (`id`,`name`,`idTypeVariant`) VALUES (?,?,?)"

      // Bind positions follow the column list in createQuery: 1 is id, 2 is name and 3 is
      // idTypeVariant, all bound as text.
      protected override fun bind(statement: SupportSQLiteStatement, entity: VariantDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.idTypeVariant)
      }
    }
    this.__deletionAdapterOfVariantDto = object : EntityDeletionOrUpdateAdapter<VariantDto>(__db) {
      // Matches on id alone; the other fields of the passed VariantDto play no part, and an id
      // with no stored row deletes nothing.
      protected override fun createQuery(): String = "DELETE FROM `Variant` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: VariantDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfVariantDto = object : EntityDeletionOrUpdateAdapter<VariantDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Variant` SET `id` = ?,`name` = ?,`idTypeVariant` = ? WHERE `id` = ?"

      // Position 4 is the WHERE id and is bound from the same entity.id as position 1, so an
      // update never moves a row to a new id, and an unknown id updates nothing.
      protected override fun bind(statement: SupportSQLiteStatement, entity: VariantDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.idTypeVariant)
        statement.bindString(4, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // No WHERE clause, so running it empties the whole Variant table.
      public override fun createQuery(): String = "delete from Variant"
    }
  }

  public override suspend fun list(): List<VariantDto> {
    val _sql: String = "select * from Variant"
    // Zero bind arguments; the query comes from a pool and must be released, which the finally
    // below does.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Cancelling the calling coroutine can then cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means no transaction, since a single read needs none.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<VariantDto>> {
      public override fun call(): List<VariantDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are looked up once by name, so the mapping does not depend on column order in
          // select *, and a missing column throws instead of reading the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIdTypeVariant: Int = getColumnIndexOrThrow(_cursor, "idTypeVariant")
          // Pre-sized to the row count; an empty table gives an empty list, never null.
          val _result: MutableList<VariantDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: VariantDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIdTypeVariant: String
            _tmpIdTypeVariant = _cursor.getString(_cursorIndexOfIdTypeVariant)
            _item = VariantDto(_tmpId,_tmpName,_tmpIdTypeVariant)
            _result.add(_item)
          }
          return _result
        } finally {
          // Runs even when mapping throws, so no cursor or pooled query is leaked.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun getById(id: String): VariantDto? {
    // limit 1 with moveToFirst reads at most one row; when no id matches, the result is null.
    val _sql: String = "select * from Variant where id = ? limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Fills the single ? at position 1.
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<VariantDto?> {
      public override fun call(): VariantDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIdTypeVariant: Int = getColumnIndexOrThrow(_cursor, "idTypeVariant")
          val _result: VariantDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIdTypeVariant: String
            _tmpIdTypeVariant = _cursor.getString(_cursorIndexOfIdTypeVariant)
            _result = VariantDto(_tmpId,_tmpName,_tmpIdTypeVariant)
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

  public override suspend fun add(vararg typeVariants: VariantDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // All entities go in under one transaction. If any insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls back the rows already written, so adding three where
      // the third fails stores none.
      __db.beginTransaction()
      try {
        __insertionAdapterOfVariantDto.insert(typeVariants)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transaction rule as the vararg add, applied to a List.
   */
  public override suspend fun add(typeVariants: List<VariantDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfVariantDto.insert(typeVariants)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(vararg typeVariants: VariantDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the update once per entity under the one transaction, each row
        // matched by its id.
        __updateAdapterOfVariantDto.handleMultiple(typeVariants)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(vararg typeVariants: VariantDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Each entity is deleted by id; ids with no row are passed over, and a throw rolls back
        // all earlier deletes in the call.
        __deletionAdapterOfVariantDto.handleMultiple(typeVariants)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // Acquired before the transaction and released in the outer finally, so the statement goes
      // back for reuse even if the transaction fails.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // The count of deleted rows that this returns is not used.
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

  public companion object {
    // Returns an empty list because every column maps straight to a String.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
