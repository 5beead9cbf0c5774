/*
 * Keeps one empty composable with an AnimatedVisibilityScope receiver, so animated slots can share
 * a single fixed lambda instance.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object SalePaymentsEmptyAnimatedContent {

    /**
     * Empty body, so this animated scope shows no content at all.
     */
    val animatedContent: @Composable AnimatedVisibilityScope.() -> Unit =
        {
        }
}
