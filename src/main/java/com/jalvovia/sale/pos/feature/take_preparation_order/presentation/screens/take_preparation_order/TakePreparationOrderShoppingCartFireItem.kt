/*
 * Supplies the fire entry of the sample cart list. It calls FireScreen with three no-op callbacks,
 * a true flag, and two products named Producto 1 and Producto 2, each with quantity Double.one.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * A new list of the two products is built each time this item composes, because nothing here
 * remembers it.
 */
val TakePreparationOrderShoppingCartFireItem: @Composable LazyItemScope.() -> Unit = {
        FireScreen(
            {
            },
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
