/*
 * Creates a cost center by name through the repository and returns its entity; the interactor adds
 * no checks of its own.
 */
package com.jalvovia.core.android.library.core.features.cost_center.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.cost_center.domain.repository.CostCenterRepository
import com.jalvovia.core.android.library.core_model.cost_center.CostCenterEntity

class CostCenterCreateInteractor(
    private val costCenterRepository: CostCenterRepository
) : Interactor<CostCenterCreateInteractor.Params, CostCenterEntity> {

    /**
     * Input for execute: the name goes to the repository unchanged, with no trimming or empty
     * check.
     */
    data class Params(
        val name: String
    )

    /**
     * Returns the entity built from the created cost center, carrying the id the server gave it.
     */
    override suspend fun execute(params: Params): CostCenterEntity =
        costCenterRepository.create(params.name)

}
