/*
 * Wraps the stock editor as a lazy-list item. It captures one ProductVS snapshot and three
 * callbacks, and invoke passes menu, edit and product from that snapshot to
 * ProductStockCompactScreen.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Stock item; it reports changes through ProductVM like the price item and can open a bottom sheet
 * but not a side sheet.
 */
internal class ProductCompactStockItem(
    private val uiState: ProductVS,
    private val onChangeMenu: (ProductVS.Menu?) -> Unit,
    private val onChangeStock: (ProductVM) -> Unit,
    private val onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Worked cases: loading true with any step other than ProductVS.Step.Loading still gives
     * enabled true, and loading false always gives true. The scope is unused, and onChangeStock
     * arrives as onChangeProduct.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // Same loading rule as the basic information item: both loading and step Loading must
        // hold, otherwise the content shows.
        ProductStockCompactScreen(
            enabled = !(uiState.loading && uiState.step == ProductVS.Step.Loading),
            menu = uiState.menu,
            onChangeMenu = onChangeMenu,
            edit = uiState.edit,
            product = uiState.product,
            onChangeProduct = onChangeStock,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
        )
    }
}
