/*
 * Applies a batch decision on authorize actions by giving the approved, rejected and canceled id
 * lists and the responding user to a single repository process call.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXAuthorizeActionRepository
import com.jalvovia.core.android.library.core_model.user.UserEntity

class PreparationOrderXAuthorizeActionProcessInteractor(
    private val preparationOrderXAuthorizeActionRepository: PreparationOrderXAuthorizeActionRepository
) : Interactor<PreparationOrderXAuthorizeActionProcessInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // The three lists all have the same type, so swapping two of them would still compile but
        // would record ids under the wrong outcome; ids found in more than one list are not
        // checked here.
        preparationOrderXAuthorizeActionRepository.process(
            params.approvedIds,
            params.rejectedIds,
            params.canceledIds,
            params.userResponse
        )
    }

    data class Params(
        val approvedIds: List<String>,
        val rejectedIds: List<String>,
        val canceledIds: List<String>,
        val userResponse: UserEntity
    )
}
