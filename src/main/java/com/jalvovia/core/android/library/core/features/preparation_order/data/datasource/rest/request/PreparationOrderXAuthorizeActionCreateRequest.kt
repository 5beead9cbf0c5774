/*
 * Describes the JSON body for creating an authorize action on a preparation order, serialized by
 * Moshi through generated adapters. Several Kotlin property names differ from their JSON keys, so
 * any renaming must keep the @Json names unchanged. The java.util.Date fields need a Date adapter
 * registered on the Moshi instance, since Moshi has none built in.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * The idState key carries the state enum, and isPercentDiscount carries the percent flag;
 * idEntity, reason and responseUser are the only nullable properties.
 */
@JsonClass(generateAdapter = true)
data class PreparationOrderXAuthorizeActionCreateRequest (
    @Json(name = "id")
    val id: String,
    @Json(name = "idPreparationOrder")
    val idPreparationOrder: String,
    @Json(name = "idEntity")
    val idEntity: String?,
    @Json(name = "idState")
    val authorizeActionState: AuthorizeActionStateEnum,
    @Json(name = "actionType")
    val authorizeActionType: AuthorizeActionTypeEnum,
    @Json(name = "actionEntityTarget")
    val authorizeActionTarget: AuthorizeActionTargetEnum,
    @Json(name = "reason")
    val authorizeActionReason: AuthorizeActionReasonRequest?,
    @Json(name = "discount")
    val discount: Double,
    @Json(name = "isPercentDiscount")
    val percent: Boolean,
    @Json(name = "onTheHouse")
    val onTheHouse: Boolean,
    @Json(name = "createdAt")
    val createdAt: Date,
    @Json(name = "updatedAt")
    val updatedAt: Date,
    @Json(name = "requestUser")
    val userRequest: UserRequest,
    @Json(name = "responseUser")
    val userResponse: UserRequest?,
    ) {

    /**
     * The comment defaults to null, so callers may omit it.
     */
    @JsonClass(generateAdapter = true)
    data class AuthorizeActionReasonRequest(
        @Json(name = "id")
        val idAuthorizeActionReason: String,
        @Json(name = "comment")
        val authorizeActionReasonComment: String? = null
    )

    /**
     * Shared by both requestUser and the optional responseUser.
     */
    @JsonClass(generateAdapter = true)
    data class UserRequest(
        @Json(name = "id")
        val id: String,
        @Json(name = "firstName")
        val firstName: String,
        @Json(name = "lastName")
        val lastName: String
    )
}
