package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Stateless variant: search visibility is fixed at false, the text is empty, and the window size
 * is unused.
 */
internal val lambda2: @Composable (WindowSizeEnum) -> Unit = { it: WindowSizeEnum ->
    PreparationOrderHeaderScreen(
        isSearchVisible = false,
        mesaName = "Mesa 1",
        textSearch = String.empty,
        cantidadPedidos = Int.one,
        onChangeSearch = {},
        onClickSearch = {},
    )
}
