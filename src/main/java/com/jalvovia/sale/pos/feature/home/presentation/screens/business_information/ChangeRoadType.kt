/*
 * Delegates a function taking a RoadTypeEnum from the common library to the view model's
 * changeRoadType, forwarding the chosen value unchanged.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

private class ChangeRoadType(
    viewModel: HomeBusinessInformationFiscalAddressViewModel,
) : Function1<RoadTypeEnum, Unit> by viewModel::changeRoadType
