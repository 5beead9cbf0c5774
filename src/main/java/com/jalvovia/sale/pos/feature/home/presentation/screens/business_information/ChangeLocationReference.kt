package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel

internal class ChangeLocationReference(
    private val viewModel: HomeBusinessInformationEstablishmentViewModel
) : (Double, Double) -> Unit {
	/**
	 * Both values keep their order; swapping p1 and p2 changes what changeLocation receives.
	 */
	override fun invoke(p1: Double, p2: Double) = viewModel.changeLocation(p1, p2)
}
