/*
 * Animates to the page Int.one before currentPage, and must be called from a coroutine.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

suspend fun PagerState.scrollToPrevious3() {
    animateScrollToPage(currentPage.minus(Int.one))
}
