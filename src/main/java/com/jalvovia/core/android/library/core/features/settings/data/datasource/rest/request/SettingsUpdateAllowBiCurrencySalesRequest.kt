/*
 * Body for the allow-bi-currency-sales PUT, carrying one Boolean under the key value.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateAllowBiCurrencySalesRequest(
    val value: Boolean
)
