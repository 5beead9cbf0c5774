/*
 * Models the JSON body returned when a checkout is read, decoded by Moshi adapters generated at
 * build time. The outer class carries the order-level discount, consumption surcharge and tax
 * list. The nested class describes one product line with its own price, discount and taxes.
 * Nothing here transforms data: decoding fails when a non-nullable field is missing or null in the
 * payload.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter calls this constructor with the decoded fields. No parameter has a
 * default, so all three keys must be present and non-null, or decoding throws.
 */
@JsonClass(generateAdapter = true)
class CheckoutGetResponse(
    val discount: Double,

    val consumptionSurcharge: ConsumptionSurchargeResponse,

    val taxes: List<TaxRequest>,
) {
    @Suppress("unused")
    @JsonClass(generateAdapter = true)
    data class CheckoutXProductResponse(
        @Json(name = "id")
        val idCheckoutXProduct: String,
        @Json(name = "parentId")
        val idCheckoutXProductParent: String?,
        @Json(name = "productId")
        val idProduct: String,
        @Json(name = "quantity")
        val quantity: Double,
        @Json(name = "type")
        val productType: ProductTypeEnum,
        @Json(name = "measurementUnit")
        val unitMeasurementType: UnitMeasurementTypeEnum,
        @Json(name = "photoUrl")
        val photo: String?,
        @Json(name = "stockTracking")
        val isStockTracking: Boolean,
        @Json(name = "name")
        val name: String,
        @Json(name = "description")
        val description: String?,
        @Json(name = "sku")
        val sku: String,
        @Json(name = "price")
        val price: Double,
        @Json(name = "productTaxOperationType")
        val taxOperationType: TaxOperationTypeEnum,
        @Json(name = "saleTaxOperationType")
        val saleTaxOperationType: TaxOperationTypeEnum,
        @Json(name = "taxCategory")
        val taxExemptionReasonCode: TaxExemptionReasonCodeEnum?,
        @Json(name = "unspsc")
        val idUNSPSC: String?,
        @Json(name = "consumptionSurcharge")
        val consumptionSurcharge: ConsumptionSurchargeResponse?,
        @Json(name = "grossPrice")
        val grossPrice: Double,
        @Json(name = "discount")
        val discount: Double,
        @Json(name = "isPercentDiscount")
        val isPercentDiscount: Boolean,
        @Json(name = "discountIndicator")
        val discountIndicator: DiscountIndicatorEnum?,
        @Json(name = "supportLicensePlate")
        val supportLicensePlate: Boolean?,
        @Json(name = "licensePlate")
        val licensePlate: String?,
        @Json(name = "productSaleState")
        val productSaleState: ProductSaleStateEnum?,
        @Json(name = "taxes")
        val taxes: List<TaxResponse>,

        )
}
