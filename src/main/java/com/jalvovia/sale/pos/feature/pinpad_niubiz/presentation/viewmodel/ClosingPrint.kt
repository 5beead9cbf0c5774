package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

/**
 * The closing result is forwarded unchanged to print.
 */
suspend fun PinpadNiubizViewModel.printClosingResult(
    niubizPinPadResult: NiubizPinPadResultVM
) {
    print(
        vm = niubizPinPadResult
    )
}
