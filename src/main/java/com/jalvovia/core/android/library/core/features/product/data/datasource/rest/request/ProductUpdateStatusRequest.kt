/*
 * Request body holding a single Boolean status flag, sent as the JSON field status.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductUpdateStatusRequest(

    @Json(name = "status")
    val status: Boolean,
)
