/*
 * Turns a ProductDto into one row of the Product table: Room's insertion adapter compiles the SQL
 * from createQuery once and calls bind for each entity before executing it. Bind writes 35 values
 * in the exact column order of the INSERT. Nullable strings become NULL, enums become strings
 * through the dao's enumsTypeConverter, and booleans become 0 or 1. The converter is read from the
 * dao passed in at bind time, so every insert uses that DAO instance's converter.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto

// Binds a ProductDto to the insert statement of ProductDao.add, using the DAO's type converter.
internal class ProductDtoInsertionAdapter(
  database: RoomDatabase,
  private val dao: ProductDao_Impl,
) : EntityInsertionAdapter<ProductDto>(database) {
  /**
   * OR ABORT follows the DAO's OnConflictStrategy.ABORT: a repeated id throws and the batch is
   * rolled back.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `Product` (`id`,`name`,`sku`,`barcode`,`description`,`photo`,`idCategoryProduct`,`idSubCategoryProduct`,`idParent`,`idUnitMeasurementType`,`idProductType`,`isEnterPriceWithTaxes`,`isSumOfProducts`,`price`,`cost`,`idDetraction`,`trackingSerialNumber`,`stockTracking`,`sellWithoutStock`,`idStock`,`stock`,`stockLow`,`stockMedium`,`idBrand`,`idCurrency`,`isAutoGenerateSKU`,`idGlobalPreparationArea`,`isAvailable`,`idTaxOperationType`,`idUNSPSC`,`generic`,`supportLicensePlate`,`consumable`,`sellable`,`purchasable`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Indexes are 1-based and match the column list in createQuery by position only: adding or
   * moving a column means renumbering every later bind, or values land in the wrong columns.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: ProductDto) {
    // id, name and sku fill indexes 1 to 3 with no NULL branch, unlike barcode below.
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.name)
    statement.bindString(3, entity.sku)
    // Nullable text follows one pattern: a null property binds SQL NULL, otherwise its string;
    // description, photo and the optional ids below repeat it.
    val _tmpBarcode: String? = entity.barcode
    if (_tmpBarcode == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, _tmpBarcode)
    }
    val _tmpDescription: String? = entity.description
    if (_tmpDescription == null) {
      statement.bindNull(5)
    } else {
      statement.bindString(5, _tmpDescription)
    }
    val _tmpPhoto: String? = entity.photo
    if (_tmpPhoto == null) {
      statement.bindNull(6)
    } else {
      statement.bindString(6, _tmpPhoto)
    }
    // idCategoryProduct has no NULL branch, unlike the sub-category and parent ids that follow.
    statement.bindString(7, entity.idCategoryProduct)
    val _tmpIdSubCategoryProduct: String? = entity.idSubCategoryProduct
    if (_tmpIdSubCategoryProduct == null) {
      statement.bindNull(8)
    } else {
      statement.bindString(8, _tmpIdSubCategoryProduct)
    }
    val _tmpIdParent: String? = entity.idParent
    if (_tmpIdParent == null) {
      statement.bindNull(9)
    } else {
      statement.bindString(9, _tmpIdParent)
    }
    // The enum goes through the converter first; if the converter yields null,
    // idUnitMeasurementType at index 10 gets NULL.
    val _tmp: String? = dao.enumsTypeConverter.fromUnitMeasurementTypeEnum(entity.unitMeasurementType)
    if (_tmp == null) {
      statement.bindNull(10)
    } else {
      statement.bindString(10, _tmp)
    }
    val _tmp_1: String? = dao.enumsTypeConverter.fromProductTypeEnum(entity.productType)
    if (_tmp_1 == null) {
      statement.bindNull(11)
    } else {
      statement.bindString(11, _tmp_1)
    }
    // Booleans are stored as integers: enterPriceWithTaxes true binds 1 at index 12, false binds
    // 0; the other flags follow the same rule.
    val _tmp_2: Int = if (entity.enterPriceWithTaxes) 1 else 0
    statement.bindLong(12, _tmp_2.toLong())
    val _tmp_3: Int = if (entity.sumOfProducts) 1 else 0
    statement.bindLong(13, _tmp_3.toLong())
    // price and cost bind as doubles with no conversion and no NULL case.
    statement.bindDouble(14, entity.price)
    statement.bindDouble(15, entity.cost)
    val _tmpIdDetraction: String? = entity.idDetraction
    if (_tmpIdDetraction == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _tmpIdDetraction)
    }
    val _tmp_4: Int = if (entity.trackingSerialNumber) 1 else 0
    statement.bindLong(17, _tmp_4.toLong())
    val _tmp_5: Int = if (entity.stockTracking) 1 else 0
    statement.bindLong(18, _tmp_5.toLong())
    val _tmp_6: Int = if (entity.sellWithoutStock) 1 else 0
    statement.bindLong(19, _tmp_6.toLong())
    val _tmpIdStock: String? = entity.idStock
    if (_tmpIdStock == null) {
      statement.bindNull(20)
    } else {
      statement.bindString(20, _tmpIdStock)
    }
    // The three stock quantities at indexes 21 to 23 are plain doubles and are never bound as
    // NULL.
    statement.bindDouble(21, entity.stock)
    statement.bindDouble(22, entity.stockLow)
    statement.bindDouble(23, entity.stockMedium)
    val _tmpIdBrand: String? = entity.idBrand
    if (_tmpIdBrand == null) {
      statement.bindNull(24)
    } else {
      statement.bindString(24, _tmpIdBrand)
    }
    // currency becomes a string through the same converter and lands in idCurrency at index 25.
    val _tmp_7: String? = dao.enumsTypeConverter.fromCurrencyEnum(entity.currency)
    if (_tmp_7 == null) {
      statement.bindNull(25)
    } else {
      statement.bindString(25, _tmp_7)
    }
    val _tmp_8: Int = if (entity.autoGenerateSku) 1 else 0
    statement.bindLong(26, _tmp_8.toLong())
    val _tmpIdGlobalPreparationArea: String? = entity.idGlobalPreparationArea
    if (_tmpIdGlobalPreparationArea == null) {
      statement.bindNull(27)
    } else {
      statement.bindString(27, _tmpIdGlobalPreparationArea)
    }
    val _tmp_9: Int = if (entity.available) 1 else 0
    statement.bindLong(28, _tmp_9.toLong())
    // The tax operation type fills idTaxOperationType at index 29, NULL when the converter returns
    // null.
    val _tmp_10: String? = dao.enumsTypeConverter.fromTaxOperationTypeEnum(entity.taxOperationType)
    if (_tmp_10 == null) {
      statement.bindNull(29)
    } else {
      statement.bindString(29, _tmp_10)
    }
    val _tmpIdUNSPSC: String? = entity.idUNSPSC
    if (_tmpIdUNSPSC == null) {
      statement.bindNull(30)
    } else {
      statement.bindString(30, _tmpIdUNSPSC)
    }
    val _tmp_11: Int = if (entity.generic) 1 else 0
    statement.bindLong(31, _tmp_11.toLong())
    val _tmp_12: Int = if (entity.supportLicensePlate) 1 else 0
    statement.bindLong(32, _tmp_12.toLong())
    val _tmp_13: Int = if (entity.consumable) 1 else 0
    statement.bindLong(33, _tmp_13.toLong())
    val _tmp_14: Int = if (entity.sellable) 1 else 0
    statement.bindLong(34, _tmp_14.toLong())
    val _tmp_15: Int = if (entity.purchasable) 1 else 0
    // purchasable fills the last of the 35 placeholders; the count here must stay equal to the
    // column count in createQuery.
    statement.bindLong(35, _tmp_15.toLong())
  }
}
