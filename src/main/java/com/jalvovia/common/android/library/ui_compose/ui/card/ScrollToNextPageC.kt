package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

/**
 * Animates the pager to the page after the current one.
 */

internal suspend fun scrollToNextPageC(pagerState: PagerState) {
    // The pager clamps the target to its range, so the last page stays put.
    pagerState.animateScrollToPage(pagerState.currentPage + Int.one)
}
