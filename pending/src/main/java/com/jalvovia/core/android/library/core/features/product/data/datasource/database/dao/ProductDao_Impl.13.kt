package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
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
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import java.util.concurrent.Callable

// Holds the shared fields and the search query, which reads matching products from the Product table.
@Suppress("UNCHECKED_CAST")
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

  public override suspend fun search(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<ProductDto> {
    // Four placeholders all take the same terms. Name, description and sku match when they contain
    // the terms anywhere, ignoring case, while barcode must equal the terms exactly, ignoring
    // case. Rows with generic set are never returned. Paging applies after sorting by name, so
    // limit 20 with offset 40 yields the 41st to 60th matching names.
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
    // The count of 6 must equal the number of placeholders in the SQL above; adding a condition
    // means raising it and binding the new index.
    val _statement: RoomSQLiteQuery = acquire(_sql, 6)
    // Bind indexes start at 1 and follow the order of the question marks, so indexes 1 to 4 are
    // the search terms and 5 and 6 are limit and offset.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    // SQLite treats a negative LIMIT as no limit, so a negative value returns every remaining row.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 6
    _statement.bindLong(_argIndex, offset.toLong())
    // Cancelling the calling coroutine triggers this signal, which aborts the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The read is not wrapped in a transaction, and the suspend call completes with the list built
    // inside the callable.
    return execute(__db, false, _cancellationSignal, Callable<List<ProductDto>> {
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // SELECT * makes these lookups depend on the Product table's columns. Renaming or dropping
        // any of them throws here before any row is read.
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
        // Sized to the row count so adding every row never reallocates the list.
        val _result: MutableList<ProductDto> = ArrayList<ProductDto>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: ProductDto
          val _tmpId: String
          // Id, name, sku and idCategoryProduct are read without a null check and assigned to
          // non-null locals, so a NULL in one of them fails at this point.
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
          val _tmp_1: UnitMeasurementTypeEnum?
          _tmp_1 = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
          } else {
            _tmpIdUnitMeasurementType = _tmp_1
          }
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfIdProductType)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfIdProductType)
          }
          val _tmpIdProductType: ProductTypeEnum
          val _tmp_3: ProductTypeEnum?
          _tmp_3 = __enumsTypeConverter.toProductTypeEnum(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
          } else {
            _tmpIdProductType = _tmp_3
          }
          val _tmpIsEnterPriceWithTaxes: Boolean
          val _tmp_4: Int
          // Flags are stored as integers. Any nonzero value means true, and a NULL reads as 0 and
          // so as false.
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes)
          _tmpIsEnterPriceWithTaxes = _tmp_4 != 0
          val _tmpIsSumOfProducts: Boolean
          val _tmp_5: Int
          _tmp_5 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
          _tmpIsSumOfProducts = _tmp_5 != 0
          val _tmpPrice: Double
          // Numeric columns are read without a null check, so a NULL price, cost or stock value
          // becomes 0.0.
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
          val _tmp_9: String?
          if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfIdCurrency)
          }
          val _tmpIdCurrency: CurrencyEnum
          val _tmp_10: CurrencyEnum?
          _tmp_10 = __enumsTypeConverter.toCurrencyEnum(_tmp_9)
          if (_tmp_10 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
          } else {
            _tmpIdCurrency = _tmp_10
          }
          val _tmpIsAutoGenerateSKU: Boolean
          val _tmp_11: Int
          _tmp_11 = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU)
          _tmpIsAutoGenerateSKU = _tmp_11 != 0
          val _tmpIdGlobalPreparationArea: String?
          if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
            _tmpIdGlobalPreparationArea = null
          } else {
            _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
          }
          val _tmpIsAvailable: Boolean
          val _tmp_12: Int
          _tmp_12 = _cursor.getInt(_cursorIndexOfIsAvailable)
          _tmpIsAvailable = _tmp_12 != 0
          val _tmp_13: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
            _tmp_13 = null
          } else {
            _tmp_13 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
          }
          val _tmpIdTaxOperationType: TaxOperationTypeEnum
          val _tmp_14: TaxOperationTypeEnum?
          _tmp_14 = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_13)
          if (_tmp_14 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
          } else {
            _tmpIdTaxOperationType = _tmp_14
          }
          val _tmpIdUNSPSC: String?
          if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
            _tmpIdUNSPSC = null
          } else {
            _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
          }
          val _tmpGeneric: Boolean
          val _tmp_15: Int
          _tmp_15 = _cursor.getInt(_cursorIndexOfGeneric)
          _tmpGeneric = _tmp_15 != 0
          val _tmpSupportLicensePlate: Boolean
          val _tmp_16: Int
          _tmp_16 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
          _tmpSupportLicensePlate = _tmp_16 != 0
          val _tmpConsumable: Boolean
          val _tmp_17: Int
          _tmp_17 = _cursor.getInt(_cursorIndexOfConsumable)
          _tmpConsumable = _tmp_17 != 0
          val _tmpSellable: Boolean
          val _tmp_18: Int
          _tmp_18 = _cursor.getInt(_cursorIndexOfSellable)
          _tmpSellable = _tmp_18 != 0
          val _tmpPurchasable: Boolean
          val _tmp_19: Int
          _tmp_19 = _cursor.getInt(_cursorIndexOfPurchasable)
          _tmpPurchasable = _tmp_19 != 0
          // Arguments are positional and must match the order of ProductDto's constructor
          // parameters. Swapping two values of the same type, such as price and cost or two flags,
          // still compiles.
          _item =
              ProductDto(_tmpId,_tmpName,_tmpSku,_tmpBarcode,_tmpDescription,_tmpPhoto,_tmpIdCategoryProduct,_tmpIdSubCategoryProduct,_tmpIdParent,_tmpIdUnitMeasurementType,_tmpIdProductType,_tmpIsEnterPriceWithTaxes,_tmpIsSumOfProducts,_tmpPrice,_tmpCost,_tmpIdDetraction,_tmpTrackingSerialNumber,_tmpStockTracking,_tmpSellWithoutStock,_tmpIdStock,_tmpStock,_tmpStockLow,_tmpStockMedium,_tmpIdBrand,_tmpIdCurrency,_tmpIsAutoGenerateSKU,_tmpIdGlobalPreparationArea,_tmpIsAvailable,_tmpIdTaxOperationType,_tmpIdUNSPSC,_tmpGeneric,_tmpSupportLicensePlate,_tmpConsumable,_tmpSellable,_tmpPurchasable)
          _result.add(_item)
        }
        _result
      } finally {
        _cursor.close()
        _statement.release()
      }
    })
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
