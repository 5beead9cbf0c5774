/*
 * Starts a totals report through the view model's niubizPinPad and returns its result unchanged.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

internal suspend fun PinpadNiubizViewModel.reportTotalsNiubizPinPadResult(): NiubizPinPadResultVM{
    return niubizPinPad.posStartTotalsReport()
}
