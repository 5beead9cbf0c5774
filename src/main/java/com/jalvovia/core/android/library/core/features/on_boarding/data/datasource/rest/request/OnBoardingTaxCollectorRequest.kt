/*
 * Carries one photo reference, which Kotlin exposes as photoKey and which is sent under the JSON
 * key "s3Key".
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OnBoardingTaxCollectorRequest(
    @Json(name = "s3Key")
    val photoKey: String
)
