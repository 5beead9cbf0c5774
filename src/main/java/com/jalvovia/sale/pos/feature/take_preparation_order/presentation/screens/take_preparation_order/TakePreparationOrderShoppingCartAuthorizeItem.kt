package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.extensions_base.one

/**
 * Sample authorization card with one pending request; its callback does nothing.
 */
val TakePreparationOrderShoppingCartAuthorizeItem: @Composable LazyItemScope.() -> Unit = {
        AuthorizeActionScreen({ }, Int.one)
}
