/*
 * Pairs a user with a password, both required strings without defaults.
 */
package com.jalvovia.core.android.library.core_model.company

data class TaxAuthorityCredentialsEntity(
    val user: String,
    val password: String,
)
