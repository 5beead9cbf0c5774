/*
 * Asks niubizPinPad to start the BIN table report and returns its NiubizPinPadResultVM unchanged,
 * ready for printReportBinsTableResult.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

suspend fun PinpadNiubizViewModel.fetchReportBinsTableResult():NiubizPinPadResultVM {
    return niubizPinPad.posStartBinTableReport()
}
