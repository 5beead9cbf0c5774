/*
 * Turns rows of an Android Cursor into ProductDto objects. Column positions are looked up by name
 * once, from the cursor given to the constructor, and then reused by map for every row it reads
 * from its argument. The caller moves the cursor to a row before each call, and map copies that
 * row's values into a new ProductDto. mapOrEmpty adds a null guard in front of map.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync.mapper

import android.database.Cursor
import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_android.getBoolean
import com.jalvovia.common.android.library.extensions_android.getBooleanValidateIndex
import com.jalvovia.common.android.library.extensions_android.getDoubleValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringOrNullValidateIndex
import com.jalvovia.common.android.library.extensions_android.getStringValidateIndex
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto

/**
 * The constructor cursor is used only to resolve column names to positions. The cursor passed to
 * map supplies the values. Both must therefore have the same column layout, which normally means
 * passing the same cursor to both.
 */
internal class ProductSyncDtoMapper(private val cursor: Cursor) : Mapper<Cursor, ProductDto> {
    /**
     * Each index is a lazy property, so it is resolved once per mapper instance, on the first map
     * call, and then cached. When a mapper is reused across many rows, the name lookup runs once
     * per column, not once per row and column.
     */
    private val INDEX_ID by lazy { cursor.getColumnIndex("id") }
    private val INDEX_NAME by lazy { cursor.getColumnIndex("name") }
    private val INDEX_SKU by lazy { cursor.getColumnIndex("sku") }
    private val INDEX_BARCODE by lazy { cursor.getColumnIndex("barcode") }
    private val INDEX_DESCRIPTION by lazy { cursor.getColumnIndex("description") }
    private val INDEX_PHOTO by lazy { cursor.getColumnIndex("photo") }
    private val INDEX_ID_CATEGORY_PRODUCT by lazy { cursor.getColumnIndex("idCategoryProduct") }
    private val INDEX_ID_SUB_CATEGORY_PRODUCT by lazy { cursor.getColumnIndex("idSubCategoryProduct") }
    /**
     * getColumnIndex returns -1 when the query has no column with that name. For example, if a
     * query omits idParent, this property caches -1, and every later map call hands -1 to the read
     * helper for that field.
     */
    private val INDEX_ID_PARENT by lazy { cursor.getColumnIndex("idParent") }
    private val INDEX_ID_UNIT_MEASUREMENT_TYPE by lazy { cursor.getColumnIndex("idUnitMeasurementType") }
    private val INDEX_ID_PRODUCT_TYPE by lazy { cursor.getColumnIndex("idProductType") }
    private val INDEX_IS_ENTER_PRICE_WITH_TAXES by lazy { cursor.getColumnIndex("isEnterPriceWithTaxes") }
    private val INDEX_IS_SUM_OF_PRODUCTS by lazy { cursor.getColumnIndex("isSumOfProducts") }
    private val INDEX_PRICE by lazy { cursor.getColumnIndex("price") }
    private val INDEX_COST by lazy { cursor.getColumnIndex("cost") }
    private val INDEX_ID_DETRACTION by lazy { cursor.getColumnIndex("idDetraction") }
    private val INDEX_TRACKING_SERIAL_NUMBER by lazy { cursor.getColumnIndex("trackingSerialNumber") }
    private val INDEX_STOCK_TRACKING by lazy { cursor.getColumnIndex("stockTracking") }
    private val INDEX_SELL_WITHOUT_STOCK by lazy { cursor.getColumnIndex("sellWithoutStock") }
    private val INDEX_ID_STOCK by lazy { cursor.getColumnIndex("idStock") }
    private val INDEX_STOCK by lazy { cursor.getColumnIndex("stock") }
    private val INDEX_STOCK_LOW by lazy { cursor.getColumnIndex("stockLow") }
    private val INDEX_STOCK_MEDIUM by lazy { cursor.getColumnIndex("stockMedium") }
    private val INDEX_ID_BRAND by lazy { cursor.getColumnIndex("idBrand") }
    private val INDEX_ID_CURRENCY by lazy { cursor.getColumnIndex("idCurrency") }
    private val INDEX_IS_AUTO_GENERATE_SKU by lazy { cursor.getColumnIndex("isAutoGenerateSKU") }
    private val INDEX_ID_GLOBAL_AREA_OF_PREPARATION_AREA by lazy { cursor.getColumnIndex("idGlobalAreaOfPreparationArea") }
    private val INDEX_IS_AVAILABLE by lazy { cursor.getColumnIndex("isAvailable") }
    private val INDEX_ID_TAX_OPERATION_TYPE by lazy { cursor.getColumnIndex("idTaxOperationType") }
    private val INDEX_ID_UNSPSC by lazy { cursor.getColumnIndex("idUNSPSC") }
    private val INDEX_IS_GENERIC by lazy { cursor.getColumnIndex("isGeneric") }
    private val INDEX_SUPPORT_LICENSE_PLATE by lazy { cursor.getColumnIndex("supportLicensePlate") }
    private val INDEX_IS_CONSUMABLE by lazy { cursor.getColumnIndex("isConsumable") }
    private val INDEX_IS_SELLABLE by lazy { cursor.getColumnIndex("isSellable") }
    private val INDEX_IS_PURCHASABLE by lazy { cursor.getColumnIndex("isPurchasable") }

