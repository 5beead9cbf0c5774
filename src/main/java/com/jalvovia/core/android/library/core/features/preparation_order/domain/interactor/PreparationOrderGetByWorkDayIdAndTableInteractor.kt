/*
 * execute hands Params.id straight to getFullById and returns its result unchanged. There is no
 * check, mapping or caching here, and any exception from the repository reaches the caller.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

/**
 * Loads the open preparation order with the given id in full (products, courses, fires, dining
 * table and attention area), as the take-order screen reopens it. A missing order throws.
 */
class PreparationOrderGetByWorkDayIdAndTableInteractor(
    private val preparationOrderRepository: PreparationOrderRepository,
) : Interactor<PreparationOrderGetByWorkDayIdAndTableInteractor.Params, PreparationOrderEntity> {

    /**
     * The repository call is the whole body, so its result and failures are this interactor's.
     */
    override suspend fun execute(params: Params): PreparationOrderEntity =
        preparationOrderRepository.getFullById(params.id)

    /**
     * A data class, so two Params with the same id compare equal.
     */
    data class Params(val id: String)
}
