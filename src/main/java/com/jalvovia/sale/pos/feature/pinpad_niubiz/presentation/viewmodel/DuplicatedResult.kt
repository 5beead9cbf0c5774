/*
 * Asks niubizPinPad to start a duplicate and returns its NiubizPinPadResultVM unchanged, ready for
 * printDuplicatedResult.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

suspend fun PinpadNiubizViewModel.fetchDuplicatedResult():NiubizPinPadResultVM {
    return niubizPinPad.posStartDuplicate()
}
