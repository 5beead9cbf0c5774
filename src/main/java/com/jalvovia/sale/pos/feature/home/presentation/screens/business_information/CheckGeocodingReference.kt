/*
 * Wraps checkGeocoding as a no-argument () -> Unit callback, so it can be triggered by anything
 * that accepts a plain action.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel

internal class CheckGeocodingReference(
    private val viewModel: HomeBusinessInformationEstablishmentViewModel
) : () -> Unit {
	override fun invoke() = viewModel.checkGeocoding()
}
