/*
 * Implements the DiscountXCategoryProductDao operations on a RoomDatabase for the
 * DiscountXCategoryProduct table, whose rows pair an idDiscount with an idCategoryProduct, both as
 * strings. The constructor builds three entity adapters and one shared statement once, and every
 * method reuses them. Each suspend method passes a Callable to CoroutinesRoom.execute, which runs
 * it off the caller's thread. Writes wrap their work in beginTransaction, setTransactionSuccessful
 * and endTransaction, so a batch either commits whole or rolls back when a statement throws. list
 * reads every row through a cursor and builds one DTO per row.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductDto

public class DiscountXCategoryProductDao_Impl : DiscountXCategoryProductDao {

  /**
   * Database that all adapters, the shared statement and the list query run against. The
   * constructor sets it.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfDiscountXCategoryProductDto:
      EntityInsertionAdapter<DiscountXCategoryProductDto>

  private val __deletionAdapterOfDiscountXCategoryProductDto:
      EntityDeletionOrUpdateAdapter<DiscountXCategoryProductDto>

  private val __updateAdapterOfDiscountXCategoryProductDto:
      EntityDeletionOrUpdateAdapter<DiscountXCategoryProductDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  public constructor(__db: RoomDatabase) {
    this.__db = __db
    // With INSERT OR REPLACE, a row that would break a uniqueness constraint replaces the stored
    // row instead of failing the whole batch.
    this.__insertionAdapterOfDiscountXCategoryProductDto = object :
        EntityInsertionAdapter<DiscountXCategoryProductDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DiscountXCategoryProduct` (`idDiscount`,`idCategoryProduct`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DiscountXCategoryProductDto) {
        // Bind indexes follow the placeholder order in createQuery: 1 is idDiscount and 2 is
        // idCategoryProduct.
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idCategoryProduct)
      }
    }
    this.__deletionAdapterOfDiscountXCategoryProductDto = object :
        EntityDeletionOrUpdateAdapter<DiscountXCategoryProductDto>(__db) {
      // Matches on both columns, so a DTO removes only the row holding exactly that pair.
      protected override fun createQuery(): String =
          "DELETE FROM `DiscountXCategoryProduct` WHERE `idDiscount` = ? AND `idCategoryProduct` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DiscountXCategoryProductDto) {
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idCategoryProduct)
      }
    }
    // The same two values are bound into both SET and WHERE. For a DTO (d1, c1), the statement
    // sets idDiscount=d1 and idCategoryProduct=c1 where idDiscount=d1 and idCategoryProduct=c1.
    this.__updateAdapterOfDiscountXCategoryProductDto = object :
        EntityDeletionOrUpdateAdapter<DiscountXCategoryProductDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `DiscountXCategoryProduct` SET `idDiscount` = ?,`idCategoryProduct` = ? WHERE `idDiscount` = ? AND `idCategoryProduct` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DiscountXCategoryProductDto) {
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idCategoryProduct)
        statement.bindString(3, entity.idDiscount)
        statement.bindString(4, entity.idCategoryProduct)
      }
    }
    // The statement is compiled once and shared, so each use must acquire it and then release it.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM DiscountXCategoryProduct"
    }
  }

  /**
   * The true flag tells CoroutinesRoom this work runs in a transaction. An empty vararg inserts
   * nothing but still opens and commits one.
   */
  public override suspend fun add(vararg discountXCategoryProducts: DiscountXCategoryProductDto) =
      androidx.room.CoroutinesRoom.execute(__db, true,
      object : java.util.concurrent.Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The adapter binds and executes its insert statement once for each element, inside the
        // surrounding transaction.
        __insertionAdapterOfDiscountXCategoryProductDto.insert(discountXCategoryProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * This List overload follows the same insert path as the vararg version.
   */
  public override suspend fun add(discountXCategoryProducts: List<DiscountXCategoryProductDto>): Unit
      = androidx.room.CoroutinesRoom.execute(__db, true,
      object : java.util.concurrent.Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDiscountXCategoryProductDto.insert(discountXCategoryProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(vararg discountXCategoryProducts: DiscountXCategoryProductDto)
      = androidx.room.CoroutinesRoom.execute(__db, true,
      object : java.util.concurrent.Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the delete statement once for each DTO. A pair that is not in the
        // table changes nothing.
        __deletionAdapterOfDiscountXCategoryProductDto.handleMultiple(discountXCategoryProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(vararg discountXCategoryProducts: DiscountXCategoryProductDto)
      = androidx.room.CoroutinesRoom.execute(__db, true,
      object : java.util.concurrent.Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfDiscountXCategoryProductDto.handleMultiple(discountXCategoryProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row in the table, unlike the vararg delete, which matches rows one pair at a
   * time.
   */
  public override suspend fun delete(): Unit = androidx.room.CoroutinesRoom.execute(__db, true,
      object : java.util.concurrent.Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction opens and released in the outer finally,
      // so it returns to the shared slot even when the delete or commit throws.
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
   * The false flag means the read runs outside a transaction. The cancellation signal lets a
   * cancelled coroutine cancel the running query.
   */
  public override suspend fun list(): List<DiscountXCategoryProductDto> {
    val _sql: String = "SELECT * FROM DiscountXCategoryProduct"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        java.util.concurrent.Callable<List<DiscountXCategoryProductDto>> {
      public override fun call(): List<DiscountXCategoryProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name once, before the loop. The lookup throws if the table
          // has no column with that name.
          val _cursorIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          // The list is presized to the cursor's row count. An empty table returns an empty list.
          val _result: MutableList<DiscountXCategoryProductDto> =
              ArrayList<DiscountXCategoryProductDto>(_cursor.getCount())
          while(_cursor.moveToNext()) {
            val _item: DiscountXCategoryProductDto
            val _tmpIdDiscount: String
            _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _item = DiscountXCategoryProductDto(_tmpIdDiscount,_tmpIdCategoryProduct)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query happen in finally, so both run even
          // if reading a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list, so no type converter classes are declared for this DAO.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
