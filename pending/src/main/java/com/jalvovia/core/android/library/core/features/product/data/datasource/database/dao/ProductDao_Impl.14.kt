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

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "UNUSED_ANONYMOUS_PARAMETER"])
public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase

  /**
   * One converter instance serves every enum column read by this DAO.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  init {
    this.__db = __db
  }

  public override suspend fun searchWithDetail(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // Matching is case-insensitive because both sides go through UPPER. Name, description and sku
    // match on any substring, while barcode must match exactly. For example, "cola" matches the
    // name "Coca-Cola 500ml" but only the barcode "COLA". An empty terms value turns each pattern
    // into '%%', which matches every non-null value, so all non-generic products are paged. A % or
    // _ typed in terms acts as a LIKE wildcard. Rows with generic = 1 are never returned.
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE generic = 0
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
    // The query has six separate placeholders, and the same terms value is bound to the first four
    // because SQLite does not reuse one parameter for several positions. If the WHERE clause
    // changes, the count and the binding order must change with it.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 6)
    var _argIndex: Int = 1
    _stmt.bindString(_argIndex, terms)
    _argIndex = 2
    _stmt.bindString(_argIndex, terms)
    _argIndex = 3
    _stmt.bindString(_argIndex, terms)
    _argIndex = 4
    _stmt.bindString(_argIndex, terms)
    _argIndex = 5
    // LIMIT and OFFSET apply after ORDER BY name, so pages follow name order. For example, limit
    // 20 and offset 40 return the 41st to 60th matches. In SQLite a negative LIMIT means no upper
    // bound.
    _stmt.bindLong(_argIndex, limit.toLong())
    _argIndex = 6
    _stmt.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // The true argument runs the block in a transaction on Room's query executor rather than the
    // caller's thread. The cancellation signal lets a cancelled coroutine abort the running cursor
    // query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<ProductWithDetailDto>>
        {
      // The main query and the seven relation lookups run inside one transaction, so they read the
      // same database state. A write landing between them could otherwise leave a product pointing
      // at a category that the lookup no longer finds.
      __db.beginTransaction()
      try {
        val _cursor: Cursor = DBUtil.query(__db, _stmt, true, null)
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing. A
          // renamed or dropped Product column therefore fails here, before any row is read.
          val _cursorIndexOfIdentifier: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSKU: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sku")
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
          val _cursorIndexOfIdGlobalPreparationArea: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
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
          // Related rows are gathered by key first and then loaded in bulk
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> =
              ArrayMap<String, CategoryProductDto?>()
          val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
              ArrayMap<String, SubCategoryProductDto?>()
          val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
          val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
              ArrayMap<String, GlobalPreparationAreaDto?>()
          val _collectionTax: ArrayMap<String, ArrayList<ProductXTaxCustomDto>> =
              ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
          val _collectionPreparationNote: ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>
              = ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
          val _collectionPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> = ArrayMap<String,
              ArrayList<ProductXPhotoDto>>()
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // ArrayMap keeps one entry per key, so ten products in the same category cause only
            // one category lookup. The null value marks the key as still to be loaded.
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
            val _tmpKey_4: String = _cursor.getString(_cursorIndexOfIdentifier)
            // Each product id gets an empty list before the bulk load. A product with no taxes,
            // notes or photos then ends up with an empty list rather than no entry. The
            // containsKey check keeps a list that was already seeded instead of replacing it.
            if (!_collectionTax.containsKey(_tmpKey_4)) {
              _collectionTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
            }
            if (!_collectionPreparationNote.containsKey(_tmpKey_4)) {
              _collectionPreparationNote.put(_tmpKey_4, ArrayList<ProductXPreparationNoteDto>())
            }
            if (!_collectionPhoto.containsKey(_tmpKey_4)) {
              _collectionPhoto.put(_tmpKey_4, ArrayList<ProductXPhotoDto>())
            }
          }
          // This rewinds to before the first row, so the second loop's moveToNext starts again at
          // row 0. Without it, the second loop would find the cursor already exhausted and return
          // an empty list.
          _cursor.moveToPosition(-1)
          // The helpers fill the maps in place, replacing the null placeholders and appending to
          // the seeded lists. They must run after the key pass and before the row mapping, but
          // their order among themselves does not matter.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
          __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
          __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
          __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionTax)
          __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionPreparationNote)
          __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionPhoto)
          // The list is pre-sized to the cursor's row count, which LIMIT already bounds.
          val _result: MutableList<ProductWithDetailDto> = ArrayList<ProductWithDetailDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ProductWithDetailDto
            val _tmpIdentifier: String
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier)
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
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum? =
                __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
            // A null result stops the whole search with IllegalStateException. Because
            // setTransactionSuccessful is then never reached, no partial list is returned.
            if (_tmpIdUnitMeasurementType == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum = __enumsTypeConverter.toProductTypeEnum(_tmp_1)
                ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            // Booleans are stored as integers, and any non-zero value counts as true. For example,
            // 0 gives false, while 1 or 2 give true.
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
            val _tmpIdCurrency: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_7)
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
            val _tmpIdTaxOperationType: TaxOperationTypeEnum? =
                __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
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
            val _tmpProduct: ProductDto = ProductDto(_tmpIdentifier,_tmpName,_tmpSKU,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProductLocal: CategoryProductDto?
            val _tmpKey_5: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // ArrayMap.get returns null when the bulk load found no row for this key, so the
            // category can be null even though the product has a category id.
            _tmpCategoryProductLocal = _collectionCategoryProduct.get(_tmpKey_5)
            val _tmpSubCategoryProductLocal: SubCategoryProductDto?
            val _tmpKey_6: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpKey_6 = null
            } else {
              _tmpKey_6 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            // A NULL foreign key skips the lookup entirely and leaves the related object null. No
            // entry was collected for it in the first pass either.
            if (_tmpKey_6 != null) {
              _tmpSubCategoryProductLocal = _collectionSubCategoryProduct.get(_tmpKey_6)
            } else {
              _tmpSubCategoryProductLocal = null
            }
            val _tmpBrandLocal: BrandDto?
            val _tmpKey_7: String?
            if (_cursor.isNull(_cursorIndexOfIdBrand)) {
              _tmpKey_7 = null
            } else {
              _tmpKey_7 = _cursor.getString(_cursorIndexOfIdBrand)
            }
            if (_tmpKey_7 != null) {
              _tmpBrandLocal = _collectionBrand.get(_tmpKey_7)
            } else {
              _tmpBrandLocal = null
            }
            val _tmpGlobalPreparationAreaLocal: GlobalPreparationAreaDto?
            val _tmpKey_8: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpKey_8 = null
            } else {
              _tmpKey_8 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            if (_tmpKey_8 != null) {
              _tmpGlobalPreparationAreaLocal = _collectionGlobalPreparationArea.get(_tmpKey_8)
            } else {
              _tmpGlobalPreparationAreaLocal = null
            }
            val _tmpTaxesLocal: ArrayList<ProductXTaxCustomDto>
            val _tmpKey_9: String = _cursor.getString(_cursorIndexOfIdentifier)
            // getValue throws NoSuchElementException when the key is absent. It can only succeed
            // because the first pass seeded an empty list for every product id. Removing that
            // seeding breaks every product that has no taxes.
            _tmpTaxesLocal = _collectionTax.getValue(_tmpKey_9)
            val _tmpPreparationNotesLocal: ArrayList<ProductXPreparationNoteDto>
            val _tmpKey_10: String = _cursor.getString(_cursorIndexOfIdentifier)
            _tmpPreparationNotesLocal = _collectionPreparationNote.getValue(_tmpKey_10)
            val _tmpPhotosLocal: ArrayList<ProductXPhotoDto>
            val _tmpKey_11: String = _cursor.getString(_cursorIndexOfIdentifier)
            _tmpPhotosLocal = _collectionPhoto.getValue(_tmpKey_11)
            _item =
                ProductWithDetailDto(_tmpProduct,_tmpCategoryProductLocal,_tmpSubCategoryProductLocal,_tmpBrandLocal,_tmpGlobalPreparationAreaLocal,_tmpTaxesLocal,_tmpPreparationNotesLocal,_tmpPhotosLocal)
            _result.add(_item)
          }
          // Success is marked only after every row has been mapped, so any exception during
          // mapping ends the transaction without it.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // mapping throws. release hands the RoomSQLiteQuery back for reuse, so _stmt must not be
          // touched after this.
          _cursor.close()
          _stmt.release()
        }
      } finally {
        // This sits in the outer finally so the transaction also ends when the query itself
        // throws, before the inner try is entered.
        __db.endTransaction()
      }
    })
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
