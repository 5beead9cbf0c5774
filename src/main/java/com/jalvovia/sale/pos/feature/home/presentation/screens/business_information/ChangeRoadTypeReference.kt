/*
 * Adapts the view model to a (RoadTypeEnum) -> Unit callback; each call forwards the given enum
 * constant to changeRoadType unchanged.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.common.android.library.enums.RoadTypeEnum
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationEstablishmentViewModel

internal class ChangeRoadTypeReference(
    private val viewModel: HomeBusinessInformationEstablishmentViewModel
) : (RoadTypeEnum) -> Unit {
    /**
     * The parameter type limits input to RoadTypeEnum constants.
     */
    override fun invoke(roadType: RoadTypeEnum) = viewModel.changeRoadType(roadType)
}
