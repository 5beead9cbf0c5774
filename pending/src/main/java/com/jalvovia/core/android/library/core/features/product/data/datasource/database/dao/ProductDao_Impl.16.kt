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

class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase

  private val __enumsTypeConverter: EnumsTypeConverter

  /**
   * Returns one page of products of the given type that match terms, ordered by name, each with
   * its category, sub-category, brand, preparation area, taxes, notes and photos. With limit 20
   * and offset 40, rows 41 to 60 of the ordered matches are returned.
   */
  public override suspend fun searchWithDetailByProductType(
    productType: ProductTypeEnum,
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // Name, description and sku match as a substring, ignoring case, so "ab" matches "xABy".
    // Barcode must match exactly, apart from case. Characters such as % or _ inside terms act as
    // LIKE wildcards. Products with generic set are always left out.
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE generic = 0
        |        AND idProductType = ?
        |        AND (
        |            UPPER(name) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(description) LIKE '%' || UPPER(?) || '%'  
        |            OR UPPER(sku) LIKE '%' || UPPER(?) || '%'
        |            OR UPPER(barcode) = UPPER(?) 
        |        )
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        """.trimMargin()
    // The query has seven placeholders, and each one is bound separately. That is why terms is
    // bound four times, at indexes 2 to 5. If you add or reorder a placeholder in the SQL, you
    // must change this count and every index below it.
    val _statement: RoomSQLiteQuery = acquire(_sql, 7)
    var _argIndex: Int = 1
    // The enum is stored as text. If the converter returns null, NULL is bound, and in SQL a
    // comparison with NULL is never true, so the search returns no rows.
    val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(productType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindString(_argIndex, terms)
    _argIndex = 6
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 7
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The reads run inside one transaction, so the related lookups see the same data as the
    // product rows. If the callable throws, for example from a converter check, endTransaction
    // runs without setTransactionSuccessful and the exception reaches the caller.
    return execute(__db, true, _cancellationSignal, Callable<List<ProductWithDetailDto>> {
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
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int = getColumnIndexOrThrow(_cursor,
              "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
              "isSumOfProducts")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int = getColumnIndexOrThrow(_cursor,
              "stockTracking")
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
          val _collectionCategoryProductDto: ArrayMap<String, CategoryProductDto?> =
              ArrayMap<String, CategoryProductDto?>()
          val _collectionSubCategoryProductDto: ArrayMap<String, SubCategoryProductDto?> =
              ArrayMap<String, SubCategoryProductDto?>()
          val _collectionBrandDto: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
          val _collectionGlobalPreparationAreaDto: ArrayMap<String, GlobalPreparationAreaDto?> =
              ArrayMap<String, GlobalPreparationAreaDto?>()
          val _collectionProductXTaxDto: ArrayMap<String, ArrayList<ProductXTaxCustomDto>> =
              ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
          val _collectionProductXPreparationNoteDto:
              ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> =
              ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
          val _collectionProductXPhotoDto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
              ArrayMap<String, ArrayList<ProductXPhotoDto>>()
          // The first pass only collects keys. Each ArrayMap keeps distinct ids, so a brand shared
          // by many products is fetched once. The null values are placeholders that the fetch
          // calls below fill in place.
          while (_cursor.moveToNext()) {
            // idCategoryProduct is read as a non-null key, unlike the sub-category, brand and
            // preparation area ids, which are skipped when NULL.
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _collectionCategoryProductDto.put(_tmpKey, null)
            val _tmpKey_1: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProductDto.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            if (_tmpKey_2 != null) {
              _collectionBrandDto.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationAreaDto.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
            // Every product id gets an empty list before the fetch. A product with no taxes, notes
            // or photos therefore ends up with an empty list, and the getValue calls in the second
            // pass never miss a key.
            if (!_collectionProductXTaxDto.containsKey(_tmpKey_4)) {
              _collectionProductXTaxDto.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPreparationNoteDto.containsKey(_tmpKey_5)) {
              _collectionProductXPreparationNoteDto.put(_tmpKey_5,
                  ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPhotoDto.containsKey(_tmpKey_6)) {
              _collectionProductXPhotoDto.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // The cursor is rewound to before the first row so the second loop's moveToNext starts
          // again at row one. Without this, the second pass would read nothing and the result
          // would be empty.
          _cursor.moveToPosition(-1)
          // The relation fetches must run after the first pass has gathered every key and before
          // the second pass reads the maps. Moving them later would leave every relation null or
          // empty.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProductDto)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProductDto)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrandDto)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationAreaDto)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTaxDto)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNoteDto)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhotoDto)
          // The result is sized to the row count, since each cursor row yields exactly one result
          // entry.
          val _result: MutableList<ProductWithDetailDto> =
              ArrayList<ProductWithDetailDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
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
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            // A stored value that the converter cannot map, or a NULL column, throws here. This
            // aborts the whole page, not just the one row.
            val _tmp_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmpIdUnitMeasurementType = _tmp_1
            }
            val _tmpIdProductType: ProductTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_3: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_3
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_4: Int
            // Flags are stored as integers, and any non-zero value reads as true. A NULL column
            // reads as 0 through getInt, so it becomes false.
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            _tmpIsEnterPriceWithTaxes = _tmp_4 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_5 != 0
            val _tmpPrice: Double
            // A NULL price, cost or stock column reads as 0.0 through getDouble rather than
            // failing.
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
            val _tmpIdCurrency: CurrencyEnum
            val _tmp_9: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmp_10: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_9)
            if (_tmp_10 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmp_10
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
            val _tmpIdTaxOperationType: TaxOperationTypeEnum
            val _tmp_13: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmp_13 = null
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmp_14: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_13)
            if (_tmp_14 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmpIdTaxOperationType = _tmp_14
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
            _tmpProduct =
                ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProductDto: CategoryProductDto?
            val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The key is always present, but the value stays null if the fetch found no matching
            // category row.
            _tmpCategoryProductDto = _collectionCategoryProductDto.get(_tmpKey_7)
            val _tmpSubCategoryProductDto: SubCategoryProductDto?
            val _tmpKey_8: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmp_20: SubCategoryProductDto?
            if (_tmpKey_8 != null) {
              _tmp_20 = _collectionSubCategoryProductDto.get(_tmpKey_8)
            } else {
              _tmp_20 = null
            }
            _tmpSubCategoryProductDto = _tmp_20
            val _tmpBrandDto: BrandDto?
            val _tmpKey_9: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_9 = null
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            val _tmp_21: BrandDto?
            if (_tmpKey_9 != null) {
              _tmp_21 = _collectionBrandDto.get(_tmpKey_9)
            } else {
              _tmp_21 = null
            }
            _tmpBrandDto = _tmp_21
            val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
            val _tmpKey_10: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_10 = null
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmp_22: GlobalPreparationAreaDto?
            if (_tmpKey_10 != null) {
              _tmp_22 = _collectionGlobalPreparationAreaDto.get(_tmpKey_10)
            } else {
              _tmp_22 = null
            }
            _tmpGlobalPreparationArea = _tmp_22
            val _tmpTaxes: List<ProductXTaxCustomDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
            // getValue cannot fail here, because the first pass added a list for every product id
            // in this cursor.
            _tmpTaxes = _collectionProductXTaxDto.getValue(_tmpKey_11)
            val _tmpNotes: MutableList<ProductXPreparationNoteDto>
            val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
            _tmpNotes = _collectionProductXPreparationNoteDto.getValue(_tmpKey_12)
            val _tmpPhotos: MutableList<ProductXPhotoDto>
            val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
            _tmpPhotos = _collectionProductXPhotoDto.getValue(_tmpKey_13)
            _result.add(ProductWithDetailDto(_tmpProduct,_tmpCategoryProductDto,_tmpSubCategoryProductDto,_tmpBrandDto,_tmpGlobalPreparationArea,_tmpTaxes,_tmpNotes,_tmpPhotos))
          }
          // The transaction is marked successful only after every row has been mapped. An
          // exception before this point ends the transaction unsuccessfully.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // The cursor is closed before the outer finally ends the transaction. The statement is
          // released for reuse and must not be touched after this point.
          _cursor.close()
          _statement.release()
        }
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * The DAO holds its EnumsTypeConverter itself, so callers have no converter classes to supply.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
