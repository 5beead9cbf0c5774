/*
 * Renders the group of single products in a lazy list item. The products, the single expanded flag
 * and a loading flag come from the view state, and SingleScreen's change, remove and fire events
 * go back through the callbacks.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderNewVS

/**
 * onFireSingleRequest carries no product, while onFireProductRequest receives the product it
 * concerns, and both are forwarded unchanged. uiState is a fixed snapshot, so new state needs a
 * new instance.
 */
private class SingleItem(
    val onChangeProductRequest: (PreparationOrderXProductVM) -> Unit,
    val onRemoveProductRequest: (PreparationOrderXProductVM) -> Unit,
    val onFireSingleRequest: () -> Unit,
    val onFireProductRequest: (PreparationOrderXProductVM) -> Unit,
    val uiState: TakePreparationOrderNewVS,
    val onChangeSingleExpanded: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The expand callback gets the inverse of the captured singleExpanded, e.g. false while
        // expanded. loading is true only for LoadingType.FireSingleGroup; other loading types
        // leave it false.
        SingleScreen(
            onChangeExpanded = { onChangeSingleExpanded(!uiState.singleExpanded) },
            onChangeProductRequest = onChangeProductRequest,
            onRemoveProductRequest = onRemoveProductRequest,
            onFireSingleRequest = onFireSingleRequest,
            onFireProductRequest = onFireProductRequest,
            expanded = uiState.singleExpanded,
            loading = uiState.loading == TakePreparationOrderNewVS.LoadingType.FireSingleGroup,
            products = uiState.products
        )
    }
}
