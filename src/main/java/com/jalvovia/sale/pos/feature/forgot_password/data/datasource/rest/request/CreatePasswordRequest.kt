/*
 * Request body for create-password: email, code and new password, each a required non-null string.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePasswordRequest(
    val email: String,
    val code: String,
    val password: String
)
