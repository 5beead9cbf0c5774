/*
 * Renders a paged collection of items either as an adaptive grid or as a single column of outlined
 * cards, with empty, search and first-load placeholder states. GridListPanel picks the state: with
 * no items and not loading it shows the empty slot chosen by searchMode, otherwise it hands the
 * same items, callbacks and slots to the grid or list builder chosen by displayMode. Both builders
 * key each cell by idKey and wrap it in a card that is clickable only when allowed. They clear
 * focus once scrolling starts and call loadMoreItems when the scroll state reports the end.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.DisplayModeEnum
import com.jalvovia.common.android.library.enums.SearchModeEnum
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_compose.rememberLazyScrollState
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.windowSize

/**
 * Each item must carry a distinct idKey, because both layouts use it as the lazy item key and the
 * lazy layouts throw on duplicate keys. The two default states are remembered in this composable's
 * scope, not inside AnimatedContent, so switching displayMode back and forth returns each layout
 * to where it was scrolled.
 */
@Composable
fun <T : GridListPanelVM> GridListPanel(
    items: List<T>,
    lazyListState: LazyListState = rememberLazyListState(),
    lazyGridState: LazyGridState = rememberLazyGridState(),
    loadMoreItems: () -> Unit,
    minWidthContentGrid: Dp = 348.dp,
    loading: Boolean = false,
    searchMode: SearchModeEnum = SearchModeEnum.None,
    displayMode: DisplayModeEnum = DisplayModeEnum.Grid,
    emptyContent: @Composable () -> Unit = {},
    emptySearchContent: (@Composable () -> Unit)? = null,
    emptySearchResultContent: (@Composable () -> Unit)? = null,
    borderColor: (@Composable (T) -> Color)? = null,
    onClick: ((T) -> Unit)? = null,
    onClickCondition: ((T) -> Boolean)? = null,
    loadingContentGrid: (@Composable () -> Unit)? = null,
    loadingContentList: (@Composable () -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    overlayContent: (@Composable () -> Unit)? = null,
    contentGrid: @Composable ColumnScope.(T) -> Unit = {},
    contentList: @Composable ColumnScope.(T) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // The overlay slot is laid out as a full-width row above the panel, not drawn on top of
        // it, and takes vertical space only when provided.
        overlayContent?.let {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                it.invoke()
            }
        }

        // Both conditions are needed here. Loading with no items falls to the else branch so the
        // builders can show placeholder cells, and loading with items still shows the items.
        if (!loading && items.isEmpty()) {
            AnimatedContent(
                targetState = searchMode,
                label = "animated_content_grid_list_panel_empty"
            ) {
                // Search and Searching render nothing when their slot is null, leaving the area
                // blank; None uses emptyContent, which defaults to an empty lambda.
                when (it) {
                    SearchModeEnum.None -> emptyContent()
                    SearchModeEnum.Search -> {
                        emptySearchContent?.invoke()
                    }

                    SearchModeEnum.Searching -> {
                        emptySearchResultContent?.invoke()
                    }
                }
            }
        } else {
            AnimatedContent(
                targetState = displayMode,
                label = "animated_content_grid_list_panel_result"
            ) {
                // Only List selects the column; every other DisplayModeEnum value falls through to
                // the grid.
                if (it == DisplayModeEnum.List)
                    LazyVerticalList(
                        items = items,
                        lazyListState = lazyListState,
                        loadMoreItems = loadMoreItems,
                        loading = loading,
                        borderColor = borderColor,
                        onClick = onClick,
                        onClickCondition = onClickCondition,
                        loadingContentList = loadingContentList,
                        headerContent = headerContent,
                        contentList = contentList
                    )
                else
                    LazyVerticalGrid(
                        items = items,
                        lazyGridState = lazyGridState,
                        loadMoreItems = loadMoreItems,
                        loading = loading,
                        minWidthContentGrid = minWidthContentGrid,
                        borderColor = borderColor,
                        onClick = onClick,
                        onClickCondition = onClickCondition,
                        loadingContentGrid = loadingContentGrid,
                        headerContent = headerContent,
                        contentGrid = contentGrid
                    )
            }
        }
    }
}

/**
 * Shares its name with the foundation grid; the call inside resolves to the foundation version
 * because it passes columns, state and arrangement parameters that this function does not declare.
 */
