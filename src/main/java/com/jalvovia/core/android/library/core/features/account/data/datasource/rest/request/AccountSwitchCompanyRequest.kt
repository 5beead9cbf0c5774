/*
 * Carries one company id, which is read and written under the JSON name companyId.
 */
package com.jalvovia.core.android.library.core.features.account.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSwitchCompanyRequest(
    @Json(name = "companyId") val idCompany: String,
)
