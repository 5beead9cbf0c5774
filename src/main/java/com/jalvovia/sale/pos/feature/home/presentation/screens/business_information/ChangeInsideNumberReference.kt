/*
 * Exposes the view model as a (String) -> Unit callback that forwards each string to
 * changeInsideNumber, with no validation in this class.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel

internal class ChangeInsideNumberReference(
    private val viewModel: HomeBusinessInformationEstablishmentViewModel
) : (String) -> Unit {
	override fun invoke(insideNumber: String) = viewModel.changeInsideNumber(insideNumber)
}
