/*
 * Request body holding a single boolean, sent as JSON key value.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateReceiveCashPaymentsRequest(
    val value: Boolean
)
