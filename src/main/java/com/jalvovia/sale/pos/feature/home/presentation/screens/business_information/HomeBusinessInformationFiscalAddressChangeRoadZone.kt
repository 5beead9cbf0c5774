/*
 * Wraps changeRoadZone as a (RoadZoneEnum) -> Unit, so the view model's road zone update fits a
 * plain callback parameter.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.common.android.library.enums.RoadZoneEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

import kotlin.jvm.functions.Function1

internal class HomeBusinessInformationFiscalAddressChangeRoadZone(
    private val viewModel: HomeBusinessInformationFiscalAddressViewModel
) : Function1<RoadZoneEnum, Unit> {
  /**
   * Every value is passed straight through to the view model.
   */
  override operator fun invoke(it: RoadZoneEnum) {
    viewModel.changeRoadZone(it)
  }
}
