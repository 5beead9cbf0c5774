/*
 * Wraps the products section as a lazy-list item, passing the view state, the menu-change callback
 * and the String-keyed authorize-action request through to SaleProductsScreen unchanged on every
 * composition.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

class SaleCompactProductsItem(
    private val uiState: SaleVS,
    private val onChangeMenu: (SaleVS.Menu) -> Unit,
    private val onShowAuthorizeActionRequest: (String) -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SaleProductsScreen(
            uiState = uiState,
            onChangeMenu = onChangeMenu,
            onShowAuthorizeActionRequest = onShowAuthorizeActionRequest
        )
    }
}
