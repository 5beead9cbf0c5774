package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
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
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithCategoryProductDto
import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase

  private val __enumsTypeConverter: EnumsTypeConverter
  init {
    this.__db = __db
    this.__enumsTypeConverter = EnumsTypeConverter()
  }

  /**
   * Returns one page of sellable, non-generic products that are not 'CONFIGURABLE_HIJO', sorted by
   * name, each paired with its category.
   */
  override suspend fun searchParentWithCategoryProduct(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithCategoryProductDto> {
    // The name, description and sku tests match any substring, ignoring case, while barcode must
    // match in full, ignoring case. For example, terms "ab" matches the name "Cable" through
    // '%AB%' but matches barcode only if it is "ab" or "AB". LIMIT 20 OFFSET 40 returns rows 41 to
    // 60 in name order.
    val _statement: RoomSQLiteQuery = acquire("""
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE idProductType != 'CONFIGURABLE_HIJO'
        |        AND sellable = 1
        |        AND generic = 0
        |        AND (
        |            UPPER(name) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(description) LIKE '%' || UPPER(?) || '%'  
        |            OR UPPER(sku) LIKE '%' || UPPER(?) || '%'
        |            OR UPPER(barcode) = UPPER(?) 
        |        )
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        |        """.trimMargin(), 6)
    // Placeholders are positional, so the same terms value is bound to each of slots 1 to 4. Slot
    // 5 is limit and slot 6 is offset, and this order must follow the placeholders in the SQL
    // text.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 6
    _statement.bindLong(_argIndex, offset.toLong())
    // Lets the running query be cancelled when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The second argument runs the block inside a transaction, so the product rows and the
    // category lookup read the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<ProductWithCategoryProductDto>> {
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int =
              getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int =
              getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int =
              getColumnIndexOrThrow(_cursor, "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int =
              getColumnIndexOrThrow(_cursor, "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int =
              getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int =
              getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int =
              getColumnIndexOrThrow(_cursor, "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int =
              getColumnIndexOrThrow(_cursor, "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          // First pass: this collects the category ids from all rows, each mapped to null until
          // the relationship fetch below runs. Duplicate ids become one key, so five products
          // spread over two categories produce two keys.
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
          while (_cursor.moveToNext()) {
            val _tmpKey: String
            // idCategoryProduct is read without a null check, so it must never be NULL.
            _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _collectionCategoryProduct.put(_tmpKey, null)
          }
          // This rewinds the cursor to before the first row. Without it, the second loop would
          // start past the end and return an empty list.
          _cursor.moveToPosition(-1)
          // This must run after the first pass so that every needed key is already in the map.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          val _result: MutableList<ProductWithCategoryProductDto> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: ProductWithCategoryProductDto
            val _tmpProduct: ProductDto
            val _tmpId: String
            // id, name and sku are read without a null check, so these columns must never be NULL.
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
            val _tmp: UnitMeasurementTypeEnum?
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            // A NULL column is passed to the converter as null. Whether it maps to an enum value
            // depends on EnumsTypeConverter.
            _tmp = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_1)
            if (_tmp == null) {
              // A null enum throws IllegalStateException and ends the whole query.
              // setTransactionSuccessful is then never reached.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmp
            }
            val _tmp_2: ProductTypeEnum?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            _tmp_2 = __enumsTypeConverter.toProductTypeEnum(_tmp_3)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmp_2
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            // Booleans are stored as integers. Any non-zero value reads as true, so 2 is true just
            // like 1.
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp_4 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_5 != 0
            val _tmpPrice: Double
            // The numeric columns use getDouble with no null check, so a NULL price, cost or stock
            // value reads as 0.0 on Android cursors.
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
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_6 != 0
            val _tmpStockTracking: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_7 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_8 != 0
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
            val _tmp_9: CurrencyEnum?
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            _tmp_9 = __enumsTypeConverter.toCurrencyEnum(_tmp_10)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmp_9
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_11 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_12 != 0
            val _tmp_13: TaxOperationTypeEnum?
            val _tmp_14: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            _tmp_13 = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_14)
            if (_tmp_13 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmp_13
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_15 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_16: Int
            _tmp_16 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_16 != 0
            val _tmpConsumable: Boolean
            val _tmp_17: Int
            _tmp_17 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_17 != 0
            val _tmpSellable: Boolean
            val _tmp_18: Int
            _tmp_18 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_18 != 0
            val _tmpPurchasable: Boolean
            val _tmp_19: Int
            _tmp_19 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_19 != 0
            _tmpProduct = ProductDto(_tmpId, _tmpName, _tmpSku, _tmpBarcode, _tmpDescription,
                _tmpPhoto, _tmpIdCategoryProduct, _tmpIdSubCategoryProduct, _tmpIdParent,
                _tmp, _tmp_2, _tmpIsEnterPriceWithTaxes, _tmpIsSumOfProducts, _tmpPrice,
                _tmpCost, _tmpIdDetraction, _tmpTrackingSerialNumber, _tmpStockTracking,
                _tmpSellWithoutStock, _tmpIdStock, _tmpStock, _tmpStockLow, _tmpStockMedium,
                _tmpIdBrand, _tmp_9, _tmpIsAutoGenerateSKU, _tmpIdGlobalPreparationArea,
                _tmpIsAvailable, _tmp_13, _tmpIdUNSPSC, _tmpGeneric, _tmpSupportLicensePlate,
                _tmpConsumable, _tmpSellable, _tmpPurchasable)
            val _tmpCategoryProductDto: CategoryProductDto?
            val _tmpKey_1: String
            _tmpKey_1 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The category is null when the fetch left no value for this key.
            _tmpCategoryProductDto = _collectionCategoryProduct.get(_tmpKey_1)
            _item = ProductWithCategoryProductDto(_tmpProduct, _tmpCategoryProductDto)
            _result.add(_item)
          }
          // This is reached only after every row has mapped. Any exception above skips it, so
          // endTransaction does not commit.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      } finally {
        // This runs last, after the cursor and statement are freed, and it closes the transaction
        // whether or not it was marked successful.
        __db.endTransaction()
      }
    })
  }

  /**
   * The list is empty because EnumsTypeConverter is built in init, not supplied from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
