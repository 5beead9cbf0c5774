/*
 * Creates a new course for the current preparation order and numbers it one past the highest
 * course sequence. It checks both loose courses and courses already grouped into fires, then
 * persists the course through the create interactor before returning it.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXCourseCreateInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXCourseEntity

import java.util.Calendar

suspend fun TakePreparationOrderViewModel.buildPreparationOrderXCourse(): PreparationOrderXCourseEntity {
    // Highest sequence among loose courses and among courses already assigned to fires
    val newSequenceCourses = state.value.courses.maxOfOrNull { it.sequence } ?: 0
    // The inner fallback covers a fire with no courses and the outer fallback covers an order with
    // no fires, so an empty order yields 0.
    val newSequenceFiresCourses = state.value.fires.maxOfOrNull { fire ->
        fire.courses.maxOfOrNull { it.sequence } ?: 0
    } ?: 0

    // If the loose courses peak at 3 and the fire courses peak at 5, the new course gets sequence
    // 6. The course starts Pending and is not yet attached to any fire.
    return PreparationOrderXCourseEntity(
        id = ObjectId().toHexString(),
        idPreparationOrder = state.value.id,
        sequence = maxOf(newSequenceCourses, newSequenceFiresCourses).plus(1),
        idPreparationOrderXFire = null,
        statePreparationOrder = StatePreparationOrderEnum.Pending,
        createdAt = Calendar.getInstance().time,
        updatedAt = Calendar.getInstance().time,
    ).also {
        // The course is created inside also, so the caller receives the same entity that was
        // stored.
        preparationOrderXCourseCreateInteractor.execute(PreparationOrderXCourseCreateInteractor.Params(it))
    }
}
