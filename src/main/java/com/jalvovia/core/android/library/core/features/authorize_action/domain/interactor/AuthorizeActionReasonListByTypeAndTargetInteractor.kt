/*
 * Returns the authorize-action reasons for one target and action type. Params carries both enums,
 * and execute hands them straight to AuthorizeActionReasonRepository and returns its list
 * unchanged, with no filtering or caching here.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.core.android.library.core.features.authorize_action.domain.repository.AuthorizeActionReasonRepository
import com.jalvovia.core.android.library.core_model.authorize_action.AuthorizeActionReasonEntity

class AuthorizeActionReasonListByTypeAndTargetInteractor(
    private val authorizeActionReason: AuthorizeActionReasonRepository
) : Interactor<AuthorizeActionReasonListByTypeAndTargetInteractor.Params, List<AuthorizeActionReasonEntity>> {
    data class Params(
        val authorizeActionTarget: AuthorizeActionTargetEnum,
        val authorizeActionType: AuthorizeActionTypeEnum
    )

    /**
     * Target is passed before type; swapping them here would send each enum to the other
     * parameter.
     */
    override suspend fun execute(params: Params): List<AuthorizeActionReasonEntity> {
        return authorizeActionReason.listByTypeAndTarget(params.authorizeActionTarget, params.authorizeActionType)
    }
}
