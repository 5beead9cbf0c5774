/*
 * Wraps the product price section as a lazy-list item. The constructor captures one ProductVS
 * snapshot and three callbacks, and invoke hands them to ProductPriceScreen each time the list
 * composes the row. The object keeps that snapshot, so a newer state only reaches the screen
 * through a new instance.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Price item; unlike the basic information item it has no navigation callback, only menu, price
 * and bottom sheet changes.
 */
internal class ProductCompactPriceItem(
    private val uiState: ProductVS,
    private val onChangeMenu: (ProductVS.Menu?) -> Unit,
    private val onChangePrice: (ProductVM) -> Unit,
    private val onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * The LazyItemScope is received but never read. onChangePrice reaches the screen under the
     * name onChangeProduct.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // This section alone receives the whole uiState, so its loading rule is decided inside
        // ProductPriceScreen rather than here.
        ProductPriceScreen(
            uiState = uiState,
            onChangeMenu = onChangeMenu,
            onChangeProduct = onChangePrice,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
        )
    }
}
