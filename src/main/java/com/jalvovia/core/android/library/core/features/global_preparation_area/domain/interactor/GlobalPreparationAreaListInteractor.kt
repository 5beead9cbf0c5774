/*
 * Forwards paging and search values unchanged to the repository's list and returns its result; no
 * checks or defaults are applied here.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.repository.GlobalPreparationAreaRepository
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity

class GlobalPreparationAreaListInteractor constructor(private val globalPreparationAreaRepository: GlobalPreparationAreaRepository) :
    Interactor<GlobalPreparationAreaListInteractor.Params, List<GlobalPreparationAreaEntity>> {
    /**
     * terms is nullable, and what null or empty terms mean is decided by the repository.
     */
    data class Params(val page: Int, val size: Int, val terms: String?)

    override suspend fun execute(params: Params): List<GlobalPreparationAreaEntity> =
        globalPreparationAreaRepository.list(page = params.page, size = params.size, terms = params.terms)
}
