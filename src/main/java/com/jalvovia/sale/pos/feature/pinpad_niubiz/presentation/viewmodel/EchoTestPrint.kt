package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

/**
 * The echo test result is forwarded unchanged to print.
 */
suspend fun PinpadNiubizViewModel.printEchoTestResult(
    niubizPinPadResult: NiubizPinPadResultVM
) {
    print(
        vm = niubizPinPadResult
    )
}
