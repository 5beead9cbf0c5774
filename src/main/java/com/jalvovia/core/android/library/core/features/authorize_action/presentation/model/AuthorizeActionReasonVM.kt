/*
 * Holds a reason for display; every field has a default, so the no-argument constructor yields the
 * empty model that the mapper returns for null.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.presentation.model

import com.jalvovia.common.android.library.extensions_base.empty

data class AuthorizeActionReasonVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val equivalence: String? = null,
    val requireComment: Boolean = false
)
