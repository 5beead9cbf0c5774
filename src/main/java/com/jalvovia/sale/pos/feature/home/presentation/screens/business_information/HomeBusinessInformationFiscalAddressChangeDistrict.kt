/*
 * Wraps changeDistrict as a (DistrictVM) -> Unit, so the view model's district update can be
 * handed to UI code that expects a plain callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.model.DistrictVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

import kotlin.jvm.functions.Function1

internal class HomeBusinessInformationFiscalAddressChangeDistrict(
    private val viewModel: HomeBusinessInformationFiscalAddressViewModel
) : Function1<DistrictVM, Unit> {
  /**
   * Each selected district is forwarded unchanged, with no filtering or deduplication here.
   */
  override operator fun invoke(it: DistrictVM) {
    viewModel.changeDistrict(it)
  }
}
