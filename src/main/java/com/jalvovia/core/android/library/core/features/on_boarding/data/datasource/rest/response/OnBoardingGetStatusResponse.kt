/*
 * Describes the onboarding status body as six booleans, mapping each JSON key, such as
 * hasPseConfiguration, to a differently named Kotlin property.
 */
package com.jalvovia.core.android.library.core.features.on_boarding.data.datasource.rest.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * No property is nullable and none has a default, so each key must be present and non-null when
 * the body is read.
 */
@JsonClass(generateAdapter = true)
internal data class OnBoardingGetStatusResponse(
    @Json(name = "hasBusinessInfo")
    val businessInformation: Boolean,
    @Json(name = "canApplyBilling")
    val canApplyBilling: Boolean,
    @Json(name = "hasPseConfiguration")
    val ebillingSetup: Boolean,
    @Json(name = "mccAppliesToPartner")
    val canApplyMcc: Boolean,
    @Json(name = "hasCommerceCode")
    val acquirerInformation: Boolean,
    @Json(name = "waitingForCommerceCode")
    val acquirerWaiting: Boolean
)
