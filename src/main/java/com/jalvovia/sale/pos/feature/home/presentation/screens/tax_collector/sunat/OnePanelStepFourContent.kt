/*
 * Binds the step four state and both photo callbacks into a @Composable () -> Unit so it fits a
 * panel's content slot, drawing HomeTaxCollectorSunatManualStepFour when invoked.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS

internal class OnePanelStepFourContent(
    private val uiState: HomeTaxCollectorSunatManualVS,
    private val onPhotoUriRequest: () -> Unit,
    private val onPhotoRemove: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        HomeTaxCollectorSunatManualStepFour(uiState, onPhotoUriRequest, onPhotoRemove)
    }
}
