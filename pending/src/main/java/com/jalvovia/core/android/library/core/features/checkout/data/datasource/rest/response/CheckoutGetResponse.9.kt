package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderConceptTypeEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderStatusEnum
import com.jalvovia.common.android.library.enums.WarehouseOrderTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

// Checkout response with the nested response models for NPS qualification, taxes, users and warehouse orders.
@JsonClass(generateAdapter = true)
class CheckoutGetResponse(

    @Json(name = "id")
    val id: String,

    @Json(name = "discount")
    val discount: Double,

    @Json(name = "npsQualifyConfiguration")
    val npsQualifyConfiguration: NpsQualifyConfigurationResponse?,

    @Json(name = "taxes")
    val taxes: List<TaxRequest>,

    @Json(name = "user")
    val user: UserResponse?,

    @Json(name = "warehouseOrder")
    val warehouseOrder: WarehouseOrderResponse?
) {

    /**
     * The JSON key "id" becomes idNpsQualify.
     */
    @JsonClass(generateAdapter = true)
    data class NpsQualifyConfigurationResponse(
        @Json(name = "id")
        val idNpsQualify: String,

        @Json(name = "ratingStyle")
        val npsRatingStyle: NpsRatingStyleEnum
    )

    /**
     * All fields are nullable, so a partial user object still parses.
     */
    @JsonClass(generateAdapter = true)
    data class UserResponse(
        @Json(name = "id")
        val id: String?,

        @Json(name = "firstname")
        val firstName: String?,

        @Json(name = "lastname")
        val lastName: String?
    )

    /**
     * Every field is non-null, so a tax entry missing any key, or with an enum string that matches
     * no constant under Moshi's default enum handling, fails the whole checkout parse.
     */
    @JsonClass(generateAdapter = true)
    data class TaxRequest(
        @Json(name = "id")
        val id: String,

        @Json(name = "name")
        val name: String,

        @Json(name = "isMain")
        val isMain: Boolean,

        @Json(name = "isPercent")
        val isPercent: Boolean,

        @Json(name = "value")
        val value: Double,

        @Json(name = "price")
        val price: Double,

        @Json(name = "discount")
        val discount: Double,

        @Json(name = "taxType")
        val taxCodeType: TaxCodeTypeEnum,

        @Json(name = "internationalCode")
        val taxInternationalCode: TaxInternationalCodeEnum
    )

    /**
     * JSON keys differ from property names here, e.g. "orderReason" maps to
     * warehouseOrderConceptType. createdAt and updatedAt need a Date adapter registered on the
     * Moshi instance, since Moshi has none built in.
     */
    @JsonClass(generateAdapter = true)
    data class WarehouseOrderResponse(
        @Json(name = "id")
        val id: String,

        @Json(name = "orderNumber")
        val orderNumber: String,

        @Json(name = "orderStatus")
        val warehouseOrderStatus: WarehouseOrderStatusEnum,

        @Json(name = "orderType")
        val warehouseOrderType: WarehouseOrderTypeEnum,

        @Json(name = "orderReason")
        val warehouseOrderConceptType: WarehouseOrderConceptTypeEnum,

        @Json(name = "createdAt")
        val createdAt: Date,

        @Json(name = "updatedAt")
        val updatedAt: Date
    )
}
