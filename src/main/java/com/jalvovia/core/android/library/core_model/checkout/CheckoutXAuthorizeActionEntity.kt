/*
 * Immutable record of an authorization request on a checkout. It links a checkout id with a
 * requesting user and a responding user, and a list of ids. It also holds the authorization's
 * state, type, target and reason, plus a free-text comment and a metadata string.
 */
package com.jalvovia.core.android.library.core_model.checkout

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date

/**
 * Every parameter has a default, so an empty constructor yields Pending, Discount and Root, blank
 * strings and an empty id list. Each Date default is a separate Date() taken at construction, so
 * issueDate, createdAt and updatedAt hold the creation time.
 */
data class CheckoutXAuthorizeActionEntity(
    val id: String = String.empty,
    val idCheckout: String = String.empty,
    val userRequest: UserEntity = UserEntity(),
    val userResponse: UserEntity = UserEntity(),
    val ids: List<String> = listOf(),
    val issueDate: Date = Date(),
    val authorizeActionState: AuthorizeActionStateEnum = AuthorizeActionStateEnum.Pending,
    val authorizeActionType: AuthorizeActionTypeEnum = AuthorizeActionTypeEnum.Discount,
    val authorizeActionTarget: AuthorizeActionTargetEnum = AuthorizeActionTargetEnum.Root,
    val authorizeActionReason: AuthorizeActionReasonEntity = AuthorizeActionReasonEntity(),
    val authorizeActionReasonComment: String = String.empty,
    val metadata: String = String.empty,
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
)
