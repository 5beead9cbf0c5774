package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Animates the pager to its first page.
 */

internal suspend fun scrollToFirstPageB(pagerState: PagerState) {
    // Suspends until the animation finishes or the calling coroutine is cancelled.
    pagerState.animateScrollToPage(Int.zero)
}
