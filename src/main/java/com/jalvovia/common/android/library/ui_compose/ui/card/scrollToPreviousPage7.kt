/*
 * Animates the pager to the page before its current one, suspending while it scrolls.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

internal suspend fun scrollToPreviousPage7(pagerState: PagerState) {
    // The target is currentPage minus Int.one; for example, page 1 goes to page 0.
    pagerState.animateScrollToPage(pagerState.currentPage - Int.one)
}
