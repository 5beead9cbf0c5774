/*
 * Implements the discount DAO on a RoomDatabase: one insertion adapter maps each DTO onto a
 * twelve-column INSERT OR REPLACE, and three shared delete statements are built once in init.
 * Every public method suspends through CoroutinesRoom.execute with its transaction flag set and
 * opens its own transaction, so each call either commits fully or rolls back. The delete methods
 * follow a fixed order: acquire the shared statement, bind any id, run it in a transaction, then
 * release the statement in finally so the next call can reuse it.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXDiscountDto

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class CheckoutXProductXDiscountDao_Impl(
  __db: RoomDatabase,
) : CheckoutXProductXDiscountDao {
  private val __db: RoomDatabase

  /**
   * Binds each DTO to the twelve placeholders of the INSERT OR REPLACE below and is reused by
   * every add call.
   */
  private val __insertionAdapterOfCheckoutXProductXDiscountDto:
      EntityInsertionAdapter<CheckoutXProductXDiscountDto>

  /**
   * Turns the discount type and apply type enums into the strings stored in columns 5 and 12.
   */
  private val enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Each delete statement is compiled once and shared between calls through acquire and release.
   */
  private val __preparedStmtOfDeleteByIdCheckoutXProduct: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdCheckout: SharedSQLiteStatement

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfCheckoutXProductXDiscountDto = object :
        EntityInsertionAdapter<CheckoutXProductXDiscountDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CheckoutXProductXDiscount` (`id`,`idCheckout`,`idCheckoutXProduct`,`idDiscount`,`idDiscountType`,`name`,`value`,`isPercent`,`amount`,`couponCode`,`canBeStacked`,`idDiscountApplyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: CheckoutXProductXDiscountDto) {
        // Bind indices start at 1 and must follow the column order in createQuery; the first three
        // columns are bound directly, with no null branch.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idCheckout)
        statement.bindString(3, entity.idCheckoutXProduct)
        val _tmpIdDiscount: String? = entity.idDiscount
        if (_tmpIdDiscount == null) {
          // A null discount id is stored as SQL NULL; columns 5, 6, 10 and 12 use the same null
          // branch.
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIdDiscount)
        }
        val _tmpDiscountType: String? = enumsTypeConverter.fromDiscountTypeEnum(entity.discountType)
        if (_tmpDiscountType == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpDiscountType)
        }
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpName)
        }
        statement.bindDouble(7, entity.value)
        // Booleans are stored as integers: percent true binds 1 and false binds 0, and
        // canBeStacked in column 11 follows the same rule.
        val _tmp: Int = if (entity.percent) 1 else 0
        statement.bindLong(8, _tmp.toLong())
        statement.bindDouble(9, entity.amount)
        val _tmpCouponCode: String? = entity.couponCode
        if (_tmpCouponCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpCouponCode)
        }
        val _tmp_1: Int = if (entity.canBeStacked) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        val _tmpDiscountApplyType: String? =
            enumsTypeConverter.fromDiscountApplyTypeEnum(entity.discountApplyType)
        if (_tmpDiscountApplyType == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpDiscountApplyType)
        }
      }
    }
    this.__preparedStmtOfDeleteByIdCheckoutXProduct = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CheckoutXProductXDiscount WHERE idCheckoutXProduct = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByIdCheckout = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CheckoutXProductXDiscount WHERE idCheckout = ?"
        return _query
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CheckoutXProductXDiscount"
        return _query
      }
    }
  }

  public override suspend fun add(checkoutXProductXDiscounts: Array<CheckoutXProductXDiscountDto>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The explicit transaction makes the array all-or-nothing: if the second of three DTOs
      // fails, setTransactionSuccessful is skipped and endTransaction rolls back the first. An
      // empty array commits with no change.
      __db.beginTransaction()
      try {
        __insertionAdapterOfCheckoutXProductXDiscountDto.insert(checkoutXProductXDiscounts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun deleteByIdCheckoutXProduct(idCheckoutXProduct: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is released in the outer finally even when the delete throws, so
      // later calls can reuse it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCheckoutXProduct.acquire()
      var _argIndex: Int = 1
      // Rows with no matching idCheckoutXProduct leave the table unchanged; the affected-row count
      // from executeUpdateDelete is ignored.
      _stmt.bindString(_argIndex, idCheckoutXProduct)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdCheckoutXProduct.release(_stmt)
      }
    }
  })

  public override suspend fun deleteByIdCheckout(idCheckout: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // Removes the discount rows of one checkout across all of its products, in the same acquire,
      // bind, transact and release order as deleteByIdCheckoutXProduct.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCheckout.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idCheckout)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdCheckout.release(_stmt)
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // There is nothing to bind: this statement clears the whole table in one transaction.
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

  public companion object {
    // Reports an empty converter list; the enum converter this class uses is created in its own
    // field.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
