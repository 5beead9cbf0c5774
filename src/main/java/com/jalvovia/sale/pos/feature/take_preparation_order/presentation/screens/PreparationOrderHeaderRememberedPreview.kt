/*
 * Draws the header screen with the same sample as the one-pax preview, except that isLoading comes
 * from remembered state. The wrapper function forwards the window size to the stored lambda, which
 * ignores it.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * remember keeps isSearch across recompositions of this lambda; it starts false, so the header
 * first draws in its not-loading state.
 */
internal val rememberedHeaderPreview: @Composable (WindowSizeEnum) -> Unit = { it: WindowSizeEnum ->
    var isSearch by remember { mutableStateOf(false) }
    PreparationOrderHeaderScreen(
        isLoading = isSearch,
        attentionName = "Mesa 1",
        customerReference = String.empty,
        pax = Int.one,
        onNavigationBackRequest = {},
        onMenuRequest = {},
    )
}

// The name PreparationOrderHeaderScreenSingletons calls.
@Composable
internal fun PreparationOrderHeaderRememberedPreview(windowSize: WindowSizeEnum) = rememberedHeaderPreview(windowSize)
