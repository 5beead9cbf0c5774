/*
 * Draws a horizontal row of page dots for a pager, where the current page's dot animates to a
 * different width and colour, and scrolls the row so that dot stays in view. The three scoped
 * overloads take a PagerState or raw counts and pass them to the unscoped composable, which fills
 * the width inside a column or applies weightRow inside a row. The core composable creates one
 * ScrollState that both a LaunchedEffect keyed on currentPage and the Row's horizontalScroll use,
 * and each dot has its own transition on whether it is the current page.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalDensity

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * Reads pageCount and currentPage from the PagerState during composition, so the indicator follows
 * the pager as its current page changes.
 */
@Composable
fun ColumnScope.PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    PagerIndicator(
        pageCount = pagerState.pageCount,
        currentPage = pagerState.currentPage,
        enabled = enabled,
        modifier = modifier.fillMaxWidth()
    )
}

@Composable
fun RowScope.PagerIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    PagerIndicator(
        pageCount = pagerState.pageCount,
        currentPage = pagerState.currentPage,
        enabled = enabled,
        modifier = modifier.weightRow()
    )
}

/**
 * Takes plain counts for callers without a PagerState and forwards them, with the modifier
 * weighted inside the row.
 */
@Composable
fun RowScope.PagerIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) = com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator(
    pageCount = pageCount,
    currentPage = currentPage,
    enabled = enabled,
    modifier = modifier.weightRow()
)

@Composable
fun PagerIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    val heightPaddingScroll = rememberScrollState()
    // Pixel width of one inactive dot plus one side of its padding, which is added to the
    // proportional scroll offset below.
    val indicatorSizePx: Int = with(LocalDensity.current) {
        MaterialTheme.ariDefaultSize.indicatorSize
            .roundToPx() +
                MaterialTheme.ariPaddingScheme.two
                    .roundToPx()
    }
    // Scroll so that the current page's indicator stays visible
    LaunchedEffect(currentPage) {
        // With the first page selected, or with one page or none, the row scrolls back to its
        // start, which also avoids dividing by zero below.
        if (currentPage.isZero() || pageCount.isLte(Int.one)) {
            heightPaddingScroll.animateScrollTo(Int.zero)
        } else {
            if (currentPage equal pageCount - Int.one) {
                // The last page pins the row to its far end.
                heightPaddingScroll.animateScrollTo(heightPaddingScroll.maxValue)
            } else {
                // The scroll range is split evenly by integer division; with maxValue 400 and 5
                // pages, divider is 100, so page 2 scrolls to 200 plus indicatorSizePx.
                val divider: Int = heightPaddingScroll.maxValue / (pageCount - Int.one)
                val scroll = divider * currentPage
                heightPaddingScroll.animateScrollTo(scroll + indicatorSizePx)
            }
        }
    }
    // enabled controls both whether the user can drag-scroll the row and which colour pair the
    // dots use.
    Row(
        modifier = modifier.horizontalScroll(heightPaddingScroll, enabled),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each dot's transition targets true only for the current index, so a page change shrinks
        // the old dot and widens the new one together.
        repeat(pageCount) { index ->
            val transitionState = updateTransition(
                targetState = index == currentPage,
                label = "footer_page_update_transition_page_indicator"
            )
            // The height stays at indicatorSize, so an inactive dot is as wide as it is tall, and
            // the current dot takes the ariObjectSize.three width.
            val indicatorWidth by transitionState.animateDp(
                label = "pager_indicator_update_transition_size"
            ) { state ->
                if (state) MaterialTheme.ariObjectSize.three else MaterialTheme.ariDefaultSize.indicatorSize
            }
            val indicatorColor by transitionState.animateColor(
                label = "pager_indicator_update_transition_size"
            ) { state ->
                if (enabled)
                    // When enabled, the current dot is primary and the others are surfaceTint;
                    // when disabled, surfaceDisabled and disabled are used instead.
                    if (state) MaterialTheme.ariColorScheme.primary else MaterialTheme.ariColorScheme.surfaceTint
                else
                    if (state) MaterialTheme.ariColorScheme.surfaceDisabled else MaterialTheme.ariColorScheme.disabled

            }
            // Padding comes before size, so it adds spacing outside the dot, and the rectangle
            // drawn behind is cut to the CircleShape by the clip before it.
            Box(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.two)
                    .size(
                        width = indicatorWidth,
                        height = MaterialTheme.ariDefaultSize.indicatorSize
                    )
                    .clip(CircleShape)
                    .drawBehind { drawRect(indicatorColor) }
            )
        }
    }
}
