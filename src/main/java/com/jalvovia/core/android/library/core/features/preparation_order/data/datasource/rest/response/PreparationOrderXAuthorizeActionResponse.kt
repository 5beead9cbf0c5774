/*
 * Moshi response model for one authorize action on a preparation order, decoded by generated
 * adapters, with nested user and reason types. Several JSON keys map to differently named
 * properties, such as idState to authorizeActionState and isPercentDiscount to percent.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * A missing or null value for a non-null property without a default makes the generated adapter
 * throw, while a missing discount falls back to Double.zero. The Date fields need a Date adapter
 * on the Moshi instance.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderXAuthorizeActionResponse(
    @Json(name = "id") val id: String,
    @Json(name = "idPreparationOrder") val idPreparationOrder: String,
    @Json(name = "idEntity") val idEntity: String?,
    @Json(name = "idState") val authorizeActionState: AuthorizeActionStateEnum,
    @Json(name = "actionType") val authorizeActionType: AuthorizeActionTypeEnum,
    @Json(name = "actionEntityTarget") val authorizeActionTarget: AuthorizeActionTargetEnum,
    @Json(name = "reason") val authorizeActionReason: AuthorizeActionReasonResponse?,
    @Json(name = "discount") val discount: Double = Double.zero,
    @Json(name = "isPercentDiscount") val percent: Boolean,
    @Json(name = "onTheHouse") val onTheHouse: Boolean,
    @Json(name = "createdAt") val createdAt: Date,
    @Json(name = "updatedAt") val updatedAt: Date,
    @Json(name = "requestUser") val userRequest: UserResponse,
    @Json(name = "responseUser") val userResponse: UserResponse?,
) {

    /**
     * Used for both the required requestUser and the nullable responseUser, and all three names
     * are required.
     */
    @JsonClass(generateAdapter = true)
    data class UserResponse(
        @Json(name = "id") val id: String,
        @Json(name = "firstName") val firstName: String,
        @Json(name = "lastName") val lastName: String
    )

    /**
     * The comment may be omitted or null, but the id must be present.
     */
    @JsonClass(generateAdapter = true)
    data class AuthorizeActionReasonResponse(
        @Json(name = "id") val idAuthorizeActionReason: String,
        @Json(name = "comment") val authorizeActionReasonComment: String? = null
    )
}
