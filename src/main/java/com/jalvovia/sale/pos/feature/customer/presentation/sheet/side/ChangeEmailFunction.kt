/*
 * Wraps the view model's changeEmail as a (String) -> Unit callback, forwarding each email string
 * to it unchanged.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel

private class ChangeEmailFunction(
    private val viewModel: CustomerBillingInformationCreateViewModel
) : (String) -> Unit {
    override fun invoke(email: String) = viewModel.changeEmail(email)
}
