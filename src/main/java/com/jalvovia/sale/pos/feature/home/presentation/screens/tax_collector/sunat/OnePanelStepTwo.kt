/*
 * Draws the second manual step, opening the "Altas/Bajas de PSE" module, as a list item with empty
 * content, driven entirely by uiState.step through the StepEnum ordering.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS

@Suppress("FunctionName")
private class OnePanelStepTwo(
    private val uiState: HomeTaxCollectorSunatManualVS,
    private val onChangeStep: (step: HomeTaxCollectorSunatManualVS.StepEnum) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        // Expanded when the step equals Two and completed when it compares greater, so at step
        // Three it shows done and collapsed; a tap requests Two through onChangeStep.
        HomeTaxCollectorSunatManualStep(
            title = "Accede al módulo \"Altas/Bajas de PSE\"",
            index = Int.two,
            expanded = uiState.step == HomeTaxCollectorSunatManualVS.StepEnum.Two,
            onClick = {
                onChangeStep(HomeTaxCollectorSunatManualVS.StepEnum.Two)
            },
            completed = uiState.step > HomeTaxCollectorSunatManualVS.StepEnum.Two,
            content = {},
        )
    }
}
