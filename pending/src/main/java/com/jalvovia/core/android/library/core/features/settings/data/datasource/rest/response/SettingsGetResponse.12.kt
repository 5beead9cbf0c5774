/*
 * Moshi-generated adapters parse the settings response into these immutable models: customer and
 * module settings at the top level, plus nested subscription and warehouse shapes.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.response

import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * All properties are non-null, so a missing or null key makes the generated adapter throw instead
 * of defaulting.
 */
@JsonClass(generateAdapter = true)
data class SettingsGetResponse(
    @field:Json(name = "customerSettings") val customerSettings: CustomerSettingsResponse,
    @field:Json(name = "moduleSettings") val moduleSettings: ModuleSettingsResponse,
) {
    /**
     * The JSON key freeTrialEndDate fills subscriptionTrialEnd.
     */
    @JsonClass(generateAdapter = true)
    data class SubscriptionResponse(
        @Json(name = "subscriptionMode") val subscriptionMode: SubscriptionModeEnum,
        @Json(name = "freeTrialEndDate") val subscriptionTrialEnd: Date,
    )

    /**
     * The JSON key allowEgressOrder fills generateEgressOrder, so renaming the property leaves the
     * JSON key unchanged.
     */
    @JsonClass(generateAdapter = true)
    data class WarehouseResponse(
        @Json(name = "id") val id: String,
        @Json(name = "name") val name: String,
        @Json(name = "allowEgressOrder") val generateEgressOrder: Boolean,
    )
}
