/*
 * Turns the view model's changePhoneNumber into a (String) -> Unit callback; the block body
 * discards any result, so invoke returns Unit.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel

private class ChangePhoneNumberFunction(
    private val viewModel: CustomerBillingInformationCreateViewModel
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) {
        viewModel.changePhoneNumber(phoneNumber)
    }
}
