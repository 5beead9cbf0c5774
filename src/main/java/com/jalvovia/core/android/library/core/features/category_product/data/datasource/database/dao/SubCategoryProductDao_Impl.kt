/*
 * Stores and reads sub-category rows in the SubCategoryProduct table of a Room database behind
 * SubCategoryProductDao. The constructor builds the insert, update and delete adapters and two
 * shared delete statements once, and every method reuses them. Writes run through
 * CoroutinesRoom.execute and open their own transaction, so a batch commits whole or not at all.
 * Reads bind their arguments to a pooled query, honour a cancellation signal and turn each cursor
 * row into a SubCategoryProductDto, where code is the only nullable column.
 */
package com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class SubCategoryProductDao_Impl(
  __db: RoomDatabase,
) : SubCategoryProductDao {
  /**
   * The database that every adapter and statement below is tied to; each method runs its work
   * through it.
   */
  private val __db: RoomDatabase

  /**
   * Used by both add overloads. INSERT OR IGNORE skips any row that would break a key or unique
   * constraint without raising an error, so adding an existing id leaves the stored row unchanged.
   */
  private val __insertionAdapterOfSubCategoryProductDto: EntityInsertionAdapter<SubCategoryProductDto>

  /**
   * Deletes by id alone; the other fields of the DTO passed in play no part in choosing the row.
   */
  private val __deletionAdapterOfSubCategoryProductDto: EntityDeletionOrUpdateAdapter<SubCategoryProductDto>

  /**
   * Matches the row by the DTO's id and rewrites all four columns. OR ABORT makes a constraint
   * violation throw and undo that statement, while an id with no stored row changes nothing and
   * raises nothing.
   */
  private val __updateAdapterOfSubCategoryProductDto: EntityDeletionOrUpdateAdapter<SubCategoryProductDto>

  /**
   * Reused for every deleteById call. With a single bound value, IN (?) matches exactly the rows
   * whose id equals it.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfSubCategoryProductDto = object : EntityInsertionAdapter<SubCategoryProductDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `SubCategoryProduct` (`id`,`name`,`code`,`idCategoryProduct`) VALUES (?,?,?,?)"

      // Bind positions 1 to 4 follow the column list in the INSERT text; changing the order of one
      // without the other stores values in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: SubCategoryProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        // code is the one nullable field, so a null is bound as SQL NULL; the other three are
        // non-null Strings bound directly.
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpCode)
        }
        statement.bindString(4, entity.idCategoryProduct)
      }
    }
    this.__deletionAdapterOfSubCategoryProductDto = object : EntityDeletionOrUpdateAdapter<SubCategoryProductDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `SubCategoryProduct` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SubCategoryProductDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfSubCategoryProductDto = object : EntityDeletionOrUpdateAdapter<SubCategoryProductDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `SubCategoryProduct` SET `id` = ?,`name` = ?,`code` = ?,`idCategoryProduct` = ? WHERE `id` = ?"

      // Positions 1 to 4 are the SET values and position 5 is the WHERE key. Both take entity.id,
      // so the key is rewritten to its own value.
      protected override fun bind(statement: SupportSQLiteStatement, entity: SubCategoryProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpCode)
        }
        statement.bindString(4, entity.idCategoryProduct)
        statement.bindString(5, entity.id)
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM SubCategoryProduct WHERE id IN (?)"
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM SubCategoryProduct"
    }
  }

  /**
   * Inserts all given rows in one transaction; an empty call inserts nothing.
   */
  public override suspend fun add(vararg subCategoriesProduct: SubCategoryProductDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSubCategoryProductDto.insert(subCategoriesProduct)
        // Reached only when every insert succeeded. If one throws, this step is skipped and
        // endTransaction rolls the whole batch back.
        __db.setTransactionSuccessful()
      } finally {
        // Sits in finally so the transaction is always closed, committing only when it was marked
        // successful.
        __db.endTransaction()
      }
    }
  })

  public override suspend fun add(subCategoriesProduct: List<SubCategoryProductDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfSubCategoryProductDto.insert(subCategoriesProduct)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the UPDATE once per DTO inside one transaction; an exception from any of them rolls back
   * the updates already made in the call.
   */
  public override suspend fun update(vararg subCategoriesProduct: SubCategoryProductDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfSubCategoryProductDto.handleMultiple(subCategoriesProduct)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes each given DTO's row by id in one transaction; ids with no stored row are passed over.
   */
  public override suspend fun delete(vararg subCategoriesProduct: SubCategoryProductDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfSubCategoryProductDto.handleMultiple(subCategoriesProduct)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes the rows with the given id; an unknown id deletes nothing and raises nothing.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The shared statement is borrowed here and handed back in the outer finally, so it is
      // returned even when the delete or the transaction throws.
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
   * Empties the whole table in one transaction, borrowing and returning the shared statement the
   * same way as deleteById.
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
   * Pages through all sub-categories sorted by name: offset rows are skipped, then up to limit
   * rows are returned. For example, limit 20 with offset 40 gives the 41st to 60th names, and a
   * page past the end gives an empty list.
   */
  public override suspend fun list(limit: Int, offset: Int): List<SubCategoryProductDto> {
    val _sql: String = "SELECT * FROM SubCategoryProduct ORDER BY name LIMIT ? OFFSET ?"
    // The pooled query holds two arguments, bound in placeholder order: limit, then offset. It
    // goes back to the pool in the finally below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    // Lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<SubCategoryProductDto>> {
      public override fun call(): List<SubCategoryProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Each index is looked up by name, so a column missing from the SELECT * result throws
          // instead of reading the wrong column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _result: MutableList<SubCategoryProductDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SubCategoryProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            // Only code is checked with isNull; the other columns are read as non-null Strings.
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _item = SubCategoryProductDto(_tmpId,_tmpName,_tmpCode,_tmpIdCategoryProduct)
            _result.add(_item)
          }
          return _result
        } finally {
          // Runs on success and on failure: the cursor closes first, then the query returns to the
          // pool.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same paging and name order as list, limited to sub-categories whose idCategoryProduct equals
   * the argument; an unknown parent id gives an empty list.
   */
  public override suspend fun listByIdCategoryProduct(idCategoryProduct: String, limit: Int, offset: Int): List<SubCategoryProductDto> {
    val _sql: String = "SELECT * FROM SubCategoryProduct WHERE idCategoryProduct=? ORDER BY name LIMIT ? OFFSET ?"
    // Three arguments, bound in placeholder order: the parent id at 1, limit at 2 and offset at 3.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idCategoryProduct)
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<SubCategoryProductDto>> {
      public override fun call(): List<SubCategoryProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _result: MutableList<SubCategoryProductDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SubCategoryProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _item = SubCategoryProductDto(_tmpId,_tmpName,_tmpCode,_tmpIdCategoryProduct)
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
   * Within one parent category, returns names that contain terms anywhere; for example, terms ola
   * matches Cola and Chocolate. SQLite's LIKE ignores case for ASCII letters, so OLA matches them
   * too. Paging and order are as in list.
   */
  public override suspend fun searchByIdCategoryProduct(idCategoryProduct: String, terms: String, limit: Int, offset: Int): List<SubCategoryProductDto> {
    val _sql: String = "SELECT * FROM SubCategoryProduct WHERE idCategoryProduct=? AND name LIKE '%' || ? || '%' ORDER BY name LIMIT ? OFFSET ?"
    // Four arguments: parent id, terms, limit and offset. terms is bound as a value and joined to
    // the % signs inside SQLite, not pasted into the query text.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idCategoryProduct)
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 4
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<SubCategoryProductDto>> {
      public override fun call(): List<SubCategoryProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _result: MutableList<SubCategoryProductDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: SubCategoryProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _item = SubCategoryProductDto(_tmpId,_tmpName,_tmpCode,_tmpIdCategoryProduct)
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
   * Returns the row with the given id, or null when none is stored.
   */
  public override suspend fun getById(id: String): SubCategoryProductDto? {
    val _sql: String = "SELECT * FROM SubCategoryProduct WHERE id=?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<SubCategoryProductDto?> {
      public override fun call(): SubCategoryProductDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          // moveToFirst is false on an empty result, which yields null; otherwise only the first
          // row is read.
          val _result: SubCategoryProductDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _result = SubCategoryProductDto(_tmpId,_tmpName,_tmpCode,_tmpIdCategoryProduct)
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

  public companion object {
    /**
     * The list is empty because every column is a String that is read and bound directly, so no
     * type converter is needed.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
