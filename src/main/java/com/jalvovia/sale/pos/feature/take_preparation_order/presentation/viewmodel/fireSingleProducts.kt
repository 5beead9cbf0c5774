/*
 * Fires through the course fire interactor without naming any course. It reuses the same entity
 * and mapping path as fireCourseProducts.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseFireInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

suspend fun TakePreparationOrderNewViewModel.fireSingleProducts(): List<PreparationOrderXProductVM> {
    // idPreparationOrderXCourse is set to null explicitly, so the request carries no course id.
    // What products the interactor then fires is decided inside the interactor, not here.
    return mapPreparationOrderXFire(
        preparationOrderXCourseFireInteractor.execute(
            PreparationOrderXCourseFireInteractor.Params(
                PreparationOrderFireEntity(
                    idPreparationOrder = state.value.idPreparationOrder,
                    idPreparationOrderXCourse = null
                )
            )
        )
    )
}
