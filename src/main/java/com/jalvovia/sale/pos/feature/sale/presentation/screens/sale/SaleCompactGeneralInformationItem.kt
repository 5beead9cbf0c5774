/*
 * Wraps the general-information section as a lazy-list item, handing the stored view state and
 * menu-change callback unchanged to SaleGeneralInformationScreen whenever the item is composed.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

class SaleCompactGeneralInformationItem(
    private val uiState: SaleVS,
    private val onChangeMenu: (SaleVS.Menu) -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SaleGeneralInformationScreen(uiState = uiState, onChangeMenu = onChangeMenu)
    }
}
