/*
 * Implements ProductXPhotoDao on a RoomDatabase, storing rows of id, idProduct and photo strings
 * in the ProductXPhoto table. The constructor builds three entity adapters and three shared delete
 * statements once, and every method reuses them. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, run through CoroutinesRoom.execute, and copy cursor rows into ProductXPhotoDto
 * objects ordered by id. Writes wrap each statement in beginTransaction, setTransactionSuccessful
 * and endTransaction, so a failure partway through a batch leaves nothing applied. Shared
 * statements are acquired before binding and released in finally, so the next call can reuse them.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto
import java.util.concurrent.Callable

/**
 * Every public method suspends, and all of them read or write through the single __db handed to
 * the constructor.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class ProductXPhotoDao_Impl(
  __db: RoomDatabase,
) : ProductXPhotoDao {
  private val __db: RoomDatabase

  /**
   * INSERT OR ABORT makes a duplicate id throw instead of replacing the existing row.
   */
  private val __insertionAdapterOfProductXPhotoDto: EntityInsertionAdapter<ProductXPhotoDto>

  /**
   * Matches rows by id only; the idProduct and photo values of the passed DTO are ignored.
   */
  private val __deletionAdapterOfProductXPhotoDto: EntityDeletionOrUpdateAdapter<ProductXPhotoDto>

  /**
   * Rewrites all three columns and matches the row by the DTO's id, which is bound twice.
   */
  private val __updateAdapterOfProductXPhotoDto: EntityDeletionOrUpdateAdapter<ProductXPhotoDto>

  /**
   * Removes all photos of one product; idProduct binds at index 1.
   */
  private val __preparedStmtOfDeleteByIdProduct: SharedSQLiteStatement

  /**
   * Removes at most the rows whose id equals the bound value.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Has no placeholders and empties the whole table.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * The adapters and statements only hold their SQL here; Room's base classes compile it when a
   * statement is first acquired.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfProductXPhotoDto = object : EntityInsertionAdapter<ProductXPhotoDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `ProductXPhoto` (`id`,`idProduct`,`photo`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ProductXPhotoDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idProduct)
        statement.bindString(3, entity.photo)
      }
    }
    this.__deletionAdapterOfProductXPhotoDto = object : EntityDeletionOrUpdateAdapter<ProductXPhotoDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `ProductXPhoto` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ProductXPhotoDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfProductXPhotoDto = object : EntityDeletionOrUpdateAdapter<ProductXPhotoDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `ProductXPhoto` SET `id` = ?,`idProduct` = ?,`photo` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ProductXPhotoDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idProduct)
        statement.bindString(3, entity.photo)
        // Index 4 is the WHERE key and equals index 1, so the id column keeps its value.
        statement.bindString(4, entity.id)
      }
    }
    this.__preparedStmtOfDeleteByIdProduct = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ProductXPhoto WHERE (idProduct = ?)"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ProductXPhoto WHERE id = ?"
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ProductXPhoto"
    }
  }

  /**
   * Returns every photo row; an empty table gives an empty list, not null.
   */
  public override suspend fun list(): List<ProductXPhotoDto> {
    val _sql: String = "SELECT * FROM ProductXPhoto ORDER BY id ASC"
    // Zero bind arguments, since the SQL has no placeholders; the query object comes from a pool
    // and is released in the finally block below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets cancellation of the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag runs this read without wrapping it in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ProductXPhotoDto>> {
      public override fun call(): List<ProductXPhotoDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once per call, so the mapping does not depend
          // on the column order of SELECT *; a missing column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          // Pre-sizes the list to the row count, so 3 rows give capacity 3 and no resizing.
          val _result: MutableList<ProductXPhotoDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductXPhotoDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpPhoto: String
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            _item = ProductXPhotoDto(_tmpId,_tmpIdProduct,_tmpPhoto)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released even when mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Same mapping as list, limited to one product; an unknown idProduct yields an empty list.
   */
  public override suspend fun listByIdProduct(idProduct: String): List<ProductXPhotoDto> {
    val _sql: String = "SELECT * FROM ProductXPhoto WHERE (idProduct = ?) ORDER BY id ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // idProduct fills the single placeholder; SQLite bind indexes start at 1.
    _statement.bindString(_argIndex, idProduct)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ProductXPhotoDto>> {
      public override fun call(): List<ProductXPhotoDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _result: MutableList<ProductXPhotoDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductXPhotoDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpPhoto: String
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            _item = ProductXPhotoDto(_tmpId,_tmpIdProduct,_tmpPhoto)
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
   * Removes every photo of the product; the number of rows deleted is discarded.
   */
  public override suspend fun deleteByIdProduct(idProduct: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // acquire returns the shared compiled statement, or a new one while the shared one is in
      // use, so every path must release it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdProduct.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idProduct)
      try {
        // The delete commits only if setTransactionSuccessful runs; an exception skips it and
        // endTransaction rolls back.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Release runs after endTransaction and also on failure, returning the statement for the
        // next caller.
        __preparedStmtOfDeleteByIdProduct.release(_stmt)
      }
    }
  })

  /**
   * Deletes the row whose id matches; an unknown id deletes nothing and raises no error.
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
   * Inserts the whole array in one transaction: a duplicate id anywhere aborts, and rows inserted
   * before it roll back with the rest.
   */
  public override suspend fun add(productXPhotos: Array<ProductXPhotoDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfProductXPhotoDto.insert(productXPhotos)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * List overload with the same all-or-nothing behaviour as the array version.
   */
  public override suspend fun add(productXPhotos: List<ProductXPhotoDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfProductXPhotoDto.insert(productXPhotos)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates each DTO by its id in one transaction; entries with no matching row change nothing
   * while the others still apply.
   */
  public override suspend fun update(productXPhotos: Array<ProductXPhotoDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple binds and runs the UPDATE once per element and sums the changed rows;
        // that count is not returned here.
        __updateAdapterOfProductXPhotoDto.handleMultiple(productXPhotos)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes by each DTO's id in one transaction; ids that are not found are skipped.
   */
  public override suspend fun delete(productXPhotos: Array<ProductXPhotoDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfProductXPhotoDto.handleMultiple(productXPhotos)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the table with one statement; on an empty table nothing changes.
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
   * All three columns bind as plain strings, and the list of required type converters is empty.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
