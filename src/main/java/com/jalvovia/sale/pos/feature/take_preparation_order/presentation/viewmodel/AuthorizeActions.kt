/*
 * Turns each authorization action on a preparation order into its view model one to one, so the
 * result has the same size and order as preparationOrder.authorizeActions, and is empty when that
 * list is empty.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM

internal suspend fun TakePreparationOrderNewViewModel.authorizeActions(
    preparationOrder: PreparationOrderEntity,
    company: CompanyEntity
): List<AuthorizeActionVM> {
    // Each mapping also gets the order's products and courses and the company's surcharge flag and
    // percent.
    return preparationOrder.authorizeActions.map { authorizeActionEntity ->
        mapPreparationOrderXAuthorizeAction(
            preparationOrderXAuthorizeActionEntity = authorizeActionEntity,
            products = preparationOrder.products,
            courses = preparationOrder.courses,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            consumptionSurchargePercent = company.consumptionSurcharge
        )
    }
}
