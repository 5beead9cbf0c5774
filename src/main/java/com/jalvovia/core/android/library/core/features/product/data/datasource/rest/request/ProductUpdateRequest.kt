/*
 * Builds the JSON body for updating a product through the REST data source, with Moshi-generated
 * adapters mapping each Kotlin property to its wire key. The root request holds one group each for
 * basic, price and stock information. It also holds lists of variant types, sections and child
 * products. Child products use the same root type, so a request can nest whole product trees under
 * the "childs" key. Several properties are sent under names that differ from their Kotlin names,
 * so the @Json annotations, not the property names, define the wire contract.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductUpdateRequest(
        val id: String,
        @Json(name = "parentId")
        val idParent: String? = null,
        @Json(name = "productType")
        val productType: ProductTypeEnum,
        @Json(name = "basicInformation")
        val basicInformation: BasicInformationRequest,
        @Json(name = "priceInformation")
        val priceInformation: PriceInformationRequest,
        @Json(name = "stockInformation")
        val stockInformation: StockInformationRequest,
        @Json(name = "variantTypes")
        val variantTypes: List<VariantTypesRequest> = emptyList(),
        @Json(name = "sections")
        val sections: List<SectionRequest> = emptyList(),
        @Json(name = "childs")
        val products: List<ProductUpdateRequest> = emptyList(),
        @Json(name = "channels")
        val channels: List<ChannelEnum> =
                listOf(
                        ChannelEnum.PointOfSaleDesktop,
                        ChannelEnum.PointOfSaleMobile,
                        ChannelEnum.PointOfSaleWeb,
                        ChannelEnum.Ecommerce,
                        ChannelEnum.SelfServiceSingle,
                        ChannelEnum.PickUpAndGo
                ),
        @Json(name = "globalAreaOfPreparationArea")
        val idGlobalPreparationArea: String?
) {

    /**
     * Name, category and the four Boolean flags have no default and are not nullable, so a payload
     * read without them fails in the generated adapter. Photo, brand, barcode, sku and description
     * may be null. Note the key renames: barcode is sent as "barCode", and sellable, purchasable
     * and consumable are sent with an "is" prefix.
     */
    @JsonClass(generateAdapter = true)
    data class BasicInformationRequest(
            @Json(name = "photo") val photo: PhotoRequest?,
            @Json(name = "name") val name: String,
            @Json(name = "brand") val brand: BrandRequest?,
            @Json(name = "barCode") val barcode: String?,
            @Json(name = "createAccessInKeypad") val createAccessInKeypad: Boolean,
            @Json(name = "sku") val sku: String?,
            @Json(name = "autogenerateSku") val autogenerateSku: Boolean,
            @Json(name = "description") val description: String?,
            @Json(name = "category") val category: CategoryProductRequest,
            @Json(name = "supportLicensePlate") val supportLicensePlate: Boolean,
            @Json(name = "isSellable") val sellable: Boolean,
            @Json(name = "isPurchasable") val purchasable: Boolean,
            @Json(name = "isConsumable") val consumable: Boolean
    ) {
        /**
         * Refers to an existing brand by id, with its display name alongside.
         */
        @JsonClass(generateAdapter = true)
        data class BrandRequest(
                @Json(name = "id") val id: String,
                @Json(name = "name") val name: String
        )

        /**
         * File metadata for the product photo; size is a Long, so values beyond Int range
         * serialize without truncation.
         */
        @JsonClass(generateAdapter = true)
        data class PhotoRequest(
                @Json(name = "url") val url: String,
                @Json(name = "s3Key") val s3Key: String,
                @Json(name = "name") val name: String,
                @Json(name = "mimeType") val mimeType: String,
                @Json(name = "size") val size: Long
        )

        /**
         * Category sent as id, name and a color string, all required.
         */
        @JsonClass(generateAdapter = true)
        data class CategoryProductRequest(
                @Json(name = "id") val id: String,
                @Json(name = "name") val name: String,
                @Json(name = "color") val color: String
        )
    }

    /**
     * Price and cost are plain Doubles. unitMeasurementType goes out as "measurementUnit" and
     * sumOfProducts as "sumProductPrices". detraction and consumptionSurcharge are nullable,
     * independent of the applyDetraction flag at the type level.
     */
    @JsonClass(generateAdapter = true)
    data class PriceInformationRequest(
            @Json(name = "currency") val currency: CurrencyEnum,
            @Json(name = "measurementUnit") val unitMeasurementType: UnitMeasurementTypeEnum,
            @Json(name = "sumProductPrices") val sumOfProducts: Boolean,
            @Json(name = "enterPriceWithTaxes") val enterPriceWithTaxes: Boolean,
            @Json(name = "taxOperationType") val taxOperationType: TaxOperationTypeEnum,
            @Json(name = "price") val price: Double,
            @Json(name = "cost") val cost: Double,
            @Json(name = "taxes") val taxes: List<TaxesRequest>,
            @Json(name = "applyDetraction") val applyDetraction: Boolean,
            @Json(name = "detraction") val detraction: DetractionRequest?,
            @Json(name = "consumptionSurcharge") val consumptionSurcharge: ConsumptionSurcharge?
    ) {
        /**
         * One tax line; value is nullable while the type and international code are required
         * enums, sent as "taxType" and "internationalCode".
         */
        @JsonClass(generateAdapter = true)
        data class TaxesRequest(
                @Json(name = "id") val id: String,
                @Json(name = "value") val value: Double?,
                @Json(name = "taxType") val taxCodeType: TaxCodeTypeEnum,
                @Json(name = "internationalCode") val taxInternationalCode: TaxInternationalCodeEnum
        )

        /**
         * Detraction reference carrying its id, name and a numeric value.
         */
        @JsonClass(generateAdapter = true)
        data class DetractionRequest(
                @Json(name = "id") val id: String,
                @Json(name = "name") val name: String,
                @Json(name = "value") val value: Double
        )

        /**
         * Carries both a value and a percent as Doubles, with no rule here tying one to the other.
         */
        @JsonClass(generateAdapter = true)
        data class ConsumptionSurcharge(
                @Json(name = "value") val value: Double,
                @Json(name = "percent") val percent: Double
        )
    }

    /**
     * Stock limits are Doubles keyed "mediumStockLimit" and "lowStockLimit". sellWithoutStock is
     * sent as "allowSalesWithoutStock". serialNumbers defaults to empty when its key is absent.
     */
    @JsonClass(generateAdapter = true)
    data class StockInformationRequest(
            @Json(name = "stockTracking") val stockTracking: Boolean,
            @Json(name = "mediumStockLimit") val stockMedium: Double,
            @Json(name = "lowStockLimit") val stockLow: Double,
            @Json(name = "serialNumberTracking") val serialNumberTracking: Boolean,
            @Json(name = "serialNumbers") val serialNumbers: List<String> = emptyList(),
            @Json(name = "allowSalesWithoutStock") val sellWithoutStock: Boolean
    )

    /**
     * A variant type groups its variants; the variants list has no default, so it must be present.
     */
    @JsonClass(generateAdapter = true)
    data class VariantTypesRequest(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "variants") val variants: List<VariantsRequest>
    ) {
        /**
         * Single variant value identified by id and name.
         */
        @JsonClass(generateAdapter = true)
        data class VariantsRequest(
                @Json(name = "id") val id: String,
                @Json(name = "name") val name: String
        )
    }

    /**
     * minQuantity and maxQuantity are Ints sent as "minProductInterval" and "maxProductInterval".
     * No check here keeps min at or below max, or ties them to isOnlyOne.
     */
    @JsonClass(generateAdapter = true)
    data class SectionRequest(
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String,
            @Json(name = "isRequired") val isRequired: Boolean,
            @Json(name = "isOnlyOne") val isOnlyOne: Boolean,
            @Json(name = "isIncluded") val isIncluded: Boolean,
            @Json(name = "minProductInterval") val minQuantity: Int,
            @Json(name = "maxProductInterval") val maxQuantity: Int,
            @Json(name = "products") val products: List<ProductRequest>
    ) {
        /**
         * Product offered inside a section, with its own price and a Double quantity.
         */
        @JsonClass(generateAdapter = true)
        data class ProductRequest(
                @Json(name = "id") val id: String,
                @Json(name = "name") val name: String,
                @Json(name = "price") val price: Double,
                @Json(name = "quantity") val quantity: Double
        )
    }
}
