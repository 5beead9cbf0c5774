/*
 * Immutable record tying an authorize-action reason, referenced by its id, to an action type and a
 * target, and carrying its own equivalence and requireComment values.
 */
package com.jalvovia.core.android.library.core_model.authorize_action

import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty

/**
 * A no-argument instance has a Discount type, a Root target, a null equivalence and requireComment
 * false.
 */
data class AuthorizeActionReasonXTypeXTargetEntity(
    val idAuthorizeActionReason: String = String.empty,
    val authorizeActionType: AuthorizeActionTypeEnum = AuthorizeActionTypeEnum.Discount,
    val authorizeActionTarget: AuthorizeActionTargetEnum = AuthorizeActionTargetEnum.Root,
    val equivalence: String? = null,
    val requireComment: Boolean = false
)
