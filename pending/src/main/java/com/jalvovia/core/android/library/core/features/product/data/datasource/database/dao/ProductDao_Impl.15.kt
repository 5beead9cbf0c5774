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
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithDetailDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto
import java.util.concurrent.Callable

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "YIELD_IN_FINALLY", "SENSELESS_COMPARISON", "NAME_SHADOWING", "WRONG_GETTER_RETURN_TYPE", "WRONG_SETTER_PARAMETER_TYPE", "VARIABLE_INITIALIZER_IS_REDUNDANT", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks", "OVERRIDE_BY_INLINE", "UNUSED_EXPRESSION", "CanBeVal", "JoinDeclarationAndAssignment", "PackageDirectoryMismatch", "LocalVariableName", "CanBeVal", "LocalVariableName", "FunctionName", "ClassName", "REDUNDANT_PROJECTION", "LocalVariableName", "FunctionName", "PropertyName", "RemoveExplicitTypeArguments", "FunctionName", "RedundantVisibilityModifier", "unused", "CanBeVal"])
public class ProductDao_Impl(
  private val __db: RoomDatabase,
) : ProductDao {
  /**
   * The converter is created once per DAO instance and reused for every row of every query.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  // Non-generic products with the given consumable flag whose name, description or SKU contains
  // the terms, or whose barcode equals them, loaded together with their related rows.
  public  override suspend fun searchWithDetailByConsumable(
    consumable: Boolean,
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // A % or _ inside terms acts as a LIKE wildcard, and empty terms match every row with a
    // non-null name, description or SKU. A NULL description or barcode makes only that branch
    // false. SQLite's built-in UPPER folds only ASCII letters. For example, terms "ab" matches the
    // name "Cabin", but the barcode must equal terms as a whole, so "ab" does not match barcode
    // "AB1". A negative LIMIT means no limit in SQLite. With limit 20 and offset 40, the 41st to
    // 60th matches in name order are returned.
    val _sql: String = """
        |
        |        SELECT * 
        |        FROM Product 
        |        WHERE generic = 0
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
        """.trimMargin()
    // The count of 7 must equal the placeholders in the query. terms fills four of them because
    // each LIKE and the barcode equality need their own placeholder.
    val _statement: RoomSQLiteQuery = acquire(_sql, 7)
    // Bind positions follow the placeholder order: 1 is consumable, 2 to 5 are terms, 6 is limit
    // and 7 is offset. Reordering the SQL means renumbering these.
    var _argIndex: Int = 1
    // Booleans bind as 1 or 0, the same integers the flag columns hold when read back below.
    _statement.bindLong(_argIndex, if (consumable) 1L else 0L)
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
    // Passing true runs the callable in a transaction context. The cancellation signal lets a
    // cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<ProductWithDetailDto>> {
      public override fun call(): List<ProductWithDetailDto> {
        // Both cursor passes and all relationship queries run inside one transaction, so products
        // and their related rows come from the same database state.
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
            // The first pass only gathers distinct keys. ArrayMap keeps one entry per id, so each
            // related row is looked up once however many products share it.
            val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> =
                ArrayMap<String, CategoryProductDto?>()
            val _collectionSubCategoryProduct: ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap<String, SubCategoryProductDto?>()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
            val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
                ArrayMap<String, GlobalPreparationAreaDto?>()
            val _collectionProductXTax:
                ArrayMap<String, ArrayList<ProductXTaxCustomDto>> =
                ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
            val _collectionProductXPreparationNote:
                ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> =
                ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
            val _collectionProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
                ArrayMap<String, ArrayList<ProductXPhotoDto>>()
            while (_cursor.moveToNext()) {
              // The category id is read as non-null, so a row whose idCategoryProduct is NULL
              // fails here with a NullPointerException before any mapping.
              val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The null value is a placeholder until the relationship fetch below fills it.
              _collectionCategoryProduct.put(_tmpKey, null)
              val _tmpKey_1: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_1 = null
              } else {
                _tmpKey_1 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // NULL foreign ids are kept out of the map, and the matching relation comes out null
              // in the second pass.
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
              // The containsKey check keeps one list per product id, so a repeated id reuses the
              // existing list instead of replacing it.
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
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0. Without it the mapping loop would see no rows and return an empty list.
            _cursor.moveToPosition(-1)
            // Every lookup map is filled here, before the mapping loop reads from them. A key
            // whose value is still null yields a null relation for that product.
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectionProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectionProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectionProductXPhoto)
            // The list is sized to the row count because each row yields exactly one result.
            val _result: MutableList<ProductWithDetailDto> =
                ArrayList<ProductWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ProductDto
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
              val _tmpIdUnitMeasurementType: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmpIdUnitMeasurementType = null
              } else {
                _tmpIdUnitMeasurementType = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpUnitMeasurementType: UnitMeasurementTypeEnum
              // The converted value must be non-null. If the converter returns null, error()
              // throws IllegalStateException, the whole query fails, and no partial list is
              // returned. The same rule applies to product type, currency and tax operation type
              // below.
              val _tmp_2: UnitMeasurementTypeEnum? =
                  __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpIdUnitMeasurementType)
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                _tmpUnitMeasurementType = _tmp_2
              }
              val _tmpIdProductType: String?
              if (_cursor.isNull(_cursorIndexOfIdProductType)) {
                _tmpIdProductType = null
              } else {
                _tmpIdProductType = _cursor.getString(_cursorIndexOfIdProductType)
              }
              val _tmpProductType: ProductTypeEnum
              val _tmp_3: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmpIdProductType)
              if (_tmp_3 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
              } else {
                _tmpProductType = _tmp_3
              }
              val _tmpIsEnterPriceWithTaxes: Boolean
              val _tmp_4: Int
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
              // Any non-zero stored integer reads as true, so 2 or -1 also count as set.
              _tmpIsEnterPriceWithTaxes = _tmp_4 != 0
              val _tmpIsSumOfProducts: Boolean
              val _tmp_5: Int
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
              _tmpIsSumOfProducts = _tmp_5 != 0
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
              val _tmpIdCurrency: String?
              if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
                _tmpIdCurrency = null
              } else {
                _tmpIdCurrency = _cursor.getString(_cursorIndexOfIdCurrency)
              }
              val _tmpCurrency: CurrencyEnum
              val _tmp_9: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmpIdCurrency)
              if (_tmp_9 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpCurrency = _tmp_9
              }
              val _tmpIsAutoGenerateSKU: Boolean
              val _tmp_10: Int
              _tmp_10 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
              _tmpIsAutoGenerateSKU = _tmp_10 != 0
              val _tmpIdGlobalPreparationArea: String?
              if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
                _tmpIdGlobalPreparationArea = null
              } else {
                _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
              }
              val _tmpIsAvailable: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfIsAvailable)
              _tmpIsAvailable = _tmp_11 != 0
              val _tmpIdTaxOperationType: String?
              if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
                _tmpIdTaxOperationType = null
              } else {
                _tmpIdTaxOperationType = _cursor.getString(_cursorIndexOfIdTaxOperationType)
              }
              val _tmpTaxOperationType: TaxOperationTypeEnum
              val _tmp_12: TaxOperationTypeEnum? =
                  __enumsTypeConverter.toTaxOperationTypeEnum(_tmpIdTaxOperationType)
              if (_tmp_12 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
              } else {
                _tmpTaxOperationType = _tmp_12
              }
              val _tmpIdUNSPSC: String?
              if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                _tmpIdUNSPSC = null
              } else {
                _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
              }
              val _tmpGeneric: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfGeneric)
              _tmpGeneric = _tmp_13 != 0
              val _tmpSupportLicensePlate: Boolean
              val _tmp_14: Int
              _tmp_14 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
              _tmpSupportLicensePlate = _tmp_14 != 0
              val _tmpConsumable: Boolean
              val _tmp_15: Int
              _tmp_15 = _cursor.getInt(_cursorIndexOfConsumable)
              _tmpConsumable = _tmp_15 != 0
              val _tmpSellable: Boolean
              val _tmp_16: Int
              _tmp_16 = _cursor.getInt(_cursorIndexOfSellable)
              _tmpSellable = _tmp_16 != 0
              val _tmpPurchasable: Boolean
              val _tmp_17: Int
              _tmp_17 = _cursor.getInt(_cursorIndexOfPurchasable)
              _tmpPurchasable = _tmp_17 != 0
              _item =
                  ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpUnitMeasurementType,_tmpProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_7: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              val _tmpKey_8: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_8 = null
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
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
              val _tmpTaxesCollection: ArrayList<ProductXTaxCustomDto>
              val _tmpKey_11: String = _cursor.getString(_cursorIndexOfId)
              // getValue throws if the id is absent, which cannot happen here because the first
              // pass put a list for every product id. A product with no related rows gets an empty
              // list, never null.
              _tmpTaxesCollection = _collectionProductXTax.getValue(_tmpKey_11)
              val _tmpPreparationNotes: ArrayList<ProductXPreparationNoteDto>
              val _tmpKey_12: String = _cursor.getString(_cursorIndexOfId)
              _tmpPreparationNotes = _collectionProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpPhotosCollection: ArrayList<ProductXPhotoDto>
              val _tmpKey_13: String = _cursor.getString(_cursorIndexOfId)
              _tmpPhotosCollection = _collectionProductXPhoto.getValue(_tmpKey_13)
              val _item_1: ProductWithDetailDto =
                  ProductWithDetailDto(_item,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpTaxesCollection,_tmpPreparationNotes,_tmpPhotosCollection)
              _result.add(_item_1)
            }
            // This is reached only when every row has been mapped. An exception skips it, and
            // endTransaction then rolls the transaction back.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released on success and on failure alike.
            // After release, the statement goes back to Room's pool and must not be bound again.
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
