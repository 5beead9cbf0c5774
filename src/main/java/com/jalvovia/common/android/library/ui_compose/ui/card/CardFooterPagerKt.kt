/*
 * Renders the bottom bar of a card in four overloaded forms. Each form draws a full-width
 * surface-coloured Box holding one padded Row, with an optional divider after it: a left control,
 * a middle filler or pager indicator, then a right control. The first two forms are static and
 * show a text button or an icon button on the right. The two PagerState forms only read the state,
 * never scroll it: they hide the left button on the first page and swap the right button for an
 * end action on the last page, while all scrolling stays with the caller's callbacks.
 */
@file:JvmName("CardFooterPagerKt")

package com.jalvovia.common.android.library.ui_compose.ui.card

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.launch

import com.jalvovia.common.android.library.extensions_base.equal
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.ArrowLeft
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.ArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Unread
import com.jalvovia.common.android.library.styles_compose.weightRow
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledIconButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.ui.PagerIndicator

/**
 * Footer whose right side is a labelled button; the left arrow button appears only when
 * onLeftClick is non-null, and loading and rightEnabled reach only the right button.
 */
@Composable
public fun CardFooterPager(
    labelRight: String,
    onRightClick: () -> Unit,
    modifier: Modifier = Modifier,
    onLeftClick: (() -> Unit)? = null,
    leftEnabled: Boolean = true,
    rightEnabled: Boolean = true,
    loading: Boolean = false,
    showDivider: Boolean = false,
    iconLeft: ImageVector = AriIcons.Icons.Outlined.Arrows.ArrowLeft,
    primary: Boolean = true,
) {
    // Box stacks its children, so the Row and the optional divider both start at the Box's
    // top-start corner instead of being laid out one below the other.
    Box(modifier = modifier.background(MaterialTheme.ariColorScheme.surface).fillMaxWidth()) {
        // Horizontal padding five and vertical padding three above and five below give every
        // overload the same insets, and spacedBy(three) puts that gap between each pair of
        // children, including around the Spacer.
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically) {
            // With a null onLeftClick nothing is emitted here, so the Spacer becomes the first
            // child of the Row.
            onLeftClick?.let {
                FilledTonalIconButton(
                    onClick = it, enabled = leftEnabled, icon = iconLeft,
                )
            }

            // The Spacer sits between the optional left button and the right button on every call.
            Spacer(modifier = Modifier.weightRow())

            // primary only picks between the filled and the outlined style; both branches receive
            // the same text, callback, enabled flag and loading flag.
            if (primary) {
                Button(
                    text = labelRight,
                    onClick = onRightClick,
                    enabled = rightEnabled,
                    loading = loading)
            } else {
                OutlinedButton(
                    text = labelRight,
                    onClick = onRightClick,
                    enabled = rightEnabled,
                    loading = loading)
            }
        }

        // The divider is drawn only on request and takes its colour from the theme's outline.
        if (showDivider) {
            HorizontalDivider(color = MaterialTheme.ariColorScheme.outline)
        }
    }
}

/**
 * Icon-only variant: each side is emitted only when its callback is non-null, so calling it with
 * no arguments draws an empty padded bar; loading reaches only the right button.
 */
@Composable
public fun CardFooterPager(
    modifier: Modifier = Modifier,
    onLeftClick: (() -> Unit)? = null,
    onRightClick: (() -> Unit)? = null,
    leftEnabled: Boolean = true,
    rightEnabled: Boolean = true,
    loading: Boolean = false,
    showDivider: Boolean = false,
    iconLeft: ImageVector = AriIcons.Icons.Outlined.Arrows.ArrowLeft,
    iconRight: ImageVector = AriIcons.Icons.Outlined.Arrows.ArrowRight,
) {
    Box(modifier = modifier.background(MaterialTheme.ariColorScheme.surface).fillMaxWidth()) {
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically) {
            onLeftClick?.let {
                FilledTonalIconButton(
                    onClick = it, enabled = leftEnabled, icon = iconLeft,
                )
            }

            Spacer(modifier = Modifier.weightRow())

            // Without onRightClick the Row holds at most the left button and the Spacer.
            onRightClick?.let {
                FilledIconButton(
                    onClick = it,
                    enabled = rightEnabled,
                    icon = iconRight,
                    loading = loading)
            }
        }

        if (showDivider) {
            HorizontalDivider(color = MaterialTheme.ariColorScheme.outline)
        }
    }
}

