/*
 * Renders HomeScreen with true and two empty callbacks, and ignores the WindowSizeEnum passed in.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal val HomeScreenPreviewContent: @Composable (WindowSizeEnum) -> Unit =
    @Composable { size -> HomeScreen(true, {}, {}) }
