/*
 * Exposes the view model's changeFirstName as a (String) -> Unit; each invocation forwards its
 * text straight to that method.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel

private class ChangeFirstNameFunction(
    private val viewModel: CustomerBillingInformationCreateViewModel
) : (String) -> Unit {
    override fun invoke(firstName: String) = viewModel.changeFirstName(firstName)
}
