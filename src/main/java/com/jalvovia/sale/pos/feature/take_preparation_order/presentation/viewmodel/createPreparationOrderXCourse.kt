/*
 * Builds a new course record for the current preparation order and passes it to the create
 * interactor, suspending until that call returns. The caller supplies the course id, while the
 * order id and the course sequence are read from state.value, so state must already hold them when
 * this runs.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseCreateInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity
import java.util.Calendar

suspend fun TakePreparationOrderNewViewModel.createPreparationOrderXCourse(
    idPreparationOrderXCourse: String
) {
    // The new course starts as Pending, and its sequence is courseSequence plus Int.one. The bare
    // null fills the entity's third constructor parameter by position. createdAt and updatedAt
    // each read the clock separately, so they can differ by a few milliseconds.
    preparationOrderXCourseCreateInteractor.execute(
        PreparationOrderXCourseCreateInteractor.Params(
            PreparationOrderXCourseEntity(
                id = idPreparationOrderXCourse,
                idPreparationOrder = state.value.idPreparationOrder,
                null,
                sequence = state.value.courseSequence + Int.one,
                statePreparationOrder = StatePreparationOrderEnum.Pending,
                createdAt = Calendar.getInstance().time,
                updatedAt = Calendar.getInstance().time
            )
        )
    )
}
