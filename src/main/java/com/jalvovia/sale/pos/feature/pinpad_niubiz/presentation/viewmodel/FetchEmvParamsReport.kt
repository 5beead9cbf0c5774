/*
 * Asks the view model's niubizPinPad to start an EMV parameter report and returns that result
 * unchanged to the caller.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

internal suspend fun PinpadNiubizViewModel.fetchEmvParamsReport(): NiubizPinPadResultVM {
    return niubizPinPad.posStartEmvParameterReport()
}
