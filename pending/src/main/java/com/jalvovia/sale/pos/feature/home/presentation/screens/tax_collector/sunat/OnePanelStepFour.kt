package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS

/**
 * Same as the other steps, plus photo callbacks that are passed unchanged into the step's content.
 */
@Suppress("FunctionName")
private class OnePanelStepFour(
    private val uiState: HomeTaxCollectorSunatManualVS,
    private val onChangeStep: (step: HomeTaxCollectorSunatManualVS.StepEnum) -> Unit,
    private val onPhotoUriRequest: () -> Unit,
    private val onPhotoRemove: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // Unlike steps One to Three, content is not empty. A new OnePanelStepFourContent is built
        // from the current uiState each time this runs.
        HomeTaxCollectorSunatManualStep(
            title = "Envía la captura de pantalla",
            step = Int.four,
            isChecked = uiState.step == HomeTaxCollectorSunatManualVS.StepEnum.Four,
            onCheckedChange = {
                onChangeStep(HomeTaxCollectorSunatManualVS.StepEnum.Four)
            },
            enabled = uiState.loading.not(),
            content = OnePanelStepFourContent(uiState, onPhotoUriRequest, onPhotoRemove),
        )
    }
}
