package com.jalvovia.core.android.library.core_model.preparation_order

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity

import java.util.Date

/**
 * Autorizar de acción es un modelo, donde se guardará la autorización.
 */
data class PreparationOrderXAuthorizeActionEntity(
    val id: String = String.empty,
    val idPreparationOrder: String = String.empty,

    val authorizeActionState: AuthorizeActionStateEnum = AuthorizeActionStateEnum.Pending,
    val authorizeActionType: AuthorizeActionTypeEnum = AuthorizeActionTypeEnum.Discount,
    val authorizeActionTarget: AuthorizeActionTargetEnum = AuthorizeActionTargetEnum.Root,
    val authorizeActionReasonComment: String = String.empty,
    val authorizeActionReason: AuthorizeActionReasonEntity = AuthorizeActionReasonEntity(),
    val idEntity: String? = null,
    val discount: Double = Double.zero,
    val percent: Boolean = false,
    val onTheHouse: Boolean = false,
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val userRequest: UserEntity = UserEntity(),
    val userResponse: UserEntity = UserEntity()
)