/**
 * Pager-driven variant whose left button visibility and right button content follow
 * state.currentPage; the caller does the actual page changes in onLeftClick, onRightClick and
 * onEndClick.
 */
@Composable
public fun CardFooterPager(
    state: PagerState,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    modifier: Modifier = Modifier,
    onEndClick: (() -> Unit)? = null,
    loading: Boolean = false,
    showDivider: Boolean = false,
    leftAlwaysVisible: Boolean = false,
    showPagerIndicator: Boolean = true,
    iconLeft: ImageVector = AriIcons.Icons.Outlined.Arrows.ArrowLeft,
    iconRight: ImageVector = AriIcons.Icons.Outlined.Arrows.ArrowRight,
    iconEnd: ImageVector = AriIcons.Icons.Outlined.MessagesConversation.Unread,
) {
    // True while the pager shows its last page
    val isLastPage =
        remember(state.currentPage) {
            // remember is keyed on currentPage, so the derived state is rebuilt on each page
            // change; the lambda also reads pageCount, so a pageCount change alone still updates
            // it.
            derivedStateOf { state.currentPage.equal(state.pageCount - Int.one) }
        }

    Box(modifier = modifier.background(MaterialTheme.ariColorScheme.surface).fillMaxWidth()) {
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically) {
            // Keeps the slot of the left button even while it is hidden
            Box(
                modifier = Modifier.size(MaterialTheme.ariDefaultSize.iconButtonSize),
                contentAlignment = Alignment.Center) {
                    // Qualifying with this@Row selects the RowScope form of AnimatedVisibility,
                    // which expands and shrinks horizontally; the fixed-size Box around it keeps
                    // the Row's layout steady while it animates.
                    this@Row.AnimatedVisibility(
                        visible = leftAlwaysVisible || state.currentPage.isGtZero(),
                        label = "footer_page_animate_visibility_button_left") {
                            FilledTonalIconButton(onClick = onLeftClick, icon = iconLeft)
                        }
                }

            // When showPagerIndicator is true, PagerIndicator takes the middle slot in place of
            // the Spacer.
            if (showPagerIndicator) {
                PagerIndicator(state)
            } else {
                Spacer(modifier = Modifier.weightRow())
            }

            // Without an end action the right button always calls onRightClick and gets no loading
            // flag, so loading has effect only in the animated branch.
            if (onEndClick.isNull()) {
                FilledIconButton(onClick = onRightClick, icon = iconRight)
            } else {
                // AnimatedContent animates between the two right buttons whenever isLastPage
                // flips, for example when scrolling from the second-to-last page onto the last
                // one.
                AnimatedContent(
                    targetState = isLastPage.value,
                    label = "footer_page_animate_content_button_right") {
                        // it is the target value of isLastPage: true shows the end icon and
                        // callback, false shows the right arrow and onRightClick.
                        if (it) {
                            FilledIconButton(
                                onClick = onEndClick,
                                icon = iconEnd,
                                loading = loading)
                        } else {
                            FilledIconButton(
                                onClick = onRightClick,
                                icon = iconRight,
                                loading = loading)
                        }
                    }
            }
        }

        if (showDivider) {
            HorizontalDivider(color = MaterialTheme.ariColorScheme.outline)
        }
    }
}

/**
 * Same pager behaviour as the previous overload, but onEndClick is required and the last page
 * shows a labelled text button instead of an end icon.
 */
