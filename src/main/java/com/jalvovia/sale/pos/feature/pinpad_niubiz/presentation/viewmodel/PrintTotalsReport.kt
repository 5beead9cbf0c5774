/*
 * Takes a totals report result supplied by the caller and passes it unchanged to print, doing
 * nothing else.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

internal fun PinpadNiubizViewModel.printTotalsReport(niubizPinPadResult: NiubizPinPadResultVM) {
    print(niubizPinPadResult)
}
