/*
 * Binds the view model's changeRoadNumber into a String-to-Unit function, usable wherever such a
 * callback is expected in the screen.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

private class ChangeRoadNumber(
    viewModel: HomeBusinessInformationFiscalAddressViewModel,
) : Function1<String, Unit> by viewModel::changeRoadNumber