@Composable
public fun CardFooterPager(
    state: PagerState,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    onEndClick: () -> Unit,
    labelEnd: String,
    modifier: Modifier = Modifier,
    loading: Boolean = false,
    showDivider: Boolean = false,
    leftAlwaysVisible: Boolean = false,
    showPagerIndicator: Boolean = true,
    iconLeft: ImageVector = AriIcons.Icons.Outlined.Arrows.ArrowLeft,
    iconRight: ImageVector = AriIcons.Icons.Outlined.Arrows.ArrowRight,
    primary: Boolean = true,
) {
    // True while the pager shows its last page
    val isLastPage =
        remember(state.currentPage) {
            derivedStateOf { state.currentPage.equal(state.pageCount - Int.one) }
        }

    Box(modifier = modifier.background(MaterialTheme.ariColorScheme.surface).fillMaxWidth()) {
        Row(
            modifier =
                Modifier.fillMaxWidth()
                    .padding(horizontal = MaterialTheme.ariPaddingScheme.five)
                    .padding(
                        top = MaterialTheme.ariPaddingScheme.three,
                        bottom = MaterialTheme.ariPaddingScheme.five),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically) {
            // Keeps the slot of the left button even while it is hidden
            Box(
                modifier = Modifier.size(MaterialTheme.ariDefaultSize.iconButtonSize),
                contentAlignment = Alignment.Center) {
                    this@Row.AnimatedVisibility(
                        visible = leftAlwaysVisible || state.currentPage.isGtZero(),
                        label = "footer_page_animate_visibility_button_left") {
                            FilledTonalIconButton(onClick = onLeftClick, icon = iconLeft)
                        }
                }

            if (showPagerIndicator) {
                PagerIndicator(state)
            } else {
                Spacer(modifier = Modifier.weightRow())
            }

            if (onEndClick.isNull()) {
                FilledIconButton(onClick = onRightClick, icon = iconRight)
            } else {
                // On the last page the icon button is replaced by a wider text button, so the
                // Row's remaining children shift as the content animates.
                AnimatedContent(
                    targetState = isLastPage.value,
                    label = "footer_page_animate_content_button_right") {
                        if (it) {
                            // primary picks a filled or an outlined end button; both get labelEnd,
                            // onEndClick and loading, with no enabled flag.
                            if (primary) {
                                Button(
                                    text = labelEnd,
                                    onClick = onEndClick,
                                    loading = loading)
                            } else {
                                OutlinedButton(
                                    text = labelEnd,
                                    onClick = onEndClick,
                                    loading = loading)
                            }
                        } else {
                            FilledIconButton(
                                onClick = onRightClick,
                                icon = iconRight,
                                loading = loading)
                        }
                    }
            }
        }

        if (showDivider) {
            HorizontalDivider(color = MaterialTheme.ariColorScheme.outline)
        }
    }
}

/**
 * Compact preview of the static labelled form with a no-op callback.
 */
@PreviewNoUiCompactLightPortrait
@Composable
private fun CardFooterPager_Compact_Preview() {
    // Only the two required arguments are given, so the default primary filled style and no left
    // button are shown.
    PreviewCompactScreen { CardFooterPager(labelRight = "Accept", onRightClick = {}) }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun CardFooterPager_Expanded_Preview() {
    // Expanded preview of a three-page pager that starts on page 0.
    PreviewExpandedScreen {
        // pageCount is a lambda, so the pager reads the count through it instead of holding a
        // fixed value.
        val state = rememberPagerState(initialPage = 0, pageCount = { 3 })
        // animateScrollToPage is a suspend function, so each click launches it in this
        // composition-bound scope.
        val scope = rememberCoroutineScope()
        Column(verticalArrangement = Arrangement.Bottom, modifier = Modifier.fillMaxHeight()) {
            // These named arguments match only the nullable onEndClick overload, because the other
            // pager overload also needs labelEnd; each button jumps to a fixed page (0, 1 or 2)
            // instead of stepping by one.
            CardFooterPager(
                state = state,
                onLeftClick = { scope.launch { state.animateScrollToPage(page = 0) } },
                onRightClick = { scope.launch { state.animateScrollToPage(page = 1) } },
                onEndClick = { scope.launch { state.animateScrollToPage(page = 2) } })
        }
    }
}
