/*
 * Immutable authorize-action reason holding an id, a name, an optional equivalence and a
 * requireComment flag that is false by default.
 */
package com.jalvovia.core.android.library.core_model.authorize_action

import com.jalvovia.common.android.library.extensions_base.empty

data class AuthorizeActionReasonEntity(
    val id: String = String.empty,
    val name: String = String.empty,
    val equivalence: String? = null,
    val requireComment: Boolean = false
)
