/*
 * Stores and reads BundleItemProductDto rows of the BundleItemProduct table through Room, with
 * each row identified by the pair idProduct and idBundleItem. Write adapters and shared delete
 * statements are built once in init and reused by every call. Each write runs through
 * CoroutinesRoom.execute inside its own transaction, so a failure part way through a batch rolls
 * the whole batch back. Each read binds its arguments to a pooled RoomSQLiteQuery, runs with a
 * cancellation signal, maps the cursor rows into DTOs, and releases the cursor and query in a
 * finally block. The Boolean default flag is written as 1 or 0 in the isDefault column and read
 * back as true for any nonzero value.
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
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemProductDto
import java.util.concurrent.Callable

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class BundleItemProductDao_Impl(
  private val __db: RoomDatabase,
) : BundleItemProductDao {
  /**
   * Backs both add overloads; because the SQL is INSERT OR REPLACE, a new row that clashes with an
   * existing one on a unique constraint replaces it instead of throwing.
   */
  private val __insertionAdapterOfBundleItemProductDto:
      EntityInsertionAdapter<BundleItemProductDto>

  /**
   * Deletes by the two key columns only, so price, quantity, flag and cost on the passed entity
   * play no part in which row goes.
   */
  private val __deletionAdapterOfBundleItemProductDto: EntityDeletionOrUpdateAdapter<BundleItemProductDto>

  /**
   * Backs update; rows whose idProduct and idBundleItem match nothing are left alone and no error
   * is raised.
   */
  private val __updateAdapterOfBundleItemProductDto:
      EntityDeletionOrUpdateAdapter<BundleItemProductDto>

  /**
   * Acquired and released around each call so one compiled statement can be shared instead of
   * recompiled.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdBundleItem: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfBundleItemProductDto = object :
        EntityInsertionAdapter<BundleItemProductDto>(__db) {
      // The column order here must match the bind indexes 1 to 6 below; reordering one without the
      // other writes values into the wrong columns.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `BundleItemProduct` (`idProduct`,`idBundleItem`,`price`,`quantity`,`isDefault`,`cost`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BundleItemProductDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.idBundleItem)
        statement.bindDouble(3, entity.price)
        statement.bindDouble(4, entity.quantity)
        // SQLite has no Boolean type, so true becomes 1 and false becomes 0; the readers turn any
        // nonzero value back into true.
        val _tmp: Int = if (entity.default) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindDouble(6, entity.cost)
      }
    }
    this.__deletionAdapterOfBundleItemProductDto = object :
        EntityDeletionOrUpdateAdapter<BundleItemProductDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `BundleItemProduct` WHERE `idProduct` = ? AND `idBundleItem` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BundleItemProductDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.idBundleItem)
      }
    }
    this.__updateAdapterOfBundleItemProductDto = object :
        EntityDeletionOrUpdateAdapter<BundleItemProductDto>(__db) {
      // The WHERE values at indexes 7 and 8 come from the same entity as the SET values, so the
      // key columns are rewritten to what they already were; changing a key needs delete followed
      // by add.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `BundleItemProduct` SET `idProduct` = ?,`idBundleItem` = ?,`price` = ?,`quantity` = ?,`isDefault` = ?,`cost` = ? WHERE `idProduct` = ? AND `idBundleItem` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BundleItemProductDto) {
        statement.bindString(1, entity.idProduct)
        statement.bindString(2, entity.idBundleItem)
        statement.bindDouble(3, entity.price)
        statement.bindDouble(4, entity.quantity)
        val _tmp: Int = if (entity.default) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindDouble(6, entity.cost)
        statement.bindString(7, entity.idProduct)
        statement.bindString(8, entity.idBundleItem)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM BundleItemProduct"
    }
    this.__preparedStmtOfDeleteByIdBundleItem = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM BundleItemProduct WHERE idBundleItem = ?"
    }
  }

  /**
   * All items share one transaction: if the third of five inserts throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back the first two as well. An empty vararg commits an
   * empty transaction.
   */
  public override suspend fun add(vararg bundleItemProducts: BundleItemProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBundleItemProductDto.insert(bundleItemProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the vararg add, taking a List; every element goes in one transaction with the same
   * all-or-nothing outcome.
   */
  public override suspend fun add(bundleItemProducts: List<BundleItemProductDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBundleItemProductDto.insert(bundleItemProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the key-matched DELETE once per entity inside one transaction; entities
   * with no stored row change nothing.
   */
  public override suspend fun delete(vararg bundleItemProducts: BundleItemProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfBundleItemProductDto.handleMultiple(bundleItemProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Each entity is updated by its own key inside one shared transaction, so a failure leaves none
   * of the batch applied.
   */
  public override suspend fun update(vararg bundleItemProducts: BundleItemProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfBundleItemProductDto.handleMultiple(bundleItemProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the whole table in one statement.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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
        // The outer finally returns the shared statement even when the transaction throws; without
        // it the next delete call could not reuse it.
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * Removes every product row linked to the given bundle item; an id with no rows deletes nothing.
   */
  public override suspend fun deleteByIdBundleItem(idBundleItem: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdBundleItem.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idBundleItem)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdBundleItem.release(_stmt)
      }
    }
  })

  /**
   * The parameters arrive as idBundleItem then idProduct, but the SQL puts idProduct first, so
   * index 1 gets idProduct. Calling with ("B1", "P9") runs WHERE idProduct = 'P9' AND idBundleItem
   * = 'B1'.
   */
  public override suspend fun getByIdBundleItemAndIdProduct(idBundleItem: String, idProduct: String): BundleItemProductDto? {
    val _sql: String = "SELECT * FROM BundleItemProduct WHERE idProduct = ? AND idBundleItem = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idProduct)
    _argIndex = 2
    _statement.bindString(_argIndex, idBundleItem)
    // Lets cancelling the calling coroutine also cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false means the read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<BundleItemProductDto?> {
      public override fun call(): BundleItemProductDto? {
        // Runs the query on Room's executor.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // getColumnIndexOrThrow fails early if the table lacks a column, before any row is read.
          val _columnIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _columnIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_cursor, "isDefault")
          val _columnIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _result: BundleItemProductDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_columnIndexOfIdProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_columnIndexOfIdBundleItem)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_columnIndexOfPrice)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_columnIndexOfQuantity)
            val _tmpIsDefault: Boolean
            val _tmp: Int
            // Any nonzero value counts as true, so a stored 1 or 2 both read as default.
            _tmp = _cursor.getInt(_columnIndexOfIsDefault)
            _tmpIsDefault = _tmp != 0
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_columnIndexOfCost)
            _result = BundleItemProductDto(_tmpIdProduct,_tmpIdBundleItem,_tmpPrice,_tmpQuantity,_tmpIsDefault,_tmpCost)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query happen whether mapping succeeds or
          // throws, which keeps the query pool from leaking entries.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row in the table; an empty table gives an empty list, never null.
   */
  public override suspend fun list(): List<BundleItemProductDto> {
    val _sql: String = "SELECT * FROM BundleItemProduct"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BundleItemProductDto>> {
      public override fun call(): List<BundleItemProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _columnIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_cursor, "isDefault")
          val _columnIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          // Sizing the list to the cursor count up front avoids regrowing it while rows are added.
          val _result: MutableList<BundleItemProductDto> = ArrayList<BundleItemProductDto>(_cursor.getCount())
          // moveToNext starts before the first row, so every row is visited once, in cursor order.
          while (_cursor.moveToNext()) {
            val _item: BundleItemProductDto
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_columnIndexOfIdProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_columnIndexOfIdBundleItem)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_columnIndexOfPrice)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_columnIndexOfQuantity)
            val _tmpIsDefault: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfIsDefault)
            _tmpIsDefault = _tmp != 0
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_columnIndexOfCost)
            _item = BundleItemProductDto(_tmpIdProduct,_tmpIdBundleItem,_tmpPrice,_tmpQuantity,_tmpIsDefault,_tmpCost)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Released in finally so the pooled query with no arguments goes back for reuse.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all product rows for one bundle item; an unknown id yields an empty list.
   */
  public override suspend fun listByIdBundleItem(idBundleItem: String): List<BundleItemProductDto> {
    val _sql: String = "SELECT * FROM BundleItemProduct WHERE idBundleItem = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The single placeholder is at index 1, matching the argument count of 1 given to acquire.
    _statement.bindString(_argIndex, idBundleItem)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BundleItemProductDto>> {
      public override fun call(): List<BundleItemProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _columnIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
          val _columnIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _columnIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _columnIndexOfIsDefault: Int = getColumnIndexOrThrow(_cursor, "isDefault")
          val _columnIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          // Same mapping as list, but only over the rows filtered by idBundleItem.
          val _result: MutableList<BundleItemProductDto> = ArrayList<BundleItemProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: BundleItemProductDto
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_columnIndexOfIdProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_columnIndexOfIdBundleItem)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_columnIndexOfPrice)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_columnIndexOfQuantity)
            val _tmpIsDefault: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_columnIndexOfIsDefault)
            _tmpIsDefault = _tmp != 0
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_columnIndexOfCost)
            _item = BundleItemProductDto(_tmpIdProduct,_tmpIdBundleItem,_tmpPrice,_tmpQuantity,_tmpIsDefault,_tmpCost)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Returned to the pool in finally, as in the other readers.
          _statement.release()
        }
      }
    })
  }

  /**
   * Reports that no type converters are needed; every column maps straight to a String, Double or
   * Boolean.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
