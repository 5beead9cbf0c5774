/*
 * Names the Product table and its thirty-five columns as string constants, covering identity,
 * pricing, stock levels, flags and many id columns. Each value is a compile-time constant, so it
 * can appear in annotations and when branches, and editing one changes the name for every user of
 * this object. Strings such as cost, price and idProduct also appear in other objects in this
 * package, so a change here does not carry over to them.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.sync

object ProductSyncDto {
    const val TABLE = "Product"
    const val COLUMN_ID = "id"
    const val COLUMN_ID_PARENT = "idParent"
    const val COLUMN_NAME = "name"
    const val COLUMN_DESCRIPTION = "description"
    const val COLUMN_BARCODE = "barcode"
    const val COLUMN_ID_PRODUCT_TYPE = "idProductType"
    const val COLUMN_COST = "cost"
    const val COLUMN_PRICE = "price"
    const val COLUMN_IS_ENTER_PRICE_WITH_TAXES = "isEnterPriceWithTaxes"
    const val COLUMN_IS_AVAILABLE = "isAvailable"
    const val COLUMN_STOCK_TRACKING = "stockTracking"
    const val COLUMN_IS_SUM_OF_PRODUCTS = "isSumOfProducts"
    const val COLUMN_TRACKING_SERIAL_NUMBER = "trackingSerialNumber"
    const val COLUMN_SKU = "sku"
    /**
     * Keeps the upper-case SKU suffix in the string instead of camel case, as idUNSPSC does below.
     */
    const val COLUMN_IS_AUTO_GENERATE_SKU = "isAutoGenerateSKU"
    const val COLUMN_IS_GENERIC = "isGeneric"
    const val COLUMN_IS_SELLABLE = "isSellable"
    const val COLUMN_IS_PURCHASABLE = "isPurchasable"
    const val COLUMN_IS_CONSUMABLE = "isConsumable"
    /**
     * stock, stockMedium and stockLow are three separate columns, and idStock at the end is a
     * fourth, different name.
     */
    const val COLUMN_STOCK = "stock"
    const val COLUMN_STOCK_MEDIUM = "stockMedium"
    const val COLUMN_STOCK_LOW = "stockLow"
    const val COLUMN_SUPPORT_LICENSE_PLATE = "supportLicensePlate"
    const val COLUMN_ID_SUB_CATEGORY_PRODUCT = "idSubCategoryProduct"
    const val COLUMN_ID_BRAND = "idBrand"
    const val COLUMN_ID_CATEGORY_PRODUCT = "idCategoryProduct"
    const val COLUMN_ID_GLOBAL_AREA_OF_PREPARATION_AREA = "idGlobalAreaOfPreparationArea"
    const val COLUMN_PHOTO = "photo"
    const val COLUMN_ID_UNIT_MEASUREMENT_TYPE = "idUnitMeasurementType"
    const val COLUMN_SELL_WITHOUT_STOCK = "sellWithoutStock"
    const val COLUMN_ID_TAX_OPERATION_TYPE = "idTaxOperationType"
    const val COLUMN_ID_UNSPSC = "idUNSPSC"
    const val COLUMN_ID_DETRACTION = "idDetraction"
    const val COLUMN_ID_CURRENCY = "idCurrency"
    const val COLUMN_ID_STOCK = "idStock"
}
