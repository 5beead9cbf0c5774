/*
 * Implements the tax DAO on a RoomDatabase: an insertion adapter maps each DTO onto a ten-column
 * INSERT OR REPLACE, and two shared delete statements are built in init. Each public method
 * suspends through CoroutinesRoom.execute and wraps its statement in its own transaction, so a
 * failure leaves the table as it was. The two deletes acquire their shared statement, bind any id,
 * execute it, and release it in finally, which keeps the compiled statement reusable.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductXTaxDto

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class CheckoutXProductXTaxDao_Impl(
  __db: RoomDatabase,
) : CheckoutXProductXTaxDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfCheckoutXProductXTaxDto:
      EntityInsertionAdapter<CheckoutXProductXTaxDto>

  /**
   * Turns the tax code type and international code enums into the strings stored in columns 9 and
   * 10.
   */
  private val enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdCheckoutXProduct: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfCheckoutXProductXTaxDto = object :
        EntityInsertionAdapter<CheckoutXProductXTaxDto>(__db) {
      // There is no separate id column. Whichever columns the table makes unique decide which
      // existing row REPLACE overwrites.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CheckoutXProductXTax` (`idCheckoutXProduct`,`idTax`,`name`,`isMain`,`isPercent`,`value`,`price`,`discount`,`idTaxCodeType`,`idTaxInternationalCode`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: CheckoutXProductXTaxDto) {
        // The first three columns, name included, are bound directly with no null branch.
        statement.bindString(1, entity.idCheckoutXProduct)
        statement.bindString(2, entity.idTax)
        statement.bindString(3, entity.name)
        // Flags are stored as integers: main and percent each bind 1 for true and 0 for false in
        // columns 4 and 5.
        val _tmp: Int = if (entity.main) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int = if (entity.percent) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        // value, price and discount are bound as doubles without rounding.
        statement.bindDouble(6, entity.value)
        statement.bindDouble(7, entity.price)
        statement.bindDouble(8, entity.discount)
        val _tmpTaxCodeType: String? = enumsTypeConverter.fromTaxCodeTypeEnum(entity.taxCodeType)
        // A null converter result is stored as SQL NULL rather than as a string.
        if (_tmpTaxCodeType == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpTaxCodeType)
        }
        val _tmpTaxInternationalCode: String? =
            enumsTypeConverter.fromTaxInternationalCodeEnum(entity.taxInternationalCode)
        if (_tmpTaxInternationalCode == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpTaxInternationalCode)
        }
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CheckoutXProductXTax"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByIdCheckoutXProduct = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CheckoutXProductXTax WHERE idCheckoutXProduct = ?"
        return _query
      }
    }
  }

  public override suspend fun add(checkoutXProductXTaxes: Array<CheckoutXProductXTaxDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // If any DTO in the array fails, endTransaction runs without setTransactionSuccessful and
      // all rows already inserted by this call are rolled back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfCheckoutXProductXTaxDto.insert(checkoutXProductXTaxes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // There is nothing to bind. The statement is released in the outer finally even if the
      // delete throws.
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

  public override suspend fun deleteByIdCheckoutXProduct(idCheckoutXProduct: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The single placeholder gets the product id. If no row matches, nothing is deleted and the
      // zero count is ignored.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCheckoutXProduct.acquire()
      var _argIndex: Int = 1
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

  public companion object {
    // Reports an empty converter list; the enum converter this class uses is created in its own
    // field.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
