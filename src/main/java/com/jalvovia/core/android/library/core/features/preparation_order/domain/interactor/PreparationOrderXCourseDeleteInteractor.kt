/*
 * Deletes one PreparationOrderXCourse record through PreparationOrderXCourseRepository, keyed by
 * the idPreparationOrderXCourse carried in Params, and returns nothing once the suspend repository
 * call completes.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXCourseRepository

class PreparationOrderXCourseDeleteInteractor(
    private val preparationOrderXCourseRepository: PreparationOrderXCourseRepository
): Interactor<PreparationOrderXCourseDeleteInteractor.Params, Unit>{

    override suspend fun execute(params: Params) {
        // Any exception thrown by deleteById propagates to the caller unchanged.
        preparationOrderXCourseRepository.deleteById(params.idPreparationOrderXCourse)
    }

    data class Params(
        val idPreparationOrder: String,
        val idPreparationOrderXCourse: String
    )

}
