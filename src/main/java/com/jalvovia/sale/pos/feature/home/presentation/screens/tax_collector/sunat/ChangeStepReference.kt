/*
 * Adapts the view model's changeStep into a (StepEnum) -> Unit value, so step panels such as
 * OnePanelStepFour can request a step change through their onChangeStep parameter without holding
 * the view model.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector.HomeTaxCollectorSunatManualViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS

private class ChangeStepReference(
    private val receiver: HomeTaxCollectorSunatManualViewModel,
) : (HomeTaxCollectorSunatManualVS.StepEnum) -> Unit {
    override fun invoke(step: HomeTaxCollectorSunatManualVS.StepEnum) {
        receiver.changeStep(step)
    }
}
