/*
 * Holds three composable lambdas, each passing a WindowSizeEnum to a different header preview.
 * Each lambda is a single instance created with the object and shared by every caller.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal object PreparationOrderHeaderScreenSingletons {
    val lambda1: @Composable (WindowSizeEnum) -> Unit = { PreparationOrderHeaderRememberedPreview(it) }
    val lambda2: @Composable (WindowSizeEnum) -> Unit = { PreparationOrderHeaderOnePaxPreview(it) }
    val lambda3: @Composable (WindowSizeEnum) -> Unit = { PreparationOrderHeaderTwoPaxPreview(it) }
}
