/*
 * Delegates a no-argument function to the view model's checkGeocoding, so invoking this object
 * triggers that check.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

private class CheckGeocoding(
    viewModel: HomeBusinessInformationFiscalAddressViewModel,
) : Function0<Unit> by viewModel::checkGeocoding
