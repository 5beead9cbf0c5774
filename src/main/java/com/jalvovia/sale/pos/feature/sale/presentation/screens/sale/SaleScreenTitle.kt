/*
 * Supplies the top app bar title for the sale screen by substituting the current sale's order
 * number into the sale_title string resource.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

class SaleScreenTitle(
    private val uiState: State<SaleVS>
) {

    @Composable
    operator fun invoke() {
        // Reading uiState.value during composition subscribes this title to the state, so a new
        // SaleVS with a different orderNumber recomposes the title text.
        TopAppBarTitle(
            stringResource(R.string.sale_title, uiState.value.sale.orderNumber)
        )
    }
}
