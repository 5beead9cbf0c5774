package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS

/**
 * Renders step One as a lazy list item. It keeps no state of its own: it reads uiState and reports
 * taps through onChangeStep.
 */
@Suppress("FunctionName")
private class OnePanelStepOne(
    private val uiState: HomeTaxCollectorSunatManualVS,
    private val onChangeStep: (step: HomeTaxCollectorSunatManualVS.StepEnum) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // Shown checked only while uiState.step is One, and shown completed once a later step is reached. A tap asks the owner for One instead of toggling locally.
        HomeTaxCollectorSunatManualStep(
            title = "Ingresa a Sunat",
            index = Int.one,
            expanded = uiState.step == HomeTaxCollectorSunatManualVS.StepEnum.One,
            onClick = {
                onChangeStep(HomeTaxCollectorSunatManualVS.StepEnum.One)
            },
            completed = uiState.step > HomeTaxCollectorSunatManualVS.StepEnum.One,
            content = {},
        )
    }
}
