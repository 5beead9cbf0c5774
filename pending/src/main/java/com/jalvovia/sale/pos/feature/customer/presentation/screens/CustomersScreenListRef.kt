package com.jalvovia.sale.pos.feature.customer.presentation.screens

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersViewModel

/**
 * Calls list() with its defaults, unlike refresh, which passes remote = true.
 */
private fun CustomersScreenListRef(
    viewModel: CustomersViewModel
) = {
    viewModel.list()
}
