/*
 * Wraps the payments section as a lazy-list item, passing the view state, the menu-change callback
 * and both payment-void callbacks through to SalePaymentsScreen.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

class SaleCompactPaymentsItem(
    private val uiState: SaleVS,
    private val onChangeMenu: (SaleVS.Menu) -> Unit,
    private val onVoidPaymentRequest: (String) -> Unit,
    private val onChangeVoidPaymentActionRequest: (String, PaymentVoidActionEnum) -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // The void request takes only a String, while the action-change callback also carries a
        // PaymentVoidActionEnum, so the screen can report which void action was chosen for that
        // String.
        SalePaymentsScreen(
            uiState = uiState,
            onChangeMenu = onChangeMenu,
            onVoidPaymentRequest = onVoidPaymentRequest,
            onChangeVoidPaymentActionRequest = onChangeVoidPaymentActionRequest,
        )
    }
}
