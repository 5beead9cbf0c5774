/*
 * Supplies the waiter-notify entry of the sample list in the same shape as the fire item, but it
 * calls WaiterNotifyScreen. Its first callback returns Unit explicitly, and the other two are
 * empty.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

val TakePreparationOrderShoppingCartWaiterNotifyItem: @Composable LazyItemScope.() -> Unit = {
        WaiterNotifyScreen({ Unit },
            {
            },
            {
            },
            true,

            listOf(
                PreparationOrderXProductVM(
                    name = "Producto 1",
                    quantity = Double.one,
                ),
                PreparationOrderXProductVM(
                    name = "Producto 2",
                    quantity = Double.one,
                )
            )
        )
}
