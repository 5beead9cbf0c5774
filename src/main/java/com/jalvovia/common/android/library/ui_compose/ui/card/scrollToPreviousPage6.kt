/*
 * Moves the pager back by one page with an animation, suspending until it finishes.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

internal suspend fun scrollToPreviousPage6(pagerState: PagerState) {
    // Subtracts Int.one from currentPage, so from page 3 the target becomes page 2.
    pagerState.animateScrollToPage(pagerState.currentPage - Int.one)
}
