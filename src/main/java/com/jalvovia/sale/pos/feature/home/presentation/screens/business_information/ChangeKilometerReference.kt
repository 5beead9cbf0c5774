/*
 * Exposes changeKilometer as a (String) -> Unit callback; the kilometer arrives as text and is
 * forwarded without any numeric parsing.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel

internal class ChangeKilometerReference(
    private val viewModel: HomeBusinessInformationEstablishmentViewModel
) : (String) -> Unit {
	override fun invoke(kilometer: String) = viewModel.changeKilometer(kilometer)
}
