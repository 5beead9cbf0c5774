/*
 * Wraps content in MaterialTheme and a set of composition locals, so screens can read both
 * Material values and the custom ari values. darkTheme picks the light or dark palette for both
 * schemes. Non-blank primary and secondary strings override only the custom token scheme through
 * toColor; the Material color scheme is left unchanged. The resolved window size picks typography,
 * padding and default size, and is also provided through LocalWindowSize.
 */
package com.jalvovia.common.android.library.styles_compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.jalvovia.common.android.library.extensions_compose.toColor
import com.jalvovia.common.android.library.styles_compose.theme.ariDarkColorPaletteScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariLightColorPaletteScheme
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriSymbolSize
import com.jalvovia.common.android.library.styles_compose.theme.ariTypographyCompact
import com.jalvovia.common.android.library.styles_compose.theme.ariTypographyExpanded
import com.jalvovia.common.android.library.styles_compose.theme.ariTypographyMedium
import com.jalvovia.common.android.library.styles_compose.theme.ariTypographyTotem
import com.jalvovia.common.android.library.styles_compose.theme.paddingCompact
import com.jalvovia.common.android.library.styles_compose.theme.paddingExpanded
import com.jalvovia.common.android.library.styles_compose.theme.paddingMedium
import com.jalvovia.common.android.library.styles_compose.theme.defaultSize
import com.jalvovia.common.android.library.styles_compose.theme.defaultSizeTotem
import com.jalvovia.common.android.library.styles_compose.theme.objectSize
import com.jalvovia.common.android.library.styles_compose.theme.symbolSize
import com.jalvovia.common.android.library.styles_compose.theme.shapes
import com.jalvovia.common.android.library.styles_compose.theme.color.sys.ariSysDarkColorTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.sys.ariSysLightColorTokens

/**
 * windowSize (or windowSizeEnum, windowSizeClass, window) selects typography, padding and default
 * size. darkTheme selects both the Material and the custom color schemes.
 */
@Composable
fun AriTheme(
    windowSize: WindowSizeEnum = WindowSizeEnum.Compact,
    darkTheme: Boolean = isSystemInDarkTheme(),
    primary: String? = null,
    secondary: String? = null,
    windowSizeEnum: WindowSizeEnum = windowSize,
    windowSizeClass: WindowSizeEnum = windowSizeEnum,
    window: WindowSizeEnum = windowSizeClass,
    content: @Composable () -> Unit
) {
    // windowSizeEnum, windowSizeClass and window are other names of windowSize; the one given wins.
    @Suppress("NAME_SHADOWING")
    val windowSize = window
    val lightColorSch = ariLightColorPaletteScheme
    val darkColorSch = ariDarkColorPaletteScheme
    val colorScheme = if (darkTheme) darkColorSch else lightColorSch

    // copy keeps every other token. A null or whitespace-only string keeps the base primary or
    // secondary; any other string is passed to toColor. The dark tokens below get the same
    // overrides, so switching dark mode keeps them.
    val lightColorSch2 = ariSysLightColorTokens
        .copy(
            primary = if (primary.isNullOrBlank()) ariSysLightColorTokens.primary
            else primary.toColor(),
            secondary = if (secondary.isNullOrBlank()) ariSysLightColorTokens.secondary
            else secondary.toColor()
        )
    val darkColorSch2 = ariSysDarkColorTokens
        .copy(
            primary = if (primary.isNullOrBlank()) ariSysDarkColorTokens.primary
            else primary.toColor(),
            secondary = if (secondary.isNullOrBlank()) ariSysDarkColorTokens.secondary
            else secondary.toColor()
        )
    val colorScheme2 = if (darkTheme) darkColorSch2 else lightColorSch2

    // There is no else branch, so this when must name every WindowSizeEnum entry; a new entry will
    // not compile until it is given a typography here.
    val typography = when (windowSize) {
        WindowSizeEnum.Compact -> ariTypographyCompact
        WindowSizeEnum.Medium -> ariTypographyMedium
        WindowSizeEnum.Expanded -> ariTypographyExpanded
        WindowSizeEnum.Totem -> ariTypographyTotem
    }

    // Totem reuses the expanded padding and has no padding set of its own.
    val padding = when (windowSize) {
        WindowSizeEnum.Compact -> paddingCompact
        WindowSizeEnum.Medium -> paddingMedium
        WindowSizeEnum.Expanded -> paddingExpanded
        WindowSizeEnum.Totem -> paddingExpanded
    }

    // Only Totem gets its own default size; any other entry, including one added later, falls back
    // to defaultSize.
    val ariDefaultSize = when (windowSize) {
        WindowSizeEnum.Totem -> defaultSizeTotem
        else -> defaultSize
    }

    // Object and symbol sizes do not vary with window size or theme. LocalAriColorScheme exposes
    // colorScheme2, the version that carries the overrides.
    CompositionLocalProvider(
        LocalAriPaddingScheme provides padding,
        LocalAriColorScheme provides colorScheme2,
        LocalAriObjectSize provides objectSize,
        LocalAriSymbolSize provides symbolSize,
        LocalAriDefaultSize provides ariDefaultSize,
        LocalWindowSize provides windowSize
    ) {
        // MaterialTheme sits inside the provider, so content reads both the ari locals and the
        // MaterialTheme values.
        MaterialTheme(
            content = content,
            colorScheme = colorScheme,
            shapes = shapes,
            typography = typography
        )
    }
}
