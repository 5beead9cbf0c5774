/*
 * Does the same forwarding as ChangeStepReference: a (StepEnum) -> Unit that passes each requested
 * step unchanged and unchecked to the given view model's changeStep, matching the step panels'
 * onChangeStep parameter.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector.HomeTaxCollectorSunatManualViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.tax_collector.HomeTaxCollectorSunatManualVS

private class ChangeStepReferenceCopy(
    private val receiver: HomeTaxCollectorSunatManualViewModel,
) : (HomeTaxCollectorSunatManualVS.StepEnum) -> Unit {
    override fun invoke(step: HomeTaxCollectorSunatManualVS.StepEnum) {
        receiver.changeStep(step)
    }
}
