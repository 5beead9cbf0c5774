/*
 * Draws the third manual step, doing the "Alta Servicio", as a list item with no body; it expands
 * only when uiState.step is Three and shows as completed once the step is past it.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS

@Suppress("FunctionName")
private class OnePanelStepThree(
    private val uiState: HomeTaxCollectorSunatManualVS,
    private val onChangeStep: (step: HomeTaxCollectorSunatManualVS.StepEnum) -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) = with(item) {
        HomeTaxCollectorSunatManualStep(
            title = "Realiza el \"Alta Servicio\"",
            index = Int.three,
            expanded = uiState.step == HomeTaxCollectorSunatManualVS.StepEnum.Three,
            onClick = {
                onChangeStep(HomeTaxCollectorSunatManualVS.StepEnum.Three)
            },
            completed = uiState.step > HomeTaxCollectorSunatManualVS.StepEnum.Three,
            content = {},
        )
    }
}
