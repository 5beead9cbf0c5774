/*
 * Wraps changeProvince as a (ProvinceVM) -> Unit, so the view model's province update can be
 * handed to UI code that expects a plain callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.model.ProvinceVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

import kotlin.jvm.functions.Function1

internal class HomeBusinessInformationFiscalAddressChangeProvince(
    private val viewModel: HomeBusinessInformationFiscalAddressViewModel
) : Function1<ProvinceVM, Unit> {
  /**
   * Each selected province is forwarded unchanged, with no filtering or deduplication here.
   */
  override operator fun invoke(it: ProvinceVM) {
    viewModel.changeProvince(it)
  }
}
