package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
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
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithDetailDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto
import java.util.concurrent.Callable

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class ProductDao_Impl(
    __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase

  public companion object {
    /**
     * Returns an empty list, so the database needs no converter instances supplied for this DAO.
     * EnumsTypeConverter is created directly in the field below.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }

  /**
   * One converter instance serves all enum columns read by this DAO. It maps stored strings to
   * UnitMeasurementTypeEnum, ProductTypeEnum, CurrencyEnum and TaxOperationTypeEnum.
   */
  internal val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  init {
    this.__db = __db
  }

  /**
   * Loads the product flagged as generic, together with its category, subcategory, brand,
   * preparation area, taxes, preparation notes and photos. Returns null when no product has
   * generic = 1.
   */
  public override suspend fun getGeneric(): ProductWithDetailDto? {
    val _sql: String = "SELECT * FROM Product WHERE generic = 1"
    // The statement is acquired with zero bind arguments because the query has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The true argument requests a transaction around the callable. The cancellation signal lets a
    // cancelled coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), object :
        Callable<ProductWithDetailDto?> {
      public override fun call(): ProductWithDetailDto? {
        // The main query and every relation fetch below run inside one transaction, so the product
        // row and its related rows are read from the same database state. Without it, a write
        // landing between these queries could pair a product with stale or missing details.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            // SELECT * returns every Product column. getColumnIndexOrThrow throws
            // IllegalArgumentException if a named column is missing from the table, for example
            // after a schema change that dropped or renamed it.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSKU: Int = getColumnIndexOrThrow(_cursor, "sku")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
                "idCategoryProduct")
            val _cursorIndexOfIdSubCategoryProduct: Int =
                getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfIdUnitMeasurementType: Int =
                getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
            val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
            val _cursorIndexOfIsEnterPriceWithTaxes: Int =
                getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
            val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor,
                "isSumOfProducts")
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
            // Relation keys are collected first so related rows can be loaded in bulk.
            val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> =
                ArrayMap<String, CategoryProductDto?>()
            // The one-to-one relations map a foreign key to its related row. Values stay null
            // until the matching fetch call fills them in.
            val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap<String, SubCategoryProductDto?>()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
            val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
                ArrayMap<String, GlobalPreparationAreaDto?>()
            // The one-to-many relations are keyed by product id, and each key maps to a list of
            // that product's related rows.
            val _collectionProductXTax: ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>> = ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>>()
            val _collectionProductXPreparationNote: ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>> = ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>>()
            val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
                ArrayMap<String, ArrayList<ProductXPhotoDto>>()
            // First pass over all rows. It collects relation keys so each related table is queried
            // once in bulk rather than once per product. The ArrayMap keys merge duplicates, so
            // two products sharing a brand load that brand once.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              // idCategoryProduct is read without a null check and stored as a non-null String.
              // Every row is therefore expected to carry a category id.
              _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              _collectionCategoryProduct.put(_tmpKey, null)
              val _tmpKey_1: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // NULL foreign keys are not added to the maps, so no lookup is made for a product
              // without a subcategory, brand or preparation area.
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
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
              // Every product id is seeded with an empty list before the fetch. Products with no
              // taxes then still get an empty list, and the getValue lookups further down find the
              // key instead of throwing.
              if (!_collectionProductXTax.containsKey(_tmpKey_4)) {
                _collectionProductXTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
              }
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPreparationNote.containsKey(_tmpKey_5)) {
                _collectionProductXPreparationNote.put(_tmpKey_5,
                    ArrayList<ProductXPreparationNoteDto>())
              }
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPhoto.containsKey(_tmpKey_6)) {
                _collectionProductXPhoto.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
              }
            }
            // Rewinds the cursor to before the first row, because the key-collecting loop above
            // left it past the last row. The read below relies on moveToFirst.
            _cursor.moveToPosition(-1)
            // Each fetch fills the given map in place, replacing its null or empty placeholders
            // with loaded rows. A key with no matching row keeps a null value, and the product
            // then gets no category, brand or area.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
            val _result: ProductWithDetailDto?
            if (_cursor.moveToFirst()) {
              val _tmpProduct: ProductDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpSKU: String
              _tmpSKU = _cursor.getString(_cursorIndexOfSKU)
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
              val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum?
              _tmpIdUnitMeasurementType = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
              // When the converter yields null, error() throws IllegalStateException. The throw
              // skips setTransactionSuccessful, and the finally blocks still close the cursor and
              // end the transaction. The same rule holds for the currency, product type and tax
              // operation type columns.
              if (_tmpIdUnitMeasurementType == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              }
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProductType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
              }
              val _tmpIdProductType: ProductTypeEnum?
              _tmpIdProductType = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
              if (_tmpIdProductType == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
              }
              val _tmpIsEnterPriceWithTaxes: Boolean
              val _tmp_2: Int
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
              // Booleans are stored as integers, and any nonzero value reads as true. For example,
              // 0 gives false, while 1 and 2 both give true.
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
              val _tmpIdCurrency: CurrencyEnum?
              _tmpIdCurrency = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
              if (_tmpIdCurrency == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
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
              val _tmpIdTaxOperationType: TaxOperationTypeEnum?
              _tmpIdTaxOperationType = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
              if (_tmpIdTaxOperationType == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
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
              // Arguments are passed by position, so their order must match the ProductDto
              // constructor parameters exactly. A swapped pair of same-typed values, such as
              // stockLow and stockMedium, would compile and silently misplace data.
              _tmpProduct = ProductDto(_tmpId,_tmpName,_tmpSKU,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The category can still be null although its id is non-null, when the fetch above
              // found no row with that id.
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpSubCategoryProduct = null
              } else {
                val _tmpKey_8: String
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
                _tmpSubCategoryProduct = _collectionSubCategoryProduct.get(_tmpKey_8)
              }
              val _tmpBrand: BrandDto?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpBrand = null
              } else {
                val _tmpKey_9: String
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
                _tmpBrand = _collectionBrand.get(_tmpKey_9)
              }
              val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpGlobalPreparationArea = null
              } else {
                val _tmpKey_10: String
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
                _tmpGlobalPreparationArea = _collectionGlobalPreparationArea.get(_tmpKey_10)
              }
              val _tmpTaxes: MutableList<ProductXTaxCustomDto>
              val _tmpKey_11: String
              _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
              // getValue throws NoSuchElementException for an absent key. Here the key always
              // exists, because the first pass seeded this same id from this same row.
              _tmpTaxes = _collectionProductXTax.getValue(_tmpKey_11)
              val _tmpPreparationNotes: MutableList<ProductXPreparationNoteDto>
              val _tmpKey_12: String
              _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
              _tmpPreparationNotes = _collectionProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpPhotos: MutableList<ProductXPhotoDto>
              val _tmpKey_13: String
              _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
              _tmpPhotos = _collectionProductXPhoto.getValue(_tmpKey_13)
              _result =
                  ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxes,_tmpPreparationNotes,_tmpPhotos)
            } else {
              _result = null
            }
            // The transaction is marked successful only after the result is fully built. Any
            // exception above leaves it unmarked, so endTransaction does not commit.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released before the transaction ends. The
            // statement came from acquire and must not be used after release.
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }
}
