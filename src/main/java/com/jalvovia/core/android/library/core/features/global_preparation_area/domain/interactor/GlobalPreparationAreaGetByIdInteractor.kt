/*
 * Domain use case that passes the requested id straight to the repository's getById and returns
 * whatever comes back, adding no checks of its own.
 */
package com.jalvovia.core.android.library.core.features.global_preparation_area.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.global_preparation_area.domain.repository.GlobalPreparationAreaRepository
import com.jalvovia.core.android.library.core_model.global_preparation_area.GlobalPreparationAreaEntity

/**
 * Loads one global preparation area from the local database; a missing id throws Failure.EmptyData.
 */
class GlobalPreparationAreaGetByIdInteractor constructor(private val globalPreparationAreaRepository: GlobalPreparationAreaRepository) :
    Interactor<GlobalPreparationAreaGetByIdInteractor.Params, GlobalPreparationAreaEntity> {
    /**
     * Wraps the single id so this use case fits the Interactor's one-parameter shape.
     */
    data class Params(val id: String)

    override suspend fun execute(params: Params): GlobalPreparationAreaEntity =
        globalPreparationAreaRepository.getById(params.id)
}
