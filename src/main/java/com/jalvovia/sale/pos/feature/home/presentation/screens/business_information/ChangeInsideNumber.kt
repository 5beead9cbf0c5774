/*
 * Delegates a String-to-Unit function to changeInsideNumber on the supplied view model, so
 * invoking the object forwards its argument there.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

private class ChangeInsideNumber(
    viewModel: HomeBusinessInformationFiscalAddressViewModel,
) : Function1<String, Unit> by viewModel::changeInsideNumber
