/*
 * Animates the pager to page index Int.zero, suspending until the scroll animation ends.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.pager.PagerState
import com.jalvovia.common.android.library.extensions_base.zero

suspend fun PagerState.scrollToFirstPage() {
    animateScrollToPage(Int.zero)
}
