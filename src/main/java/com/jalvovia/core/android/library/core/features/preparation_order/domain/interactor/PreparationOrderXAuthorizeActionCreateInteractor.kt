/*
 * Adds one authorize-action record for a preparation order by handing the entity held in Params
 * straight to the repository's create call. The interactor keeps no state, so each execute call
 * stands alone.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXAuthorizeActionRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXAuthorizeActionEntity

class PreparationOrderXAuthorizeActionCreateInteractor(
    private val preparationOrderXAuthorizeActionRepository: PreparationOrderXAuthorizeActionRepository
) : Interactor<PreparationOrderXAuthorizeActionCreateInteractor.Params, Unit> {

    /**
     * Nothing here catches errors, so any exception thrown by create reaches the caller of
     * execute.
     */
    override suspend fun execute(params: Params) {
        preparationOrderXAuthorizeActionRepository.create(params.preparationOrderXAuthorizeAction)
    }

    data class Params(
        val preparationOrderXAuthorizeAction: PreparationOrderXAuthorizeActionEntity
    )
}
