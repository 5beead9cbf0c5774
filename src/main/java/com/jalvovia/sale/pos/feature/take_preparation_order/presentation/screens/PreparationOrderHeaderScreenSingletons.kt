package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * Each lambda is created once when this object loads, so every access returns the same instance.
 */
internal object PreparationOrderHeaderScreenSingletons {
    val lambda1: @Composable (WindowSizeEnum) -> Unit = { PreparationOrderHeaderLambda1(it) }
    val lambda2: @Composable (WindowSizeEnum) -> Unit = { PreparationOrderHeaderLambda2(it) }
    val lambda3: @Composable (WindowSizeEnum) -> Unit = { PreparationOrderHeaderLambda3(it) }
}
