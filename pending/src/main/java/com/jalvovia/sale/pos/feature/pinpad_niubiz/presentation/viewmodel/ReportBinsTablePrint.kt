package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

/**
 * Null is forwarded unchanged, so print decides how a missing BIN table report is handled.
 */
suspend fun PinpadNiubizViewModel.printReportBinsTableResult(
    niubizPinPadResult: NiubizPinPadResultVM?
) {
    print(
        niubizPinPadResult = niubizPinPadResult
    )
}
