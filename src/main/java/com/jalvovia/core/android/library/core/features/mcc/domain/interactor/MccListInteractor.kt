/*
 * Fetches one page of MCC entities by passing page, size and the optional search terms unchanged
 * to the repository.
 */
package com.jalvovia.core.android.library.core.features.mcc.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.mcc.domain.repository.MccRepository
import com.jalvovia.core.android.library.core_model.mcc.MccEntity

/**
 * interactor para obtener la lista de mcc
 */
class MccListInteractor(
        private val mccRepository: MccRepository
) : Interactor<MccListInteractor.Params, List<MccEntity>> {

    /**
     * No validation or mapping happens here, so paging rules and the meaning of a null terms value
     * are left to the repository implementation.
     */
    override suspend fun execute(params: Params): List<MccEntity> {
        return mccRepository.list(
                page = params.page,
                size = params.size,
                terms = params.terms
        )
    }

    data class Params(
            val page: Int,
            val size: Int,
            val terms: String?
    )

}
