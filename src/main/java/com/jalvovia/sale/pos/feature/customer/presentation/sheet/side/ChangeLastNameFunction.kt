/*
 * A file-private (String) -> Unit object that passes each last name it receives directly to
 * viewModel.changeLastName.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel

private class ChangeLastNameFunction(
    private val viewModel: CustomerBillingInformationCreateViewModel
) : (String) -> Unit {
    override fun invoke(lastName: String) = viewModel.changeLastName(lastName)
}
