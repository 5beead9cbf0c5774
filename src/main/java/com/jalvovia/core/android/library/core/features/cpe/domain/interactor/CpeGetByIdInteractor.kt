/*
 * Passes the receipt id straight to the repository and returns what it gives back; errors from the
 * repository reach the caller unchanged.
 */
package com.jalvovia.core.android.library.core.features.cpe.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.cpe.domain.repository.CpeRepository
import com.jalvovia.core.android.library.core_model.cpe.CpeEntity

/**
 * Loads one electronic receipt (CPE) from the server with its products and payments.
 */
class CpeGetByIdInteractor(
    private val cpeRepository: CpeRepository
) : Interactor<CpeGetByIdInteractor.Params, CpeEntity> {

    override suspend fun execute(params: Params): CpeEntity {
        return cpeRepository.getById(params.idCpe)
    }

    /**
     * Input for execute; idCpe is forwarded as given, with no blank check.
     */
    data class Params(
        val idCpe: String
    )
}
