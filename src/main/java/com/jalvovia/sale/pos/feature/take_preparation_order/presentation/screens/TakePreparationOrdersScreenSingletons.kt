/*
 * Holds one lazy-list item lambda and two lambdas that pass a WindowSizeEnum to the compact and
 * expanded preview contents, each created once with the object.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

internal object TakePreparationOrdersScreenSingletons {
    /**
     * The LazyItemScope receiver type matches the content parameter of LazyListScope.item, so it
     * can be passed there directly.
     */
    val lambda1: @Composable LazyItemScope.() -> Unit = {
        // Calls the member extension with this LazyItemScope as receiver
        with(TakePreparationOrdersAttentionAreasLabel) { invoke() }
    }
    val lambda2: @Composable (WindowSizeEnum) -> Unit = { TakePreparationOrdersCompactPreviewContent(it) }
    val lambda3: @Composable (WindowSizeEnum) -> Unit = { TakePreparationOrdersExpandedPreviewContent(it) }
}
