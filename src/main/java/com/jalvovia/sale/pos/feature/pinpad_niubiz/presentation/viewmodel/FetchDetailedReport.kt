/*
 * Asks the view model's niubizPinPad to start a detailed report; being suspend, it must be called
 * from a coroutine.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

internal suspend fun PinpadNiubizViewModel.fetchDetailedReport(): NiubizPinPadResultVM {
    return niubizPinPad.posStartDetailedReport()
}
