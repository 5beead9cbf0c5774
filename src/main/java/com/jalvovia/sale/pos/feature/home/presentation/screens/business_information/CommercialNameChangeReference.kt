/*
 * A (String) -> Unit that forwards each commercial name it receives unchanged to the view model's
 * changeCommercialName. The panel uses it as its edit callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel

internal class CommercialNameChangeReference(
    private val viewModel: HomeBusinessInformationCompanyViewModel,
) : (String) -> Unit {

    override fun invoke(commercialName: String) {
        viewModel.changeCommercialName(commercialName)
    }

}
