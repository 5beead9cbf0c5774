/*
 * Adapts the view model's allotment change operation into a one-argument String function,
 * forwarding each call to it.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

private class ChangeAllotment(
    viewModel: HomeBusinessInformationFiscalAddressViewModel,
) : Function1<String, Unit> by viewModel::changeAllotment
