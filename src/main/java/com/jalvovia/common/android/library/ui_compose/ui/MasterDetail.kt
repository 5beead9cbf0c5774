/*
 * Six MasterDetail overloads lay out a master panel and a detail panel by passing them as
 * contentLeft and contentRight to TwoPanelsSmallLeft. The overloads differ only in how each side
 * is built. The master side is MasterPanelLazy when given a LazyListScope builder, or MasterPanel
 * when given a composable. The detail side is DetailPanelLazy, DetailPanel or the caller's
 * composable as is. Every overload forwards the master shimmer flag and count unchanged. Callers
 * choose an overload by naming the lambda parameters, as the previews at the end do.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait

/**
 * Lazy master with lazy detail. The default detailPanelLazyListState is remembered inside this
 * call, so pass one in to read or drive the detail scroll position from outside.
 * detailPanelLazyShimmer and detailPanelLazyShimmerContent feed DetailPanelLazy's hasHeader and
 * header, which lets the header lambda stay null while the flag is true.
 */
@Composable
fun MasterDetail(
    bottomPadding: Dp = Dp.zero,
    masterPanelShimmer: Boolean = true,
    masterPanelShimmerCount: Int = Int.four,
    detailPanelLazyListState: LazyListState = rememberLazyListState(),
    detailPanelLazyVerticalArrangement: Arrangement.Vertical = Arrangement.Top,
    detailPanelLazyHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    detailPanelLazyShimmer: Boolean = true,
    detailPanelLazyShimmerContent: (LazyListScope.() -> Unit)? = null,
    masterPanelLazyContent: LazyListScope.() -> Unit,
    detailPanelLazyContent: LazyListScope.() -> Unit,
) {
    // Both slots are lambdas, so each panel is composed only when TwoPanelsSmallLeft invokes that
    // slot.
    TwoPanelsSmallLeft(
        contentLeft = {
            MasterPanelLazy(
                showShimmer = masterPanelShimmer,
                shimmerCount = masterPanelShimmerCount,
                content = masterPanelLazyContent
            )
        },
        contentRight = {
            DetailPanelLazy(
                bottomPadding = bottomPadding,
                state = detailPanelLazyListState,
                verticalArrangement = detailPanelLazyVerticalArrangement,
                horizontalAlignment = detailPanelLazyHorizontalAlignment,
                hasHeader = detailPanelLazyShimmer,
                header = detailPanelLazyShimmerContent,
                content = detailPanelLazyContent
            )
        },
    )
}

/**
 * Same as the lazy-master overload with lazy detail, except the master side is an arbitrary
 * composable. That composable is wrapped in MasterPanel instead of being handed to a lazy list.
 */
@Composable
fun MasterDetail(
    bottomPadding: Dp = Dp.zero,
    masterPanelShimmer: Boolean = true,
    masterPanelShimmerCount: Int = Int.four,
    detailPanelLazyListState: LazyListState = rememberLazyListState(),
    detailPanelLazyVerticalArrangement: Arrangement.Vertical = Arrangement.Top,
    detailPanelLazyHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    detailPanelLazyShimmer: Boolean = true,
    detailPanelLazyShimmerContent: (LazyListScope.() -> Unit)? = null,
    masterPanelContent: @Composable () -> Unit,
    detailPanelLazyContent: LazyListScope.() -> Unit,
) {
    // Only the left slot differs from the first overload. The detail arguments reach
    // DetailPanelLazy with the same name mapping.
    TwoPanelsSmallLeft(
        contentLeft = {
            MasterPanel(
                showShimmer = masterPanelShimmer,
                shimmerCount = masterPanelShimmerCount,
                content = masterPanelContent
            )
        },
        contentRight = {
            DetailPanelLazy(
                bottomPadding = bottomPadding,
                state = detailPanelLazyListState,
                verticalArrangement = detailPanelLazyVerticalArrangement,
                horizontalAlignment = detailPanelLazyHorizontalAlignment,
                hasHeader = detailPanelLazyShimmer,
                header = detailPanelLazyShimmerContent,
                content = detailPanelLazyContent
            )
        },
    )
}

/**
 * Lazy master with a non-lazy detail that takes a ScrollState. rememberScrollState() as the
 * default keeps the detail scroll position for as long as this call stays in the composition.
 */
@Composable
fun MasterDetail(
    bottomPadding: Dp = Dp.zero,
    masterPanelShimmer: Boolean = true,
    masterPanelShimmerCount: Int = Int.four,
    detailPanelScrollState: ScrollState = rememberScrollState(),
    detailPanelShimmer: Boolean = true,
    detailPanelShimmerContent: (@Composable () -> Unit)? = null,
    masterPanelLazyContent: LazyListScope.() -> Unit,
    detailPanelContent: @Composable () -> Unit,
) {
    // The detail header is a plain composable here and not a LazyListScope builder, because
    // DetailPanel is not a lazy list.
    TwoPanelsSmallLeft(
        contentLeft = {
            MasterPanelLazy(
                showShimmer = masterPanelShimmer,
                shimmerCount = masterPanelShimmerCount,
                content = masterPanelLazyContent
            )
        },
        contentRight = {
            DetailPanel(
                bottomPadding = bottomPadding,
                state = detailPanelScrollState,
                hasHeader = detailPanelShimmer,
                header = detailPanelShimmerContent,
                content = detailPanelContent
            )
        },
    )
}

