/*
 * Holds the immutable state of the screen for one customer in the shopping cart; unlike the other
 * view states here, it starts out loading.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate

import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM

data class CustomerShoppingCartVS (
    val loading: Boolean = true,
    val customer : CustomerVM = CustomerVM()
)
