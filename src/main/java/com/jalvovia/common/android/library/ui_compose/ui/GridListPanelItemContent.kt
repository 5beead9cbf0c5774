package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

// Row content for a lazy list of panel items; the border falls back to the theme outline color.
internal fun <Item : GridListPanelVM> gridListPanelItemContent(
    items: List<Item>,
    borderColor: (@Composable (Item) -> Color?)?,
    onClick: ((Item) -> Unit)?,
    onClickCondition: ((Item) -> Boolean)?,
    content: @Composable ColumnScope.(Item) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val borderColor = borderColor?.invoke(item) ?: MaterialTheme.ariColorScheme.outline
    LazyVerticalListItem(
        item,
        borderColor,
        onClick,
        onClickCondition,
        content
    )
}
