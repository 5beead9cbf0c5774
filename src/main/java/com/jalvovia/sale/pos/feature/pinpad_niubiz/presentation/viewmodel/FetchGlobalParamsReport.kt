/*
 * Asks the view model's niubizPinPad to start a general parameters report; being suspend, it needs
 * a coroutine to run.
 */
package com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel

import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.presentation.model.NiubizPinPadResultVM

internal suspend fun PinpadNiubizViewModel.fetchGlobalParamsReport(): NiubizPinPadResultVM {
    return niubizPinPad.posStartGeneralParametersReport();
}
