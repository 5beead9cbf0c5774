/*
 * Builds the product rows for every fire on a preparation order. Fires are ordered newest first,
 * each one is mapped with the shared authorization actions, and the row lists for each fire are
 * joined in that order.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

internal suspend fun TakePreparationOrderNewViewModel.fires(
    preparationOrder: PreparationOrderEntity,
    authorizeActions: List<AuthorizeActionVM>,
    company: CompanyEntity
): List<PreparationOrderXProductVM> {
    // Unlike courses(), this drops no fire, and each fire's mapping receives the order's full
    // product and course lists together with the company's surcharge settings.
    return preparationOrder.fires.sortedWith(FireDescendingComparator()).flatMap { fireEntity ->
        mapPreparationOrderXFire(
            preparationOrderXFire = fireEntity,
            authorizeActions = authorizeActions,
            products = preparationOrder.products,
            preparationOrderXCourses = preparationOrder.courses,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            consumptionSurchargePercent = company.consumptionSurcharge
        )
    }
}
