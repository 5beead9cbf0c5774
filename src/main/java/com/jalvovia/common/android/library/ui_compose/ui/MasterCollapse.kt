/*
 * Lays out a vertically scrolling, lazily composed list that fills its parent, with theme-based
 * padding around the content and a fixed gap between items. Callers add items through the
 * LazyListScope receiver, and bottom is handed to imePadding as its bottomPadding.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.extensions_compose.zero
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

@Composable
fun MasterCollapse(
    bottom: Dp = Dp.zero,
    content: LazyListScope.() -> Unit,
) {
    // Horizontal padding and the gap between items share the scheme's three value, while the
    // padding at the top and bottom edges uses five.
    LazyColumn(
        modifier = Modifier.imePadding(bottomPadding = bottom).fillMaxSize(),
        contentPadding = PaddingValues(
            horizontal = MaterialTheme.ariPaddingScheme.three,
            vertical = MaterialTheme.ariPaddingScheme.five
        ),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        content = { content() }
    )
}
