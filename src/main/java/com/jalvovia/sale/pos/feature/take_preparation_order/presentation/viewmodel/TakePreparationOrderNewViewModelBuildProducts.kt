package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.AuthorizeActionVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

// Filters, sorts and maps the domain products to their view-model counterpart.
internal suspend fun TakePreparationOrderNewViewModel.buildProducts(
    preparationOrder: PreparationOrderEntity,
    authorizeActions: List<AuthorizeActionVM>,
): List<PreparationOrderXProductVM> = preparationOrder.products
    .filter { it.idPreparationOrderXFire.isNullOrBlank() }
    .sortedByDescending { it.createdAt }
    .map { mapPreparationOrderXProduct(it, authorizeActions, state.value.applyConsumptionSurcharge, state.value.consumptionSurchargePercent) }
