/*
 * Maps each fire of a preparation order to a fire view model. Every mapping receives the same
 * authorize actions, the order's full product and course lists, and the company surcharge
 * settings.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM

/**
 * Unlike preparationOrderCourses, this passes the courses unfiltered, so the mapper sees courses
 * already assigned to fires.
 */
suspend fun TakePreparationOrderViewModel.preparationOrderFires(
    preparationOrder: PreparationOrderEntity,
    authorizeActions: List<AuthorizeActionVM>,
    company: CompanyEntity,
): List<PreparationOrderXFireVM> {
    // The result keeps the order of preparationOrder.fires, since no sort is applied here.
    return preparationOrder.fires.map {
        mapPreparationOrderXFire(
            preparationOrderXFire = it,
            authorizeActions = authorizeActions,
            preparationOrderXProducts = preparationOrder.products,
            preparationOrderXCourses = preparationOrder.courses,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            consumptionSurchargePercent = company.consumptionSurcharge,
        )
    }
}
