/*
 * Turns the view model's create action into a no-argument function object that calls
 * viewModel.create() when invoked.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerCreateViewModel

internal class CreateCustomerFunction(
    private val viewModel: CustomerCreateViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.create()
}
