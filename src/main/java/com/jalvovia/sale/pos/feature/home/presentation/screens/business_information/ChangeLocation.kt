/*
 * Delegates a two-Double function to changeLocation on the view model, passing both values through
 * in their given order.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

private class ChangeLocation(
    viewModel: HomeBusinessInformationFiscalAddressViewModel,
) : Function2<Double, Double, Unit> by viewModel::changeLocation
