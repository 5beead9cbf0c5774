package com.jalvovia.sale.pos.feature.customer.presentation.screens

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersViewModel

/**
 * Calls list() with its defaults, unlike refresh, which passes clean = true.
 */
private fun CustomersScreenListRef(
    viewModel: CustomersViewModel
) = {
    viewModel.list()
}
