/*
 * Lists establishments through the repository, passing the optional active filter along without
 * changing it.
 */
package com.jalvovia.core.android.library.core.features.establishment.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity

class EstablishmentListInteractor(private val establishmentRepository: EstablishmentRepository) : Interactor<EstablishmentListInteractor.Params, List<EstablishmentEntity>> {

    override suspend fun execute(params: Params): List<EstablishmentEntity> = establishmentRepository.list(params.active)

    /**
     * Params() sends null as the filter, so any meaning of null versus true or false is left to
     * the repository.
     */
    data class Params(val active: Boolean? = null)
}
