/*
 * Implements the data-access methods for the ShoppingCartXProductXBundleItemProduct table, whose
 * rows link a cart product id to a bundle item id and a product id, with an inclusion flag and two
 * note strings. The constructor builds the insert, delete and update adapters and two shared
 * statements once, all bound to the same RoomDatabase. Each suspend method hands its work to
 * CoroutinesRoom.execute. Write methods wrap their statement in an explicit transaction, and read
 * methods map cursor columns by name into DTO instances. Delete and update adapters find rows by
 * the three id columns together.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXBundleItemProductDto
import java.util.concurrent.Callable

@Suppress(
    "UNCHECKED_CAST", "DEPRECATION",
    "REDUNDANT_PROJECTION"
)
/**
 * Receives the database that every adapter and shared statement in init is bound to. Each method
 * runs its SQL against this one instance.
 */
public class ShoppingCartXProductXBundleItemProductDao_Impl(
    __db: RoomDatabase,
) : ShoppingCartXProductXBundleItemProductDao {
  private val __db: RoomDatabase

  /**
   * Writes whole DTOs with INSERT OR REPLACE, so add also acts as an upsert.
   */
  private val __insertionAdapterOfShoppingCartXProductXBundleItemProductDto:
      EntityInsertionAdapter<ShoppingCartXProductXBundleItemProductDto>

  /**
   * Deletes single rows by their three id columns. All other columns of the passed DTO are
   * ignored.
   */
  private val __deletionAdapterOfShoppingCartXProductXBundleItemProductDto:
      EntityDeletionOrUpdateAdapter<ShoppingCartXProductXBundleItemProductDto>

  /**
   * Rewrites all six columns of a row found by its three id columns.
   */
  private val __updateAdapterOfShoppingCartXProductXBundleItemProductDto:
      EntityDeletionOrUpdateAdapter<ShoppingCartXProductXBundleItemProductDto>

  /**
   * Shared statement with no arguments that clears the whole table. It is reused across calls
   * through acquire and release.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Shared statement with one argument that removes every row for one cart product id.
   */
  private val __preparedStmtOfDeleteByIdShoppingCartXProduct: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfShoppingCartXProductXBundleItemProductDto = object :
        EntityInsertionAdapter<ShoppingCartXProductXBundleItemProductDto>(__db) {
      // On a constraint conflict, OR REPLACE deletes the clashing row before writing the new one.
      // Re-adding a DTO with an existing key therefore overwrites it instead of failing.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ShoppingCartXProductXBundleItemProduct` (`idShoppingCartXProduct`,`idBundleItem`,`idProduct`,`isIncluded`,`note`,`preparationNotes`) VALUES (?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: ShoppingCartXProductXBundleItemProductDto) {
        // Bind indices 1 to 6 follow the column list in createQuery. Reordering either side
        // without the other would store values in the wrong columns.
        statement.bindString(1, entity.idShoppingCartXProduct)
        statement.bindString(2, entity.idBundleItem)
        statement.bindString(3, entity.idProduct)
        // The flag is stored as an integer, true as 1 and false as 0. The readers below turn any
        // non-zero value back into true.
        val _tmp: Int = if (entity.isIncluded) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindString(5, entity.note)
        statement.bindString(6, entity.preparationNotes)
      }
    }
    this.__deletionAdapterOfShoppingCartXProductXBundleItemProductDto = object :
        EntityDeletionOrUpdateAdapter<ShoppingCartXProductXBundleItemProductDto>(__db) {
      // A DTO whose three ids match no row deletes nothing and raises no error.
      public override fun createQuery(): String =
          "DELETE FROM `ShoppingCartXProductXBundleItemProduct` WHERE `idShoppingCartXProduct` = ? AND `idBundleItem` = ? AND `idProduct` = ?"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: ShoppingCartXProductXBundleItemProductDto) {
        statement.bindString(1, entity.idShoppingCartXProduct)
        statement.bindString(2, entity.idBundleItem)
        statement.bindString(3, entity.idProduct)
      }
    }
    this.__updateAdapterOfShoppingCartXProductXBundleItemProductDto = object :
        EntityDeletionOrUpdateAdapter<ShoppingCartXProductXBundleItemProductDto>(__db) {
      // The same DTO supplies both the SET ids and the WHERE ids, so an update cannot move a row
      // to a new key. OR REPLACE resolves any other constraint conflict by deleting the clashing
      // row.
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `ShoppingCartXProductXBundleItemProduct` SET `idShoppingCartXProduct` = ?,`idBundleItem` = ?,`idProduct` = ?,`isIncluded` = ?,`note` = ?,`preparationNotes` = ? WHERE `idShoppingCartXProduct` = ? AND `idBundleItem` = ? AND `idProduct` = ?"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: ShoppingCartXProductXBundleItemProductDto) {
        statement.bindString(1, entity.idShoppingCartXProduct)
        statement.bindString(2, entity.idBundleItem)
        statement.bindString(3, entity.idProduct)
        val _tmp: Int = if (entity.isIncluded) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindString(5, entity.note)
        statement.bindString(6, entity.preparationNotes)
        // Positions 7 to 9 fill the WHERE clause with the same three ids bound at 1 to 3.
        statement.bindString(7, entity.idShoppingCartXProduct)
        statement.bindString(8, entity.idBundleItem)
        statement.bindString(9, entity.idProduct)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ShoppingCartXProductXBundleItemProduct"
    }
    this.__preparedStmtOfDeleteByIdShoppingCartXProduct = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ShoppingCartXProductXBundleItemProduct WHERE idShoppingCartXProduct = ?"
    }
  }

  /**
   * Inserts all given DTOs in one transaction, so the batch is all-or-nothing. If the third of
   * three inserts throws, the first two are rolled back. An empty call commits an empty
   * transaction.
   */
  public override suspend fun add(vararg shoppingCartXProductXBundleItemProducts:
      ShoppingCartXProductXBundleItemProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // endTransaction commits only if setTransactionSuccessful was reached. An exception from
      // insert skips that line, and the finally block then rolls back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfShoppingCartXProductXBundleItemProductDto.insert(shoppingCartXProductXBundleItemProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each given DTO by its three ids inside one transaction. Rows that do not exist are
   * skipped silently.
   */
  public override suspend fun delete(vararg
      shoppingCartXProductXBundleItemProducts: ShoppingCartXProductXBundleItemProductDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfShoppingCartXProductXBundleItemProductDto.handleMultiple(shoppingCartXProductXBundleItemProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates each given DTO inside one transaction. A DTO with no matching row changes nothing and
   * is not inserted.
   */
  public override suspend fun update(vararg
      shoppingCartXProductXBundleItemProducts: ShoppingCartXProductXBundleItemProductDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfShoppingCartXProductXBundleItemProductDto.handleMultiple(shoppingCartXProductXBundleItemProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row in the table, whatever the ids.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally. This
      // returns it to the shared pool even when the delete or the commit throws.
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
   * Removes all rows for one cart product id, across every bundle item and product. An id with no
   * rows is a no-op.
   */
  public override suspend fun deleteByIdShoppingCartXProduct(idShoppingCartXProduct: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdShoppingCartXProduct.acquire()
      var _argIndex: Int = 1
      // Index 1 is the only placeholder in the shared statement. The value is bound anew on every
      // call, replacing any earlier binding.
      _stmt.bindString(_argIndex, idShoppingCartXProduct)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdShoppingCartXProduct.release(_stmt)
      }
    }
  })

  /**
   * Returns the first row for the cart product id. Other matching rows are ignored, and none is
   * guaranteed to come first, since the query has no ORDER BY. When nothing matches, it throws
   * instead of returning null.
   */
  public override suspend fun getByIdShoppingCartXProduct(idShoppingCartXProduct: String):
      ShoppingCartXProductXBundleItemProductDto {
    val _sql: String =
        "SELECT * FROM ShoppingCartXProductXBundleItemProduct WHERE idShoppingCartXProduct = ?"
    // The 1 tells the pooled query how many arguments it will hold, matching the single
    // placeholder.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idShoppingCartXProduct)
    // The signal lets cancelling the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means the read runs without its own transaction, unlike the write methods.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ShoppingCartXProductXBundleItemProductDto> {
      public override fun call(): ShoppingCartXProductXBundleItemProductDto {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws at once instead of returning a partly filled DTO.
          val _cursorIndexOfIdShoppingCartXProduct: Int =
              getColumnIndexOrThrow(_cursor, "idShoppingCartXProduct")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor,
              "idBundleItem")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIsIncluded: Int = getColumnIndexOrThrow(_cursor,
              "isIncluded")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfPreparationNotes: Int = getColumnIndexOrThrow(_cursor,
              "preparationNotes")
          val _result: ShoppingCartXProductXBundleItemProductDto
          // moveToFirst is false only for an empty result, which leads to the error branch.
          if (_cursor.moveToFirst()) {
            val _tmpIdShoppingCartXProduct: String
            _tmpIdShoppingCartXProduct = _cursor.getString(_cursorIndexOfIdShoppingCartXProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIsIncluded: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsIncluded)
            // Any non-zero stored value becomes true. For example, 1 and 2 both give true, and
            // only 0 gives false.
            _tmpIsIncluded = _tmp != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpPreparationNotes: String
            _tmpPreparationNotes = _cursor.getString(_cursorIndexOfPreparationNotes)
            _result =
                ShoppingCartXProductXBundleItemProductDto(_tmpIdShoppingCartXProduct,_tmpIdBundleItem,_tmpIdProduct,_tmpIsIncluded,_tmpNote,_tmpPreparationNotes)
          } else {
            // error throws IllegalStateException, so callers of this method must expect an
            // exception when the id is unknown.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXBundleItemProductDto>.")
          }
          return _result
        } finally {
          // The cursor is closed and the query released in finally, so both happen on success, on
          // the empty-result error and on a column lookup failure.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row in the table. Row order is whatever SQLite yields, because there is no ORDER
   * BY.
   */
  public override suspend fun list(): List<ShoppingCartXProductXBundleItemProductDto> {
    val _sql: String = "SELECT * FROM ShoppingCartXProductXBundleItemProduct"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<ShoppingCartXProductXBundleItemProductDto>> {
      public override fun call(): List<ShoppingCartXProductXBundleItemProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdShoppingCartXProduct: Int =
              getColumnIndexOrThrow(_cursor, "idShoppingCartXProduct")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor,
              "idBundleItem")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIsIncluded: Int = getColumnIndexOrThrow(_cursor,
              "isIncluded")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfPreparationNotes: Int = getColumnIndexOrThrow(_cursor,
              "preparationNotes")
          // The list is sized to the cursor's row count. An empty table gives an empty list rather
          // than an error.
          val _result: MutableList<ShoppingCartXProductXBundleItemProductDto> = ArrayList<ShoppingCartXProductXBundleItemProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ShoppingCartXProductXBundleItemProductDto
            val _tmpIdShoppingCartXProduct: String
            _tmpIdShoppingCartXProduct = _cursor.getString(_cursorIndexOfIdShoppingCartXProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIsIncluded: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsIncluded)
            _tmpIsIncluded = _tmp != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpPreparationNotes: String
            _tmpPreparationNotes = _cursor.getString(_cursorIndexOfPreparationNotes)
            _item =
                ShoppingCartXProductXBundleItemProductDto(_tmpIdShoppingCartXProduct,_tmpIdBundleItem,_tmpIdProduct,_tmpIsIncluded,_tmpNote,_tmpPreparationNotes)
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
   * Returns all rows for one cart product id, or an empty list when none exist.
   * getByIdShoppingCartXProduct throws in that case, and the two methods share the same SQL.
   */
  public override suspend fun listByIdShoppingCartXProduct(idShoppingCartXProduct: String):
      List<ShoppingCartXProductXBundleItemProductDto> {
    val _sql: String =
        "SELECT * FROM ShoppingCartXProductXBundleItemProduct WHERE idShoppingCartXProduct = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idShoppingCartXProduct)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<ShoppingCartXProductXBundleItemProductDto>> {
      public override fun call(): List<ShoppingCartXProductXBundleItemProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdShoppingCartXProduct: Int =
              getColumnIndexOrThrow(_cursor, "idShoppingCartXProduct")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor,
              "idBundleItem")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIsIncluded: Int = getColumnIndexOrThrow(_cursor,
              "isIncluded")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfPreparationNotes: Int = getColumnIndexOrThrow(_cursor,
              "preparationNotes")
          val _result: MutableList<ShoppingCartXProductXBundleItemProductDto> = ArrayList<ShoppingCartXProductXBundleItemProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ShoppingCartXProductXBundleItemProductDto
            val _tmpIdShoppingCartXProduct: String
            _tmpIdShoppingCartXProduct = _cursor.getString(_cursorIndexOfIdShoppingCartXProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIsIncluded: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsIncluded)
            _tmpIsIncluded = _tmp != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpPreparationNotes: String
            _tmpPreparationNotes = _cursor.getString(_cursorIndexOfPreparationNotes)
            _item =
                ShoppingCartXProductXBundleItemProductDto(_tmpIdShoppingCartXProduct,_tmpIdBundleItem,_tmpIdProduct,_tmpIsIncluded,_tmpNote,_tmpPreparationNotes)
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
   * The list of required converters is empty because the only non-string column, the boolean flag,
   * is converted inline to and from an integer.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
