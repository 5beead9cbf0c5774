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

/**
 * Room DAO implementation. Each call runs SQL against __db and maps the rows by hand, including
 * the related records attached to each product.
 */
public class ProductDao_Impl : ProductDao {
  private val __db: RoomDatabase

  private val __enumsTypeConverter: EnumsTypeConverter

  /**
   * The enum converter is created once per DAO and shared by every query this DAO runs.
   */
  public constructor(__db: RoomDatabase) {
    this.__db = __db
    this.__enumsTypeConverter = EnumsTypeConverter()
  }

  override suspend fun listWithDetailByProductType(
    productType: ProductTypeEnum?,
    limit: Int,
    offset: Int,
  ): List<ProductWithDetailDto> {
    // The generic = 0 filter keeps generic products out of the result. The ORDER BY sets the order
    // that LIMIT and OFFSET page through.
    val _sql: String = """
        |
        |        SELECT * FROM Product 
        |        WHERE generic = 0
        |        AND idProductType = ?
        |        ORDER BY name
        |        LIMIT ? 
        |        OFFSET ?
        """.trimMargin()
    // The 3 must match the number of placeholders in the SQL. The pooled statement is handed back
    // in the inner finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    // If the converter returns null, NULL is bound. In SQL "idProductType = NULL" is never true,
    // so the query returns no rows and the result is an empty list.
    val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(productType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    // Bind indexes start at 1 and follow the order of the question marks: product type, limit,
    // offset. For example, limit 20 and offset 40 return rows 41 to 60 in name order. In SQLite a
    // negative limit means no upper bound.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    // The signal lets Room cancel the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // The true flag asks Room to run this block in a transaction context. The block still begins
    // and ends its own transaction explicitly.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<ProductWithDetailDto>> {
      override fun call(): List<ProductWithDetailDto> {
        // The product rows and the related records are read by separate queries. One transaction
        // keeps them consistent with each other, so a related record cannot appear or vanish
        // between the two reads.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = DBUtil.query(__db, _statement, true, null)
          try {
            // getColumnIndexOrThrow throws if the column is absent from SELECT *, so a renamed
            // column fails here before any row is read. The indexes are resolved once and reused
            // on every row.
            val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfSku: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sku")
            val _cursorIndexOfBarcode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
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
            val _cursorIndexOfSellWithoutStock: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "sellWithoutStock")
            val _cursorIndexOfIdStock: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idStock")
            val _cursorIndexOfStock: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stock")
            val _cursorIndexOfStockLow: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLow")
            val _cursorIndexOfStockMedium: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "stockMedium")
            val _cursorIndexOfIdBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idBrand")
            val _cursorIndexOfIdCurrency: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "idCurrency")
            val _cursorIndexOfIsAutoGenerateSKU: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
            val _cursorIndexOfIdGlobalPreparationArea: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
            val _cursorIndexOfIsAvailable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "isAvailable")
            val _cursorIndexOfIdTaxOperationType: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "idTaxOperationType")
            val _cursorIndexOfIdUNSPSC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idUNSPSC")
            val _cursorIndexOfGeneric: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "generic")
            val _cursorIndexOfSupportLicensePlate: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "supportLicensePlate")
            val _cursorIndexOfConsumable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "consumable")
            val _cursorIndexOfSellable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sellable")
            val _cursorIndexOfPurchasable: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                "purchasable")
            val _collectionCategoryProduct:
                ArrayMap<String, CategoryProductDto?> =
                ArrayMap<String, CategoryProductDto?>()
            val _collectionSubCategoryProduct:
                ArrayMap<String, SubCategoryProductDto?> =
                ArrayMap<String, SubCategoryProductDto?>()
            val _collectionBrand: ArrayMap<String, BrandDto?> = ArrayMap<String, BrandDto?>()
            val _collectionGlobalPreparationArea:
                ArrayMap<String, GlobalPreparationAreaDto?> =
                ArrayMap<String, GlobalPreparationAreaDto?>()
            val _collectProductXTax:
                ArrayMap<String, ArrayList<ProductXTaxCustomDto>> =
                ArrayMap<String, ArrayList<ProductXTaxCustomDto>>()
            val _collectProductXPreparationNote:
                ArrayMap<String, ArrayList<ProductXPreparationNoteDto>> =
                ArrayMap<String, ArrayList<ProductXPreparationNoteDto>>()
            val _collectProductXPhoto: ArrayMap<String, ArrayList<ProductXPhotoDto>> =
                ArrayMap<String, ArrayList<ProductXPhotoDto>>()
            // First pass: gather the keys of the related records, then rewind to map the rows.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // The put with a null value only records the key. A key seen on several rows stays a
              // single entry, so five products in one category give one category key.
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
              // The product id is read without a null check. Only id, name, sku and
              // idCategoryProduct are treated as never null.
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
              // The containsKey check keeps one list per product id. If the same id came up twice,
              // both rows would share that one list.
              if (!_collectProductXTax.containsKey(_tmpKey_4)) {
                _collectProductXTax.put(_tmpKey_4, ArrayList<ProductXTaxCustomDto>())
              }
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              if (!_collectProductXPreparationNote.containsKey(_tmpKey_5)) {
                _collectProductXPreparationNote.put(_tmpKey_5,
                    ArrayList<ProductXPreparationNoteDto>())
              }
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              if (!_collectProductXPhoto.containsKey(_tmpKey_6)) {
                _collectProductXPhoto.put(_tmpKey_6, ArrayList<ProductXPhotoDto>())
              }
            }
            // Rewinds to before the first row so the second loop starts at row one again. Without
            // this the cursor stays after the last row, the second loop never runs and the result
            // is always empty.
            _cursor.moveToPosition(-1)
            __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
            __fetchRelationshipSubCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoSubCategoryProductDto(_collectionSubCategoryProduct)
            __fetchRelationshipBrandAscomAriCoreAndroidLibraryCoreFeaturesBrandDataDatasourceDatabaseDtoBrandDto(_collectionBrand)
            __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
            __fetchRelationshipProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductXTaxCustomDto(_collectProductXTax)
            __fetchRelationshipProductXPreparationNoteAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPreparationNoteDto(_collectProductXPreparationNote)
            __fetchRelationshipProductXPhotoAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoProductXPhotoDto(_collectProductXPhoto)
            // Sizing the list to the row count avoids growing it while rows are added.
            val _result: MutableList<ProductWithDetailDto> = ArrayList<ProductWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ProductWithDetailDto
              val _tmpProduct: ProductDto
              val _tmpId: String
              // This second pass maps each row into a ProductDto plus its related records, in the
              // same order as the first pass.
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              val _tmpSku: String
              _tmpSku = _cursor.getString(_cursorIndexOfSku)
              // Nullable columns are checked with isNull before reading, so SQL NULL becomes
              // Kotlin null and not a value read from an empty cell.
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
              // A unit type that is null or that the converter cannot map throws
              // IllegalStateException. This stops the whole call, and because
              // setTransactionSuccessful is never reached, the transaction ends without being
              // marked successful.
              if (_tmpIdUnitMeasurementType == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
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
                } else {
                  // Booleans are stored as integers. Any nonzero value means true, so 1 and 2 both
                  // map to true and only 0 maps to false.
                  val _tmpIsEnterPriceWithTaxes: Boolean
                  val _tmp_2: Int
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
                  _tmpIsEnterPriceWithTaxes = _tmp_2 != 0
                  val _tmpIsSumOfProducts: Boolean
                  val _tmp_3: Int
                  _tmp_3 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
                  _tmpIsSumOfProducts = _tmp_3 != 0
                  // Price, cost and the stock figures are read without a null check.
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
                  // The currency and the tax operation type follow the same rule as the unit type.
                  // A null or unmapped value aborts the whole list, not just this row.
                  if (_tmpIdCurrency == null) {
                    error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
                  } else {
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
                    val _tmpIdTaxOperationType: String?
                    if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
                      _tmpIdTaxOperationType = null
                    } else {
                      _tmpIdTaxOperationType = _cursor.getString(_cursorIndexOfIdTaxOperationType)
                    }
                    val _tmpIdTaxOperationType_1: TaxOperationTypeEnum?
                    _tmpIdTaxOperationType_1 = __enumsTypeConverter.toTaxOperationTypeEnum(_tmpIdTaxOperationType)
                    if (_tmpIdTaxOperationType_1 == null) {
                      error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
                    } else {
                      val _tmpIdUNSPSC: String?
                      if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                        _tmpIdUNSPSC = null
                      } else {
                        _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
                      }
                      val _tmpGeneric: Boolean
                      val _tmp_10: Int
                      _tmp_10 = _cursor.getInt(_cursorIndexOfGeneric)
                      _tmpGeneric = _tmp_10 != 0
                      val _tmpSupportLicensePlate: Boolean
                      val _tmp_11: Int
                      _tmp_11 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
                      _tmpSupportLicensePlate = _tmp_11 != 0
                      val _tmpConsumable: Boolean
                      val _tmp_12: Int
                      _tmp_12 = _cursor.getInt(_cursorIndexOfConsumable)
                      _tmpConsumable = _tmp_12 != 0
                      val _tmpSellable: Boolean
                      val _tmp_13: Int
                      _tmp_13 = _cursor.getInt(_cursorIndexOfSellable)
                      _tmpSellable = _tmp_13 != 0
                      val _tmpPurchasable: Boolean
                      val _tmp_14: Int
                      _tmp_14 = _cursor.getInt(_cursorIndexOfPurchasable)
                      _tmpPurchasable = _tmp_14 != 0
                      _tmpProduct = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType_1,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
                    }
                  }
                }
              }
              val _tmpCategoryProduct: CategoryProductDto?
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfIdCategoryProduct)
              // get returns null when nothing was stored for this key, so the category in the DTO
              // may be null even though idCategoryProduct is never null.
              _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_7)
              val _tmpSubCategoryProduct: SubCategoryProductDto?
              val _tmpKey_8: String?
              if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
                _tmpKey_8 = null
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
              }
              // A null subcategory id skips the lookup and leaves the subcategory null. Brand and
              // preparation area follow the same rule below.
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
              val _tmpProductXTax: ArrayList<ProductXTaxCustomDto>
              val _tmpKey_11: String
              _tmpKey_11 = _cursor.getString(_cursorIndexOfId)
              // getValue throws if the key is missing. The first loop put a list for every id in
              // the cursor, so the lookup always finds one, even if the list is empty.
              _tmpProductXTax = _collectProductXTax.getValue(_tmpKey_11)
              val _tmpProductXPreparationNotes: ArrayList<ProductXPreparationNoteDto>
              val _tmpKey_12: String
              _tmpKey_12 = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPreparationNotes = _collectProductXPreparationNote.getValue(_tmpKey_12)
              val _tmpProductXPhoto: ArrayList<ProductXPhotoDto>
              val _tmpKey_13: String
              _tmpKey_13 = _cursor.getString(_cursorIndexOfId)
              _tmpProductXPhoto = _collectProductXPhoto.getValue(_tmpKey_13)
              // Each item pairs the product with its related records as they were gathered for its
              // keys.
              _item =
                  ProductWithDetailDto(_tmpProduct,_tmpCategoryProduct,_tmpSubCategoryProduct,_tmpBrand,_tmpGlobalPreparationArea,_tmpProductXTax,_tmpProductXPreparationNotes,_tmpProductXPhoto)
              _result.add(_item)
            }
            // This is marked only after every row has mapped without throwing. Any error above
            // skips it.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor is closed and the statement released before the outer finally ends the
            // transaction, on both the normal path and the error path.
            _cursor.close()
            _statement.release()
          }
        } finally {
          // Ends the transaction on every path, including an exception from the query or from
          // mapping a row.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * This list is empty because the converter this DAO needs is built directly in the constructor
   * and not supplied from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
