/*
 * Holds a user and password pair for a tax authority, both empty by default.
 */
package com.jalvovia.sale.pos.feature.home.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class TaxAuthorityCredentialsVM(
    val user: String = String.empty,
    val password: String = String.empty
)
