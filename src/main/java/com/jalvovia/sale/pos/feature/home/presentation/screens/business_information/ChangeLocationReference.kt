package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel

internal class ChangeLocationReference(
    private val viewModel: HomeBusinessInformationEstablishmentViewModel
) : (Double, Double) -> Unit {
	/**
	 * Both values keep their order; swapping latitude and longitude changes what changeLocation receives.
	 */
	override fun invoke(latitude: Double, longitude: Double) = viewModel.changeLocation(latitude, longitude)
}
