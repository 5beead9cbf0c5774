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
import com.jalvovia.core.android.library.core.features.brand.data.datasource.database.dto.BrandDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.SubCategoryProductDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPhotoDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXPreparationNoteDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.CustomProductXTaxCustomDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithDetailDto
import java.util.concurrent.Callable

/**
 * Maps Product rows and their related rows into the detail objects. Related rows are gathered
 * through ArrayMaps keyed by id.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION")
public class ProductDao_Impl(
  private val __db: RoomDatabase,
  internal val __enumsTypeConverter: EnumsTypeConverter,
) : ProductDao {
  /**
   * Loads the product with the given sku together with its category, sub-category, brand,
   * preparation area, taxes, preparation notes and photos. Returns null when no product has that
   * sku.
   */
  public override suspend fun getBySku(sku: String): ProductWithDetailDto? {
    val _sql: String = "SELECT * FROM Product WHERE sku = ?"
    // Reserves one bind slot for the sku; bind indexes start at 1.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, sku)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The true flag runs the whole read inside one transaction, so the product row and all its
    // related rows come from the same database state. The cancellation signal lets a cancelled
    // coroutine abort the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<ProductWithDetailDto?> {
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // Each lookup throws IllegalArgumentException if the column is missing from the result,
          // so renaming a column in the table breaks this query at runtime.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarCode: Int = getColumnIndexOrThrow(_cursor, "barcode")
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
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
              "isSumOfProducts")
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
          val _cursorIndexOfIsAutoGenerateSku: Int = getColumnIndexOrThrow(_cursor,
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
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> = ArrayMap()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap()
          val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
              ArrayMap()
          val _collectionTaxes: ArrayMap<String, ArrayList<CustomProductXTaxCustomDto>> =
              ArrayMap()
          val _collectionPreparationNotes: ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>
              = ArrayMap()
          val _collectionPhotos: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap()
          // First pass: gather every foreign key and product id the result could need, so each
          // relation can be loaded once for all rows instead of once per row.
          while (_cursor.moveToNext()) {
            val _tmpKey: String
            // Category id is read as non-null, so every row adds a category key.
            _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The null value is a placeholder that the matching fetch below replaces. If no
            // related row exists, the key keeps its null and the product gets a null category.
            _collectionCategoryProduct.put(_tmpKey, null)
            val _tmpKey_1: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProduct.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_2 = null
            } else {
              _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            if (_tmpKey_2 != null) {
              _collectionBrand.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_3 = null
            } else {
              _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationArea.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String
            // The one-to-many relations (taxes, preparation notes, photos) are keyed by the
            // product's own id.
            _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
            // Each product id gets an empty list before the fetch. A product with no taxes then
            // ends up with an empty list rather than a missing key, so getValue further down does
            // not throw.
            if (!_collectionTaxes.containsKey(_tmpKey_4)) {
              _collectionTaxes.put(_tmpKey_4, ArrayList<CustomProductXTaxCustomDto>())
            }
            val _tmpKey_5: String
            _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
            if (!_collectionPreparationNotes.containsKey(_tmpKey_5)) {
              _collectionPreparationNotes.put(_tmpKey_5,
                  ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String
            _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
            if (!_collectionPhotos.containsKey(_tmpKey_6)) {
              _collectionPhotos.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // Rewinds the cursor after the key-gathering pass so the rows can be read again to build
          // the result.
          _cursor.moveToPosition(-1)
          // These fetches must run after the first pass and before the second, since the second
          // pass only reads what they put into the maps.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionTaxes)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionPreparationNotes)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionPhotos)
          val _result: ProductWithDetailDto?
          if (_cursor.moveToFirst()) {
            val _tmpProduct: ProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarCode: String?
            if (_cursor.isNull(_cursorIndexOfBarCode)) {
              _tmpBarCode = null
            } else {
              _tmpBarCode = _cursor.getString(_cursorIndexOfBarCode)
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
            // The converter result is required. A null column, or a value the converter cannot
            // map, throws IllegalStateException, and the transaction is not marked successful.
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum =
                __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp) ?:
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum = __enumsTypeConverter.toProductTypeEnum(_tmp_1) ?:
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            // Booleans are stored as integers; any non-zero value reads as true, for example 1 or
            // 2 gives true and 0 gives false.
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
            val _tmpIdCurrency: CurrencyEnum = __enumsTypeConverter.toCurrencyEnum(_tmp_7) ?:
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            val _tmpIsAutoGenerateSku: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSku)
            _tmpIsAutoGenerateSku = _tmp_8 != 0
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
            val _tmpIdTaxOperationType: TaxOperationTypeEnum =
                __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10) ?:
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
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
            _tmpProduct = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarCode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSku,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey_7: String
            _tmpKey_7 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // Reads back the entry filled by the category fetch, or null if that fetch found no
            // row for this id.
            _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
            val _tmpSubCategoryProduct: SubCategoryProductDto?
            val _tmpKey_8: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            // Products without a sub-category id skip the lookup and keep a null sub-category.
            _tmpSubCategoryProduct = if (_tmpKey_8 != null) {
              _collectionSubCategoryProduct.get(_tmpKey_8)
            } else {
              null
            }
            val _tmpBrand: BrandDto?
            val _tmpKey_9: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_9 = null
            } else {
              _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            _tmpBrand = if (_tmpKey_9 != null) {
              _collectionBrand.get(_tmpKey_9)
            } else {
              null
            }
            val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
            val _tmpKey_10: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_10 = null
            } else {
              _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            _tmpGlobalPreparationArea = if (_tmpKey_10 != null) {
              _collectionGlobalPreparationArea.get(_tmpKey_10)
            } else {
              null
            }
            val _tmpTaxesCollection: ArrayList<CustomProductXTaxCustomDto>
            val _tmpKey_11: String
            _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
            // getValue throws if the key is absent, which cannot happen here because the first
            // pass created a list for every product id.
            _tmpTaxesCollection = _collectionTaxes.getValue(_tmpKey_11)
            val _tmpPreparationNotesCollection: ArrayList<ProductXPreparationNoteDto>
            val _tmpKey_12: String
            _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
            _tmpPreparationNotesCollection = _collectionPreparationNotes.getValue(_tmpKey_12)
            val _tmpPhotosCollection: ArrayList<ProductXPhotoDto>
            val _tmpKey_13: String
            _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
            _tmpPhotosCollection = _collectionPhotos.getValue(_tmpKey_13)
            _result = ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxesCollection,_tmpPreparationNotesCollection,_tmpPhotosCollection)
          } else {
            _result = null
          }
          // Marks the transaction as committed only after the result is fully built. Any exception
          // thrown earlier skips this, and endTransaction then rolls back.
          __db.setTransactionSuccessful()
          _result
        } finally {
          // Closing the cursor and releasing the statement happen even when mapping throws.
          // Releasing returns the query object to the shared pool, so it must not be used after
          // this.
          _cursor.close()
          _statement.release()
        }
      } finally {
        // Runs last, after the cursor is closed, so the transaction ends whether the body
        // succeeded or threw.
        __db.endTransaction()
      }
    })
  }

}
