/*
 * Takes a result already obtained, such as from fetchGlobalParamsReport, and passes it unchanged
 * to print, doing nothing more.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

internal fun PinpadNiubizViewModel.printGlobalParamsReport(
    niubizPinPadResult: NiubizPinPadResultVM
) {
    print(niubizPinPadResult)
}
