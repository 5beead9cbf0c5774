/*
 * Wraps the Cpes section as a lazy-list item, passing the held view state, the menu-change
 * callback and the String-keyed CPE request callback straight through to SaleCpesScreen on every
 * composition.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

class SaleCompactCpesItem(
    private val uiState: SaleVS,
    private val onChangeMenu: (SaleVS.Menu) -> Unit,
    private val onCpeRequest: (String) -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SaleCpesScreen(
            uiState = uiState,
            onChangeMenu = onChangeMenu,
            onCpeRequest = onCpeRequest
        )
    }
}
