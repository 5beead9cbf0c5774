/*
 * Wraps the NPS qualifies section as a lazy-list item, handing the stored view state and
 * menu-change callback unchanged to SaleNpsQualifiesScreen whenever the item is composed.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

class SaleCompactNpsQualifiesItem(
    private val uiState: SaleVS,
    private val onChangeMenu: (SaleVS.Menu) -> Unit,
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        SaleNpsQualifiesScreen(uiState = uiState, onChangeMenu = onChangeMenu)
    }
}
