/*
 * Deletes one course from the preparation order currently held in the view-model state by passing
 * both ids to the delete interactor.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseDeleteInteractor

suspend fun TakePreparationOrderViewModel.runDeletePreparationOrderXCourse(idPreparationOrderXCourse: String) {
    preparationOrderXCourseDeleteInteractor.execute(PreparationOrderXCourseDeleteInteractor.Params(
        idPreparationOrder = state.value.id,
        idPreparationOrderXCourse = idPreparationOrderXCourse,
    ))
}
