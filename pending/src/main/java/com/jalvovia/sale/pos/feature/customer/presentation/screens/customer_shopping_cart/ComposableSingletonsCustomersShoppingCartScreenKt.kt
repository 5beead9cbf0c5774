/*
 * Holds one shared composable lambda that takes a CustomersVM in a ColumnScope and renders it with
 * CustomersShoppingCartItem. It is created once, when the object is first accessed, and every
 * reader gets that same instance unless the var is reassigned.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens.customer_shopping_cart

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomersVM

object `ComposableSingletons$CustomersShoppingCartScreenKt` {
    // Grid cell content: renders one customer of the shopping cart list.
    internal var `lambda-1`: @Composable ColumnScope.(CustomersVM) -> Unit =
        composableLambdaInstance(
            -1107093210,
            false,
            @Composable fun ColumnScope.(customer: CustomersVM) {
                // The ColumnScope receiver is not used here; only the customer is passed on.
                CustomersShoppingCartItem(customer)
            }
        ) as @Composable ColumnScope.(CustomersVM) -> Unit
}
