/*
 * Suspending helper that animates the pager to page Int.one; call it from a coroutine.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import androidx.compose.foundation.pager.PagerState

import com.jalvovia.common.android.library.extensions_base.one

suspend fun PagerState.scrollFooterToSecondPage() {
  animateScrollToPage(Int.one)
}
