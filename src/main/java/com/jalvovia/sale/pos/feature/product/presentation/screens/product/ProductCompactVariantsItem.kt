/*
 * Wraps the product variants editor as a lazy-list item. It captures one ProductVS snapshot and
 * five callbacks. invoke passes menu, edit, product and productChild from that snapshot to
 * ProductVariantsScreen, so the screen sees both the parent product and the child together.
 * Updates reach it only through a new instance built from newer state.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Variants item; it passes productChild alongside product, and can open either a bottom sheet or a
 * side sheet.
 */
internal class ProductCompactVariantsItem(
    private val uiState: ProductVS,
    private val onChangeMenu: (ProductVS.Menu?) -> Unit,
    private val onChangeProductVariant: (ProductVM) -> Unit,
    private val onEditProductVariantRequest: (ProductVM?) -> Unit,
    private val onChangeBottomSheetTypeRequest: (ProductVS.BottomSheetType) -> Unit,
    private val onChangeSideSheetTypeRequest: (ProductVS.SideSheetType) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * enabled is just the negation of uiState.loading, so loading true gives false whatever the
     * step. The stock item can give true for that same state. The scope argument is never read.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // isLoading follows uiState.loading alone, without the step check the basic information
        // and stock items use, so variants show loading in any step where loading is set.
        ProductVariantsScreen(
            enabled = !uiState.loading,
            menu = uiState.menu,
            onChangeMenu = onChangeMenu,
            edit = uiState.edit,
            product = uiState.product,
            productChild = uiState.productChild,
            onChangeProductVariant = onChangeProductVariant,
            onEditProductVariantRequest = onEditProductVariantRequest,
            onChangeBottomSheetTypeRequest = onChangeBottomSheetTypeRequest,
            onChangeSideSheetTypeRequest = onChangeSideSheetTypeRequest,
        )
    }
}
