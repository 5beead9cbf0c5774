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
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithCategoryProductDto

import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * Room-backed implementation of ProductDao. Enum columns are read through the supplied converter,
 * and category rows are attached to each product in the same transaction as the product query.
 */
public class ProductDao_Impl(
  __db: RoomDatabase,
  __enumsTypeConverter: EnumsTypeConverter,
) : ProductDao {
  private val __db: RoomDatabase

  private val __enumsTypeConverter: EnumsTypeConverter

  init {
    this.__db = __db
    this.__enumsTypeConverter = __enumsTypeConverter
  }

  /**
   * Returns one page of non-generic products in a category, ordered by name. An empty page comes
   * back as an empty list, not null.
   */
  override suspend fun listWithCategoryProductByIdCategoryProduct(
    idCategoryProduct: String,
    limit: Int,
    offset: Int,
  ): List<ProductWithCategoryProductDto> {
    // ORDER BY name keeps pages from overlapping between calls. With limit 20 and offset 40, rows
    // 41 to 60 of the ordered set are returned.
    val _sql: String =
        "\n        SELECT * \n        FROM Product \n        WHERE idCategoryProduct = ?\n        AND generic = 0\n        ORDER BY name\n        LIMIT ? \n        OFFSET ?"
    // The argument count of 3 must match the three placeholders. Binding positions are 1-based:
    // category id, then limit, then offset.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    _stmt.bindString(1, idCategoryProduct)
    _stmt.bindLong(2, limit.toLong())
    _stmt.bindLong(3, offset.toLong())
    // The signal lets a cancelled coroutine abort the running query instead of waiting for it to
    // finish.
    val _cancellationSignal: CancellationSignal? = DBUtil.createCancellationSignal()
    // The true flag runs the callable inside a transaction context, matching the explicit begin
    // and end below.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<ProductWithCategoryProductDto>> {
      // The product query and the category lookup must see the same data. Without the transaction,
      // a write between them could leave products pointing at categories that were not loaded.
      __db.beginTransaction()
      try {
        val _result: List<ProductWithCategoryProductDto>
        val _cursor: Cursor = DBUtil.query(__db, _stmt, true, null)
        try {
          // Each lookup throws if the column is missing. A schema change fails here, before any
          // row is read.
          val _cursorIndexOfId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfSku: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfBarcode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "barcode")
          val _cursorIndexOfDescription: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfPhoto: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfIdCategoryProduct: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          val _cursorIndexOfIdSubCategoryProduct: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
          val _cursorIndexOfIdParent: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfIdUnitMeasurementType: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfIdProductType: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIsEnterPriceWithTaxes: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "isEnterPriceWithTaxes")
          val _cursorIndexOfIsSumOfProducts: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfPrice: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfCost: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "cost")
          val _cursorIndexOfIdDetraction: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfTrackingSerialNumber: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "trackingSerialNumber")
          val _cursorIndexOfStockTracking: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "stockTracking")
          val _cursorIndexOfSellWithoutStock: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "sellWithoutStock")
          val _cursorIndexOfIdStock: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idStock")
          val _cursorIndexOfStock: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stock")
          val _cursorIndexOfStockLow: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "stockLow")
          val _cursorIndexOfStockMedium: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "stockMedium")
          val _cursorIndexOfIdBrand: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idBrand")
          val _cursorIndexOfIdCurrency: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIsAutoGenerateSKU: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "isAutoGenerateSKU")
          val _cursorIndexOfIdGlobalPreparationArea: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idGlobalPreparationArea")
          val _cursorIndexOfIsAvailable: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "isAvailable")
          val _cursorIndexOfIdTaxOperationType: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "idTaxOperationType")
          val _cursorIndexOfIdUNSPSC: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfGeneric: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "generic")
          val _cursorIndexOfSupportLicensePlate: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "supportLicensePlate")
          val _cursorIndexOfConsumable: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "consumable")
          val _cursorIndexOfSellable: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sellable")
          val _cursorIndexOfPurchasable: Int =
              CursorUtil.getColumnIndexOrThrow(_cursor, "purchasable")
          val _mapCategoryProduct: ArrayMap<String, CategoryProductDto?> =
              ArrayMap<String, CategoryProductDto?>()
          // Collect every category key first so the related categories are loaded in one pass.
          while (_cursor.moveToNext()) {
            // ArrayMap keeps each key once, so 50 products spread over 3 categories give 3 keys.
            // The column is read as non-null.
            val _tmpKey: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _mapCategoryProduct.put(_tmpKey, null)
          }
          // The first loop leaves the cursor past the last row. Without rewinding to -1, the
          // second loop would read nothing and the result would be empty.
          _cursor.moveToPosition(-1)
          // The lookups below read whatever this call leaves in the map. A key still mapped to
          // null gives a product with no category.
          __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_mapCategoryProduct)
          val _result_1: MutableList<ProductWithCategoryProductDto> =
              ArrayList<ProductWithCategoryProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpId: String = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String = _cursor.getString(_cursorIndexOfName)
            val _tmpSku: String = _cursor.getString(_cursorIndexOfSku)
            val _tmpBarcode: String? =
                if (_cursor.isNull(_cursorIndexOfBarcode)) null else _cursor.getString(_cursorIndexOfBarcode)
            val _tmpDescription: String? =
                if (_cursor.isNull(_cursorIndexOfDescription)) null else _cursor.getString(_cursorIndexOfDescription)
            val _tmpPhoto: String? =
                if (_cursor.isNull(_cursorIndexOfPhoto)) null else _cursor.getString(_cursorIndexOfPhoto)
            val _tmpIdCategoryProduct: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpIdSubCategoryProduct: String? =
                if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) null else _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            val _tmpIdParent: String? =
                if (_cursor.isNull(_cursorIndexOfIdParent)) null else _cursor.getString(_cursorIndexOfIdParent)
            val _tmpUnitMeasurementType: String? =
                if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) null else _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            // A null result from the converter throws IllegalStateException. That aborts the whole
            // page, not just the row.
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum =
                __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpUnitMeasurementType)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            val _tmpProductType: String? =
                if (_cursor.isNull(_cursorIndexOfIdProductType)) null else _cursor.getString(_cursorIndexOfIdProductType)
            val _tmpIdProductType: ProductTypeEnum =
                __enumsTypeConverter.toProductTypeEnum(_tmpProductType)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            // Flags are stored as integers, and any non-zero value reads as true.
            val _tmpIsEnterPriceWithTaxes: Boolean = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes) != 0
            val _tmpIsSumOfProducts: Boolean = _cursor.getInt(_cursorIndexOfIsSumOfProducts) != 0
            val _tmpPrice: Double = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpCost: Double = _cursor.getDouble(_cursorIndexOfCost)
            val _tmpIdDetraction: String? =
                if (_cursor.isNull(_cursorIndexOfIdDetraction)) null else _cursor.getString(_cursorIndexOfIdDetraction)
            val _tmpTrackingSerialNumber: Boolean = _cursor.getInt(_cursorIndexOfTrackingSerialNumber) != 0
            val _tmpStockTracking: Boolean = _cursor.getInt(_cursorIndexOfStockTracking) != 0
            val _tmpSellWithoutStock: Boolean = _cursor.getInt(_cursorIndexOfSellWithoutStock) != 0
            val _tmpIdStock: String? =
                if (_cursor.isNull(_cursorIndexOfIdStock)) null else _cursor.getString(_cursorIndexOfIdStock)
            val _tmpStock: Double = _cursor.getDouble(_cursorIndexOfStock)
            val _tmpStockLow: Double = _cursor.getDouble(_cursorIndexOfStockLow)
            val _tmpStockMedium: Double = _cursor.getDouble(_cursorIndexOfStockMedium)
            val _tmpIdBrand: String? =
                if (_cursor.isNull(_cursorIndexOfIdBrand)) null else _cursor.getString(_cursorIndexOfIdBrand)
            val _tmpCurrency: String? =
                if (_cursor.isNull(_cursorIndexOfIdCurrency)) null else _cursor.getString(_cursorIndexOfIdCurrency)
            val _tmpIdCurrency: CurrencyEnum =
                __enumsTypeConverter.toCurrencyEnum(_tmpCurrency)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            val _tmpIsAutoGenerateSKU: Boolean = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU) != 0
            val _tmpIdGlobalPreparationArea: String? =
                if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            val _tmpIsAvailable: Boolean = _cursor.getInt(_cursorIndexOfIsAvailable) != 0
            val _tmpTaxOperationType: String? =
                if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) null else _cursor.getString(_cursorIndexOfIdTaxOperationType)
            val _tmpIdTaxOperationType: TaxOperationTypeEnum =
                __enumsTypeConverter.toTaxOperationTypeEnum(_tmpTaxOperationType)
                    ?: error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            val _tmpIdUNSPSC: String? =
                if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) null else _cursor.getString(_cursorIndexOfIdUNSPSC)
            val _tmpGeneric: Boolean = _cursor.getInt(_cursorIndexOfGeneric) != 0
            val _tmpSupportLicensePlate: Boolean = _cursor.getInt(_cursorIndexOfSupportLicensePlate) != 0
            val _tmpConsumable: Boolean = _cursor.getInt(_cursorIndexOfConsumable) != 0
            val _tmpSellable: Boolean = _cursor.getInt(_cursorIndexOfSellable) != 0
            val _tmpPurchasable: Boolean = _cursor.getInt(_cursorIndexOfPurchasable) != 0
            // Arguments are positional, so their order must follow the ProductDto constructor
            // exactly.
            val _tmpProduct: ProductDto = ProductDto(_tmpId, _tmpName, _tmpSku, _tmpBarcode,
                _tmpDescription, _tmpPhoto, _tmpIdCategoryProduct, _tmpIdSubCategoryProduct,
                _tmpIdParent, _tmpIdUnitMeasurementType, _tmpIdProductType,
                _tmpIsEnterPriceWithTaxes, _tmpIsSumOfProducts, _tmpPrice, _tmpCost,
                _tmpIdDetraction, _tmpTrackingSerialNumber, _tmpStockTracking,
                _tmpSellWithoutStock, _tmpIdStock, _tmpStock, _tmpStockLow, _tmpStockMedium,
                _tmpIdBrand, _tmpIdCurrency, _tmpIsAutoGenerateSKU, _tmpIdGlobalPreparationArea,
                _tmpIsAvailable, _tmpIdTaxOperationType, _tmpIdUNSPSC, _tmpGeneric,
                _tmpSupportLicensePlate, _tmpConsumable, _tmpSellable, _tmpPurchasable)
            val _tmpCategoryProduct: CategoryProductDto?
            val _tmpKey_1: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // The value is null when the category id had no match.
            _tmpCategoryProduct = _mapCategoryProduct.get(_tmpKey_1)
            _result_1.add(ProductWithCategoryProductDto(_tmpProduct, _tmpCategoryProduct))
          }
          _result = _result_1
          // The transaction is marked successful only after every row was mapped. A throw above
          // skips this line, and the transaction is ended without it.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          _cursor.close()
          // The statement goes back to the shared pool after the cursor closes. It must not be
          // used after this point.
          _stmt.release()
        }
      } finally {
        // This runs on every path, including failures and cancellation, so the transaction is
        // never left open.
        __db.endTransaction()
      }
    })
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
