/*
 * Draws one screen title, centred and in a fixed colour, in a text style the caller can choose.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme

/**
 * Centred screen title shown above a screen's content.
 */
@Composable
fun TopHeaderScreen(
    title: String,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = MaterialTheme.typography.titleLarge,
) {
    // The caller's modifier comes first, then full width and padding, so the text is centred in
    // the width left after the horizontal padding. The explicit color overrides any colour set in
    // titleStyle.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.ariPaddingScheme.five,
                vertical = MaterialTheme.ariPaddingScheme.four
            ),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = titleStyle,
    )
}
