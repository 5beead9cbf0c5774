/*
 * Packs a product screen's view state and callbacks into an object that implements the composable
 * function type taking a LazyItemScope. It can therefore be passed straight as a lazy list item's
 * content. Each composition forwards the stored state and callbacks to
 * ProductBasicInformationScreen. The state is held in private vals set at construction, so showing
 * newer state needs a new instance.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.viewstate.ProductVS

/**
 * Basic information item of the lazy list; the item scope, composer and change flag it receives
 * are not used here.
 */
internal class ProductCompactBasicInformationItem(
    private val uiState: ProductVS,
    private val onChangeMenu: (ProductVS.Menu?) -> Unit,
    private val onChangeBasicInformation: (ProductVM) -> Unit,
    private val onNavigationRequest: (String) -> Unit,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * isExpanded is false only while loading is set and the step is Loading. For example, loading
     * with step Loading gives false, and loading with any other step gives true.
     */
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        // isLoading holds only when loading is set and the step is still Loading; loading during
        // any other step shows the content instead.
        ProductBasicInformationScreen(
            isExpanded = !(uiState.loading && uiState.step == ProductVS.Step.Loading),
            menu = uiState.menu,
            onChangeMenu = onChangeMenu,
            edit = uiState.edit,
            product = uiState.product,
            onChangeProduct = onChangeBasicInformation,
            onNavigationRequest = onNavigationRequest,
        )
    }
}
