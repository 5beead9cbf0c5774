/*
 * Draws heading text in the theme's headlineLarge style with the onSurface colour from the custom
 * colour scheme.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * First-level heading text.
 */
@Composable
fun H1(
    text: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is applied as is, while the colour and style are fixed.
    Text(
        text = text,
        modifier = modifier,
        color = MaterialTheme.ariColorScheme.onSurface,
        style = MaterialTheme.typography.headlineLarge,
    )
}
