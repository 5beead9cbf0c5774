/*
 * Keeps one shared instance of each customer preview lambda, so the preview lists and surfaces
 * pass the same lambda to LazyColumn items and Surface content on every call.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas of the customer card previews. The odd item lambdas draw the card or
 * its shimmer, and the even ones wrap them in a padded LazyColumn, as the preview objects do.
 */
internal object ComposableSingletonsCpeCustomerScreenKt {
    /**
     * Here this is the list item's LazyItemScope, which is passed on as the item parameter.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = { CpeCustomerCompactPreviewItem(this) }
    /**
     * Used as the Surface content of CpeCustomerCompactPreviewSurface.
     */
    val lambda2: @Composable () -> Unit = { CpeCustomerCompactPreviewList() }
    val lambda4: @Composable LazyItemScope.() -> Unit = { CpeCustomerExpandedPreviewItem(this) }
    val lambda5: @Composable () -> Unit = { CpeCustomerExpandedPreviewList() }
    val lambda7: @Composable LazyItemScope.() -> Unit = { CpeCustomerShimmerCompactPreviewItem(this) }
    val lambda8: @Composable () -> Unit = { CpeCustomerShimmerCompactPreviewList() }
    val lambda10: @Composable LazyItemScope.() -> Unit = { CpeCustomerShimmerExpandedPreviewItem(this) }
    val lambda11: @Composable () -> Unit = { CpeCustomerShimmerExpandedPreviewList() }
}
