/*
 * Scrolls the pager forward by Int.one pages with animation.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

suspend fun cardFooterPager2132Next(pagerState: PagerState) {
    // Suspends the caller until the animation completes.
    pagerState.animateScrollToPage(page = pagerState.currentPage + Int.one)
}
