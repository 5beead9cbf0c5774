/*
 * Implements the link-table DAO on a RoomDatabase by wrapping each suspend call in a Callable that
 * is run through CoroutinesRoom.execute. DTO batches go through insertion, deletion and update
 * adapters that are built once in init. The key-based deletes and the clear-all delete reuse
 * SharedSQLiteStatement objects, which follow an acquire, bind, execute, release cycle. Each write
 * runs inside an explicit transaction and marks it successful only after the statement finishes,
 * so an exception rolls back the whole call. Reads acquire a RoomSQLiteQuery, map cursor columns
 * by name into DTOs, and close the cursor and release the query in finally blocks.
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
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTypeVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto
import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "RemoveExplicitTypeArguments",
    "ArrayInDataClass", "PrivatePropertyName"])
/**
 * Holds the database together with six adapters and shared statements, all created once in init
 * and reused by every call on this instance.
 */
public class ProductXTypeVariantDao_Impl(
  __db: RoomDatabase,
) : ProductXTypeVariantDao {
  private val __db: RoomDatabase

  /**
   * Runs one INSERT OR REPLACE per DTO, binding idProduct to the first placeholder and
   * idTypeVariant to the second.
   */
  private val __insertionAdapterOfProductXTypeVariantDto:
      EntityInsertionAdapter<ProductXTypeVariantDto>

  private val __deletionAdapterOfProductXTypeVariantDto:
      EntityDeletionOrUpdateAdapter<ProductXTypeVariantDto>

  /**
   * Its SQL binds each DTO's own ids to both the SET and the WHERE clauses, so a matched row is
   * rewritten with the values it was matched by.
   */
  private val __updateAdapterOfProductXTypeVariantDto:
      EntityDeletionOrUpdateAdapter<ProductXTypeVariantDto>

  /**
   * A SharedSQLiteStatement hands out a compiled statement through acquire, and it must be given
   * back through release after each use.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdProductAndIdTypeVariant: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdProduct: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfProductXTypeVariantDto = object :
        EntityInsertionAdapter<ProductXTypeVariantDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `ProductXTypeVariant` (`idProduct`,`idTypeVariant`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ProductXTypeVariantDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.idTypeVariant)
      }
    }
    this.__deletionAdapterOfProductXTypeVariantDto = object :
        EntityDeletionOrUpdateAdapter<ProductXTypeVariantDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `ProductXTypeVariant` WHERE `idProduct` = ? AND `idTypeVariant` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ProductXTypeVariantDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.idTypeVariant)
      }
    }
    this.__updateAdapterOfProductXTypeVariantDto = object :
        EntityDeletionOrUpdateAdapter<ProductXTypeVariantDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `ProductXTypeVariant` SET `idProduct` = ?,`idTypeVariant` = ? WHERE `idProduct` = ? AND `idTypeVariant` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: ProductXTypeVariantDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.idTypeVariant)
        // Positions 3 and 4 feed the WHERE clause. Example: DTO (p1, v1) becomes SET idProduct=p1,
        // idTypeVariant=v1 WHERE idProduct=p1 AND idTypeVariant=v1, so update can match a key pair
        // but never change it.
        statement.bindString(3, entity.idProduct)
        statement.bindString(4, entity.idTypeVariant)
      }
    }
    // Has no placeholders, so nothing is bound before it is executed.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM ProductXTypeVariant"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByIdProductAndIdTypeVariant = object :
        SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // The line breaks and spaces inside this string are part of the SQL text, and SQLite
        // ignores them when parsing.
        val _query: String = """
        DELETE FROM ProductXTypeVariant
        WHERE idProduct = ? 
        AND idTypeVariant = ?
            """
        return _query
      }
    }
    this.__preparedStmtOfDeleteByIdProduct = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = """
        DELETE FROM ProductXTypeVariant
        WHERE idProduct = ? 
            """
        return _query
      }
    }
  }

  /**
   * Passing true tells CoroutinesRoom that the block runs in a transaction, and the whole array is
   * inserted inside one explicit transaction, so a failure on any element leaves none of them
   * written.
   */
  public override suspend fun add(productXTypeVariants: Array<ProductXTypeVariantDto>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfProductXTypeVariantDto.insert(productXTypeVariants)
          // Reached only when every insert succeeded; endTransaction then commits, and without
          // this call it rolls back.
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Follows the same flow as the array overload; an empty list opens and commits a transaction
   * that writes nothing.
   */
  public override suspend fun add(productXTypeVariants: List<ProductXTypeVariantDto>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfProductXTypeVariantDto.insert(productXTypeVariants)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun delete(productXTypeVariants: Array<ProductXTypeVariantDto>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // handleMultiple runs the DELETE once per DTO, and a DTO with no matching row simply
          // affects nothing.
          __deletionAdapterOfProductXTypeVariantDto.handleMultiple(productXTypeVariants)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun update(productXTypeVariants: Array<ProductXTypeVariantDto>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // Matches by both ids, so a DTO without an existing row is not created here.
          __updateAdapterOfProductXTypeVariantDto.handleMultiple(productXTypeVariants)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun delete(): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Acquired outside the transaction and released in the outer finally, so the statement is
        // handed back even if beginTransaction or the delete throws.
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

  public override suspend fun deleteByIdProductAndIdTypeVariant(idProduct: String,
      idTypeVariant: String): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement =
            __preparedStmtOfDeleteByIdProductAndIdTypeVariant.acquire()
        // Binding happens before the transaction opens; indexes start at 1 and follow the order of
        // the ? marks in the SQL.
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, idProduct)
        _argIndex = 2
        _stmt.bindString(_argIndex, idTypeVariant)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteByIdProductAndIdTypeVariant.release(_stmt)
        }
      }
    })
  }

  public override suspend fun deleteByIdProduct(idProduct: String): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdProduct.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, idProduct)
        try {
          __db.beginTransaction()
          try {
            // executeUpdateDelete returns the number of rows removed, but that count is discarded
            // here.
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
  }

  /**
   * Unlike the writes, this read binds its arguments before entering CoroutinesRoom and passes
   * false, so no transaction is opened.
   */
  public override suspend fun getByIdProductAndIdTypeVariant(idProduct: String,
      idTypeVariant: String): ProductXTypeVariantDto? {
    val _sql: String = "SELECT * FROM ProductXTypeVariant WHERE idProduct = ? AND idTypeVariant = ?"
    val _argCount: Int = 2
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idProduct)
    _argIndex = 2
    _statement.bindString(_argIndex, idTypeVariant)
    // The signal lets cancelling the calling coroutine abort the running query; it may be null.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<ProductXTypeVariantDto?> {
      public override fun call(): ProductXTypeVariantDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Looks up each column index by name once per cursor; a missing column throws instead of
          // reading the wrong field.
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdTypeVariant: Int = getColumnIndexOrThrow(_cursor, "idTypeVariant")
          val _result: ProductXTypeVariantDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdProduct: String = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdTypeVariant: String = _cursor.getString(_cursorIndexOfIdTypeVariant)
            _result = ProductXTypeVariantDto(_tmpIdProduct,_tmpIdTypeVariant)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Releasing the query after closing the cursor lets the acquired RoomSQLiteQuery be
          // reused by later calls.
          _statement.release()
        }
      }
    })
  }

  public override suspend fun list(): List<ProductXTypeVariantDto> {
    val _sql: String = "SELECT * FROM ProductXTypeVariant"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ProductXTypeVariantDto>> {
      public override fun call(): List<ProductXTypeVariantDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdTypeVariant: Int = getColumnIndexOrThrow(_cursor, "idTypeVariant")
          // Presizes the list to the row count; an empty table returns an empty list, never null.
          val _result: MutableList<ProductXTypeVariantDto> = ArrayList<ProductXTypeVariantDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductXTypeVariantDto
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdTypeVariant: String
            _tmpIdTypeVariant = _cursor.getString(_cursorIndexOfIdTypeVariant)
            _item = ProductXTypeVariantDto(_tmpIdProduct,_tmpIdTypeVariant)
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
   * The rows come from TypeVariant, so the cursor is read for its id and name columns rather than
   * the link columns.
   */
  public override suspend fun listByIdProduct(idProduct: String): List<TypeVariantDto> {
    val _sql: String = """
        SELECT TV.*
        FROM TypeVariant TV
        INNER JOIN ProductXTypeVariant PXTV
        ON TV.id = PXTV.idTypeVariant
        WHERE PXTV.idProduct = ?
        """
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idProduct)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The join query runs inside a transaction.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<TypeVariantDto>> {
      public override fun call(): List<TypeVariantDto> {
        // The explicit transaction covers the query and the full cursor walk, so both tables are
        // read in one consistent state.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _result: MutableList<TypeVariantDto> = ArrayList<TypeVariantDto>(_cursor.getCount())
            // Example: links (p1,v1) and (p1,v2) with both variants present give two
            // TypeVariantDto items; a link whose variant row is missing is dropped by the INNER
            // JOIN.
            while (_cursor.moveToNext()) {
              val _item: TypeVariantDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              _item = TypeVariantDto(_tmpId,_tmpName)
              _result.add(_item)
            }
            // Marked successful only after every row is mapped; an exception while mapping ends
            // the transaction without this mark.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // This finally is nested inside the one that calls endTransaction, so the cursor and
            // the query are freed before the transaction ends.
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
     * Returns an empty list because every column this class binds or reads is handled as a String.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
