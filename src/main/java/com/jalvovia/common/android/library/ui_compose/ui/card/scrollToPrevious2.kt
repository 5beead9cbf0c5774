/*
 * Computes currentPage minus Int.one and suspends while the pager animates back to that page.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

suspend fun PagerState.scrollToPrevious2() {
    animateScrollToPage(currentPage.minus(Int.one))
}
