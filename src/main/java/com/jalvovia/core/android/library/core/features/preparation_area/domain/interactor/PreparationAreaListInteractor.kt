/*
 * Use case that returns every preparation area by handing the call straight to the injected
 * repository; it takes no input, as Interactor.None shows, and adds no filtering or mapping of its
 * own.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_area.domain.repository.PreparationAreaRepository
import com.jalvovia.core.android.library.core_model.preparation_area.PreparationAreaEntity
import javax.inject.Inject

class PreparationAreaListInteractor @Inject constructor(
    private val preparationAreaRepository: PreparationAreaRepository
) : Interactor<Interactor.None, List<PreparationAreaEntity>> {

    /**
     * Suspends until the repository answers, and passes an empty list through unchanged.
     */
    override suspend fun execute(params: Interactor.None): List<PreparationAreaEntity> =
        preparationAreaRepository.list()
}
