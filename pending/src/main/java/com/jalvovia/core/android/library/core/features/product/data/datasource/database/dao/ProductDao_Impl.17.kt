package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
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

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "ARGUMENT_TYPE_MISMATCH",
        "LOCAL_VARIABLE_EARLY_DECLARATION", "RETURN_TYPE_MISMATCH_ON_OVERRIDE"])
public class ProductDao_Impl(
    __db: RoomDatabase,
  ) : ProductDao {
  private val __db: RoomDatabase

  /**
   * One converter instance, used both to bind the product type and to read enum columns. Enums are
   * stored as their converted strings.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  init {
    this.__db = __db
  }

  // Searches non-generic products of the given type by name, description, SKU or exact barcode,
  // loading their category, brand, preparation area, taxes, preparation notes and photos.
  public override suspend fun searchWithDetailByProductTypeAndConsumable(
    productType: ProductTypeEnum,
    consumable: Boolean,
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE generic = 0
        |        AND idProductType = ?
        |        AND consumable = ?
        |        AND (
        |            UPPER(name) LIKE '%' || UPPER(?) || '%' 
        |            OR UPPER(description) LIKE '%' || UPPER(?) || '%'  
        |            OR UPPER(sku) LIKE '%' || UPPER(?) || '%'
        |            OR UPPER(barcode) = UPPER(?) 
        |        )
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        |        
        """.trimMargin()
    // The query has 8 placeholders. The search term fills four of them: name, description, SKU and
    // barcode.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 8)
    var _argIndex: Int = 1
    // A null conversion binds SQL NULL. `idProductType = NULL` is never true, so the query then
    // returns no rows.
    val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(productType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    // Booleans are stored as 0/1 integers, so `consumable` is bound as a long.
    val _tmp_1: Int = if (consumable) 1 else 0
    _statement.bindLong(_argIndex, _tmp_1.toLong())
    _argIndex = 3
    // The same term goes into positions 3 to 6. Positions 3 to 5 are wrapped in `%` for a
    // substring match. Position 6 needs an exact barcode match, ignoring ASCII case. For example,
    // "cola" matches the name "Coca Cola", but barcode "750" does not match "7501".
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    // `%` and `_` inside the term are not escaped, so they act as LIKE wildcards. An empty term
    // becomes `'%%'` and matches every row whose name, description or SKU is not null.
    _statement.bindString(_argIndex, terms)
    _argIndex = 6
    _statement.bindString(_argIndex, terms)
    _argIndex = 7
    // SQLite treats a negative LIMIT as no limit. For example, LIMIT 20 OFFSET 40 returns the
    // third page of 20, in name order.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 8
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // `true` runs the block inside a transaction context. The cancellation signal lets a cancelled
    // coroutine stop the read.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<ProductWithDetailDto>>
        {
      // One transaction wraps the main query and every relation query. That way they all read the
      // same state, and a write in between cannot pair a product with stale details.
      __db.beginTransaction()
      try {
        // Columns are read by name below, so a column renamed in `Product` fails when its index is
        // looked up, not in the middle of a row.
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // `getColumnIndexOrThrow` fails at once if `SELECT *` no longer returns a column. Every
          // index is resolved once, before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategory: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategory: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurement: Int = getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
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
          val _cursorIndexOfSellWithoutStock: Int = getColumnIndexOrThrow(_cursor, "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int = getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int = getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int =
              getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int = getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "idTaxOperationType")
          val _cursorIndexOfIdUnspsc: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor, "supportLicensePlate")
          val _cursorIndexOfConsumable: Int = getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = getColumnIndexOrThrow(_cursor, "purchasable")
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap<String,
              CategoryProductDto?>()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
              ArrayMap<String, SubCategoryProductDto?>()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
          val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
              ArrayMap<String, GlobalPreparationAreaDto?>()
          val _collectionProductTax: ArrayMap<String, ArrayList<ProductXTaxCustomDto>> = ArrayMap<String,
              ArrayList<ProductXTaxCustomDto>>()
          val _collectionProductXPreparationNoteDto: ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> =
              ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
          val _collectionProductPhotos: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap<String,
              ArrayList<ProductXPhotoDto>>()
          // The first pass only gathers the keys of every related row. Reading relations per row
          // would run one query per product; gathering keys first lets each relation load in one
          // batch.
          while (_cursor.moveToNext()) {
            // `idCategoryProduct` is read as non-null. A row with a null category fails here,
            // before any relation is loaded.
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategory)
            // A null value is a placeholder that the fetch step fills. A category shared by many
            // products becomes one map key, so it is loaded only once.
            _collectionCategoryProduct.put(_tmpKey, null)
            val _tmpKey_1: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategory)) null else
                _cursor.getString(_cursorIndexOfIdSubCategory)
            if (_tmpKey_1 != null) {
              _collectionSubCategoryProduct.put(_tmpKey_1, null)
            }
            val _tmpKey_2: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) null else
                _cursor.getString(_cursorIndexOfIdBrand)
            if (_tmpKey_2 != null) {
              _collectionBrand.put(_tmpKey_2, null)
            }
            val _tmpKey_3: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null
                else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            if (_tmpKey_3 != null) {
              _collectionGlobalPreparationArea.put(_tmpKey_3, null)
            }
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
            // `containsKey` keeps a list that is already there from being replaced with a new
            // empty one. This only matters if the same id shows up on more than one row.
            if (!_collectionProductTax.containsKey(_tmpKey_4)) {
              _collectionProductTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPreparationNoteDto.containsKey(_tmpKey_5)) {
              _collectionProductXPreparationNoteDto.put(_tmpKey_5, ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductPhotos.containsKey(_tmpKey_6)) {
              _collectionProductPhotos.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // Rewind to before the first row so the second `moveToNext` loop starts at row one
          // again. Without this the second pass would see no rows and return an empty list.
          _cursor.moveToPosition(-1)
          // All relation maps must be filled before the second pass reads them. A one-to-one key
          // with no matching row keeps its null placeholder, so that detail is null on the item.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductTax)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNoteDto)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductPhotos)
          // The list is sized to the row count up front. The result holds exactly one item per
          // cursor row, in the query's name order.
          val _result: ArrayList<ProductWithDetailDto> = ArrayList<ProductWithDetailDto>(_cursor.getCount())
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
            val _tmpIdCategory: String
            _tmpIdCategory = _cursor.getString(_cursorIndexOfIdCategory)
            val _tmpIdSubCategory: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategory)) {
              _tmpIdSubCategory = null
            } else {
              _tmpIdSubCategory = _cursor.getString(_cursorIndexOfIdSubCategory)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmpIdUnitMeasurement: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurement)) {
              _tmpIdUnitMeasurement = null
            } else {
              _tmpIdUnitMeasurement = _cursor.getString(_cursorIndexOfIdUnitMeasurement)
            }
            val _tmp: UnitMeasurementTypeEnum?
            _tmp = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpIdUnitMeasurement)
            // A value the converter cannot map stops the whole call with `IllegalStateException`.
            // The caller gets no partial list. This also applies to the product type, currency and
            // tax operation type below.
            if (_tmp == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmp
            }
            val _tmpIdProductType: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmpIdProductType = null
            } else {
              _tmpIdProductType = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum?
            _tmp_1 = __enumsTypeConverter.toProductTypeEnum(_tmpIdProductType)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmp_1
            }
            // Every flag column is stored as an integer. Any non-zero value reads as true, not
            // just 1.
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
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
            val _tmpIdCurrency: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmpIdCurrency = null
            } else {
              _tmpIdCurrency = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmp_7: CurrencyEnum?
            _tmp_7 = __enumsTypeConverter.toCurrencyEnum(_tmpIdCurrency)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmp_7
            }
            val _tmpIsAutoGenerateSKU: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
            _tmpIsAutoGenerateSKU = _tmp_8 != 0
            val _tmpIdGlobalPreparation: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparation = null
            } else {
              _tmpIdGlobalPreparation = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpIsAvailable: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsAvailable)
            _tmpIsAvailable = _tmp_9 != 0
            val _tmpIdTaxOperationType: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
              _tmpIdTaxOperationType = null
            } else {
              _tmpIdTaxOperationType = _cursor.getString(_cursorIndexOfIdTaxOperationType)
            }
            val _tmp_10: TaxOperationTypeEnum?
            _tmp_10 = __enumsTypeConverter.toTaxOperationTypeEnum(_tmpIdTaxOperationType)
            if (_tmp_10 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmp_10
            }
            val _tmpIdUnspsc: String?
            if (_cursor.isNull(_cursorIndexOfIdUnspsc)) {
              _tmpIdUnspsc = null
            } else {
              _tmpIdUnspsc = _cursor.getString(_cursorIndexOfIdUnspsc)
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
            _tmpProductDto = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategory,_tmpIdSubCategory,_tmpIdParent,_tmp,_tmp_1,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmp_7,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparation,_tmpIsAvailable,_tmp_10,_tmpIdUnspsc,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProductDto: CategoryProductDto?
            val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategory)
            // The category comes from the prefilled map. If no category row matched the key, this
            // is null even though the product has an id.
            _tmpCategoryProductDto = _collectionCategoryProduct.get(_tmpKey_7)
            val _tmpSubCategoryProductDto: SubCategoryProductDto?
            val _tmpKey_8: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategory)) null else
                _cursor.getString(_cursorIndexOfIdSubCategory)
            // A null foreign key skips the map lookup, because null keys were never added in the
            // first pass.
            _tmpSubCategoryProductDto = if (_tmpKey_8 != null) _collectionSubCategoryProduct.get(_tmpKey_8) else null
            val _tmpBrandDto: BrandDto?
            val _tmpKey_9: String? = if (_cursor.isNull(_cursorIndexOfIdBrand)) null else
                _cursor.getString(_cursorIndexOfIdBrand)
            _tmpBrandDto = if (_tmpKey_9 != null) _collectionBrand.get(_tmpKey_9) else null
            val _tmpGlobalPreparationAreaDto: GlobalPreparationAreaDto?
            val _tmpKey_10: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null
                else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            _tmpGlobalPreparationAreaDto = if (_tmpKey_10 != null) _collectionGlobalPreparationArea.get(_tmpKey_10) else null
            val _tmpCustomProductXTaxCustomDto: List<ProductXTaxCustomDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
            // `getValue` cannot throw here. The first pass put an empty list under every product
            // id, so a product with no taxes, notes or photos gets an empty list, not a missing
            // key.
            _tmpCustomProductXTaxCustomDto = _collectionProductTax.getValue(_tmpKey_11)
            val _tmpProductXPreparationNoteDto: List<ProductXPreparationNoteDto>
            val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
            _tmpProductXPreparationNoteDto = _collectionProductXPreparationNoteDto.getValue(_tmpKey_12)
            val _tmpProductXPhoto: List<ProductXPhotoDto>
            val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
            _tmpProductXPhoto = _collectionProductPhotos.getValue(_tmpKey_13)
            _item =
                ProductWithDetailDto(_tmpProductDto,_tmpCategoryProductDto,_tmpSubCategoryProductDto,_tmpBrandDto,_tmpGlobalPreparationAreaDto,_tmpCustomProductXTaxCustomDto,_tmpProductXPreparationNoteDto,_tmpProductXPhoto)
            _result.add(_item)
          }
          // The transaction is marked successful only after every row has been built. Any throw
          // before this line, such as a failed enum conversion, leaves it unmarked, so
          // `endTransaction` rolls it back.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // Close the cursor before releasing the statement. After `release` the statement goes
          // back to a shared pool and must not be used again.
          _cursor.close()
          _statement.release()
        }
      } finally {
        // This sits in the outer `finally`, so the transaction ends even if opening the cursor
        // throws.
        __db.endTransaction()
      }
    })
  }

  /**
   * No outside type converters need to be registered for this class. The enum converter is created
   * directly in this class.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
