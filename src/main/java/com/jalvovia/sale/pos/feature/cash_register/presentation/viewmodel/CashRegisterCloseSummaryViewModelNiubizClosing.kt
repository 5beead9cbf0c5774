/*
 * Hands the pin pad result to print. The function is private, so only code in this file can call
 * it.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

private suspend fun CashRegisterCloseSummaryViewModel.printNiubizClosing(
    niubizPinPadResult: NiubizPinPadResultVM
) {
    print(niubizPinPadResult)
}
