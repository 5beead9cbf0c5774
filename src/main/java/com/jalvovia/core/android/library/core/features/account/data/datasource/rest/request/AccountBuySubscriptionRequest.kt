/*
 * Carries the JSON body for buying a subscription, made of a card token and the chosen plan, both
 * non-null and required.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.jalvovia.common.android.library.enums.SubscriptionPlanEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AccountBuySubscriptionRequest(

    @Json(name = "cardToken")
    val cardToken: String,

    @Json(name = "subscriptionPlan")
    val subscriptionPlan: SubscriptionPlanEnum,

    )
