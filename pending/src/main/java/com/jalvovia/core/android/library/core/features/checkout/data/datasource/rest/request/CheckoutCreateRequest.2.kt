package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
class CheckoutCreateRequest(private val id: String) {

    @JsonClass(generateAdapter = true)
    data class AuthorizeActionRequest(
        @Json(name = "id")
        val id: String,
        @Json(name = "state")
        val authorizeState: AuthorizeActionStateEnum,
        @Json(name = "actionType")
        val authorizeType: AuthorizeActionTypeEnum,
        @Json(name = "actionEntityTarget")
        val authorizeTarget: AuthorizeActionTargetEnum,
        @Json(name = "reason")
        val authorizeActionReason: AuthorizeActionReasonRequest?,
        @Json(name = "issueDate")
        val issueDate: Date,
        @Json(name = "requestingUser")
        val userRequest: UserRequest,
        @Json(name = "responseUser")
        val userResponse: UserRequest?,
        @Json(name = "entityIds")
        val ids: List<String>,
        @Json(name = "metadata")
        val metadata: String?,
        @Json(name = "createdAt")
        val createdAt: Date,
        @Json(name = "updatedAt")
        val updatedAt: Date
    ) {
        /**
         * When reading, the generated adapter rejects a missing or null id, while name and comment
         * may be absent.
         */
        @JsonClass(generateAdapter = true)
        data class AuthorizeActionReasonRequest(
            @Json(name = "id")
            val id: String,
            @Json(name = "name")
            val name: String?,
            @Json(name = "comment")
            val comment: String?
        )
    }

    /**
     * The payload key is clientId although the property is named id.
     */
    @JsonClass(generateAdapter = true)
    data class BillingInformationRequest(
        @Json(name = "clientId")
        val id: String,
        @Json(name = "documentIdentityType")
        val typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(name = "documentNumber")
        val documentIdentityNumber: String,
        @Json(name = "businessName")
        val businessName: String,
        @Json(name = "fiscalAddress")
        val address: String?,
        @Json(name = "email")
        val email: String?,
        @Json(name = "cellphone")
        val phone: String?,
    )

    @JsonClass(generateAdapter = true)
    data class ConsumptionSurchargeRequest(
        @Json(name = "valuePrice")
        val valuePrice: Double,
        @Json(name = "valueDiscount")
        val valueDiscount: Double,
        @Json(name = "percent")
        val percent: Double
    )

}