/**
 * Composable master with a scrollable, non-lazy detail. This is the only one of the first four
 * overloads where neither panel uses a LazyListScope.
 */
@Composable
fun MasterDetail(
    bottomPadding: Dp = Dp.zero,
    masterPanelShimmer: Boolean = true,
    masterPanelShimmerCount: Int = Int.four,
    detailPanelScrollState: ScrollState = rememberScrollState(),
    detailPanelShimmer: Boolean = true,
    detailPanelShimmerContent: (@Composable () -> Unit)? = null,
    masterPanelContent: @Composable () -> Unit,
    detailPanelContent: @Composable () -> Unit,
) {
    // detailPanelShimmer becomes hasHeader and detailPanelShimmerContent becomes header, as in the
    // other DetailPanel overload.
    TwoPanelsSmallLeft(
        contentLeft = {
            MasterPanel(
                showShimmer = masterPanelShimmer,
                shimmerCount = masterPanelShimmerCount,
                content = masterPanelContent
            )
        },
        contentRight = {
            DetailPanel(
                bottomPadding = bottomPadding,
                state = detailPanelScrollState,
                hasHeader = detailPanelShimmer,
                header = detailPanelShimmerContent,
                content = detailPanelContent
            )
        },
    )
}

/**
 * Lazy master with a bare detail. No bottom padding, scroll state or header parameter exists here,
 * because the detail lambda is not wrapped.
 */
@Composable
fun MasterDetail(
    masterPanelShimmer: Boolean = true,
    masterPanelShimmerCount: Int = Int.four,
    masterPanelLazyContent: LazyListScope.() -> Unit,
    detailPanelContent: @Composable () -> Unit,
) {
    // detailPanelContent is called directly in the right slot, so any scrolling or padding it
    // needs must come from the caller.
    TwoPanelsSmallLeft(
        contentLeft = {
            MasterPanelLazy(
                showShimmer = masterPanelShimmer,
                shimmerCount = masterPanelShimmerCount,
                content = masterPanelLazyContent
            )
        },
        contentRight = {
            detailPanelContent()
        },
    )
}

/**
 * Composable master with a bare detail. This is the smallest overload, with only the master
 * shimmer settings besides the two content lambdas.
 */
@Composable
fun MasterDetail(
    masterPanelShimmer: Boolean = true,
    masterPanelShimmerCount: Int = Int.four,
    masterPanelContent: @Composable () -> Unit,
    detailPanelContent: @Composable () -> Unit,
) {
    // As in the lazy-master counterpart, the detail is composed unwrapped while the master still
    // goes through MasterPanel.
    TwoPanelsSmallLeft(
        contentLeft = {
            MasterPanel(
                showShimmer = masterPanelShimmer,
                shimmerCount = masterPanelShimmerCount,
                content = masterPanelContent
            )
        },
        contentRight = {
            detailPanelContent()
        },
    )
}

/**
 * Medium portrait preview with empty composable lambdas, so only the panel frames and any master
 * shimmer are rendered.
 */
@PreviewNoUiMediumLightPortrait
@Composable
private fun MasterDetail_Medium_Preview() {
    // PreviewMediumScreen wraps the layout so it is drawn at the medium size class.
    PreviewMediumScreen {
        MasterDetail(
            masterPanelContent = {

            },
            detailPanelContent = {

            },
        )
    }
}

/**
 * Expanded landscape preview of the same empty composable-master layout.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun MasterDetail_Expanded_Preview() {
    PreviewExpandedScreen {
        MasterDetail(
            masterPanelContent = {

            },
            detailPanelContent = {

            },
        )
    }
}

/**
 * Expanded preview using a lazy master builder with a composable detail.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun MasterDetail_Master_Lazy_Expanded_Preview() {
    PreviewExpandedScreen {
        MasterDetail(
            masterPanelLazyContent = {

            },
            detailPanelContent = {

            },
        )
    }
}

/**
 * Expanded preview of the composable-master, lazy-detail overload. Naming detailPanelLazyContent
 * is what selects the DetailPanelLazy path.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun MasterDetail_Detail_Lazy_Expanded_Preview() {
    PreviewExpandedScreen {
        MasterDetail(
            masterPanelContent = {

            },
            detailPanelLazyContent = {

            },
        )
    }
}

/**
 * Expanded preview of the lazy-master, lazy-detail overload, the only case where both sides are
 * LazyListScope builders.
 */
@PreviewNoUiExpandedLightLandscape
@Composable
private fun MasterDetail_Master_Detail_Lazy_Expanded_Preview() {
    PreviewExpandedScreen {
        MasterDetail(
            masterPanelLazyContent = {

            },
            detailPanelLazyContent = {

            },
        )
    }
}
