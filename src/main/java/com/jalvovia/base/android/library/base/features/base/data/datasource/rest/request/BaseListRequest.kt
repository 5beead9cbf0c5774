/*
 * Generic request body that wraps a required list of items under the JSON key items.
 */
package com.jalvovia.base.android.library.base.features.base.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BaseListRequest<T>(
    @Json(name = "items")
    val items: List<T>
)
