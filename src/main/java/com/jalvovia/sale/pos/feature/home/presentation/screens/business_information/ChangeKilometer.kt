/*
 * Makes changeKilometer on the given view model callable as a String function; this class passes
 * the argument through untouched.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

private class ChangeKilometer(
    viewModel: HomeBusinessInformationFiscalAddressViewModel,
) : Function1<String, Unit> by viewModel::changeKilometer
