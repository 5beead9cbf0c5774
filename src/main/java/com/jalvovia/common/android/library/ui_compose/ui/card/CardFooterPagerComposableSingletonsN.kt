/*
 * Holds page and preview lambdas as objects that can be called directly with a Composer. Each
 * object keeps one private @Composable lambda and implements a plain function type with a Composer
 * and an Int of change flags added. invoke casts the stored lambda to ComposableLambda and passes
 * every argument straight through, so the objects keep no state of their own.
 */
package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

import kotlinx.coroutines.launch

/*
 * The lambda bodies that CardFooterPagerComposableSingletons shares: two empty pages and the
 * contents of the compact and expanded previews in CardFooterPagerKt.kt. Each holds its
 * @Composable lambda and runs it when invoked with a composer.
 */

// Empty page content
@Suppress("UNCHECKED_CAST")
internal object CardFooterPagerCompactEmptyPage : Function4<PagerScope, Int, Composer, Int, Unit> {
    /**
     * Ignores the page index and draws nothing.
     */
    private val content: @Composable PagerScope.(Int) -> Unit = { }

    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, page, composer, changed)
    }
}

// Compact preview
@Suppress("UNCHECKED_CAST")
internal object CardFooterPagerCompactPreview : Function3<WindowSizeEnum, Composer, Int, Unit> {
    /**
     * Sets only labelRight and onRightClick, leaving the pager state and the other buttons to
     * CardFooterPager's defaults; the window size is not read.
     */
    private val content: @Composable (WindowSizeEnum) -> Unit = {
        CardFooterPager(labelRight = "Accept", onRightClick = {})
    }

    override fun invoke(windowSize: WindowSizeEnum, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(windowSize, composer, changed)
    }
}

// Empty page content
@Suppress("UNCHECKED_CAST")
internal object CardFooterPagerExpandedEmptyPage : Function4<PagerScope, Int, Composer, Int, Unit> {
    private val content: @Composable PagerScope.(Int) -> Unit = { }

    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(scope, page, composer, changed)
    }
}

// Expanded preview
@Suppress("UNCHECKED_CAST")
internal object CardFooterPagerExpandedPreview : Function3<WindowSizeEnum, Composer, Int, Unit> {
    /**
     * The remembered coroutine scope lasts only while this content is composed, so a scroll
     * launched by a click is cancelled if the preview leaves composition.
     */
    private val content: @Composable (WindowSizeEnum) -> Unit = {
        // Three pages make index 2 the last page, where the end button replaces the right arrow.
        val state = rememberPagerState(initialPage = 0, pageCount = { 3 })
        val scope = rememberCoroutineScope()
        Column(verticalArrangement = Arrangement.Bottom, modifier = Modifier.fillMaxHeight()) {
            // Each button jumps to a fixed page rather than moving one step: left always goes to
            // 0, right to 1 and end to 2. So, for example, pressing right on page 2 moves back to
            // page 1.
            CardFooterPager(
                state = state,
                onLeftClick = { scope.launch { state.animateScrollToPage(page = 0) } },
                onRightClick = { scope.launch { state.animateScrollToPage(page = 1) } },
                onEndClick = { scope.launch { state.animateScrollToPage(page = 2) } })
        }
    }

    override fun invoke(windowSize: WindowSizeEnum, composer: Composer, changed: Int) {
        (content as ComposableLambda).invoke(windowSize, composer, changed)
    }
}
