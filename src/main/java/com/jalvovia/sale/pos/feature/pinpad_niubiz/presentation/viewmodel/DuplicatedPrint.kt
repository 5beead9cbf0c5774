/*
 * Forwards a duplicate result, such as one from fetchDuplicatedResult, unchanged to the view
 * model's print function.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

suspend fun PinpadNiubizViewModel.printDuplicatedResult(
    niubizPinPadResult: NiubizPinPadResultVM
) {
    print(
        vm = niubizPinPadResult
    )
}
