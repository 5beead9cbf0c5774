/*
 * Turns the view model into a (String) -> Unit callback; each call passes the text straight to
 * changeDepartmentNumber without checking or trimming it here.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel

internal class ChangeDepartmentNumberReference(
    private val viewModel: HomeBusinessInformationEstablishmentViewModel
) : (String) -> Unit {
	override fun invoke(departmentNumber: String) = viewModel.changeDepartmentNumber(departmentNumber)
}
