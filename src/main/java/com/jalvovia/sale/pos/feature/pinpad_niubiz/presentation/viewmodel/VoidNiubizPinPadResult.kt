/*
 * Starts a void on the view model's niubizPinPad and returns the result without changes.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

internal suspend fun PinpadNiubizViewModel.voidNiubizPinPadResult(): NiubizPinPadResultVM{
    return niubizPinPad.posStartVoid()
}
