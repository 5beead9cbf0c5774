/*
 * Exposes the view model's changeBottomSheetType as a function of a BottomSheetType; the reference
 * is bound at construction, so every call reaches that same view model.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationFiscalAddressVS

private class ChangeBottomSheetType(
    viewModel: HomeBusinessInformationFiscalAddressViewModel,
) : Function1<HomeBusinessInformationFiscalAddressVS.BottomSheetType, Unit> by viewModel::changeBottomSheetType