@Composable
private fun <T : GridListPanelVM> LazyVerticalGrid(
    items: List<T>,
    lazyGridState: LazyGridState,
    loadMoreItems: () -> Unit,
    loading: Boolean,
    minWidthContentGrid: Dp,
    borderColor: (@Composable (T) -> Color)?,
    onClick: ((T) -> Unit)?,
    onClickCondition: ((T) -> Boolean)?,
    loadingContentGrid: (@Composable () -> Unit)?,
    headerContent: (@Composable () -> Unit)?,
    contentGrid: @Composable ColumnScope.(T) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val lazyScrollState = rememberLazyScrollState(lazyGridState)
    // The remember key is the current isScrollInProgress, so a new derived state is built whenever
    // the flag flips, and the focus effect below restarts on each change.
    val scrollInProgressState = remember(lazyGridState.isScrollInProgress) {
        derivedStateOf {
            lazyGridState.isScrollInProgress
        }
    }
    // Start and end padding widen to ariPaddingScheme.seven on Expanded windows and use three
    // otherwise; top is Dp.zero and bottom is three. The list builder computes the same values, so
    // a change here should be mirrored there.
    val columnPaddingValues = PaddingValues(
        if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
        Dp.zero,
        if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
        MaterialTheme.ariPaddingScheme.three
    )
    val columnVerticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
    val columnHorizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
    // Adaptive columns fit as many cells as the width allows, each at least minWidthContentGrid
    // wide, then share the leftover width. Ignoring spacing and padding, with the default 348dp a
    // 1100dp width gives three columns of about 366dp, and a 300dp width still gives one column of
    // 300dp.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(minSize = minWidthContentGrid),
        modifier = Modifier
            .fillMaxSize(),
        state = lazyGridState,
        contentPadding = columnPaddingValues,
        reverseLayout = false,
        verticalArrangement = columnVerticalArrangement,
        horizontalArrangement = columnHorizontalArrangement
    ) {
        // Placeholder cells appear only before the first page; once any item exists, later loads
        // keep showing the real items with no trailing placeholder.
        if (loading && items.isEmpty()) {
            // Placeholder cells while the first page is loading
            items(count = Int.ten) { _ ->
                loadingContentGrid?.invoke()
            }
        } else {
            // The span lambda stretches the header across every column of its line, so it sits
            // alone above the first row; it has no key.
            if (headerContent != null)
                item(
                    span = {
                        GridItemSpan(maxLineSpan)
                    }
                ) {
                    headerContent()
                }
            // The key and content lambdas look items up by index. borderColor is evaluated per
            // cell during composition, and a null callback gives Color.Unspecified.
            items(
                count = items.size,
                key = { items[it].idKey }
            ) { index ->
                LazyVerticalGridItem(
                    item = items[index],
                    borderColor = borderColor?.invoke(items[index]) ?: Color.Unspecified,
                    onClick = onClick,
                    onClickCondition = onClickCondition,
                    content = contentGrid
                )
            }
        }
    }

    // Fires when scrolling starts. When scrolling stops the effect restarts, sees false and does
    // nothing, so focus is cleared once per scroll and a focused composable such as a text field
    // loses it.
    LaunchedEffect(scrollInProgressState.value) {
        if (scrollInProgressState.value)
            focusManager.clearFocus()
    }

    // Keyed on the boolean, so loadMoreItems runs once each time isEnd turns true, including on
    // first composition if it is already true. Staying at the end does not call it again until
    // isEnd goes false and back to true. The loading flag is not consulted here.
    LaunchedEffect(lazyScrollState.isEnd()) {
        if (lazyScrollState.isEnd())
            loadMoreItems()
    }
}

