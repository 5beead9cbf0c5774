/*
 * Lays out a title line and an optional value line in a vertical column, spaced by the theme's
 * padding scheme. Colors are resolved from TitleValueColors using the enabled, selected and error
 * flags, published through two composition locals, and then read back by each Text, so any content
 * inside the provider sees the same pair.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme

/**
 * The title always renders. The message line is added only when value is not null.
 */
@Composable
fun TitleValue(
    title: String,
    modifier: Modifier = Modifier,
    value: String? = null,
    main: Boolean = true,
    colors: TitleValueColors = TitleValueDefaults.colors(),
    enabled: Boolean = true,
    error: Boolean = false,
    selected: Boolean = false,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.getAriPaddingScheme().one),
    ) {
        // Both colors are read through .value when they are provided, so a change in any flag
        // takes effect on the next recomposition of this function.
        CompositionLocalProvider(
            LocalAriLabelColor provides colors.titleColor(
                enabled = enabled,
                selected = selected,
                error = error,
            ).value,
            LocalAriValueColor provides colors.messageColor(
                enabled = enabled,
                selected = selected,
                error = error,
            ).value,
        ) {
            Text(
                text = title,
                color = LocalAriLabelColor.current,
                maxLines = Int.one,
                style = if (main) {
                    MaterialTheme.typography.titleMedium
                } else {
                    MaterialTheme.typography.labelLarge
                },
            )
            // With value null only the title is drawn, and spacedBy adds no gap below it; an empty
            // string still draws a second, blank line.
            if (value.isNotNull()) {
                Text(
                    text = value,
                    color = LocalAriValueColor.current,
                    overflow = overflow,
                    maxLines = Int.one,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
