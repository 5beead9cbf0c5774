/*
 * Response body with the code that password recovery returns, parsed by Moshi.
 */
package com.jalvovia.sale.pos.feature.forgot_password.data.datasource.rest.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecoverPasswordResponse(
    val code: String
)
