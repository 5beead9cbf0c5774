/*
 * Adapts the view model's updateTaxCollector into a () -> Unit, so a caller can trigger the update
 * without holding the view model.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.tax_collector.sunat

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.tax_collector.HomeTaxCollectorSunatManualViewModel

private class UpdateTaxCollectorReference(
    private val receiver: HomeTaxCollectorSunatManualViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.updateTaxCollector()
    }
}
