/*
 * Gives the view model the shape of a (String) -> Unit callback that passes each road zone name
 * straight to changeRoadZoneName.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel

internal class ChangeRoadZoneNameReference(
    private val viewModel: HomeBusinessInformationEstablishmentViewModel
) : (String) -> Unit {
    override fun invoke(roadZoneName: String) = viewModel.changeRoadZoneName(roadZoneName)
}
