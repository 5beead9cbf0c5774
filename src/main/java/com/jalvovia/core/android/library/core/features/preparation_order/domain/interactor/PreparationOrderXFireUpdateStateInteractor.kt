/*
 * Applies a state change to a preparation order through
 * PreparationOrderXFireRepository.updateState, wrapping the update entity in Params so it fits the
 * Interactor contract.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity

class PreparationOrderXFireUpdateStateInteractor(
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository
) : Interactor<PreparationOrderXFireUpdateStateInteractor.Params, Unit> {

    data class Params(val preparationOrderUpdateState: PreparationOrderUpdateStateEntity)

    /**
     * Returns Unit once the repository call finishes; any exception it throws is not caught here
     * and reaches the caller.
     */
    override suspend fun execute(params: Params) {
        preparationOrderXFireRepository.updateState(params.preparationOrderUpdateState)
    }
}
