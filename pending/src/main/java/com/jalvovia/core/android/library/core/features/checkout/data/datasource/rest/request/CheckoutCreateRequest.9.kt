/*
 * Defines the JSON request body for creating a checkout, using Moshi's generated adapters. The
 * top-level object carries the checkout id and a discount list. ProductRequest describes one line
 * item: its price, quantity, category, tax and sale state, with optional lists of TaxRequest and
 * DiscountRequest entries. The @Json annotations set the wire keys, so some Kotlin property names
 * differ from the JSON keys they are written as.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi builds the adapter at compile time instead of using
 * reflection. When parsing, a missing or null value for a non-null property such as id makes the
 * adapter throw.
 */
@JsonClass(generateAdapter = true)
data class CheckoutCreateRequest(
    val id: String,
    val discounts: List<DiscountRequest>,
) {

    /**
     * Moshi leaves out null properties when writing unless serializeNulls is enabled, so unset
     * nullable fields do not appear in the output. Only discounts is a var, so it can be replaced
     * after construction, and the new value still counts in equals and hashCode.
     */
    @JsonClass(generateAdapter = true)
    data class ProductRequest(
        val idCheckoutXProduct: String?,
        val idProduct: String?,
        val productType: ProductTypeEnum?,
        val idBatch: String?,
        val photo: String?,
        val name: String?,
        val description: String?,
        val price: Double,
        val quantity: Double,
        val discount: Double,
        val isPercentDiscount: Boolean,
        val note: String?,
        val currency: CurrencyEnum?,
        val idCategoryProduct: String?,
        val categoryProductName: String?,
        val categoryProductCode: String?,
        val idSubCategoryProduct: String?,
        val subCategoryProductName: String?,
        val subCategoryProductCode: String?,
        val serialNumber: String?,
        val taxes: List<TaxRequest>?,
        val idCheckoutXProductParent: String?,
        val productTaxOperationType: TaxOperationTypeEnum?,
        val saleTaxOperationType: TaxOperationTypeEnum?,
        val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
        val unitMeasurementType: UnitMeasurementTypeEnum?,
        val sku: String?,
        val idUNSPSC: String?,
        val isGeneric: Boolean,
        val consumptionSurcharge: ConsumptionSurchargeRequest?,
        val supportLicensePlate: Boolean,
        val licensePlate: String?,
        val productSaleState: ProductSaleStateEnum?,
        val discountIndicator: DiscountIndicatorEnum?,
        var discounts: List<DiscountRequest>?
    ) {

        /**
         * The wire keys are fixed by the annotations. For example, id is written as "taxId" and
         * taxCodeType as "taxType", so renaming a Kotlin property does not change the JSON.
         */
        @JsonClass(generateAdapter = true)
        data class TaxRequest(
            @Json(name = "taxId") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "isMain") val isMain: Boolean,
            @Json(name = "isPercent") val isPercent: Boolean,
            @Json(name = "value") val value: Double,
            @Json(name = "price") val price: Double,
            @Json(name = "discount") val discount: Double,
            @Json(name = "taxType") val taxCodeType: TaxCodeTypeEnum,
            @Json(name = "internationalCode") val taxInternationalCode: TaxInternationalCodeEnum,
        )

        /**
         * id is written as "checkoutDiscountId", idDiscount as "discountId" and percent as
         * "isPercent". Changing these annotations changes the keys that are sent.
         */
        @JsonClass(generateAdapter = true)
        data class DiscountRequest(
            @Json(name = "checkoutDiscountId") val id: String,
            @Json(name = "discountId") val idDiscount: String?,
            @Json(name = "discountType") val discountType: DiscountTypeEnum,
            @Json(name = "name") val name: String?,
            @Json(name = "value") val value: Double,
            @Json(name = "isPercent") val percent: Boolean,
            @Json(name = "amount") val amount: Double,
            @Json(name = "couponCode") val couponCode: String?
        )
    }
}
