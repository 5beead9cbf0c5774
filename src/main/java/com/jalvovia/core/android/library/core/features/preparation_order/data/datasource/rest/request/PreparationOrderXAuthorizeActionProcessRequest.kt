/*
 * Defines the JSON request body that lists the action ids to approve, reject or cancel, along with
 * the user who authorizes them. Moshi maps each property to the key named in its @Json annotation.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreparationOrderXAuthorizeActionProcessRequest(
    @param:Json(name = "approvedActionsIds")
    val approvedIds: List<String>,
    @param:Json(name = "rejectedActionsIds")
    val rejectedIds: List<String>,
    @param:Json(name = "canceledActionsIds")
    val canceledIds: List<String>,
    @param:Json(name = "authorizationUser")
    val userResponse: UserRequest
) {
    /**
     * This is the nested object sent under authorizationUser. All three of its fields are
     * required, non-null strings.
     */
    @JsonClass(generateAdapter = true)
    data class UserRequest(
        @param:Json(name = "id")
        val id: String,
        @param:Json(name = "firstName")
        val firstName: String,
        @param:Json(name = "lastName")
        val lastName: String
    )
}
