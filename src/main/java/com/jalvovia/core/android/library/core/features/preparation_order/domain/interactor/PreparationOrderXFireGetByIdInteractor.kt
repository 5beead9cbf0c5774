/*
 * Looks up one PreparationOrderXFireEntity by its id through PreparationOrderXFireRepository, the
 * same getById read that PreparationOrderXCourseFireInteractor performs after saving a fire.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity

class PreparationOrderXFireGetByIdInteractor(
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository
): Interactor<
        PreparationOrderXFireGetByIdInteractor.Params,
        PreparationOrderXFireEntity
        >{

    // The result comes straight from getById, and any exception it throws propagates unchanged.
    override suspend fun execute(params: Params): PreparationOrderXFireEntity =
        preparationOrderXFireRepository.getById(params.idPreparationOrderXFire)

    data class Params(
        val idPreparationOrderXFire: String
    )

}
