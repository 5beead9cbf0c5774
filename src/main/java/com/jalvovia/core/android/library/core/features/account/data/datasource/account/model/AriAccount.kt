package com.jalvovia.core.android.library.core.features.account.data.datasource.account.model

import com.jalvovia.common.android.library.extensions_base.empty

/**
 * The Ari account representation.
 *
 * @property id The account id.
 * @property firstName The account first name.
 * @property lastName The account last name.
 * @property token The user authentication token.
 */
data class AriAccount(
    val id: String = String.empty,
    val firstName: String = String.empty,
    val lastName: String = String.empty,
    val token: String = String.empty
)
