/*
 * Turns the order's courses that have no fire into course view models. Each one gets the already
 * mapped authorize actions and the company's surcharge settings.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXCourseVM

/**
 * A course whose fire id is null, empty or whitespace-only counts as unassigned. Each kept course
 * is mapped with sortProductsDescending set to true, and the result follows the order of the
 * remaining courses.
 */
suspend fun TakePreparationOrderViewModel.preparationOrderCourses(
    preparationOrder: PreparationOrderEntity,
    authorizeActions: List<AuthorizeActionVM>,
    company: CompanyEntity,
): List<PreparationOrderXCourseVM> {
    // Only courses not yet assigned to a fire
    return preparationOrder.courses
        .filter { it.idPreparationOrderXFire.isNullOrBlank() }
        .map { preparationOrderXCourse ->
            mapPreparationOrderXCourse(
                entity = preparationOrderXCourse,
                list = authorizeActions,
                sortProductsDescending = true,
                applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                consumptionSurchargePercent = company.consumptionSurcharge,
            )
        }
}
