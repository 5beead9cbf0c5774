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
import kotlin.jvm.JvmStatic

/**
 * The unchecked-cast and deprecation warnings are silenced for the whole class, so new warnings of
 * those kinds added here will not show up either.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase

  /**
   * A single converter instance is shared by every row and every call on this DAO.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  init {
    this.__db = __db
  }

  /**
   * Returns one page of non-generic products, each with its category, subcategory, brand,
   * preparation area, taxes, preparation notes and photos. An offset past the last row gives an
   * empty list.
   */
  override suspend fun listWithDetail(limit: Int, offset: Int): List<ProductWithDetailDto> {
    // Rows with generic = 0 are sorted by name, then paged. For example, limit 20 with offset 40
    // returns the 41st to 60th products in name order.
    val _sql: String = "SELECT * \n        FROM Product\n        WHERE generic = 0\n        ORDER BY name\n        LIMIT ? \n        OFFSET ?"
    // The argument count of 2 matches the two placeholders. Binding indices start at 1, so LIMIT
    // is bound at 1 and OFFSET at 2.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // The flag passed as true runs the callable inside a transaction. The cancellation signal ties
    // the query to the calling coroutine's cancellation.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<ProductWithDetailDto>> {
      public override fun call(): List<ProductWithDetailDto> {
        // One transaction covers the main query and every relationship fetch, so all of them read
        // the same database state. Any exception ends it without being marked successful, and no
        // partial list is returned.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = DBUtil.query(__db, _statement, true, null)
          try {
            // Each index lookup throws if the column is missing from SELECT *. A schema that no
            // longer matches fails here, before any row is read.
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
            val _cursorIndexOfIdUnitMeasurementType: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
            val _cursorIndexOfIdProductType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idProductType")
            val _cursorIndexOfIsEnterPriceWithTaxes: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
            val _cursorIndexOfIsSumOfProducts: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "isSumOfProducts")
            val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cost")
            val _cursorIndexOfIdDetraction: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idDetraction")
            val _cursorIndexOfTrackingSerialNumber: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "trackingSerialNumber")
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
            val _cursorIndexOfIsAutoGenerateSku: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "isAutoGenerateSKU")
            val _cursorIndexOfIdGlobalPreparationArea: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
            val _cursorIndexOfIsAvailable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "isAvailable")
            val _cursorIndexOfIdTaxOperationType: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idTaxOperationType")
            val _cursorIndexOfIdUnspsc: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idUNSPSC")
            val _cursorIndexOfGeneric: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfSupportLicensePlate: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "supportLicensePlate")
            // Column names and property names differ here: the column "consumable" feeds
            // isConsumable, and "sellable" and "purchasable" follow the same pattern.
            val _cursorIndexOfIsConsumable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "consumable")
            val _cursorIndexOfIsSellable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "sellable")
            val _cursorIndexOfIsPurchasable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "purchasable")
            val _collectionCategoryProductDto: ArrayMap<String, CategoryProductDto?> =
                ArrayMap<String, CategoryProductDto?>()
            val _collectionSubCategoryProductDto: ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap<String, SubCategoryProductDto?>()
            val _collectionBrandDto: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
            val _collectionGlobalPreparationAreaDto: ArrayMap<String, GlobalPreparationAreaDto?>
                = ArrayMap<String, GlobalPreparationAreaDto?>()
            val _collectionProductXTax: ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>> = ArrayMap<String,
                ArrayList<ProductXTaxCustomDto>>()
            val _collectionProductXPreparationNote: ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>> = ArrayMap<String,
                ArrayList<ProductXPreparationNoteDto>>()
            val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
                ArrayMap<String, ArrayList<ProductXPhotoDto>>()
            // First pass: collect the keys of all related rows so they can be loaded in bulk.
            while (_cursor.moveToNext()) {
              // idCategoryProduct is read as non-null and registered with a null placeholder. The
              // fetch below fills it in, and a key with no matching row stays null.
              val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The containsKey guard collapses repeated keys. For example, 50 products spread
              // over 3 categories give only 3 keys to fetch.
              if (!_collectionCategoryProductDto.containsKey(_tmpKey)) {
                _collectionCategoryProductDto.put(_tmpKey, null)
              }
              // A null foreign key registers nothing, so no lookup is made for products without a
              // subcategory. Brand and preparation area are handled the same way.
              val _tmpKey_1: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              if (_tmpKey_1 != null) {
                if (!_collectionSubCategoryProductDto.containsKey(_tmpKey_1)) {
                  _collectionSubCategoryProductDto.put(_tmpKey_1, null)
                }
              }
              val _tmpKey_2: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_2 = null
              } else {
                _tmpKey_2 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_2 != null) {
                if (!_collectionBrandDto.containsKey(_tmpKey_2)) {
                  _collectionBrandDto.put(_tmpKey_2, null)
                }
              }
              val _tmpKey_3: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_3 = null
              } else {
                _tmpKey_3 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_3 != null) {
                if (!_collectionGlobalPreparationAreaDto.containsKey(_tmpKey_3)) {
                  _collectionGlobalPreparationAreaDto.put(_tmpKey_3, null)
                }
              }
              // The one-to-many maps are keyed by product id and seeded with an empty list. A
              // product with no taxes, notes or photos therefore still gets an empty list rather
              // than a missing entry.
              val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXTax.containsKey(_tmpKey_4)) {
                _collectionProductXTax.put(_tmpKey_4, arrayListOf<ProductXTaxCustomDto>())
              }
              val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPreparationNote.containsKey(_tmpKey_5)) {
                _collectionProductXPreparationNote.put(_tmpKey_5,
                    arrayListOf<ProductXPreparationNoteDto>())
              }
              val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionProductXPhoto.containsKey(_tmpKey_6)) {
                _collectionProductXPhoto.put(_tmpKey_6, arrayListOf<ProductXPhotoDto>())
              }
            }
            // Rewinding to position -1 lets the second moveToNext loop start again at the first
            // row.
            _cursor.moveToPosition(-1)
            // All relationship fetches must run after every key is collected and before the second
            // pass, because the second pass only reads results out of these maps.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProductDto)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProductDto)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrandDto)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationAreaDto)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
            // The list is sized to the page's row count, so it never has to grow.
            val _result: MutableList<ProductWithDetailDto> =
                ArrayList<ProductWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ProductWithDetailDto
              val _tmpProductDto: ProductDto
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
              // A null value from the converter aborts the whole page with IllegalStateException,
              // and the transaction ends unsuccessfully. The same rule applies to product type,
              // currency and tax operation type.
              val _result_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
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
              // Booleans are stored as integers, and any nonzero value counts as true: 1 gives
              // true, 0 gives false.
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
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpIdCurrency = _result_3
              }
              val _tmpIsAutoGenerateSKU: Boolean
              val _tmp_8: Int
              _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSku)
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
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
              } else {
                _tmpIdTaxOperationType = _result_4
              }
              val _tmpIdUNSPSC: String?
              if (_cursor.isNull(_cursorIndexOfIdUnspsc)) {
                _tmpIdUNSPSC = null
              } else {
                _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUnspsc)
              }
              val _tmpGeneric: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfGeneric)
              _tmpGeneric = _tmp_11 != 0
              val _tmpSupportLicensePlate: Boolean
              val _tmp_12: Int
              _tmp_12 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
              _tmpSupportLicensePlate = _tmp_12 != 0
              val _tmpIsConsumable: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfIsConsumable)
              _tmpIsConsumable = _tmp_13 != 0
              val _tmpIsSellable: Boolean
              val _tmp_14: Int
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsSellable)
              _tmpIsSellable = _tmp_14 != 0
              val _tmpIsPurchasable: Boolean
              val _tmp_15: Int
              _tmp_15 = _cursor.getInt(_cursorIndexOfIsPurchasable)
              _tmpIsPurchasable = _tmp_15 != 0
              // Arguments are passed by position, so this order must match the ProductDto
              // constructor parameter for parameter.
              _tmpProductDto = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpIsConsumable,_tmpIsSellable,_tmpIsPurchasable)
              val _tmpCategory: CategoryProductDto?
              val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The category can be null when no category row matched the key, even though the key
              // column itself is non-null.
              _tmpCategory = _collectionCategoryProductDto.get(_tmpKey_7)
              val _tmpSubCategory: SubCategoryProductDto?
              val _tmpKey_8: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_8 = null
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // A product with a null subcategory key gets a null subcategory without touching the
              // map.
              if (_tmpKey_8 != null) {
                _tmpSubCategory = _collectionSubCategoryProductDto.get(_tmpKey_8)
              } else {
                _tmpSubCategory = null
              }
              val _tmpBrand: BrandDto?
              val _tmpKey_9: String?
              if (_cursor.isNull(_cursorIndexOfIdBrand)) {
                _tmpKey_9 = null
              } else {
                _tmpKey_9 = _cursor.getString(_cursorIndexOfIdBrand)
              }
              if (_tmpKey_9 != null) {
                _tmpBrand = _collectionBrandDto.get(_tmpKey_9)
              } else {
                _tmpBrand = null
              }
              val _tmpIdGlobalPreparationAreaDto: GlobalPreparationAreaDto?
              val _tmpKey_10: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpKey_10 = null
              } else {
                _tmpKey_10 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              if (_tmpKey_10 != null) {
                _tmpIdGlobalPreparationAreaDto =
                    _collectionGlobalPreparationAreaDto.get(_tmpKey_10)
              } else {
                _tmpIdGlobalPreparationAreaDto = null
              }
              val _tmpProductXTax: MutableList<ProductXTaxCustomDto>
              val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
              // getValue would throw on a missing key. The key is always present because the first
              // pass seeded every product id read from this same cursor.
              _tmpProductXTax = _collectionProductXTax.getValue(_tmpKey_11)
              val _tmpProductXPreparationNote: MutableList<ProductXPreparationNoteDto>
              val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPreparationNote =
                  _collectionProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpProductXPhoto: MutableList<ProductXPhotoDto>
              val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPhoto = _collectionProductXPhoto.getValue(_tmpKey_13)
              // Arguments are passed by position, so this order must match the
              // ProductWithDetailDto constructor.
              _item = ProductWithDetailDto(_tmpProductDto,_tmpCategory,_tmpSubCategory,_tmpBrand,_tmpIdGlobalPreparationAreaDto,_tmpProductXTax,_tmpProductXPreparationNote,_tmpProductXPhoto)
              _result.add(_item)
            }
            // The transaction is marked successful only after every row has been built, just
            // before returning. The endTransaction in the outer finally then commits rather than
            // rolling back.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released before the transaction ends, on both
            // the success path and the exception path.
            _cursor.close()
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
