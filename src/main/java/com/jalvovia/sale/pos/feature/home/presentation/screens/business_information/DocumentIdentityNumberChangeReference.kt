/*
 * Forwards each identity number entered in the RUC bottom sheet unchanged to
 * changeDocumentIdentityNumber on the view model, as a plain (String) -> Unit callback.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel

internal class DocumentIdentityNumberChangeReference(
    private val viewModel: HomeBusinessInformationCompanyViewModel,
) : (String) -> Unit {

    override fun invoke(documentIdentityNumber: String) {
        viewModel.changeDocumentIdentityNumber(documentIdentityNumber)
    }

}
