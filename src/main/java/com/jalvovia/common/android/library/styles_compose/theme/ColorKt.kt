/*
 * Builds the app's dark and light Material 3 color schemes by copying each color role from the
 * matching system token object, and exposes MaterialTheme extensions that read the Ari color,
 * palette and category-product schemes from composition locals. Since the locals are read through
 * .current, each getter works only inside a composable and returns the value from the nearest
 * provider above the caller, or the local's own default if none is provided. The alias and
 * function forms add nothing new; they only give other names, with distinct JVM names so the
 * getters do not clash in bytecode.
 */
@file:JvmName("ColorKt")

package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.theme.color.sys.AriSysDarkColorTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.sys.AriSysLightColorTokens

/**
 * Each of the 29 roles is passed by name, so any role not listed keeps darkColorScheme's default;
 * the top-level val is built once when the file class loads.
 */
val AriDarkColorPaletteScheme = darkColorScheme(
    primary = AriSysDarkColorTokens.primary,
    onPrimary = AriSysDarkColorTokens.onPrimary,
    primaryContainer = AriSysDarkColorTokens.primaryContainer,
    onPrimaryContainer = AriSysDarkColorTokens.onPrimaryContainer,
    inversePrimary = AriSysDarkColorTokens.inversePrimary,
    secondary = AriSysDarkColorTokens.secondary,
    onSecondary = AriSysDarkColorTokens.onSecondary,
    secondaryContainer = AriSysDarkColorTokens.secondaryContainer,
    onSecondaryContainer = AriSysDarkColorTokens.onSecondaryContainer,
    tertiary = AriSysDarkColorTokens.tertiary,
    onTertiary = AriSysDarkColorTokens.onTertiary,
    tertiaryContainer = AriSysDarkColorTokens.tertiaryContainer,
    onTertiaryContainer = AriSysDarkColorTokens.onTertiaryContainer,
    background = AriSysDarkColorTokens.background,
    onBackground = AriSysDarkColorTokens.onBackground,
    surface = AriSysDarkColorTokens.surface,
    onSurface = AriSysDarkColorTokens.onSurface,
    surfaceVariant = AriSysDarkColorTokens.surfaceVariant,
    onSurfaceVariant = AriSysDarkColorTokens.onSurfaceVariant,
    surfaceTint = AriSysDarkColorTokens.surfaceTint,
    inverseSurface = AriSysDarkColorTokens.inverseSurface,
    inverseOnSurface = AriSysDarkColorTokens.inverseOnSurface,
    error = AriSysDarkColorTokens.error,
    onError = AriSysDarkColorTokens.onError,
    errorContainer = AriSysDarkColorTokens.errorContainer,
    onErrorContainer = AriSysDarkColorTokens.onErrorContainer,
    outline = AriSysDarkColorTokens.outline,
    outlineVariant = AriSysDarkColorTokens.outlineVariant,
    scrim = AriSysDarkColorTokens.scrim
)

/**
 * Mirrors the dark scheme role for role, all 29 of them, so a role added to one list must be added
 * to the other or the two modes will differ.
 */
val AriLightColorPaletteScheme = lightColorScheme(
    primary = AriSysLightColorTokens.primary,
    onPrimary = AriSysLightColorTokens.onPrimary,
    primaryContainer = AriSysLightColorTokens.primaryContainer,
    onPrimaryContainer = AriSysLightColorTokens.onPrimaryContainer,
    inversePrimary = AriSysLightColorTokens.inversePrimary,
    secondary = AriSysLightColorTokens.secondary,
    onSecondary = AriSysLightColorTokens.onSecondary,
    secondaryContainer = AriSysLightColorTokens.secondaryContainer,
    onSecondaryContainer = AriSysLightColorTokens.onSecondaryContainer,
    tertiary = AriSysLightColorTokens.tertiary,
    onTertiary = AriSysLightColorTokens.onTertiary,
    tertiaryContainer = AriSysLightColorTokens.tertiaryContainer,
    onTertiaryContainer = AriSysLightColorTokens.onTertiaryContainer,
    background = AriSysLightColorTokens.background,
    onBackground = AriSysLightColorTokens.onBackground,
    surface = AriSysLightColorTokens.surface,
    onSurface = AriSysLightColorTokens.onSurface,
    surfaceVariant = AriSysLightColorTokens.surfaceVariant,
    onSurfaceVariant = AriSysLightColorTokens.onSurfaceVariant,
    surfaceTint = AriSysLightColorTokens.surfaceTint,
    inverseSurface = AriSysLightColorTokens.inverseSurface,
    inverseOnSurface = AriSysLightColorTokens.inverseOnSurface,
    error = AriSysLightColorTokens.error,
    onError = AriSysLightColorTokens.onError,
    errorContainer = AriSysLightColorTokens.errorContainer,
    onErrorContainer = AriSysLightColorTokens.onErrorContainer,
    outline = AriSysLightColorTokens.outline,
    outlineVariant = AriSysLightColorTokens.outlineVariant,
    scrim = AriSysLightColorTokens.scrim
)

val MaterialTheme.ariColorScheme @Composable
get() = LocalAriColorScheme.current

/**
 * Same lookup pattern as ariColorScheme, read from the palette local.
 */
val MaterialTheme.ariPaletteScheme @Composable
get() = LocalAriPaletteScheme.current

/**
 * Same lookup pattern, read from the category-product local.
 */
val MaterialTheme.ariColorCategoryProductScheme @Composable
get() = LocalAriColorCategoryProductScheme.current

/**
 * Lower-case names under which AriTheme reads the two Material schemes.
 */
@get:JvmName("getAriDarkColorPaletteSchemeAlias")
val ariDarkColorPaletteScheme get() = AriDarkColorPaletteScheme

/**
 * Without the custom name, this getter and the one for AriLightColorPaletteScheme would both
 * compile to getAriLightColorPaletteScheme and clash on the JVM.
 */
@get:JvmName("getAriLightColorPaletteSchemeAlias")
val ariLightColorPaletteScheme get() = AriLightColorPaletteScheme

/**
 * Function and capitalised forms of MaterialTheme.ariColorScheme, read the same way.
 */
@Composable
@JvmName("getAriColorSchemeFun")
fun MaterialTheme.getAriColorScheme() = ariColorScheme

/**
 * Its default getter name would be getAriColorScheme, the same as ariColorScheme's getter and the
 * function above, so each of the three gets its own JVM name.
 */
val MaterialTheme.AriColorScheme @Composable @JvmName("getAriColorSchemeAlias")
get() = ariColorScheme
