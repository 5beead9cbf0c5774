package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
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

@Suppress(
  "CAST_NEVER_SUCCEEDS",
  "ArrayInDataClass",
  "LocalVariableName",
  "REDUNDANT_PROJECTION",
  "RemoveRedundantQualifierName",
  "UNUSED_ANONYMOUS_PARAMETER",
)
public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase

  /**
   * One converter instance per DAO, shared by every read that maps enum columns.
   */
  internal val __enumsTypeConverter: EnumsTypeConverter

  init {
    this.__db = __db
    this.__enumsTypeConverter = EnumsTypeConverter()
  }

  // Loads the first non-generic product whose barcode matches, ignoring case, together with its
  // related category, sub category, brand, preparation area, taxes, preparation notes and photos.
  override suspend fun getByBarcode(barcode: String): ProductWithDetailDto? {
    // UPPER on both sides makes the barcode match ignore case, so "abc123" finds "ABC123".
    // SQLite's built-in UPPER folds only ASCII letters. Rows with generic = 1 are never returned.
    val _sql: String = "SELECT * FROM Product WHERE UPPER(barcode) = UPPER(?) AND generic = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, barcode)
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // The second argument asks for the work to run inside a transaction. The cancellation signal
    // lets a cancelled coroutine interrupt the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<ProductWithDetailDto?> {
      public override fun call(): ProductWithDetailDto? {
        // The product row and every relation lookup below run in one transaction, so they read the
        // same state of the database.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = DBUtil.query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSku: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sku")
            val _cursorIndexOfBarcode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "description")
            val _cursorIndexOfPhoto: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "photo")
            val _cursorIndexOfIdCategoryProduct: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idCategoryProduct")
            val _cursorIndexOfIdSubCategoryProduct: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idSubCategoryProduct")
            val _cursorIndexOfIdParent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfIdUnitMeasurementType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idUnitMeasurementType")
            val _cursorIndexOfIdProductType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idProductType")
            val _cursorIndexOfIsEnterPriceWithTaxes: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "isEnterPriceWithTaxes")
            val _cursorIndexOfIsSumOfProducts: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "isSumOfProducts")
            val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cost")
            val _cursorIndexOfIdDetraction: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idDetraction")
            val _cursorIndexOfTrackingSerialNumber: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "trackingSerialNumber")
            val _cursorIndexOfStockTracking: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stockTracking")
            val _cursorIndexOfSellWithoutStock: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "sellWithoutStock")
            val _cursorIndexOfIdStock: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idStock")
            val _cursorIndexOfStock: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stock")
            val _cursorIndexOfStockLow: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLow")
            val _cursorIndexOfStockMedium: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stockMedium")
            val _cursorIndexOfIdBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idBrand")
            val _cursorIndexOfIdCurrency: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idCurrency")
            val _cursorIndexOfIsAutoGenerateSKU: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "isAutoGenerateSKU")
            val _cursorIndexOfIdGlobalPreparationArea: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
            val _cursorIndexOfIsAvailable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "isAvailable")
            val _cursorIndexOfIdTaxOperationType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idTaxOperationType")
            val _cursorIndexOfIdUNSPSC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idUNSPSC")
            val _cursorIndexOfGeneric: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfSupportLicensePlate: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "supportLicensePlate")
            val _cursorIndexOfConsumable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "consumable")
            val _cursorIndexOfSellable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sellable")
            val _cursorIndexOfPurchasable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "purchasable")
            // Each relation map is keyed by a foreign id or by the product id. The placeholder
            // values are replaced by the fetch calls further down.
            val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
            val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap()
            val _collectionGlobalPreparationArea: ArrayMap<String,
                GlobalPreparationAreaDto?> = ArrayMap()
            val _collectionTaxCustomS: ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>> = ArrayMap()
            val _collectionPreparationNoteS: ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>> = ArrayMap()
            val _collectionPhotoS: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap()
            // First pass over every matching row. It only gathers keys so that each relation can
            // be looked up once for all rows together.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              // idCategoryProduct is read without a null check, so every matching row is expected
              // to have a category id.
              _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              _collectionCategoryProduct.put(_tmpKey, null)
              var _tmpKey_2: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_2 = null
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // A null sub category id adds no key, so no lookup is made for a relation the row
              // does not have.
              if (_tmpKey_2 != null) {
                _collectionSubCategoryProduct.put(_tmpKey_2, null)
              }
              var _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_3 != null) {
                _collectionBrand.put(_tmpKey_3, null)
              }
              var _tmpKey_4: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_4 = null
              } else {
                _tmpKey_4 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_4 != null) {
                _collectionGlobalPreparationArea.put(_tmpKey_4, null)
              }
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              // Each product id gets an empty list up front. This way the later getValue calls
              // find a list even when the product has no taxes, notes or photos.
              if (!_collectionTaxCustomS.containsKey(_tmpKey_5)) {
                _collectionTaxCustomS.put(_tmpKey_5, ArrayList<ProductXTaxCustomDto>())
              }
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionPreparationNoteS.containsKey(_tmpKey_6)) {
                _collectionPreparationNoteS.put(_tmpKey_6,
                    ArrayList<ProductXPreparationNoteDto>())
              }
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfId)
              if (!_collectionPhotoS.containsKey(_tmpKey_7)) {
                _collectionPhotoS.put(_tmpKey_7, ArrayList<ProductXPhotoDto>())
              }
            }
            // Rewinds the cursor to before the first row so it can be read again after the
            // relation maps are filled.
            _cursor.moveToPosition(-1)
            // Each relation is fetched once with the whole key set. Its map is then read by key
            // when the result is built.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionTaxCustomS)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionPreparationNoteS)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionPhotoS)
            val _result: ProductWithDetailDto?
            if (_cursor.moveToFirst()) {
              val _productDto: ProductDto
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
              val _result_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
              // A null unit measurement type, or a value the converter cannot map, aborts the read
              // with IllegalStateException. No result is returned, and the transaction ends
              // without being marked successful.
              if (_result_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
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
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
              } else {
                _tmpIdProductType = _result_2
              }
              val _tmpIsEnterPriceWithTaxes: Boolean
              val _tmp_2: Int
              // Booleans are stored as integers, and any non-zero value means true. For example, 0
              // gives false, while 1 or 2 give true.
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
              // Same rule as for the unit type: a currency the converter returns as null throws
              // instead of building a product.
              val _result_3: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
              if (_result_3 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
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
              // The tax operation type follows the same rule and throws if the converter returns
              // null.
              val _result_4: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
              if (_result_4 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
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
              // The arguments are passed by position, so they must stay in the same order as the
              // ProductDto constructor parameters.
              _productDto = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_8: String
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // This can be null even though the category id is not, if no category was found for
              // that key.
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_8)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              val _tmpKey_9: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_9 = null
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // A null sub category id leads straight to a null relation, without a map lookup.
              if (_tmpKey_9 != null) {
                _tmpSubCategoryProduct = _collectionSubCategoryProduct.get(_tmpKey_9)
              } else {
                _tmpSubCategoryProduct = null
              }
              val _tmpBrand: BrandDto?
              val _tmpKey_10: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_10 = null
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_10 != null) {
                _tmpBrand = _collectionBrand.get(_tmpKey_10)
              } else {
                _tmpBrand = null
              }
              val _tmpGlobalPreparationArea: GlobalPreparationAreaDto?
              val _tmpKey_11: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_11 = null
              } else {
                _tmpKey_11 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_11 != null) {
                _tmpGlobalPreparationArea = _collectionGlobalPreparationArea.get(_tmpKey_11)
              } else {
                _tmpGlobalPreparationArea = null
              }
              val _tmpTaxCustomS: ArrayList<ProductXTaxCustomDto>
              val _tmpKey_12: String
              _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
              // getValue throws if the key is missing. The first pass put an entry here for every
              // product id, so the key is present.
              _tmpTaxCustomS = _collectionTaxCustomS.getValue(_tmpKey_12)
              val _tmpPreparationNoteS: ArrayList<ProductXPreparationNoteDto>
              val _tmpKey_13: String
              _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
              _tmpPreparationNoteS = _collectionPreparationNoteS.getValue(_tmpKey_13)
              val _tmpPhotoS: ArrayList<ProductXPhotoDto>
              val _tmpKey_14: String
              _tmpKey_14 = _cursor.getString(_cursorIndexOfId)
              _tmpPhotoS = _collectionPhotoS.getValue(_tmpKey_14)
              _result = ProductWithDetailDto(_productDto,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxCustomS,_tmpPreparationNoteS,_tmpPhotoS)
            } else {
              _result = null
            }
            // The transaction is marked successful only after the whole result is built. An
            // exception thrown before this point leaves it unmarked.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released on every path. This happens before
            // endTransaction, which runs in the outer finally.
            _cursor.close()
            // After release, the statement goes back to the pool and must not be bound or queried
            // again.
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
