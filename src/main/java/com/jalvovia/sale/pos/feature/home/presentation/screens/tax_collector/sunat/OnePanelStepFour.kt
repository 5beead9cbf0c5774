/*
 * Draws the fourth manual step, sending the screenshot, as a list item whose expanded and
 * completed states come from uiState.step; the photo request and remove callbacks pass through to
 * its content.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS

@Suppress("FunctionName")
private class OnePanelStepFour(
    private val uiState: HomeTaxCollectorSunatManualVS,
    private val onChangeStep: (step: HomeTaxCollectorSunatManualVS.StepEnum) -> Unit,
    private val onPhotoUriRequest: () -> Unit,
    private val onPhotoRemove: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        HomeTaxCollectorSunatManualStep(
            title = "Envía la captura de pantalla",
            index = Int.four,
            expanded = uiState.step == HomeTaxCollectorSunatManualVS.StepEnum.Four,
            onClick = {
                onChangeStep(HomeTaxCollectorSunatManualVS.StepEnum.Four)
            },
            completed = uiState.step > HomeTaxCollectorSunatManualVS.StepEnum.Four,
            content = OnePanelStepFourContent(uiState, onPhotoUriRequest, onPhotoRemove),
        )
    }
}
