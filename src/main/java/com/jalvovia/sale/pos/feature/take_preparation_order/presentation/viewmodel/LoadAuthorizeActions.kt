/*
 * Maps each authorize action of a preparation order, in order, to a view model value, giving the
 * mapper the order's products and courses.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

internal suspend fun TakePreparationOrderNewViewModel.loadAuthorizeActions(
    preparationOrder: PreparationOrderEntity
) = preparationOrder
    .authorizeActions
    .map { mapPreparationOrderXAuthorizeAction(it, preparationOrder.products, preparationOrder.courses) }
