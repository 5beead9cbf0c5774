package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.room.util.RelationUtil
import androidx.room.util.StringUtil
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithCategoryProductDto
import java.util.concurrent.Callable

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase = __db

  /**
   * One converter instance serves every row and every call on this DAO.
   */
  private val enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Returns one page of products whose name, description, sku or barcode matches terms, each
   * paired with its category. limit is the page size, and offset is the number of rows to skip in
   * name order.
   */
  public override suspend fun searchAvailableToBundleWithCategoryProduct(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithCategoryProductDto> {
    // Filters out CONFIGURABLE and COMBO types, generic rows and license-plate rows. The terms
    // match as a case-insensitive substring of name, description or sku, but barcode must match in
    // full. Empty terms give '%%', which matches every row whose name, description or sku is not
    // NULL. Characters % and _ inside terms keep their LIKE meaning. SQLite's UPPER folds ASCII
    // letters only.
    val _sql: String =
        "\n        SELECT * \n        FROM Product \n        WHERE idProductType != 'CONFIGURABLE'\n        AND idProductType != 'COMBO'\n        AND generic = 0\n        AND supportLicensePlate = 0\n        AND (\n            UPPER(name) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(description) LIKE '%' || UPPER(?) || '%'  \n            OR UPPER(sku) LIKE '%' || UPPER(?) || '%'\n            OR UPPER(barcode) = UPPER(?) \n        )\n        ORDER BY name\n        LIMIT ? \n        OFFSET ?\n        "
    // Six placeholders in text order: terms four times, then LIMIT, then OFFSET. Binding order
    // must follow the SQL; reordering the WHERE clauses means rebinding.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 6)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 6
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // Runs inside a transaction so the product page and the category lookup read the same state.
    // Cancelling the calling coroutine cancels the query through the signal.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable {
      __db.beginTransaction()
      try {
        val _cursor: Cursor = DBUtil.query(__db, _statement, true, null)
        try {
          // Lookups throw if a column is missing from the result, so a schema change fails here
          // rather than at read time.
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
          val _cursorIndexOfIdCurrency: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idCurrency")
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
          val _cursorIndexOfConsumable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable")
          // First pass gathers the distinct category ids of this page. Keys are unique in the map,
          // so ten products in one category cost a single bound id in the lookup.
          val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap()
          while (_cursor.moveToNext()) {
            val _key: String
            _key = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _collectionCategoryProduct.put(_key, null)
          }
          // Rewinds to before the first row so the second moveToNext loop sees every row again.
          _cursor.moveToPosition(-1)
          // Fills the map's values in place; ids with no CategoryProduct row keep null.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
          val _result: MutableList<ProductWithCategoryProductDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item_1: ProductWithCategoryProductDto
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
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum?
            _tmpIdUnitMeasurementType = enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
            // A NULL or unconvertible column aborts the whole call. No partial list is returned,
            // and the transaction ends without being marked successful.
            if (_tmpIdUnitMeasurementType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            }
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum?
            _tmpIdProductType = enumsTypeConverter.toProductTypeEnum(_tmp_1)
            if (_tmpIdProductType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            }
            val _tmpIsEnterPriceWithTaxes: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
            // Flags are stored as integers; any non-zero value reads as true, so 2 or -1 also mean
            // true.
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
            _tmpIdCurrency = enumsTypeConverter.toCurrencyEnum(_tmp_7)
            if (_tmpIdCurrency == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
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
            _tmpIdTaxOperationType = enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            if (_tmpIdTaxOperationType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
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
            _item = ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey: String
            _tmpKey = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // Null when the product's category id had no matching CategoryProduct row, so callers
            // must handle a product without a category.
            _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey)
            _item_1 = ProductWithCategoryProductDto(_item,_tmpCategoryProduct)
            _result.add(_item_1)
          }
          // Marked successful before returning. The inner finally still closes the cursor and
          // releases the statement before endTransaction runs.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          _cursor.close()
          // Returns the statement to Room's pool; it must not be bound or read after this.
          _statement.release()
        }
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * Loads CategoryProduct rows for every key in _map and stores each one under its id. The
   * caller's map is mutated in place and nothing is returned.
   */
  private fun __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_map: ArrayMap<String, CategoryProductDto?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty key set means the page had no rows, so no query is issued.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within the bind-parameter limit.
    if (_map.size > 999) {
      // Each chunk comes back through this same function, and the results are merged into _map.
      RelationUtil.recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringUtil.newStringBuilder()
    // Column order here fixes the positional indexes assigned below. Adding or moving a column
    // means updating both.
    _stringBuilder.append("SELECT `id`,`name`,`color`,`photo`,`generic`,`code` FROM `CategoryProduct` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One bound argument per distinct id. For example, 3 ids give "IN (?,?,?)" with 3 arguments.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Runs without its own transaction; it relies on the caller's transaction for a consistent
    // view.
    val _cursor: Cursor = DBUtil.query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = CursorUtil.getColumnIndex(_cursor, "id")
      // Without an id column no row can be matched, so every value stays null.
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfColor: Int = 2
      val _cursorIndexOfPhoto: Int = 3
      val _cursorIndexOfGeneric: Int = 4
      val _cursorIndexOfCode: Int = 5
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Only ids requested from this map are stored; other rows are ignored.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: CategoryProductDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpColor: String
          _tmpColor = _cursor.getString(_cursorIndexOfColor)
          val _tmpPhoto: String?
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
          }
          val _tmpGeneric: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfGeneric)
          _tmpGeneric = _tmp != 0
          val _tmpCode: String?
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode)
          }
          _item_1 = CategoryProductDto(_tmpId,_tmpName,_tmpColor,_tmpPhoto,_tmpGeneric,_tmpCode)
          // Replaces the null placeholder for this id with the loaded category.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    /**
     * Empty because the only converter used is constructed inside this class.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
