/*
 * Draws one customer row of the lazy list by index and reports that customer's id when the row is
 * tapped.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutSearchCustomerVS
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM

class CustomerItemContent(
  private val items: List<CustomerVM>,
  private val uiState: CheckoutSearchCustomerVS,
  private val onChooseCustomer: (String) -> Unit,
) {
  @Composable
  operator fun LazyItemScope.invoke(index: Int) {
    // index must lie in 0 until items.size, or the list lookup throws.
    val vm = items[index]
    // Taps are ignored while uiState.loading is true. uiState is the snapshot passed to the
    // constructor, not a live State.
    CheckoutCustomerSearchItem(vm) { if (!uiState.loading) onChooseCustomer(vm.id) }
  }
}
