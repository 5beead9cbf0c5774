/*
 * Models a checkout creation body that carries only a discounts list, with a nested product shape
 * for product lines, both as Moshi data classes with generated adapters. Every key is named
 * through @Json, so renaming a Kotlin property leaves the JSON unchanged. Decoding requires every
 * non-null property to be present and non-null, and building one in Kotlin requires passing each
 * property that has no default.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckoutCreateRequest(

    @Json(name = "discounts") val discounts: List<DiscountRequest>
) {
    /**
     * Non-null properties have no defaults, so decoding JSON where one is missing or null throws.
     * Nullable ones are left out of the output when null unless the Moshi instance uses
     * serializeNulls. The key "taxCategory" carries taxExemptionReasonCode. Because discounts is a
     * var constructor property, reassigning it changes equals and hashCode.
     */
    @JsonClass(generateAdapter = true)
    data class ProductRequest(
        @Json(name = "checkoutProductId") val idCheckoutXProduct: String,
        @Json(name = "productId") val idProduct: String,
        @Json(name = "productType") val productType: ProductTypeEnum,
        @Json(name = "batchId") val idBatch: String?,
        @Json(name = "photoUrl") val photo: String?,
        @Json(name = "name") val name: String,
        @Json(name = "description") val description: String?,
        @Json(name = "price") val price: Double,
        @Json(name = "quantity") val quantity: Double,
        @Json(name = "discount") val discount: Double,
        @Json(name = "isPercentDiscount") val isPercentDiscount: Boolean,
        @Json(name = "note") val note: String?,
        @Json(name = "currency") val currency: CurrencyEnum,
        @Json(name = "categoryId") val idCategoryProduct: String,
        @Json(name = "categoryName") val categoryProductName: String,
        @Json(name = "categoryCode") val categoryProductCode: String?,
        @Json(name = "subCategoryId") val idSubCategoryProduct: String?,
        @Json(name = "subCategoryName") val subCategoryProductName: String?,
        @Json(name = "subCategoryCode") val subCategoryProductCode: String?,
        @Json(name = "serialNumber") val serialNumber: String?,
        @Json(name = "taxes") val taxes: List<TaxRequest>,
        @Json(name = "checkoutProductParentId") val idCheckoutXProductParent: String?,
        @Json(name = "productTaxOperationType") val productTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "saleTaxOperationType") val saleTaxOperationType: TaxOperationTypeEnum?,
        @Json(name = "taxCategory") val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
        @Json(name = "measurementUnit") val unitMeasurementType: UnitMeasurementTypeEnum,
        @Json(name = "sku") val sku: String,
        @Json(name = "unspsc") val idUNSPSC: String?,

        @Json(name = "isGeneric") val isGeneric: Boolean,
        @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurchargeRequest?,
        @Json(name = "supportLicensePlate") val supportLicensePlate: Boolean,
        @Json(name = "licensePlate") val licensePlate: String?,
        @Json(name = "productSaleState") val productSaleState: ProductSaleStateEnum,
        @Json(name = "discountIndicator") val discountIndicator: DiscountIndicatorEnum,
        @Json(name = "discounts") var discounts: List<DiscountRequest>,
    )
}
