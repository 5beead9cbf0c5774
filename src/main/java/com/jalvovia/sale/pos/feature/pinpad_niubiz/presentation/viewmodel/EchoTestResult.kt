/*
 * Asks niubizPinPad to start an echo test and returns its NiubizPinPadResultVM unchanged, ready
 * for printEchoTestResult.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

suspend fun PinpadNiubizViewModel.fetchEchoTestResult():NiubizPinPadResultVM {
    return niubizPinPad.posStartEchoTest()
}
