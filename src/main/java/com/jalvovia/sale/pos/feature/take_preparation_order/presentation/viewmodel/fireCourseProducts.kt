/*
 * Fires the products of the course held in state. The order id and course id both come from
 * state.value and go into a fire entity for the course fire interactor. The interactor's result is
 * then turned into product view models by mapPreparationOrderXFire.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseFireInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

suspend fun TakePreparationOrderNewViewModel.fireCourseProducts(): List<PreparationOrderXProductVM> {
    // If the course id in state is stale, the fire targets that stale course. This function does
    // not check it.
    return mapPreparationOrderXFire(
        preparationOrderXCourseFireInteractor.execute(
            PreparationOrderXCourseFireInteractor.Params(
                PreparationOrderFireEntity(
                    idPreparationOrder = state.value.idPreparationOrder,
                    idPreparationOrderXCourse = state.value.idPreparationOrderXCourse
                )
            )
        )
    )
}
