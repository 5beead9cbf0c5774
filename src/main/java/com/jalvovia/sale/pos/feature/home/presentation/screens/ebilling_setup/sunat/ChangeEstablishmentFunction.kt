/*
 * Wraps the view model's changeEstablishment as a function value that takes an
 * EbillingSerialSequenceVM; calling it passes the selected entry straight through, with no checks
 * or mapping here.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.ebilling_setup.sunat

import com.jalvovia.sale.pos.feature.home.presentation.model.EbillingSerialSequenceVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.ebilling_setup.HomeEbillingSetupSunatViewModel

internal class ChangeEstablishmentFunction(
    private val viewModel: HomeEbillingSetupSunatViewModel,
) : (EbillingSerialSequenceVM) -> Unit {
    override fun invoke(ebillingSerialSequenceVM: EbillingSerialSequenceVM) {
        viewModel.changeEstablishment(ebillingSerialSequenceVM)
    }
}
