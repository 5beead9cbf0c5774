/*
 * Lists cost centers for one page by passing its Params straight to the repository's list call. It
 * adds no logic of its own beyond unpacking the three fields.
 */
package com.jalvovia.core.android.library.core.features.cost_center.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.cost_center.domain.repository.CostCenterRepository
import com.jalvovia.core.android.library.core_model.cost_center.CostCenterEntity

class CostCenterListInteractor(
    private val costCenterRepository: CostCenterRepository
) : Interactor<CostCenterListInteractor.Params, List<CostCenterEntity>> {

    /**
     * terms is nullable and is forwarded as is, null included.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?
    )

    override suspend fun execute(params: Params): List<CostCenterEntity> =
        costCenterRepository.list(params.page, params.size, params.terms)

}
