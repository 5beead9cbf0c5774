/*
 * Builds the product rows for courses that no fire has picked up yet. It keeps the courses whose
 * idPreparationOrderXFire is null or blank, orders them newest first, and joins each course's
 * mapped rows in that order.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

internal suspend fun TakePreparationOrderNewViewModel.courses(
    preparationOrder: PreparationOrderEntity,
    authorizeActions: List<AuthorizeActionVM>,
    company: CompanyEntity
): List<PreparationOrderXProductVM> {
    // sortedWith is stable, so two courses with the same createdAt keep their original order; if
    // no course matches the filter, the result is an empty list.
    return preparationOrder.courses.filter { it.idPreparationOrderXFire.isNullOrBlank() }
        .sortedWith(CourseDescendingComparator()).flatMap { courseEntity ->
            mapPreparationOrderXCourse(
                preparationOrderXCourse = courseEntity,
                authorizeActions = authorizeActions,
                applyConsumptionSurcharge = company.applyConsumptionSurcharge,
                consumptionSurchargePercent = company.consumptionSurcharge
            )
        }
}
