/*
 * Stores one web-service record through WebServiceRepository.add; with WebServiceRepositoryImpl
 * that only writes a local row, and nothing is uploaded until sync runs.
 */
package com.jalvovia.base.android.library.logger.features.logger.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.logger.features.logger.domain.model.WebServiceEntity
import com.jalvovia.base.android.library.logger.features.logger.domain.repository.WebServiceRepository

internal class AddWebServiceInteractor(
    private val webServiceRepository: WebServiceRepository
) : Interactor<AddWebServiceInteractor.Params, Unit> {

    /**
     * Carries the single entity through the generic Interactor execute.
     */
    data class Params(val webService: WebServiceEntity)

    override suspend fun execute(params: Params) {
        webServiceRepository.add(params.webService)
    }
}
