/*
 * Animates a pager back to its first page, suspending until the animation completes.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.zero

internal suspend fun scrollToFirstPage6(pagerState: PagerState) {
    // The target index is Int.zero.
    pagerState.animateScrollToPage(Int.zero)
}