/**
 * Chooses between a plain card and a clickable one. A clickable card needs onClick, and also a
 * true result from onClickCondition when one is given. With onClick set and a null condition the
 * card is clickable; a condition returning false gives a plain card even with onClick set.
 * animateItemPlacement animates moves between keyed positions and is the reason for the opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun <T> LazyGridItemScope.LazyVerticalGridItem(
    item: T,
    borderColor: Color,
    onClick: ((T) -> Unit)?,
    onClickCondition: ((T) -> Boolean)?,
    content: @Composable ColumnScope.(T) -> Unit
) {
    if (onClick == null || (onClickCondition != null && !onClickCondition(item)))
        OutlinedCard(
            modifier = Modifier.animateItemPlacement(),
            colors = AriCardDefaults.outlinedCardColors(
                borderColor = borderColor
            )
        ) {
            content(this, item)
        }
    else
        OutlinedCard(
            onClick = {
                onClick(item)
            },
            modifier = Modifier.animateItemPlacement(),
            colors = AriCardDefaults.outlinedCardColors(
                borderColor = borderColor
            )
        ) {
            content(this, item)
        }
}

/**
 * List counterpart of the grid builder, with one column, no horizontal arrangement and a header
 * item that needs no span. focusManager is a parameter defaulting to the local one, whereas the
 * grid reads it directly.
 */
@Composable
internal fun <T : GridListPanelVM> LazyVerticalList(
    items: List<T>,
    lazyListState: LazyListState,
    loadMoreItems: () -> Unit,
    loading: Boolean,
    borderColor: (@Composable (T) -> Color)?,
    onClick: ((T) -> Unit)?,
    onClickCondition: ((T) -> Boolean)?,
    loadingContentList: (@Composable () -> Unit)?,
    headerContent: (@Composable () -> Unit)?,
    focusManager: FocusManager = LocalFocusManager.current,
    contentList: @Composable ColumnScope.(T) -> Unit
) {
    val lazyScrollState = rememberLazyScrollState(lazyListState)
    // Same keyed derived-state pattern as the grid: rebuilt on each change of isScrollInProgress
    // so the focus effect restarts when scrolling starts and again when it stops.
    val scrollInProgressState = remember(lazyListState.isScrollInProgress) {
        derivedStateOf {
            lazyListState.isScrollInProgress
        }
    }
    val columnPaddingValues = PaddingValues(
        if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
        Dp.zero,
        if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) MaterialTheme.ariPaddingScheme.seven else MaterialTheme.ariPaddingScheme.three,
        MaterialTheme.ariPaddingScheme.three
    )
    val columnVerticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = lazyListState,
        contentPadding = columnPaddingValues,
        reverseLayout = false,
        verticalArrangement = columnVerticalArrangement
    ) {
        // Same placeholder rule as the grid: only while loading with nothing loaded yet.
        if (loading && items.isEmpty()) {
            // Placeholder rows while the first page is loading
            items(count = Int.ten) { _ ->
                loadingContentList?.invoke()
            }
        } else {
            if (headerContent != null)
                item {
                    headerContent()
                }
            // Keys must be unique idKey values; duplicates make LazyColumn throw when the list is
            // laid out.
            items(
                count = items.size,
                key = { items[it].idKey }
            ) { index ->
                LazyVerticalListItem(
                    item = items[index],
                    borderColor = borderColor?.invoke(items[index]) ?: Color.Unspecified,
                    onClick = onClick,
                    onClickCondition = onClickCondition,
                    content = contentList
                )
            }
        }
    }

    LaunchedEffect(scrollInProgressState.value) {
        if (scrollInProgressState.value)
            focusManager.clearFocus()
    }

    // Same paging rule as the grid: one loadMoreItems call per transition of isEnd to true, and
    // none while it remains true.
    LaunchedEffect(lazyScrollState.isEnd()) {
        if (lazyScrollState.isEnd())
            loadMoreItems()
    }
}

/**
 * Same clickability rule as the grid item: a plain card if onClick is null or onClickCondition
 * returns false for this item, a clickable one otherwise. content receives the card's ColumnScope
 * and the item.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun <T> LazyItemScope.LazyVerticalListItem(
    item: T,
    borderColor: Color,
    onClick: ((T) -> Unit)?,
    onClickCondition: ((T) -> Boolean)?,
    content: @Composable ColumnScope.(T) -> Unit
) {
    if (onClick == null || (onClickCondition != null && !onClickCondition(item)))
        OutlinedCard(
            modifier = Modifier.animateItemPlacement(),
            colors = AriCardDefaults.outlinedCardColors(
                borderColor = borderColor
            )
        ) {
            content(this, item)
        }
    else
        OutlinedCard(
            onClick = {
                onClick(item)
            },
            modifier = Modifier.animateItemPlacement(),
            colors = AriCardDefaults.outlinedCardColors(
                borderColor = borderColor
            )
        ) {
            content(this, item)
        }
}
