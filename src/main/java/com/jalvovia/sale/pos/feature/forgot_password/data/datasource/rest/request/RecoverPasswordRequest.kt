/*
 * Request body with the e-mail for password recovery, serialized by Moshi.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoverPasswordRequest(
    val email: String
)
