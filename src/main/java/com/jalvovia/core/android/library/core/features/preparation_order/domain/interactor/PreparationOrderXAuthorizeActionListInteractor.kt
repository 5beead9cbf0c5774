/*
 * Fetches the authorize actions recorded for one preparation order by passing both Params fields
 * to the repository query and returning its list as is.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXAuthorizeActionRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity

class PreparationOrderXAuthorizeActionListInteractor(
    private val preparationOrderXAuthorizeActionRepository: PreparationOrderXAuthorizeActionRepository
) : Interactor<PreparationOrderXAuthorizeActionListInteractor.Params, List<PreparationOrderXAuthorizeActionEntity>> {

    override suspend fun execute(params: Params): List<PreparationOrderXAuthorizeActionEntity> {
        // No filtering or sorting happens here, so the order and contents of the list come only
        // from the repository.
        return preparationOrderXAuthorizeActionRepository.listByIdPreparationOrderAndAuthorizeState(
            params.idPreparationOrder,
            params.authorizeActionState
        )
    }

    /**
     * authorizeActionState is nullable and goes to the repository unchanged, so a null state is
     * passed on; what a null selects is decided by the repository query.
     */
    data class Params(
        val idPreparationOrder: String,
        val authorizeActionState: AuthorizeActionStateEnum?
    )
}
