/*
 * Models a catalogue product's JSON for Moshi with one top-level class and four nested ones for
 * photo, brand, category and taxes. Kotlin nullability decides what the server may omit. Photo,
 * brand, description and unspsc may be absent or null. Every other top-level key must be present,
 * including a taxes array, which may be empty. The shape is the same as ProductMasterGetResponse,
 * so a change to one does not carry over to the other.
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
 * A catalogue (product master) product as the product service returns it when a barcode is not yet among the company's products.
 * Four JSON keys differ from the properties: "category", "barCode", "measurementUnit" and "unspsc".
 */
@JsonClass(generateAdapter = true)
data class ProductGetProductMasterResponse(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "productType")
    val productType: ProductTypeEnum,
    @Json(name = "photo")
    val photo: PhotoResponse?,
    @Json(name = "brand")
    val brand: BrandResponse?,
    @Json(name = "category")
    val categoryProduct: CategoryProductResponse,
    @Json(name = "price")
    val price: Double,
    @Json(name = "barCode")
    val barcode: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "currency")
    val currency: CurrencyEnum,
    @Json(name = "measurementUnit")
    val unitMeasurementType: UnitMeasurementTypeEnum,
    @Json(name = "taxOperationType")
    val taxOperationType: TaxOperationTypeEnum,
    @Json(name = "unspsc")
    val idUNSPSC: String?,
    @Json(name = "taxes")
    val taxes: List<TaxResponse>,
) {
    /**
     * Only id may be missing here. A photo object without url, s3Key, name, mimeType or a numeric
     * size fails the whole product.
     */
    @JsonClass(generateAdapter = true)
    data class PhotoResponse(
        @Json(name = "id")
        val id: String?,
        @Json(name = "url")
        val url: String,
        @Json(name = "s3Key")
        val s3Key: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "mimeType")
        val mimeType: String,
        @Json(name = "size")
        val size: Long,
    )

    /**
     * When a brand object is sent, it needs both id and name; a null brand skips this class
     * entirely.
     */
    @JsonClass(generateAdapter = true)
    data class BrandResponse(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
    )

    /**
     * The category photo is a plain optional string, not a PhotoResponse, while color is required.
     */
    @JsonClass(generateAdapter = true)
    data class CategoryProductResponse(
        @Json(name = "id")
        val id: String,
        @Json(name = "name")
        val name: String,
        @Json(name = "color")
        val color: String,
        @Json(name = "photo")
        val photo: String?,
    )

    /**
     * "taxType" fills taxCodeType and "internationalCode" fills taxInternationalCode.
     */
    @JsonClass(generateAdapter = true)
    data class TaxResponse(
        @Json(name = "id")
        val id: String,
        @Json(name = "taxType")
        val taxCodeType: TaxCodeTypeEnum,
        @Json(name = "internationalCode")
        val taxInternationalCode: TaxInternationalCodeEnum,
    )
}
