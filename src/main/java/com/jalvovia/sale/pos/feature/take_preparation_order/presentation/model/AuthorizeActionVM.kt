/*
 * Immutable data class for one authorization action, holding the requesting user, state, target,
 * type, reason and comment, discount settings and creation time.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.authorize_action.presentation.model.AuthorizeActionReasonVM
import com.jalvovia.sale.pos.feature.user.presentation.model.UserVM

import java.util.Date

/**
 * Defaults describe a pending product discount of Double.zero, with percent, onTheHouse and mine
 * false. createdAt defaults to Date(), so each instance built without it gets its own construction
 * time, while copy() keeps the source's createdAt unless a new one is passed.
 */
data class AuthorizeActionVM(
    val id: String = String.empty,
    val name: String = String.empty,
    val userRequest: UserVM = UserVM(),
    val authorizeActionState: AuthorizeActionStateEnum = AuthorizeActionStateEnum.Pending,
    val authorizeActionTarget: AuthorizeActionTargetEnum = AuthorizeActionTargetEnum.Product,
    val authorizeActionType: AuthorizeActionTypeEnum = AuthorizeActionTypeEnum.Discount,
    val authorizeActionReason: AuthorizeActionReasonVM = AuthorizeActionReasonVM(),
    val authorizeActionReasonComment: String = String.empty,
    val discount: Double = Double.zero,
    val percent: Boolean = false,
    val onTheHouse: Boolean = false,
    val createdAt: Date = Date(),
    val idEntity: String = String.empty,
    val mine: Boolean = false
)
