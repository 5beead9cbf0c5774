/*
 * Stores and reads links between a discount id and a product id in the DiscountXProduct table
 * through Room, implementing DiscountXProductDao. The constructor builds the insert, delete and
 * update adapters and the shared delete-all statement once, and every later call reuses them. Each
 * write method hands a Callable to CoroutinesRoom.execute and runs its work inside one database
 * transaction. list instead runs a read-only query and maps cursor rows into DiscountXProductDto
 * objects.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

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
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
public class DiscountXProductDao_Impl(
  __db: RoomDatabase,
) : DiscountXProductDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfDiscountXProductDto: EntityInsertionAdapter<DiscountXProductDto>

  private val __deletionAdapterOfDiscountXProductDto: EntityDeletionOrUpdateAdapter<DiscountXProductDto>

  private val __updateAdapterOfDiscountXProductDto: EntityDeletionOrUpdateAdapter<DiscountXProductDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    // OR REPLACE means an insert that hits a constraint conflict overwrites the existing row
    // instead of throwing. Positions 1 and 2 follow the column order in the SQL.
    this.__insertionAdapterOfDiscountXProductDto = object : EntityInsertionAdapter<DiscountXProductDto>(__db) {
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DiscountXProduct` (`idDiscount`,`idProduct`) VALUES (?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: DiscountXProductDto) {
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idProduct)
      }
    }
    this.__deletionAdapterOfDiscountXProductDto = object : EntityDeletionOrUpdateAdapter<DiscountXProductDto>(__db) {
      public override fun createQuery(): String =
          "DELETE FROM `DiscountXProduct` WHERE `idDiscount` = ? AND `idProduct` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: DiscountXProductDto) {
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idProduct)
      }
    }
    // The same two ids are bound to both SET and WHERE. The row is found by its current pair and
    // rewritten with that pair: ("d1","p1") sets idDiscount='d1', idProduct='p1' where both equal
    // those values.
    this.__updateAdapterOfDiscountXProductDto = object : EntityDeletionOrUpdateAdapter<DiscountXProductDto>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `DiscountXProduct` SET `idDiscount` = ?,`idProduct` = ? WHERE `idDiscount` = ? AND `idProduct` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: DiscountXProductDto) {
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idProduct)
        statement.bindString(3, entity.idDiscount)
        statement.bindString(4, entity.idProduct)
      }
    }
    // Shared so the no-argument delete can acquire and release one compiled statement instead of
    // preparing it on every call.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM DiscountXProduct"
    }
  }

  /**
   * The true flag runs the block as a transaction. setTransactionSuccessful is reached only if
   * every insert succeeds, so a throw makes endTransaction roll the whole batch back.
   */
  override suspend fun add(vararg discountXProducts: DiscountXProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDiscountXProductDto.insert(discountXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same all-or-nothing batch as the vararg overload, for a List. An empty list inserts nothing
   * but still opens and ends a transaction.
   */
  override suspend fun add(discountXProducts: List<DiscountXProductDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDiscountXProductDto.insert(discountXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun delete(vararg discountXProducts: DiscountXProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple binds and runs the DELETE once per entity. A pair with no matching row
        // deletes nothing and raises no error.
        __deletionAdapterOfDiscountXProductDto.handleMultiple(discountXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  override suspend fun update(vararg discountXProducts: DiscountXProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfDiscountXProductDto.handleMultiple(discountXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row. The outer finally returns the statement to the shared pool even if the
   * transaction throws.
   */
  override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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

  override suspend fun list(): List<DiscountXProductDto> {
    val _sql: String = "SELECT * FROM DiscountXProduct"
    // Zero bind arguments, because the query has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false runs the read outside a transaction. The cancellation signal lets the query stop when
    // the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<DiscountXProductDto>> {
      public override fun call(): List<DiscountXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          // Presized to the cursor's row count, so adding rows never grows the list.
          val _result: MutableList<DiscountXProductDto> = ArrayList<DiscountXProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DiscountXProductDto
            val _tmpIdDiscount: String
            // Read into non-null Strings because DiscountXProductDto takes both ids as String.
            _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            _item = DiscountXProductDto(_tmpIdDiscount,_tmpIdProduct)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closes the cursor and releases the pooled query on success and on failure alike.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * This DAO needs no type converters, so the list is empty.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
