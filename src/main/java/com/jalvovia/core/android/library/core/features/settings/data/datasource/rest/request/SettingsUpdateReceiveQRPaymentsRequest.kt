/*
 * Holds a single non-null Boolean, value, mapped by Moshi to a JSON object field.
 */
package com.jalvovia.core.android.library.core.features.settings.data.datasource.rest.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsUpdateReceiveQRPaymentsRequest(
  val value: Boolean,
)
