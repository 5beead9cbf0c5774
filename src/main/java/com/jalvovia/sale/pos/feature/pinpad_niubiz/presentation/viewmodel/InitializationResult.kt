/*
 * Asks niubizPinPad to start initialization and returns its NiubizPinPadResultVM unchanged, ready
 * to pass to printInitializationResult.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

suspend fun PinpadNiubizViewModel.fetchInitializationResult():NiubizPinPadResultVM {
    return niubizPinPad.posStartInitialization()
}
