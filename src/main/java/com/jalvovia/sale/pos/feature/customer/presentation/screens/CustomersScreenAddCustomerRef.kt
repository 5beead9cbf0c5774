/*
 * Builds a callback that hands a given CustomersVM to the view model's addCustomer.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens

import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersViewModel

private fun CustomersScreenAddCustomerRef(
    viewModel: CustomersViewModel
) = { material: CustomersVM ->
    viewModel.addCustomer(customer = material)
}
