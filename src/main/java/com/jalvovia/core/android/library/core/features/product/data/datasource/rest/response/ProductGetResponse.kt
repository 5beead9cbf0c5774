/*
 * Describes the JSON payload of a fetched product as nested Moshi data classes, with generated
 * adapters mapping each @Json wire key onto a Kotlin property. Decoding starts here and descends
 * into the basic, price and stock sections, variant types, bundle sections and child products; the
 * child products reuse this same class. The classes hold no logic, so how strict decoding is comes
 * only from each property's nullability and default.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A non-null property with no default, such as id or any of the lists, makes decoding throw when
 * its key is missing or null, whatever marker sits above it; idParent has a default, so it may be
 * absent. The wire key "sections" feeds bundleItems and "childs" feeds products. Each child is
 * decoded by this same adapter and needs every required field, so one bad child fails the whole
 * response.
 */
@JsonClass(generateAdapter = true)
data class ProductGetResponse(
    // REQUIRED
    @Json(name = "id")
    val id: String,

    @Json(name = "parentId")
    val idParent: String? = null,

    // REQUIRED
    @Json(name = "productType")
    val productType: ProductTypeEnum,

    // REQUIRED
    @Json(name = "basicInformation")
    val basicInformation: BasicInformationResponse,

    // REQUIRED
    @Json(name = "priceInformation")
    val priceInformation: PriceInformationResponse,

    // REQUIRED
    @Json(name = "stockInformation")
    val stockInformation: StockInformationResponse,

    // REQUIRED
    @Json(name = "variantTypes")
    val typeVariants: List<TypeVariantResponse>,

    // REQUIRED
    @Json(name = "sections")
    val bundleItems: List<BundleItemResponse>,

    // REQUIRED
    @Json(name = "childs")
    val products: List<ProductGetResponse>,

    @Json(name = "globalAreaOfPreparationArea")
    val idGlobalPreparationArea: String?
) {

    /**
     * The key "additonalPhotos" must match the payload spelling exactly, because renaming the
     * property does not change the key. sku and preparationNotes have no REQUIRED marker but are
     * non-null with no default, so a missing or null value fails decoding. An empty string or
     * empty list still passes.
     */
    @JsonClass(generateAdapter = true)
    data class BasicInformationResponse(
        // OPTIONAL
        @Json(name = "photo")
        val photo: PhotoResponse?,

        // REQUIRED
        @Json(name = "additonalPhotos")
        val photos: List<PhotoResponse>,

        @Json(name = "keypadId")
        val idKeypad: String?,

        // REQUIRED
        @Json(name = "name")
        val name: String,

        // OPTIONAL
        @Json(name = "brand")
        val brand: BrandResponse?,

        @Json(name = "barCode")
        val barcode: String?,

        @Json(name = "description")
        val description: String?,

        // REQUIRED
        @Json(name = "autogenerateSku")
        val isAutoGenerateSKU: Boolean,

        @Json(name = "unspsc")
        val idUNSPSC: String?,

        @Json(name = "sku")
        val sku: String,

        // REQUIRED
        @Json(name = "category")
        val categoryProduct: CategoryProductResponse,

        @Json(name = "preparationNotes")
        val preparationNotes: List<String>,
    ) {

        /**
         * Used both for the single optional photo and for each entry of photos. Only id may be
         * null. size is a Long, so a fractional JSON number there fails to decode.
         */
        @JsonClass(generateAdapter = true)
        data class PhotoResponse(
            // OPTIONAL
            @Json(name = "id")
            val id: String?,

            // REQUIRED
            @Json(name = "url")
            val url: String,

            // REQUIRED
            @Json(name = "s3Key")
            val s3Key: String,

            // REQUIRED
            @Json(name = "name")
            val name: String,

            // REQUIRED
            @Json(name = "mimeType")
            val mimeType: String,

            // REQUIRED
            @Json(name = "size")
            val size: Long
        )

        /**
         * The whole object is optional, but once it is sent, both id and name are required.
         */
        @JsonClass(generateAdapter = true)
        data class BrandResponse(
            // REQUIRED
            @Json(name = "id")
            val id: String,

            // REQUIRED
            @Json(name = "name")
            val name: String
        )

        /**
         * color is kept as the raw string from the payload, and no format is checked here.
         */
        @JsonClass(generateAdapter = true)
        data class CategoryProductResponse(
            // REQUIRED
            @Json(name = "id")
            val id: String,

            // REQUIRED
            @Json(name = "name")
            val name: String,

            // REQUIRED
            @Json(name = "color")
            val color: String,
        )
    }

    /**
     * price and cost are Doubles, so whole JSON numbers also decode, for example 10 becomes 10.0.
     * applyDetraction is non-null with no default and is therefore required. detraction and
     * consumptionSurcharge may be null independently of that flag, because nothing here ties them
     * together.
     */
    @JsonClass(generateAdapter = true)
    data class PriceInformationResponse(
        // REQUIRED
        @Json(name = "currency")
        val currency: CurrencyEnum,

        // REQUIRED
        @Json(name = "measurementUnit")
        val unitMeasurementType: UnitMeasurementTypeEnum,

        // REQUIRED
        @Json(name = "sumProductPrices")
        val isSumOfProducts: Boolean,

        // REQUIRED
        @Json(name = "enterPriceWithTaxes")
        val isEnterPriceWithTaxes: Boolean,

        // REQUIRED
        @Json(name = "taxOperationType")
        val taxOperationType: TaxOperationTypeEnum,

        // REQUIRED
        @Json(name = "price")
        val price: Double,

        // REQUIRED
        @Json(name = "cost")
        val cost: Double,

        // REQUIRED
        @Json(name = "taxes")
        val taxes: List<TaxesResponse>,

        @Json(name = "applyDetraction")
        val applyDetraction: Boolean,

        @Json(name = "detraction")
        val detraction: DetractionResponse?,

        @Json(name = "consumptionSurcharge")
        val consumptionSurcharge: ConsumptionSurcharge?,
    ) {

        /**
         * Only id is required. value, taxType and internationalCode may each be null, so consumers
         * must handle a tax entry that gives no rate or code.
         */
        @JsonClass(generateAdapter = true)
        data class TaxesResponse(
            // REQUIRED
            @Json(name = "id")
            val id: String,

            // OPTIONAL
            @Json(name = "value")
            val value: Double?,

            // OPTIONAL
            @Json(name = "taxType")
            val taxCodeType: TaxCodeTypeEnum?,

            // OPTIONAL
            @Json(name = "internationalCode")
            val taxInternationalCode: TaxInternationalCodeEnum?,
        )

        /**
         * All three fields are required once the object is present, and value is taken as sent
         * with no range check.
         */
        @JsonClass(generateAdapter = true)
        data class DetractionResponse(
            // REQUIRED
            @Json(name = "id")
            val id: String,

            // REQUIRED
            @Json(name = "name")
            val name: String,

            // REQUIRED
            @Json(name = "value")
            val value: Double,
        )

        /**
         * Carries an amount and a percentage as two separate required Doubles; this class does not
         * derive one from the other.
         */
        @JsonClass(generateAdapter = true)
        data class ConsumptionSurcharge(
            // REQUIRED
            @Json(name = "value")
            val value: Double,

            // REQUIRED
            @Json(name = "percent")
            val percent: Double,
        )
    }

    /**
     * stock may be null, while the limits read from mediumStockLimit and lowStockLimit are
     * required. serialNumbers must be present even when serial tracking is off, though it may be
     * empty.
     */
    @JsonClass(generateAdapter = true)
    data class StockInformationResponse(
        // OPTIONAL
        @Json(name = "stock")
        val stock: Double?,

        // REQUIRED
        @Json(name = "stockTracking")
        val isStockTracking: Boolean,

        // REQUIRED
        @Json(name = "mediumStockLimit")
        val stockMedium: Double,

        // REQUIRED
        @Json(name = "lowStockLimit")
        val stockLow: Double,

        // REQUIRED
        @Json(name = "serialNumberTracking")
        val isTrackingSerialNumber: Boolean,

        // REQUIRED
        @Json(name = "serialNumbers")
        val serialNumbers: List<String>,

        // REQUIRED
        @Json(name = "allowSalesWithoutStock")
        val sellWithoutStock: Boolean
    )

    /**
     * Arrives under "variantTypes". variants must be present but may be empty.
     */
    @JsonClass(generateAdapter = true)
    data class TypeVariantResponse(
        // REQUIRED
        @Json(name = "id")
        val id: String,

        // REQUIRED
        @Json(name = "name")
        val name: String,

        // REQUIRED
        @Json(name = "variants")
        val variants: List<VariantResponse>,
    ) {

        @JsonClass(generateAdapter = true)
        data class VariantResponse(
            // REQUIRED
            @Json(name = "id")
            val id: String,

            // REQUIRED
            @Json(name = "name")
            val name: String,
        )
    }

    /**
     * Built from one "sections" entry. minQuantity and maxQuantity read minProductInterval and
     * maxProductInterval as Int, so a value like 2.5 fails decoding. Nothing here checks that min
     * is at or below max.
     */
    @JsonClass(generateAdapter = true)
    data class BundleItemResponse(
        // REQUIRED
        @Json(name = "id")
        val id: String,

        // REQUIRED
        @Json(name = "name")
        val name: String,

        // REQUIRED
        @Json(name = "isRequired")
        val isRequired: Boolean,

        // REQUIRED
        @Json(name = "isOnlyOne")
        val isOnlyOne: Boolean,

        // REQUIRED
        @Json(name = "isIncluded")
        val isIncluded: Boolean,

        // REQUIRED
        @Json(name = "minProductInterval")
        val minQuantity: Int,

        // REQUIRED
        @Json(name = "maxProductInterval")
        val maxQuantity: Int,

        // REQUIRED
        @Json(name = "products")
        val products: List<BundleItemProductResponse>,
    ) {

        /**
         * quantity is a Double, unlike the Int bounds of its section, so fractional amounts such
         * as 0.5 decode.
         */
        @JsonClass(generateAdapter = true)
        data class BundleItemProductResponse(
            // REQUIRED
            @Json(name = "id")
            val id: String,

            // REQUIRED
            @Json(name = "name")
            val name: String,

            // REQUIRED
            @Json(name = "price")
            val price: Double,

            // REQUIRED
            @Json(name = "quantity")
            val quantity: Double
        )
    }
}
