/*
 * A no-argument () -> Unit that calls the held view model's create each time it is invoked.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel

private class CreateBillingInformationFunction(
    private val viewModel: CustomerBillingInformationCreateViewModel
) : () -> Unit {
    override fun invoke() = viewModel.create()
}
