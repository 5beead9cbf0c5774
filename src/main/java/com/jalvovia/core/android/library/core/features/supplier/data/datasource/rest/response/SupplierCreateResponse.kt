package com.jalvovia.core.android.library.core.features.supplier.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The created supplier's id comes back under "supplierId".
 */
@JsonClass(generateAdapter = true)
data class SupplierCreateResponse(
    @Json(name = "supplierId") val id: String
)
