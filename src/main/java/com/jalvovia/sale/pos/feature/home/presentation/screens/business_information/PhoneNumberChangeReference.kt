/*
 * Passes each phone number entered in the company phone bottom sheet unchanged to the view model's
 * changePhoneNumber, as a (String) -> Unit.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import com.jalvovia.sale.pos.feature.home.presentation.viewmodel.business_information.HomeBusinessInformationCompanyViewModel

internal class PhoneNumberChangeReference(
    private val viewModel: HomeBusinessInformationCompanyViewModel,
) : (String) -> Unit {

    override fun invoke(phoneNumber: String) {
        viewModel.changePhoneNumber(phoneNumber)
    }

}
