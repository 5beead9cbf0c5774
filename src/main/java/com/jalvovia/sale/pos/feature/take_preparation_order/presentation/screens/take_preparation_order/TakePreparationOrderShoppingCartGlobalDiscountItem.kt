package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.ten

/**
 * Sample global discount card of ten percent; tapping it does nothing.
 */
val TakePreparationOrderShoppingCartGlobalDiscountItem: @Composable LazyItemScope.() -> Unit = {
        GlobalDiscountScreen({ }, true, Double.ten, CurrencyEnum.Pen)
}
