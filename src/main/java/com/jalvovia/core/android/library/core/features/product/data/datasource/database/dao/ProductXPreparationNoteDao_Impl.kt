/*
 * Stores and reads preparation notes linked to products in the `ProductXPreparationNote` table,
 * where each row pairs an `idProduct` with a `preparationNote`, and deletes and updates match a
 * row on both columns. The constructor builds three entity adapters and three shared statements
 * once, and every DAO method reuses them. Each suspend method passes a `Callable` to
 * `CoroutinesRoom.execute`, which suspends the caller while the work runs on Room's executor.
 * Write methods wrap their statements in `beginTransaction`, `setTransactionSuccessful` and
 * `endTransaction`, so a batch is committed as a whole or not at all. Read methods bind their
 * arguments to a pooled `RoomSQLiteQuery`, map cursor rows to `ProductXPreparationNoteDto`, and
 * close the cursor and release the query in `finally`.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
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
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class ProductXPreparationNoteDao_Impl(
  __db: RoomDatabase,
) : ProductXPreparationNoteDao {
  /**
   * The database that every adapter and statement below is bound to, and whose transaction each
   * write method opens and ends.
   */
  private val __db: RoomDatabase

  /**
   * Used by both `add` overloads. With `INSERT OR REPLACE`, a row that conflicts with a unique or
   * primary key constraint replaces the existing row instead of failing the batch.
   */
  private val __insertionAdapterOfProductXPreparationNoteDto:
      EntityInsertionAdapter<ProductXPreparationNoteDto>

  /**
   * Deletes rows that match both `idProduct` and `preparationNote` of each DTO. A DTO with no
   * matching row deletes nothing and raises no error.
   */
  private val __deletionAdapterOfProductXPreparationNoteDto:
      EntityDeletionOrUpdateAdapter<ProductXPreparationNoteDto>

  private val __updateAdapterOfProductXPreparationNoteDto:
      EntityDeletionOrUpdateAdapter<ProductXPreparationNoteDto>

  /**
   * Shared statements are compiled once and reused. Each `acquire()` must be paired with a
   * `release()` so the statement can be handed out again.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdProductAndPreparationNote: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdProduct: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfProductXPreparationNoteDto = object :
        EntityInsertionAdapter<ProductXPreparationNoteDto>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ProductXPreparationNote` (`idProduct`,`preparationNote`) VALUES (?,?)"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: ProductXPreparationNoteDto) {
        // Bind indexes 1 and 2 follow the column order in the `INSERT` text, so the statement and
        // this binding must change together.
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.preparationNote)
      }
    }
    this.__deletionAdapterOfProductXPreparationNoteDto = object :
        EntityDeletionOrUpdateAdapter<ProductXPreparationNoteDto>(__db) {
      public override fun createQuery(): String =
          "DELETE FROM `ProductXPreparationNote` WHERE `idProduct` = ? AND `preparationNote` = ?"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: ProductXPreparationNoteDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.preparationNote)
      }
    }
    this.__updateAdapterOfProductXPreparationNoteDto = object :
        EntityDeletionOrUpdateAdapter<ProductXPreparationNoteDto>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `ProductXPreparationNote` SET `idProduct` = ?,`preparationNote` = ? WHERE `idProduct` = ? AND `preparationNote` = ?"

      public override fun bind(statement: SupportSQLiteStatement,
          entity: ProductXPreparationNoteDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.preparationNote)
        // Parameters 3 and 4 fill the `WHERE` clause with the same values bound to `SET`, so a row
        // is found by the entity's current values. For example, ("p1", "no salt") matches only a
        // row that already holds ("p1", "no salt").
        statement.bindString(3, entity.idProduct)
        statement.bindString(4, entity.preparationNote)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // Has no `WHERE` clause, so it removes every row in the table.
      public override fun createQuery(): String = "DELETE FROM ProductXPreparationNote"
    }
    this.__preparedStmtOfDeleteByIdProductAndPreparationNote = object : SharedSQLiteStatement(__db)
        {
      public override fun createQuery(): String =
          "DELETE FROM ProductXPreparationNote WHERE idProduct = ? AND preparationNote = ?"
    }
    this.__preparedStmtOfDeleteByIdProduct = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String =
          "DELETE FROM ProductXPreparationNote WHERE idProduct = ?"
    }
  }

  /**
   * Inserts the whole array in one transaction. If any insert throws, `endTransaction` runs
   * without `setTransactionSuccessful`, and the rows already inserted are rolled back.
   */
  public override suspend fun add(productXPreparationNotes: Array<ProductXPreparationNoteDto>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfProductXPreparationNoteDto.insert(productXPreparationNotes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transactional insert as the array overload, for callers that hold a `List`.
   */
  public override suspend fun add(productXPreparationNotes: List<ProductXPreparationNoteDto>): Unit
      = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfProductXPreparationNoteDto.insert(productXPreparationNotes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(productXPreparationNotes: Array<ProductXPreparationNoteDto>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // `handleMultiple` runs the delete statement once per element, all inside the transaction
        // opened above.
        __deletionAdapterOfProductXPreparationNoteDto.handleMultiple(productXPreparationNotes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(productXPreparationNotes: Array<ProductXPreparationNoteDto>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Runs the update once per element in one transaction, so a failure part way through
        // leaves no element changed.
        __updateAdapterOfProductXPreparationNoteDto.handleMultiple(productXPreparationNotes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction starts and released in the outer
      // `finally`, so it goes back to the pool even when the transaction throws.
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

  public override suspend fun deleteByIdProductAndPreparationNote(
    idProduct: String,
    preparationNote: String,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement =
          __preparedStmtOfDeleteByIdProductAndPreparationNote.acquire()
      // Positional arguments follow the order of the `?` marks: 1 is `idProduct` and 2 is
      // `preparationNote`.
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idProduct)
      _argIndex = 2
      _stmt.bindString(_argIndex, preparationNote)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdProductAndPreparationNote.release(_stmt)
      }
    }
  })

  /**
   * Removes every note of one product, for example all rows with `idProduct` "p1", whatever their
   * note text. An unknown id deletes nothing.
   */
  public override suspend fun deleteByIdProduct(idProduct: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdProduct.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idProduct)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdProduct.release(_stmt)
      }
    }
  })

  public override suspend fun getByIdProductAndPreparationNote(idProduct: String,
      preparationNote: String): ProductXPreparationNoteDto? {
    val _sql: String = "SELECT * FROM ProductXPreparationNote WHERE idProduct = ? AND preparationNote = ?"
    // The second argument, 2, is the number of `?` placeholders the pooled query must hold.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idProduct)
    _argIndex = 2
    _statement.bindString(_argIndex, preparationNote)
    // The signal lets cancelling the calling coroutine cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // `false` runs the read outside a transaction, unlike the write methods above.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ProductXPreparationNoteDto?> {
      public override fun call(): ProductXPreparationNoteDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Throws if the result set lacks the column, so a schema mismatch fails here rather than
          // reading a wrong index.
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfPreparationNote: Int = getColumnIndexOrThrow(_cursor, "preparationNote")
          val _result: ProductXPreparationNoteDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpPreparationNote: String
            _tmpPreparationNote = _cursor.getString(_cursorIndexOfPreparationNote)
            _result = ProductXPreparationNoteDto(_tmpIdProduct,_tmpPreparationNote)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closes the cursor and returns the query to its pool on both the normal path and the
          // exception path.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all rows as DTOs. The SQL has no `ORDER BY`, so the row order is unspecified, and an
   * empty table gives an empty list.
   */
  public override suspend fun list(): List<ProductXPreparationNoteDto> {
    val _sql: String = "SELECT * FROM ProductXPreparationNote"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ProductXPreparationNoteDto>> {
      public override fun call(): List<ProductXPreparationNoteDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfPreparationNote: Int = getColumnIndexOrThrow(_cursor, "preparationNote")
          val _result: MutableList<ProductXPreparationNoteDto> =
              ArrayList<ProductXPreparationNoteDto>(_cursor.getCount())
          // The cursor starts before the first row, so the first `moveToNext` moves onto row one
          // and the loop ends after the last row.
          while (_cursor.moveToNext()) {
            val _item: ProductXPreparationNoteDto
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpPreparationNote: String
            _tmpPreparationNote = _cursor.getString(_cursorIndexOfPreparationNote)
            _item = ProductXPreparationNoteDto(_tmpIdProduct,_tmpPreparationNote)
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
   * Returns every note of one product, or an empty list when the product has none.
   */
  public override suspend fun listByIdProduct(idProduct: String):
      List<ProductXPreparationNoteDto> {
    val _sql: String = "SELECT * FROM ProductXPreparationNote WHERE idProduct = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idProduct)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ProductXPreparationNoteDto>> {
      public override fun call(): List<ProductXPreparationNoteDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfPreparationNote: Int = getColumnIndexOrThrow(_cursor, "preparationNote")
          val _result: MutableList<ProductXPreparationNoteDto> =
              ArrayList<ProductXPreparationNoteDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductXPreparationNoteDto
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpPreparationNote: String
            _tmpPreparationNote = _cursor.getString(_cursorIndexOfPreparationNote)
            _item = ProductXPreparationNoteDto(_tmpIdProduct,_tmpPreparationNote)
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
   * Returns an empty list because both columns are read and written as plain strings, with no type
   * converters.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
