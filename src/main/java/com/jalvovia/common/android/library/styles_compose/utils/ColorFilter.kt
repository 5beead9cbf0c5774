/*
 * Chooses the colour filter an image is drawn with.
 */
package com.jalvovia.common.android.library.styles_compose.utils

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix

/**
 * Colour filter for an image: a disabled image is drawn in grey scale (saturation 0) and the
 * caller's [filter] is dropped. An enabled image keeps [filter]; in a dark theme, unless
 * [forceLightMode], it is also dimmed to 80% brightness.
 */
@Composable
fun ColorFilter.Companion.grayScale(
    enabled: Boolean,
    forceLightMode: Boolean = false,
    filter: ColorFilter? = null
): ColorFilter? {
    // A disabled image overrides both forceLightMode and filter.
    if (!enabled) {
        return colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
    }
    // A caller filter beats dark theme dimming, so the two are never combined.
    if (forceLightMode || !isSystemInDarkTheme() || filter != null) {
        return filter
    }
    // Red, green and blue are scaled by 0.8 and alpha is kept, so 255 becomes 204.
    return colorMatrix(ColorMatrix().apply { setToScale(0.8f, 0.8f, 0.8f, 1f) })
}
