package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Checkout creation request body, with nested request types for shipping information,
// state sale and user data.
@JsonClass(generateAdapter = true)
data class CheckoutCreateRequest(
    @Json(name = "id") val id: String,
    @Json(name = "totalAmount") val totalAmount: Double,
    @Json(name = "subTotalAmount") val subTotalAmount: Double,
    @Json(name = "subTotalNotDiscountAmount") val subTotalNotDiscountAmount: Double,
    @Json(name = "totalProductDiscount") val totalProductDiscount: Double,
    @Json(name = "shipping_method_type") val shippingMethodType: String,
    @Json(name = "shipping_amount") val shippingAmount: Double,
    @Json(name = "shipping_address") val shippingAddress: ShippingAddressRequest,
    @Json(name = "shipping_information") val shippingInformation: ShippingInformationRequest,
    @Json(name = "state_sale") val stateSale: StateSaleRequest,
    @Json(name = "user") val user: UserRequest,
    @Json(name = "origin") val origin: String
) {
    /**
     * Several wire keys differ from the property names (documentIdentityType, documentNumber, lat,
     * lng), so renaming a property leaves the JSON unchanged. Only address, latitude and longitude
     * default to null; cellphone is nullable but must still be passed.
     */
    @JsonClass(generateAdapter = true)
    data class ShippingInformationRequest(
        @Json(
            name = "documentIdentityType"
        )
        val typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(
            name = "documentNumber"
        )
        val documentIdentityNumber: String,
        @Json(
            name = "businessName"
        )
        val businessName: String,
        @Json(
            name = "address"
        )
        val address: String? = null,
        @Json(
            name = "lat"
        )
        val latitude: Double? = null,
        @Json(
            name = "lng"
        )
        val longitude: Double? = null,
        @Json(
            name = "cellphone"
        )
        val cellphone: String?,
        @Json(
            name = "department"
        )
        val department: String,
        @Json(
            name = "province"
        )
        val province: String,
        @Json(
            name = "district"
        )
        val district: String,
        @Json(
            name = "reference"
        )
        val reference: String
    )

    @JsonClass(generateAdapter = true)
    data class StateSaleRequest(
        @Json(
            name = "stateType"
        )
        val idStateSale: Int,
        @Json(
            name = "modifiedAt"
        )
        val modifiedAt: Long,
        @Json(
            name = "userId"
        )
        val idUser: String,
        @Json(
            name = "userFirstname"
        )
        val userFirstName: String,
        @Json(
            name = "userLastname"
        )
        val userLastName: String,
        @Json(
            name = "note"
        )
        val note: String? = null
    )

    /**
     * The keys keep the "user" prefix even though they sit inside the "user" object; only the
     * Kotlin names drop it.
     */
    @JsonClass(generateAdapter = true)
    data class UserRequest(
        @Json(
            name = "userId"
        )
        val id: String,
        @Json(
            name = "userFirstname"
        )
        val firstName: String,
        @Json(
            name = "userLastname"
        )
        val lastName: String
    )
}
