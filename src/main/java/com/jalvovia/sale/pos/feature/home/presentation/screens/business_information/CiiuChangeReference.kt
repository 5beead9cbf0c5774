/*
 * Passes each CiiuVM it receives unchanged to the view model's changeCiiu, so a composable can
 * take a plain function instead of the view model.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.model.CiiuVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel

internal class CiiuChangeReference(
    private val viewModel: HomeBusinessInformationCompanyViewModel,
) : (CiiuVM) -> Unit {

    override fun invoke(ciiu: CiiuVM) {
        viewModel.changeCiiu(ciiu)
    }

}
