/*
 * Exposes a text style for clickable titles, read from the current MaterialTheme typography, so it
 * resolves only inside a composition.
 */
package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Text styles named by use.
 */
object ExtensionsMaterialTheme {

    /**
     * Style of a clickable title text: the theme's titleMedium.
     */
    val typographyClick: TextStyle
        @Composable
        get() = MaterialTheme.typography.titleMedium
}
