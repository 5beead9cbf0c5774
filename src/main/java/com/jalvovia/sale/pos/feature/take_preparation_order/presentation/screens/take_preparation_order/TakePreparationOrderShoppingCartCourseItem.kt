package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * Sample course section, expanded and not loading, with the same two-product sample as the other items. Its
 * callbacks are empty, so interacting has no effect.
 */
val TakePreparationOrderShoppingCartCourseItem: @Composable LazyItemScope.() -> Unit = {
        CourseScreen(
            { },
            { },
            { },
            { },
            true,
            false,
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
