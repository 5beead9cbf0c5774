/*
 * Shows an indefinite linear progress bar; callers need an AnimatedVisibilityScope receiver,
 * though the body never uses it.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.progress.LinearProgressInfinite

internal val PreparationOrderFirePendingProgress: @Composable AnimatedVisibilityScope.() -> Unit = {
    LinearProgressInfinite()
}