    /**
     * Reads only the row the cursor is currently positioned on and does not move the cursor. The
     * caller drives iteration, for example by calling moveToNext and then map once per row. The
     * first call also resolves all the lazy indices against the constructor cursor.
     */
    override fun map(origin: Cursor): ProductDto {
        // Columns that can be absent or empty for a product are read with the OrNull helpers into
        // nullable fields. Identifier and name columns use the non-null string helpers. Price,
        // cost and the three stock amounts are read as doubles.
        return ProductDto(
            id = origin.getStringValidateIndex(INDEX_ID),
            name = origin.getStringValidateIndex(INDEX_NAME),
            sku = origin.getStringValidateIndex(INDEX_SKU),
            barcode = origin.getStringOrNullValidateIndex(INDEX_BARCODE),
            description = origin.getStringOrNullValidateIndex(INDEX_DESCRIPTION),
            photo = origin.getStringOrNullValidateIndex(INDEX_PHOTO),
            idCategoryProduct = origin.getStringValidateIndex(INDEX_ID_CATEGORY_PRODUCT),
            idSubCategoryProduct = origin.getStringOrNullValidateIndex(INDEX_ID_SUB_CATEGORY_PRODUCT),
            idParent = origin.getStringOrNullValidateIndex(INDEX_ID_PARENT),
            unitMeasurementType = UnitMeasurementTypeEnum.find(
                origin.getStringValidateIndex(INDEX_ID_UNIT_MEASUREMENT_TYPE)
            ),
            productType = ProductTypeEnum.find(origin.getStringValidateIndex(INDEX_ID_PRODUCT_TYPE)),
            enterPriceWithTaxes = origin.getBooleanValidateIndex(
                INDEX_IS_ENTER_PRICE_WITH_TAXES,
                true
            ),
            sumOfProducts = origin.getBoolean(INDEX_IS_SUM_OF_PRODUCTS),
            price = origin.getDoubleValidateIndex(INDEX_PRICE),
            cost = origin.getDoubleValidateIndex(INDEX_COST),
            idDetraction = origin.getStringOrNullValidateIndex(INDEX_ID_DETRACTION),
            trackingSerialNumber = origin.getBooleanValidateIndex(
                INDEX_TRACKING_SERIAL_NUMBER
            ),
            stockTracking = origin.getBooleanValidateIndex(INDEX_STOCK_TRACKING),
            sellWithoutStock = origin.getBooleanValidateIndex(INDEX_SELL_WITHOUT_STOCK),
            idStock = origin.getStringOrNullValidateIndex(INDEX_ID_STOCK),
            stock = origin.getDoubleValidateIndex(INDEX_STOCK),
            stockLow = origin.getDoubleValidateIndex(INDEX_STOCK_LOW),
            stockMedium = origin.getDoubleValidateIndex(INDEX_STOCK_MEDIUM),
            idBrand = origin.getStringOrNullValidateIndex(INDEX_ID_BRAND),
            currency = CurrencyEnum.find(origin.getStringValidateIndex(INDEX_ID_CURRENCY)),
            autoGenerateSku = origin.getBooleanValidateIndex(INDEX_IS_AUTO_GENERATE_SKU),
            idGlobalPreparationArea = origin.getStringOrNullValidateIndex(
                INDEX_ID_GLOBAL_AREA_OF_PREPARATION_AREA
            ),
            available = origin.getBooleanValidateIndex(INDEX_IS_AVAILABLE),
            taxOperationType = TaxOperationTypeEnum.find(
                origin.getStringValidateIndex(INDEX_ID_TAX_OPERATION_TYPE)
            ),
            idUNSPSC = origin.getStringOrNullValidateIndex(INDEX_ID_UNSPSC),
            generic = origin.getBooleanValidateIndex(INDEX_IS_GENERIC),
            supportLicensePlate = origin.getBooleanValidateIndex(
                INDEX_SUPPORT_LICENSE_PLATE
            ),
            consumable = origin.getBooleanValidateIndex(INDEX_IS_CONSUMABLE),
            sellable = origin.getBooleanValidateIndex(INDEX_IS_SELLABLE),
            purchasable = origin.getBooleanValidateIndex(INDEX_IS_PURCHASABLE),
        )
    }

    /**
     * Returns a ProductDto built only from its constructor defaults when no cursor is available.
     * Otherwise it delegates to map, so callers always receive a non-null result.
     */
    override fun mapOrEmpty(origin: Cursor?): ProductDto {
        return if (origin.isNull()) {
            // This relies on every ProductDto constructor parameter having a default value. None
            // of the lazy column indices is resolved on this path.
            ProductDto()
        } else {
            // Only cursors that pass the null check reach map. Any lazy indices not yet resolved
            // are looked up here, against the constructor cursor.
            map(origin)
        }
    }
}
