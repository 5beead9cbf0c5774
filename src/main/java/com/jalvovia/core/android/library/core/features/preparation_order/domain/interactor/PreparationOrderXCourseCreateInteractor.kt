/*
 * Stores one course link for a preparation order by passing the entity from Params to the
 * repository's add.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXCourseRepository
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity

class PreparationOrderXCourseCreateInteractor(
    private val preparationOrderXCourseRepository: PreparationOrderXCourseRepository
) : Interactor<PreparationOrderXCourseCreateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // The spread operator on the next line means add takes a vararg, so the single entity is
        // wrapped in a one-element array; one Params therefore yields one added item.
        val entitys = arrayOf(params.preparationOrderXCourse)
        preparationOrderXCourseRepository.add(*entitys)
    }

    data class Params(
        val preparationOrderXCourse: PreparationOrderXCourseEntity
    )
}
