/*
 * Gives Room-backed access to the ProductXTypeVariantXVariant table, whose rows link a product id,
 * a type-variant id and a variant id, and to the Variant rows those links point at. The
 * constructor builds reusable insert, delete and update adapters and shared delete statements, all
 * tied to one RoomDatabase. Each suspend method wraps its work in a Callable passed to
 * CoroutinesRoom.execute. Writes run between beginTransaction and endTransaction, so a batch
 * either commits whole or rolls back. Reads bind string arguments by 1-based index, read the
 * cursor by column name and close the cursor and release the query in finally.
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
import com.jalvovia.core.android.library.core.features.product.`data`.datasource.database.dto.ProductXTypeVariantXVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.`data`.datasource.database.dto.VariantDto
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * Implements ProductXTypeVariantXVariantDao by pairing each DAO method with a fixed SQL string;
 * every column is bound and read as a string.
 */
public class ProductXTypeVariantXVariantDao_Impl(
  __db: RoomDatabase,
) : ProductXTypeVariantXVariantDao {
  /**
   * The database every adapter, statement and query in this class runs against; it also supplies
   * the transactions.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR REPLACE, so inserting a triple that clashes with an existing row replaces that
   * row instead of throwing.
   */
  private val __insertionAdapterOfProductXTypeVariantXVariantDto:
      EntityInsertionAdapter<ProductXTypeVariantXVariantDto>

  /**
   * Finds the row to delete by all three ids of the entity, so a DTO matches only the row with the
   * same triple.
   */
  private val __deletionAdapterOfProductXTypeVariantXVariantDto:
      EntityDeletionOrUpdateAdapter<ProductXTypeVariantXVariantDto>

  /**
   * Binds the same entity to both the SET values (1 to 3) and the WHERE values (4 to 6), so the
   * matched row is rewritten with its own ids; OR REPLACE settles any conflict by dropping the
   * clashing row.
   */
  private val __updateAdapterOfProductXTypeVariantXVariantDto:
      EntityDeletionOrUpdateAdapter<ProductXTypeVariantXVariantDto>

  /**
   * Each shared statement is compiled once and reused, so every acquire must be paired with a
   * release.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdProductAndIdTypeVariantAndIdVariant: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdProduct: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfProductXTypeVariantXVariantDto = object :
        EntityInsertionAdapter<ProductXTypeVariantXVariantDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ProductXTypeVariantXVariant` (`idProduct`,`idTypeVariant`,`idVariant`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ProductXTypeVariantXVariantDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.idTypeVariant)
        statement.bindString(3, entity.idVariant)
      }
    }
    this.__deletionAdapterOfProductXTypeVariantXVariantDto = object :
        EntityDeletionOrUpdateAdapter<ProductXTypeVariantXVariantDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `ProductXTypeVariantXVariant` WHERE `idProduct` = ? AND `idTypeVariant` = ? AND `idVariant` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ProductXTypeVariantXVariantDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.idTypeVariant)
        statement.bindString(3, entity.idVariant)
      }
    }
    this.__updateAdapterOfProductXTypeVariantXVariantDto = object :
        EntityDeletionOrUpdateAdapter<ProductXTypeVariantXVariantDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `ProductXTypeVariantXVariant` SET `idProduct` = ?,`idTypeVariant` = ?,`idVariant` = ? WHERE `idProduct` = ? AND `idTypeVariant` = ? AND `idVariant` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ProductXTypeVariantXVariantDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.idTypeVariant)
        statement.bindString(3, entity.idVariant)
        statement.bindString(4, entity.idProduct)
        statement.bindString(5, entity.idTypeVariant)
        statement.bindString(6, entity.idVariant)
      }
    }
    // Has no WHERE clause and clears the whole table.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ProductXTypeVariantXVariant"
    }
    this.__preparedStmtOfDeleteByIdProductAndIdTypeVariantAndIdVariant = object :
        SharedSQLiteStatement(__db) {
      // The leading and trailing newlines and spaces are only whitespace to SQLite; the three
      // placeholders are bound in the order idProduct, idTypeVariant, idVariant.
      public override fun createQuery(): String =
          "\n        DELETE FROM ProductXTypeVariantXVariant\n        WHERE idProduct = ?\n        AND idTypeVariant = ?\n        AND idVariant = ?\n            "
    }
    this.__preparedStmtOfDeleteByIdProduct = object : SharedSQLiteStatement(__db) {
      // Matches on idProduct alone, so it removes every link of that product across all type
      // variants.
      public override fun createQuery(): String =
          "\n        DELETE FROM ProductXTypeVariantXVariant\n        WHERE idProduct = ?\n            "
    }
  }

  /**
   * Inserts all given rows in one transaction; if any insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls back the rows already written. An empty vararg commits an
   * empty transaction.
   */
  public override suspend fun add(vararg productXTypeVariantXVariants: ProductXTypeVariantXVariantDto) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfProductXTypeVariantXVariantDto.insert(productXTypeVariantXVariants)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Same as the vararg overload but takes a List; the rollback rule is the same.
   */
  public override suspend fun add(productXTypeVariantXVariants:
      List<ProductXTypeVariantXVariantDto>): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfProductXTypeVariantXVariantDto.insert(productXTypeVariantXVariants)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the delete once per entity inside the single transaction; a DTO with no
   * matching row deletes nothing and does not fail.
   */
  public override suspend fun delete(vararg productXTypeVariantXVariants: ProductXTypeVariantXVariantDto) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __deletionAdapterOfProductXTypeVariantXVariantDto.handleMultiple(productXTypeVariantXVariants)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Runs the update once per entity in one transaction, so one failing row rolls back the whole
   * batch.
   */
  public override suspend fun update(vararg productXTypeVariantXVariants: ProductXTypeVariantXVariantDto) {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfProductXTypeVariantXVariantDto.handleMultiple(productXTypeVariantXVariants)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * The statement is acquired before the transaction and released in the outer finally, so it goes
   * back to the shared pool even when the delete or the commit throws.
   */
  public override suspend fun delete() {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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
  }

  /**
   * Example: calling it with "p1", "t1", "v1" binds those values to placeholders 1, 2 and 3 and
   * removes only rows that hold exactly that triple.
   */
  public override suspend fun deleteByIdProductAndIdTypeVariantAndIdVariant(
    idProduct: String,
    idTypeVariant: String,
    idVariant: String,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdProductAndIdTypeVariantAndIdVariant.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idProduct)
      _argIndex = 2
      _stmt.bindString(_argIndex, idTypeVariant)
      _argIndex = 3
      _stmt.bindString(_argIndex, idVariant)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdProductAndIdTypeVariantAndIdVariant.release(_stmt)
      }
    }
  })

  /**
   * Takes a write transaction through CoroutinesRoom.execute with true, like the other delete
   * methods.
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

  /**
   * Returns the first row that matches all three ids, or null when none matches.
   */
  public override suspend fun getByIdProductAndIdTypeVariantAndIdVariant(
    idProduct: String,
    idTypeVariant: String,
    idVariant: String,
  ): ProductXTypeVariantXVariantDto? {
    val _sql: String = "SELECT * FROM ProductXTypeVariantXVariant WHERE idProduct = ? AND idTypeVariant = ? AND idVariant = ?"
    // The 3 is the number of arguments the query will hold; the query is bound here, before
    // execute, and released inside call.
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idProduct)
    _argIndex = 2
    _statement.bindString(_argIndex, idTypeVariant)
    _argIndex = 3
    _statement.bindString(_argIndex, idVariant)
    // The cancellation signal lets Room stop the running query if the calling coroutine is
    // cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ProductXTypeVariantXVariantDto?> {
      public override fun call(): ProductXTypeVariantXVariantDto? {
        // Any thrown error still reaches the finally block, so the cursor is always closed and the
        // pooled query is always released.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdTypeVariant: Int = getColumnIndexOrThrow(_cursor,
              "idTypeVariant")
          val _cursorIndexOfIdVariant: Int = getColumnIndexOrThrow(_cursor, "idVariant")
          val _result: ProductXTypeVariantXVariantDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdTypeVariant: String
            _tmpIdTypeVariant = _cursor.getString(_cursorIndexOfIdTypeVariant)
            val _tmpIdVariant: String
            _tmpIdVariant = _cursor.getString(_cursorIndexOfIdVariant)
            _result = ProductXTypeVariantXVariantDto(_tmpIdProduct,_tmpIdTypeVariant,_tmpIdVariant)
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
   * Reads every row with no filter; an empty table yields an empty list, not null.
   */
  public override suspend fun list(): List<ProductXTypeVariantXVariantDto> {
    val _sql: String = "SELECT * FROM ProductXTypeVariantXVariant"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ProductXTypeVariantXVariantDto>> {
      public override fun call(): List<ProductXTypeVariantXVariantDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdTypeVariant: Int = getColumnIndexOrThrow(_cursor,
              "idTypeVariant")
          val _cursorIndexOfIdVariant: Int = getColumnIndexOrThrow(_cursor, "idVariant")
          // Sizes the list from getCount so it needs no resizing while rows are added.
          val _result: MutableList<ProductXTypeVariantXVariantDto> =
              ArrayList<ProductXTypeVariantXVariantDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductXTypeVariantXVariantDto
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdTypeVariant: String
            _tmpIdTypeVariant = _cursor.getString(_cursorIndexOfIdTypeVariant)
            val _tmpIdVariant: String
            _tmpIdVariant = _cursor.getString(_cursorIndexOfIdVariant)
            _item =
                ProductXTypeVariantXVariantDto(_tmpIdProduct,_tmpIdTypeVariant,_tmpIdVariant)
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
   * Returns the Variant rows linked to one product under one type variant. Example: for links
   * (p1,t1,v1), (p1,t1,v2) and (p1,t2,v3), calling it with p1 and t1 returns the variants with id
   * v1 and v2 whose idTypeVariant is t1.
   */
  public override suspend fun listByIdProductAndIdTypeVariant(idProduct: String,
      idTypeVariant: String): List<VariantDto> {
    // The join needs both V.id and V.idTypeVariant to match the link row, so a variant id listed
    // under a different type variant is not returned.
    val _sql: String =
        "\n        SELECT V.*\n        FROM Variant V\n        INNER JOIN ProductXTypeVariantXVariant PXTVXV\n        ON V.id = PXTVXV.idVariant\n        AND V.idTypeVariant = PXTVXV.idTypeVariant\n        WHERE PXTVXV.idProduct = ?\n        AND  PXTVXV.idTypeVariant = ?\n        "
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idProduct)
    _argIndex = 2
    _statement.bindString(_argIndex, idTypeVariant)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Unlike the other reads, it passes true and opens its own transaction around the cursor read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<VariantDto>> {
      public override fun call(): List<VariantDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            // The indexes come from the Variant columns selected by V.*; getColumnIndexOrThrow
            // throws if the table lacks id, name or idTypeVariant.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIdTypeVariant: Int = getColumnIndexOrThrow(_cursor,
                "idTypeVariant")
            val _result: MutableList<VariantDto> = ArrayList<VariantDto>(_cursor.getCount())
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
            // Marked successful only after every row has been copied, so an error while reading
            // skips it and the transaction is rolled back.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            // The cursor is closed and the query released before endTransaction runs in the outer
            // finally.
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Room calls getRequiredConverters to find type converters; the list is empty because every
   * column maps straight to a String.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
