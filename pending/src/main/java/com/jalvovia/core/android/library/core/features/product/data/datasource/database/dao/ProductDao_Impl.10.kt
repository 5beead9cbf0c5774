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

public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves every enum column this DAO reads.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  init {
    this.__db = __db
  }

  public override suspend fun listWithDetailByConsumable(
    consumable: Boolean,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // Only non-generic products with the requested consumable flag are returned, sorted by name.
    // LIMIT and OFFSET page through that order. For example, limit 20 and offset 40 return the
    // 41st to 60th names. Because of SELECT *, every column read below must exist in Product.
    val _sql: String = """
        |
        |        SELECT * FROM Product 
        |        WHERE  generic = 0
        |        AND consumable = ?
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        """.trimMargin()
    // The 3 must equal the number of ? placeholders. The statement comes from a shared pool and is
    // handed back by release() in the finally block.
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    // Bind indexes are 1-based and follow the order of the placeholders: consumable, then limit,
    // then offset. Reordering the SQL requires reordering these binds.
    var _argIndex: Int = 1
    // SQLite has no boolean type, so the flag is bound as 1 or 0 to compare against the stored
    // integer.
    val _tmp: Int = if (consumable) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    // Lets cancellation of the calling coroutine interrupt the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The Callable runs on a Room executor, not the caller's thread. The true flag marks the work
    // as transactional.
    return execute(__db, true, _cancellationSignal, 
        Callable {
      // The page query and every relation fetch below run inside one transaction, so they read the
      // same data. Otherwise a write landing between them could leave products whose related rows
      // are missing or changed. Nothing is written here, so the transaction only provides this
      // consistency.
      __db.beginTransaction()
      try {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // Column positions are resolved once, before any row is read. A column missing from the
          // result throws IllegalArgumentException here, before any work is done.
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
          // Single-valued relations are keyed by foreign id and start with a null placeholder.
          // List relations are keyed by product id and start with an empty list. This way every
          // product gets a list even when it has no tax, note or photo rows.
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> = ArrayMap()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap()
          val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?>
              = ArrayMap()
          val _collectionProductXTax: ArrayMap<String, ArrayList<ProductXTaxCustomDto>>
              = ArrayMap()
          val _collectionProductXPreparationNote:
              ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> = ArrayMap()
          val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
              ArrayMap()
          // First pass: collect the keys of all related rows so they can be loaded in bulk.
          while (_cursor.moveToNext()) {
            // idCategoryProduct is read as non-null. A NULL in this column throws
            // NullPointerException at the assignment, both here and in the second pass.
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // ArrayMap keeps one entry per key. Twenty products in the same category add one key,
            // so that category is loaded only once.
            _collectionCategoryProduct.put(_tmpKey, null)
            val _tmpKey_1: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_1 = null
            } else {
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            // A NULL foreign key adds nothing to the map. The matching relation is then set to
            // null in the second pass instead of being looked up.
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
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfId)
            // The containsKey check keeps the list already stored for an id, so a repeated id
            // never replaces it with a fresh empty list.
            if (!_collectionProductXTax.containsKey(_tmpKey_4)) {
              _collectionProductXTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPreparationNote.containsKey(_tmpKey_5)) {
              _collectionProductXPreparationNote.put(_tmpKey_5,
                  ArrayList<ProductXPreparationNoteDto>())
            }
            val _tmpKey_6: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProductXPhoto.containsKey(_tmpKey_6)) {
              _collectionProductXPhoto.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
            }
          }
          // Rewinds to before the first row so the second loop's moveToNext starts again at row 0.
          // Without it the cursor is already past the end, the second loop never runs, and the
          // method returns an empty list.
          _cursor.moveToPosition(-1)
          // Each fetch receives a map of keys gathered in the first pass. The second pass reads
          // the loaded values back from these same maps. So all fetches must finish before the
          // cursor is walked again.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
          // Second pass: build each product and attach the loaded relations.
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
            // A converter that returns null here throws IllegalStateException through error().
            // That aborts the whole page, not just this row, and ends the transaction without
            // marking it successful.
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum?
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
            val _tmpIdProductType: ProductTypeEnum?
            val _result_2: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
            if (_result_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _result_2
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            // Flags are stored as integers, and any nonzero value counts as true. A stored 2 reads
            // as true, 0 as false.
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
            val _tmpIdTaxOperationType: TaxOperationTypeEnum?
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
            _tmpProduct = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The lookup can still return null when no category row matched the id, which is why
            // the field is nullable.
            _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
            val _tmpSubCategoryProduct: SubCategoryProductDto?
            val _tmpKey_8: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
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
            val _tmpTaxes: MutableList<ProductXTaxCustomDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
            // getValue throws NoSuchElementException for a missing key. The first pass put every
            // product id into these maps, so the key is always present. If two rows shared an id,
            // both items would hold the same list instance.
            _tmpTaxes = _collectionProductXTax.getValue(_tmpKey_11)
            val _tmpPreparationNotes: MutableList<ProductXPreparationNoteDto>
            val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
            _tmpPreparationNotes = _collectionProductXPreparationNote.getValue(_tmpKey_12)
            val _tmpPhotos: MutableList<ProductXPhotoDto>
            val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
            _tmpPhotos = _collectionProductXPhoto.getValue(_tmpKey_13)
            // Relations come from the maps filled before this loop, and the product fields come
            // from the current row.
            _item = ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxes,_tmpPreparationNotes,_tmpPhotos)
            _result.add(_item)
          }
          // Marked successful only after every row has been built. An exception thrown earlier
          // skips this line, and endTransaction then does not commit.
          __db.setTransactionSuccessful()
          _result
        } finally {
          // The cursor is closed and the statement released even when mapping throws. Neither may
          // be used after this point.
          _cursor.close()
          _statement.release()
        }
      } finally {
        // Runs on success, error or cancellation, so the transaction is always ended.
        __db.endTransaction()
      }
    }
    )
  }

  public companion object {
    /**
     * Empty because the converter above is constructed by this class itself, so no instance has to
     * be supplied from outside.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
