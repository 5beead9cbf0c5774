/*
 * Offers an empty pager page body that is called like a function through its invoke operator.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

// Page content that renders nothing.
internal object CardFooterPagerContent {
    /**
     * Ignores both arguments, so every page index composes to nothing.
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
    }
}
