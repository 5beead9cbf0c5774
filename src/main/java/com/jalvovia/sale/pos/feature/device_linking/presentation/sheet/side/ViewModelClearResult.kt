/*
 * Serves as the disposal handle for a DisposableEffect: when the effect leaves composition or its
 * keys change, dispose calls the view model's clear.
 */
package com.jalvovia.sale.pos.feature.device_linking.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.device_linking.presentation.viewmodel.DeviceLinkingBuyDeviceCardsViewModel

private class ViewModelClearResult(
    private val viewModel: DeviceLinkingBuyDeviceCardsViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clear()
    }
}
