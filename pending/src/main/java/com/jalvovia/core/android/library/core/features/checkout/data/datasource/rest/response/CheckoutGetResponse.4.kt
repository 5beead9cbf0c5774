package com.jalvovia.core.android.library.core.features.checkout.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class CheckoutGetResponse (
    val id: String,
    val issueDate: Date,
) {
    @JsonClass(generateAdapter = true)
    data class AuthorizeActionResponse (
        @Json(name = "id") val id: String,
        @Json(name = "state") val authorizeActionState: AuthorizeActionStateEnum,
        @Json(name = "actionType") val authorizeActionType: AuthorizeActionTypeEnum,
        @Json(name = "actionEntityTarget") val authorizeActionTarget: AuthorizeActionTargetEnum,
        @Json(name = "reason") val authorizeActionReason: AuthorizeActionReasonResponse?,
        @Json(name = "issueDate") val issueDate: Date,
        @Json(name = "requestingUser") val userRequest: UserResponse,
        @Json(name = "responseUser") val userResponse: UserResponse?,
        @Json(name = "entityIds") val ids: List<String>,
        @Json(name = "metadata") val metadata: String?,
        @Json(name = "createdAt") val createdAt: Date,
        @Json(name = "updatedAt") val updatedAt: Date,
    ) {
        @JsonClass(generateAdapter = true)
        data class AuthorizeActionReasonResponse (
            @Json(name = "id") val id: String,
            @Json(name = "name") val name: String?,
            @Json(name = "comment") val comment: String?,
        )

        @JsonClass(generateAdapter = true)
        data class UserResponse (
            @Json(name = "userId") val id: String,
            @Json(name = "userFirstname") val firstName: String,
            @Json(name = "userLastname") val lastName: String,
        )
    }
    /**
     * Only type, documentNumber and businessName are required.
     */
    @JsonClass(generateAdapter = true)
    data class BillingInformationResponse(
        @Json(name = "documentIdentityType") val typeDocumentIdentity: TypeDocumentIdentityEnum,
        @Json(name = "documentNumber") val documentIdentityNumber: String,
        @Json(name = "businessName") val businessName: String,
        @Json(name = "fiscalAddress") val address: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "cellphone") val phoneNumber: String?
    )
}
