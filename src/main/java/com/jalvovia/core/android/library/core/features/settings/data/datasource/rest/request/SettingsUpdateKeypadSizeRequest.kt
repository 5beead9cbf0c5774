package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Sends the new keypad size id (KeypadSizeEnum.id) under the JSON key "value".
 */
@JsonClass(generateAdapter = true)
data class SettingsUpdateKeypadSizeRequest(
    @Json(name = "value") val value: String
)
