/*
 * Builds a callback that passes a chosen EntityTypeEnum to the view model's updateCustomerType.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomersViewModel

private fun CustomersScreenUpdateCustomerTypeRef(
    viewModel: CustomersViewModel
) = { type: EntityTypeEnum ->
    viewModel.updateCustomerType(customerType = type)
}
