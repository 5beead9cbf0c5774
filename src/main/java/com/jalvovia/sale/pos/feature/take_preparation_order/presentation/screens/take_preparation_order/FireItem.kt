/*
 * Renders the group of fired products in a lazy list item. It hands fires and the fire expanded
 * flag from the view state to FireScreen, and it forwards that screen's cancel and discount
 * events.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

private class FireItem(
    val onCancelProductRequest: (PreparationOrderXProductVM) -> Unit,
    val onDiscountProductRequest: (PreparationOrderXProductVM) -> Unit,
    val uiState: TakePreparationOrderNewVS,
    val onChangeFireExpanded: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Unlike the course and single groups, this group passes no loading flag. A toggle sends
        // the inverse of uiState.fireExpanded, so it sends false while the group is expanded.
        FireScreen(
            onChangeExpanded = {
                onChangeFireExpanded(!uiState.fireExpanded)
            },
            onCancelProductRequest = onCancelProductRequest,
            onDiscountProductRequest = onDiscountProductRequest,
            expanded = uiState.fireExpanded,
            products = uiState.fires
        )
    }
}
