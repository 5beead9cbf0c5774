package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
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
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithDetailDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "LocalVariableName", "ConstPropertyName")
class ProductDao_Impl(
  private val __db: RoomDatabase,
) : ProductDao {
  /**
   * One converter instance serves both binding arguments and reading rows.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  override suspend fun listWithDetailByProductTypeAndConsumable(
    productType: ProductTypeEnum,
    consumable: Boolean,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // Only non-generic products are returned. With limit 20 and offset 40, the result is products
    // 41 to 60 in name order.
    val _sql: String =
        "\n        SELECT * FROM Product \n        WHERE generic = 0\n        AND idProductType = ?\n        AND consumable = ?\n        ORDER BY name\n        LIMIT ? \n        OFFSET ?"
    // Four placeholders. Bind indexes start at 1 and follow the order of the "?" marks in the SQL.
    val _statement: RoomSQLiteQuery = acquire(_sql, 4)
    var _argIndex: Int = 1
    val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(productType)
    // When the converter yields null, NULL is bound. "idProductType = NULL" is never true in SQL,
    // so the query then returns no rows.
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    // Booleans are stored as integers, 1 for true and 0 for false.
    val _tmp_1: Int = if (consumable) 1 else 0
    _statement.bindLong(_argIndex, _tmp_1.toLong())
    _argIndex = 3
    // SQLite treats a negative LIMIT as no limit, so every matching row after the offset is
    // returned.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 4
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Runs the block off the caller's thread as a transaction. Cancelling the coroutine signals
    // the cancellation signal, which can abort the running query.
    return execute(__db, true, _cancellationSignal, Callable<List<ProductWithDetailDto>> {
      // One transaction covers the main query and all seven relationship fetches, so the products
      // and their related rows come from the same database state.
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // Throws IllegalArgumentException if the Product table has no column with this name,
          // before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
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
          // Keyed by foreign id, so each distinct category is stored and fetched once, however
          // many products share it.
          val _collectionCategoryProduct:
              ArrayMap<String, CategoryProductDto?> = ArrayMap<String, CategoryProductDto?>()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
              ArrayMap<String, SubCategoryProductDto?>()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
          val _collectionGlobalPreparationArea:
              ArrayMap<String, GlobalPreparationAreaDto?> = ArrayMap<String, GlobalPreparationAreaDto?>()
          // Keyed by product id. Each value list collects that product's child rows.
          val _collectionTaxes: ArrayMap<String,
              ArrayList<ProductXTaxCustomDto>> = ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
          val _collectionPreferences: ArrayMap<String,
              ArrayList<ProductXPreparationNoteDto>> = ArrayMap<String,
              ArrayList<ProductXPreparationNoteDto>>()
          val _collectionPhotos: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
              ArrayMap<String, ArrayList<ProductXPhotoDto>>()
          // First pass. It only collects keys, so each related table is queried once for the whole
          // page instead of once per product.
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // A null value marks a key still to be looked up. The matching fetch call replaces it
            // when a row is found.
            _collectionCategoryProduct.put(_tmpKey, null)
            val _tmpKey_1: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) null else _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProduct.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) null else _cursor.getString(_cursorIndexOfIdBrand)
            if (_tmpKey_2 != null) {
              _collectionBrand.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationArea.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
            // Several rows may share an id. The check keeps the first list, so a repeated id does
            // not replace a list that is already in the map.
            if (!_collectionTaxes.containsKey(_tmpKey_4)) {
              _collectionTaxes.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionPreferences.containsKey(_tmpKey_5)) {
              _collectionPreferences.put(_tmpKey_5, ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionPhotos.containsKey(_tmpKey_6)) {
              _collectionPhotos.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row
          // one.
          _cursor.moveToPosition(-1)
          // The fetches must finish before the second pass, which only reads the maps filled here.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionTaxes)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionPreferences)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionPhotos)
          // Capacity is the row count, which is the exact size of the result.
          val _result: MutableList<ProductWithDetailDto> = ArrayList<ProductWithDetailDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductWithDetailDto
            val _tmpProduct: ProductDto
            val _tmpId: String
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
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
            // Enum columns go through the converter. A null result fails the whole call with
            // IllegalStateException instead of building a product with a null enum.
            val _tmpIdUnitMeasurementType_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
            if (_tmpIdUnitMeasurementType_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmpIdUnitMeasurementType = _tmpIdUnitMeasurementType_1
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum
            val _tmpIdProductType_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
            if (_tmpIdProductType_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmpIdProductType_1
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            // Any non-zero integer reads as true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_3 != 0
            val _tmpPrice: Double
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
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfTrackingSerialNumber)
            _tmpTrackingSerialNumber = _tmp_4 != 0
            val _tmpStockTracking: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfStockTracking)
            _tmpStockTracking = _tmp_5 != 0
            val _tmpSellWithoutStock: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfSellWithoutStock)
            _tmpSellWithoutStock = _tmp_6 != 0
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
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmpIdCurrency: CurrencyEnum
            // Same rule as the other enums: the row must convert to a currency, or the call fails.
            val _tmpIdCurrency_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
            if (_tmpIdCurrency_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmpIdCurrency_1
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_8 != 0
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_9 != 0
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmpIdTaxOperationType: TaxOperationTypeEnum
            val _tmpIdTaxOperationType_1: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            if (_tmpIdTaxOperationType_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmpIdTaxOperationType = _tmpIdTaxOperationType_1
            }
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpGeneric: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
            _tmpGeneric = _tmp_11 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_12 != 0
            val _tmpConsumable: Boolean
            val _tmp_13: Int
            _tmp_13 = _cursor.getInt(_cursorIndexOfConsumable)
            _tmpConsumable = _tmp_13 != 0
            val _tmpSellable: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfSellable)
            _tmpSellable = _tmp_14 != 0
            val _tmpPurchasable: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfPurchasable)
            _tmpPurchasable = _tmp_15 != 0
            _tmpProduct =
                ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // This is null when no category row was found for the key, even though the product's
            // category id is non-null.
            _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
            val _tmpSubCategoryProduct: SubCategoryProductDto?
            val _tmpKey_8: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) null else _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            // A product with no subcategory id gets null without a map lookup.
            _tmpSubCategoryProduct = if (_tmpKey_8 != null) {
              _collectionSubCategoryProduct.get(_tmpKey_8)
            } else {
              null
            }
            val _tmpBrand: BrandDto?
            val _tmpKey_9: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) null else _cursor.getString(_cursorIndexOfIdBrand)
            _tmpBrand = if (_tmpKey_9 != null) {
              _collectionBrand.get(_tmpKey_9)
            } else {
              null
            }
            val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
            val _tmpKey_10: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            _tmpGlobalPreparationArea = if (_tmpKey_10 != null) {
              _collectionGlobalPreparationArea.get(_tmpKey_10)
            } else {
              null
            }
            val _tmpTaxesCollection: ArrayList<ProductXTaxCustomDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
            // getValue throws when the key is absent. The first pass added an entry for every id
            // in this cursor, so a product with no taxes gets an empty list, not an exception.
            _tmpTaxesCollection = _collectionTaxes.getValue(_tmpKey_11)
            val _tmpPreferencesCollection: ArrayList<ProductXPreparationNoteDto>
            val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
            _tmpPreferencesCollection = _collectionPreferences.getValue(_tmpKey_12)
            val _tmpPhotosCollection: ArrayList<ProductXPhotoDto>
            val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
            _tmpPhotosCollection = _collectionPhotos.getValue(_tmpKey_13)
            _item =
                ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxesCollection,_tmpPreferencesCollection,_tmpPhotosCollection)
            _result.add(_item)
          }
          // This is reached only when every row was built without throwing. Any earlier exception
          // skips it, and the transaction ends without being marked successful.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // The cursor is closed and the statement released even when building a row throws.
          _cursor.close()
          _statement.release()
        }
      } finally {
        // This runs after the inner finally, so the cursor is closed and the statement released
        // before the transaction ends.
        __db.endTransaction()
      }
    })
  }

  companion object {
    /**
     * This DAO declares no type converters that must be supplied from outside.
     */
    @JvmStatic
    fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
