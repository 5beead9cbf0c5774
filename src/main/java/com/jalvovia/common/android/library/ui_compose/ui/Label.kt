/*
 * Shows a text label in the theme's medium label style, colored by default with the primary color
 * of ariColorScheme.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

@Composable
fun Label(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.ariColorScheme.primary
) {
    // maxLines is capped at Int.one, so text longer than that is cut off instead of making the
    // label taller.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        maxLines = Int.one,
        style = MaterialTheme.typography.labelMedium
    )
}
