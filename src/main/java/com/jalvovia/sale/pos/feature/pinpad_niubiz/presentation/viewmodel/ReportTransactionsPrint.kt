/*
 * Passes the given pin pad result straight to print; being suspend, it must run from a coroutine.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

internal suspend fun PinpadNiubizViewModel.reportTransactionsPrint(uiState: NiubizPinPadResultVM){
    print(uiState)
}
