package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

/**
 * Null is forwarded unchanged, so print decides how a missing echo test result is handled.
 */
suspend fun PinpadNiubizViewModel.printEchoTestResult(
    niubizPinPadResult: NiubizPinPadResultVM?
) {
    print(
        niubizPinPadResult = niubizPinPadResult
    )
}
