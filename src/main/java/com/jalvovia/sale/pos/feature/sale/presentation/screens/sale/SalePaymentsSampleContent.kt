/*
 * Keeps a reusable composable that renders SalePaymentsScreen from the shared uiStateData, so a
 * host can show the payments view with no view model and no working void handling.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

internal object SalePaymentsSampleContent {

    /**
     * Payments screen with menu forced to Payments; the void and void-action callbacks do nothing
     * here.
     */
    val paymentsContent: @Composable () -> Unit =
        {
            SalePaymentsScreen(
                uiState = uiStateData.copy(menu = SaleVS.Menu.Payments),
                onVoidPaymentRequest = {},
                onChangeVoidPaymentActionRequest = { _, _ -> },
            )
        }
}
