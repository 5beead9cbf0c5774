/*
 * Wraps the view model as a callback that takes a view-state bottom sheet type and passes it to
 * changeBottomSheetType.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.viewstate.business_information.HomeBusinessInformationEstablishmentVS

internal class ChangeBottomSheetTypeReference(
    private val viewModel: HomeBusinessInformationEstablishmentViewModel
) : (HomeBusinessInformationEstablishmentVS.BottomSheetType) -> Unit {
    /**
     * The expression body compiles only because changeBottomSheetType returns Unit, matching the
     * function type.
     */
    override fun invoke(bottomSheetType: HomeBusinessInformationEstablishmentVS.BottomSheetType) =
        viewModel.changeBottomSheetType(bottomSheetType)
}
