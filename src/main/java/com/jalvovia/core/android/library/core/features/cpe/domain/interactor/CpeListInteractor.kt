/*
 * Fetches one page of CPE records by passing its Params straight to CpeRepository.list, so all
 * filtering and paging logic lives in the repository.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity
import java.util.Date

class CpeListInteractor(
    private val cpeRepository: CpeRepository
) : Interactor<CpeListInteractor.Params, List<CpeEntity>> {

    /**
     * Each Params field goes to the list argument of the same name, except terms, which becomes
     * term.
     */
    override suspend fun execute(params: CpeListInteractor.Params): List<CpeEntity> {
        return cpeRepository.list(
            page = params.page,
            size = params.size,
            typeInvoice = params.typeInvoice,
            term = params.terms,
            startDate = params.startDate,
            endDate = params.endDate
        )
    }

    /**
     * Only typeInvoice has a default (null). Callers must pass terms explicitly, even when it is
     * null, and must supply both dates.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val typeInvoice: TypeInvoiceEnum? = null,
        val terms: String?,
        val startDate: Date,
        val endDate: Date,
    )
}
