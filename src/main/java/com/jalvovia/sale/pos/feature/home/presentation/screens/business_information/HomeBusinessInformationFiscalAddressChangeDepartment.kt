/*
 * Wraps changeDepartment as a (DepartmentVM) -> Unit, so the view model's department update can be
 * handed to UI code that expects a plain callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.model.DepartmentVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationFiscalAddressViewModel

import kotlin.jvm.functions.Function1

internal class HomeBusinessInformationFiscalAddressChangeDepartment(
    private val viewModel: HomeBusinessInformationFiscalAddressViewModel
) : Function1<DepartmentVM, Unit> {
  /**
   * Each selected department is forwarded unchanged, with no filtering or deduplication here.
   */
  override operator fun invoke(it: DepartmentVM) {
    viewModel.changeDepartment(it)
  }
}
