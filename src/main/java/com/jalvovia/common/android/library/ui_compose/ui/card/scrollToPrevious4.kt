/*
 * Reads currentPage once, subtracts Int.one, and suspends while animating the pager to that page.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.one

suspend fun PagerState.scrollToPrevious4() {
    animateScrollToPage(currentPage.minus(Int.one))
}
