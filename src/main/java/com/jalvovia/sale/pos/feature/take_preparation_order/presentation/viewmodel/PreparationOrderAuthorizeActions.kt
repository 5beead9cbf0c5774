/*
 * Builds one authorize-action view model for each of the order's authorize actions, in the same
 * order. Each one is mapped against the order's products and courses and the company's consumption
 * surcharge flag and percent.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM

suspend fun TakePreparationOrderViewModel.preparationOrderAuthorizeActions(
    preparationOrder: PreparationOrderEntity,
    company: CompanyEntity,
): List<AuthorizeActionVM> {
    // An order with no authorize actions yields an empty list.
    return preparationOrder.authorizeActions.map {
        mapPreparationOrderXAuthorizeAction(
            authorizeAction = it,
            list = preparationOrder.products,
            list1 = preparationOrder.courses,
            applyConsumptionSurcharge = company.applyConsumptionSurcharge,
            consumptionSurchargePercent = company.consumptionSurcharge,
        )
    }
}
