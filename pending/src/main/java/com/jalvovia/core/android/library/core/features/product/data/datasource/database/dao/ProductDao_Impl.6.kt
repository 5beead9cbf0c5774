package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom.Companion.execute
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import java.util.concurrent.Callable

/**
 * Reads Product rows into ProductDto values, converting stored identifiers to enums through the
 * injected EnumsTypeConverter.
 */
@Suppress(names = ["FunctionName", "UNCHECKED_CAST"])
public class ProductDao_Impl(
  __db: RoomDatabase,
  __enumsTypeConverter: EnumsTypeConverter,
) : ProductDao {
  private val __db: RoomDatabase

  private val __enumsTypeConverter: EnumsTypeConverter

  init {
    this.__db = __db
    this.__enumsTypeConverter = __enumsTypeConverter
  }

  override suspend fun list(): List<ProductDto> {
    // Without an explicit COLLATE, SQLite sorts text by byte value, which is case-sensitive. For
    // example, "Zeta" comes before "apple".
    val _sql: String = "SELECT * FROM Product ORDER BY name"
    // The statement takes no bind arguments because the query has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The query runs outside a transaction. The cancellation signal ties it to the calling
    // coroutine, so cancelling the coroutine can stop a long read.
    return execute(__db, false, createCancellationSignal(), object : Callable<List<ProductDto>> {
      override fun call(): List<ProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up once per query rather than once per row. A column missing
          // from the table throws here, before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor,
              "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor,
              "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          // The list is sized to the cursor's row count up front. An empty table yields an empty
          // list, not null.
          val _result: MutableList<ProductDto> = ArrayList<ProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductDto
            val _tmpId: String
            // The id, name, sku and idCategoryProduct columns are read without an isNull check, so
            // every stored row is expected to hold a value in them.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String?
            if (_cursor.isNull(_cursorIndexOfBarcode)) {
              _tmpBarcode = null
            } else {
              _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
            }
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmpIdUnitMeasurementType: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmpIdUnitMeasurementType = null
            } else {
              _tmpIdUnitMeasurementType = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmpUnitMeasurementTypeEnum: UnitMeasurementTypeEnum?
            _tmpUnitMeasurementTypeEnum = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpIdUnitMeasurementType)
            // If the converter gives null for this column, the whole list call throws. One bad row
            // fails every row, and no partial list is returned. The currency and tax-operation
            // checks below follow the same rule.
            if (_tmpUnitMeasurementTypeEnum == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            }
            val _tmpIdProductType: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmpIdProductType = null
            } else {
              _tmpIdProductType = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpProductTypeEnum: ProductTypeEnum?
            _tmpProductTypeEnum = __enumsTypeConverter.toProductTypeEnum(_tmpIdProductType)
            if (_tmpProductTypeEnum == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            // Booleans are stored as integers, and any nonzero value reads as true. For example, 0
            // gives false, while 1 and 2 both give true. SQLite returns 0 for a NULL here, so a
            // NULL reads as false.
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_1 != 0
            val _tmpPrice: Double
            // SQLite returns 0.0 for a NULL in a numeric column, so a missing price, cost or stock
            // value reads as zero rather than failing.
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double
            _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpTrackingSerialNumber: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_2 != 0
            val _tmpStockTracking: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_3 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_4 != 0
            val _tmpIdStock: String?
            if (_cursor.isNull(_cursorIndexOfIdStock)) {
              _tmpIdStock = null
            } else {
              _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
            }
            val _tmpStock: Double
            _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double
            _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double
            _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpIdBrand = null
            } else {
              _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmpIdCurrency: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmpIdCurrency = null
            } else {
              _tmpIdCurrency = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmpCurrencyEnum: CurrencyEnum?
            _tmpCurrencyEnum = __enumsTypeConverter.toCurrencyEnum(_tmpIdCurrency)
            if (_tmpCurrencyEnum == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_5 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_6 != 0
            val _tmpIdTaxOperationType: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmpIdTaxOperationType = null
            } else {
              _tmpIdTaxOperationType = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmpTaxOperationTypeEnum: TaxOperationTypeEnum?
            _tmpTaxOperationTypeEnum = __enumsTypeConverter.toTaxOperationTypeEnum(_tmpIdTaxOperationType)
            if (_tmpTaxOperationTypeEnum == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_7 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_8 != 0
            val _tmpConsumable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_9 != 0
            val _tmpSellable: Boolean
            val _tmp_10: Int
            _tmp_10 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_10 != 0
            val _tmpPurchasable: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_11 != 0
            // Arguments are passed by position, so this order must match the ProductDto
            // constructor parameter order exactly. Swapping two columns of the same type, such as
            // price and cost, would compile but mix up the values.
            _item = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpUnitMeasurementTypeEnum,_tmpProductTypeEnum,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpCurrencyEnum,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpTaxOperationTypeEnum,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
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
   * Reports no converters, because the enum converter reaches this class through its constructor
   * instead.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
