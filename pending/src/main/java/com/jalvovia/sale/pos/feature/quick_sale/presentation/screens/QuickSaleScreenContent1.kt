/*
 * Declares a screen-content composable that takes enabled and visibility flags, the QuickSaleVS
 * state and nine callbacks, three of which receive a value; its body is empty, so it emits no UI.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.quick_sale.presentation.viewmodel.viewstate.QuickSaleVS

@Composable
private fun quickSaleScreenContent(
    isEnabled: Boolean,
    uiState: QuickSaleVS,
    isVisible: Boolean,
    onClickA: () -> Unit,
    onClickB: (UpdateValueState) -> Unit,
    onClickC: (String) -> Unit,
    onClickD: () -> Unit,
    onClickE: () -> Unit,
    onClickF: (PayAmountState, PayAmountState) -> Unit,
    onClickG: () -> Unit,
    onClickH: () -> Unit,
    onClickI: () -> Unit
) {
}
