/*
 * Implements CheckoutXDiscountDao directly on Room's statement classes. The constructor builds one
 * insertion adapter and two shared delete statements against the given database. Each suspend
 * method then runs its statement through CoroutinesRoom.execute inside an explicit transaction.
 * The insertion adapter binds each CheckoutXDiscountDto field to its placeholder in an INSERT OR
 * REPLACE, converting enums to strings, Booleans to 1 or 0, and nulls to SQL NULL.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXDiscountDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
internal class CheckoutXDiscountDao_Impl(
  __db: RoomDatabase,
) : CheckoutXDiscountDao {
  /**
   * Every statement below is compiled against this database, and its transactions wrap each call.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfCheckoutXDiscountDto: EntityInsertionAdapter<CheckoutXDiscountDto>

  /**
   * Converts the two enum fields to their stored string form during binding.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Compiled statements that are reused across calls: acquire hands one out and release must
   * return it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdCheckout: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfCheckoutXDiscountDto = object :
        EntityInsertionAdapter<CheckoutXDiscountDto>(__db) {
      // Eleven placeholders in the same order as the bind positions below; OR REPLACE matches the
      // REPLACE strategy declared on add.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CheckoutXDiscount` (`id`,`idCheckout`,`idDiscount`,`idDiscountType`,`name`,`value`,`isPercent`,`amount`,`couponCode`,`canBeStacked`,`idDiscountApplyType`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Positions are 1-based and must follow the column list in createQuery. Shifting one would
      // write values into the wrong columns.
      public override fun bind(statement: SupportSQLiteStatement, entity: CheckoutXDiscountDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idCheckout)
        // bindString does not accept null, so nullable fields bind NULL explicitly.
        if (entity.idDiscount == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.idDiscount)
        }
        // An enum that the converter maps to null is stored as NULL in idDiscountType.
        val _tmp: String? = __enumsTypeConverter.fromDiscountTypeEnum(entity.discountType)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        if (entity.name == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.name)
        }
        statement.bindDouble(6, entity.value)
        // The percent property goes into the isPercent column as an integer: true binds 1 and
        // false binds 0.
        val _tmp_1: Int = if (entity.percent) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        statement.bindDouble(8, entity.amount)
        if (entity.couponCode == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.couponCode)
        }
        // canBeStacked follows the same rule, stored as 1 or 0.
        val _tmp_2: Int = if (entity.canBeStacked) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        val _tmp_3: String? = __enumsTypeConverter.fromDiscountApplyTypeEnum(entity.discountApplyType)
        if (_tmp_3 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmp_3)
        }
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CheckoutXDiscount"
    }
    this.__preparedStmtOfDeleteByIdCheckout = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CheckoutXDiscount WHERE idCheckout = ?"
    }
  }

  /**
   * The true argument asks Room to run the call in a transaction context.
   */
  public override suspend fun add(vararg checkoutXDiscounts: CheckoutXDiscountDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // All rows of the vararg go in through one transaction. If any insert throws,
        // endTransaction runs without setTransactionSuccessful and the whole batch is rolled back.
        // An empty vararg inserts nothing.
        __insertionAdapterOfCheckoutXDiscountDto.insert(checkoutXDiscounts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // Acquired before the try, so the release in the outer finally always pairs with a completed
      // acquire.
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
        // Released even when the delete throws, so the shared statement can be handed out again.
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  public override suspend fun deleteByIdCheckout(idCheckout: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCheckout.acquire()
      // Fills the single ? placeholder with the checkout id before the statement runs.
      _stmt.bindString(1, idCheckout)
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

  /**
   * Lists no converters that the database must supply; the enum converter is built inside this
   * class.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
