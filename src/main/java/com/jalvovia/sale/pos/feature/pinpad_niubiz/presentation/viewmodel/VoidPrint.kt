/*
 * Sends the given pin pad result to print unchanged; as a suspend extension it needs a coroutine.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

internal suspend fun PinpadNiubizViewModel.voidPrint(uiState: NiubizPinPadResultVM){
    print(uiState)
}
