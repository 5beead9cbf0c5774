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
 * Room DAO for the Product table, with a converter that maps stored strings to the enum fields of
 * ProductDto.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class ProductDao_Impl(
  __db: RoomDatabase,
  private val __enumsTypeConverter: EnumsTypeConverter,
) : ProductDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  // Reads the products of a parent together with their related rows, in one transaction.
  override suspend fun listByIdParent(idParent: String): List<ProductWithDetailDto> {
    // The parent id is bound to the placeholder and never spliced into the SQL text. The rows come
    // back sorted by name, and the result list keeps that order.
    val _sql: String = "SELECT * FROM Product WHERE idParent = ? ORDER BY name"
    // The 1 reserves exactly one argument slot, matching the single placeholder above.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bind indexes are 1-based, so index 1 is the first placeholder.
    _statement.bindString(_argIndex, idParent)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The true flag runs the callable in a transaction. Product rows and the related rows fetched
    // from them then come from one consistent view of the database.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<ProductWithDetailDto>> {
      override fun call(): List<ProductWithDetailDto> {
        // The transaction opened here is closed in the outer finally, so it ends even when the
        // query or a conversion throws.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            // A missing column throws here, before any row is read, so a schema that no longer
            // matches fails loudly instead of producing half-filled objects.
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
            // Each map is keyed by a foreign key, with the value left null until the matching
            // fetch fills it. Keys are unique, so ten products sharing one category cause that
            // category to be fetched once.
            val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
            val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> = ArrayMap()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap()
            val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
                ArrayMap()
            val _collectionProductXTax: ArrayMap<String, ArrayList<CustomProductXTaxCustomDto>> =
                ArrayMap()
            val _collectionProductXPreparationNote: ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>> = ArrayMap()
            val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap()
            // First pass: collect the keys of the related rows so they can be fetched in bulk.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              // The category key is read without a null check, so every product row adds one.
              _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              _collectionCategoryProduct.put(_tmpKey, null)
              // Products with a NULL sub-category add no key here and end up with a null
              // sub-category below. The same holds for brand and preparation area.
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
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
              // The containsKey check keeps one list per product id, even if the same id appears
              // twice, and the list starts empty so a product with no taxes still gets an empty
              // list.
              if (!_collectionProductXTax.containsKey(_tmpKey_4)) {
                _collectionProductXTax.put(_tmpKey_4, ArrayList())
              }
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPreparationNote.containsKey(_tmpKey_5)) {
                _collectionProductXPreparationNote.put(_tmpKey_5, ArrayList())
              }
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPhoto.containsKey(_tmpKey_6)) {
                _collectionProductXPhoto.put(_tmpKey_6, ArrayList())
              }
            }
            // This rewinds to before the first row. Without it, the second moveToNext loop would
            // start past the end and return an empty list.
            _cursor.moveToPosition(-1)
            // These calls fill the maps in place. They must run after the key-collecting pass and
            // before the assembling pass, or every lookup below finds only placeholders.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
            // The capacity is the row count, so the list never grows while products are added.
            val _result: MutableList<ProductWithDetailDto> =
                ArrayList<ProductWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ProductWithDetailDto
              val _tmpParent: ProductDto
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
              // A NULL column or a value the converter does not recognise makes this throw. That
              // aborts the whole read, and the transaction ends without being marked successful.
              val _result_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
              if (_result_1 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                _tmpIdUnitMeasurementType = _result_1
              }
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProductType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
              }
              val _tmpIdProductType: ProductTypeEnum
              val _result_2: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
              if (_result_2 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
              } else {
                _tmpIdProductType = _result_2
              }
              val _tmpIsEnterPriceWithTaxes: Boolean
              val _tmp_2: Int
              // Booleans are stored as integers, and any non-zero value counts as true. For
              // example, 0 gives false while 1 or 2 give true.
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
              val _result_3: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
              if (_result_3 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpIdCurrency = _result_3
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
              val _result_4: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
              if (_result_4 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
              } else {
                _tmpIdTaxOperationType = _result_4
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
              // The arguments are positional, so this order must match the ProductDto constructor
              // parameter by parameter. A swap between two String or Double fields would still
              // compile.
              _tmpParent = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The result can be null even though the key is non-null, when no category row
              // matched that id.
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              val _tmpKey_8: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_8 = null
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // This uses the same null rule as the first pass, so a NULL key never reaches the
              // map.
              if (_tmpKey_8 != null) {
                _tmpSubCategoryProduct = _collectionSubCategoryProduct.get(_tmpKey_8)
              } else {
                _tmpSubCategoryProduct = null
              }
              val _tmpBrand: BrandDto?
              val _tmpKey_9: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_9 = null
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_9 != null) {
                _tmpBrand = _collectionBrand.get(_tmpKey_9)
              } else {
                _tmpBrand = null
              }
              val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
              val _tmpKey_10: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_10 = null
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_10 != null) {
                _tmpGlobalPreparationArea = _collectionGlobalPreparationArea.get(_tmpKey_10)
              } else {
                _tmpGlobalPreparationArea = null
              }
              val _tmpProductXTaxes: ArrayList<CustomProductXTaxCustomDto>
              val _tmpKey_11: String
              _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
              // getValue throws on a missing key, but the first pass put an entry for every
              // product id. For any row reached here, the lookup therefore finds at least an empty
              // list.
              _tmpProductXTaxes = _collectionProductXTax.getValue(_tmpKey_11)
              val _tmpProductXPreparationNotes: ArrayList<ProductXPreparationNoteDto>
              val _tmpKey_12: String
              _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPreparationNotes = _collectionProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpProductXPhotos: ArrayList<ProductXPhotoDto>
              val _tmpKey_13: String
              _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPhotos = _collectionProductXPhoto.getValue(_tmpKey_13)
              // These are also positional and must follow the ProductWithDetailDto constructor
              // order: product, four single relations, then the three lists.
              _item = ProductWithDetailDto(_tmpParent,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpProductXTaxes,_tmpProductXPreparationNotes,_tmpProductXPhotos)
              _result.add(_item)
            }
            // The transaction is marked successful only after every row has been built. Any
            // earlier exception skips this line, and endTransaction then finishes without commit.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed before the statement is released back to its pool, and both
            // happen on success and on failure.
            _cursor.close()
            _statement.release()
          }
        } finally {
          // This runs last, after the cursor and statement are closed, and closes the transaction
          // opened at the start of call.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Lists the converter classes this DAO reports to Room. The list is empty.
   */
  companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
