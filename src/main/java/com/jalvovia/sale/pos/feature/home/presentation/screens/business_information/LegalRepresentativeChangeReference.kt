/*
 * Wraps the view model as a (LegalRepresentativeVM) -> Unit that passes each legal representative
 * unchanged to changeLegalRepresentative. A composable then needs only the function type, not the
 * view model.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.model.LegalRepresentativeVM
import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel

internal class LegalRepresentativeChangeReference(
    private val viewModel: HomeBusinessInformationCompanyViewModel,
) : (LegalRepresentativeVM) -> Unit {

    override fun invoke(legalRepresentative: LegalRepresentativeVM) {
        viewModel.changeLegalRepresentative(legalRepresentative)
    }

}
