package com.jalvovia.common.android.library.styles_compose.theme.color.sys

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.styles_compose.theme.color.AriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteBeigeTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteBlueTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteGrayTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteGreenTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteLimeTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteMagentaTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteOliveTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteOrangeTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPalettePurpleTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteSkyBlueTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteVioletTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteYellowTokens

// -----------------------------
// Dark Theme Tokens
// -----------------------------
internal val AriSysDarkColorTokens =
    AriColorScheme(
        // Primary ─ Lime
        primary = AsRefPaletteLimeTokens.color80,
        onPrimary = AsRefPaletteLimeTokens.color10,
        primaryContainer = AsRefPaletteOliveTokens.color20,
        onPrimaryContainer = AsRefPaletteBeigeTokens.color70,

        // Secondary ─ Purple
        secondary = AsRefPalettePurpleTokens.color40,
        onSecondary = AsRefPalettePurpleTokens.color95,
        secondaryContainer = AsRefPalettePurpleTokens.color10,
        onSecondaryContainer = AsRefPalettePurpleTokens.color95,

        // Tertiary ─ Olive
        tertiary = AsRefPaletteOliveTokens.color20,
        onTertiary = AsRefPaletteLimeTokens.color60,
        tertiaryContainer = AsRefPaletteLimeTokens.color20,
        onTertiaryContainer = AsRefPaletteLimeTokens.color95,

        // Danger ─ Magenta
        danger = AsRefPaletteMagentaTokens.color80,
        onDanger = AsRefPaletteMagentaTokens.color10,
        dangerContainer = AsRefPaletteMagentaTokens.color10,
        onDangerContainer = AsRefPaletteMagentaTokens.color95,

        // Background / Surface
        background = AsRefPaletteGrayTokens.color10,
        onBackground = AsRefPaletteBeigeTokens.color90,
        surface = AsRefPaletteGrayTokens.color20,
        onSurface = AsRefPaletteGrayTokens.color60,

        // Surface Containers
        surfaceContainerLowest = AsRefPaletteGrayTokens.color20,
        surfaceContainerLow = AsRefPaletteBeigeTokens.color95,
        surfaceContainer = AsRefPaletteGrayTokens.color10,
        surfaceContainerHigh = AsRefPaletteBeigeTokens.color95,

        // Outlines & Variants
        outline = AsRefPaletteGrayTokens.color50,
        outlineVariant = AsRefPaletteGrayTokens.color30,
        onSurfaceVariant = AsRefPaletteOliveTokens.color70,

        // Misc
        surfaceTint = AsRefPaletteGrayTokens.color40,
        shadow = AsRefPaletteGrayTokens.color20,
        inverseSurface = AsRefPaletteBeigeTokens.color70,
        inverseOnSurface = AsRefPaletteGrayTokens.color50,
        inversePrimary = AsRefPaletteOliveTokens.color10,
        onInversePrimary = AsRefPaletteBeigeTokens.color80,
        primaryFixed = AsRefPaletteLimeTokens.color80,
        onPrimaryFixed = AsRefPaletteLimeTokens.color10,

        // Selectable States
        selected =
            listOf(
                Float.zero to AsRefPaletteLimeTokens.color20,
                0.5f to AsRefPaletteOliveTokens.color10,
                Float.one to AsRefPaletteLimeTokens.color20,
            ),
        idlePassive =
            listOf(
                Float.zero to AsRefPaletteGrayTokens.color20,
                0.5f to AsRefPaletteGrayTokens.color10,
                Float.one to AsRefPaletteGrayTokens.color20,
            ),
        pressed =
            listOf(
                AsRefPaletteOliveTokens.color10.copy(alpha = 0.8f),
                AsRefPaletteLimeTokens.color20,
            ),
        // Disabled / Interactive
        disabled = AsRefPaletteGreenTokens.color50,
        disabledContainer = AsRefPaletteGrayTokens.color10,
        onDisabledContainer = AsRefPaletteGreenTokens.color20,
        onDisabled = AsRefPaletteGreenTokens.color80,

        // Informative ─ Yellow
        informative = AsRefPaletteYellowTokens.color60,
        informativeContainer = AsRefPaletteGrayTokens.color10,
        onInformative = AsRefPaletteYellowTokens.color50,
        onInformativeContainer = AsRefPaletteYellowTokens.color95,

        // Special / Decorative ─ Sky Blue
        special = AsRefPaletteSkyBlueTokens.color40,
        specialContainer = AsRefPaletteGrayTokens.color10,
        onSpecialContainer = AsRefPaletteBlueTokens.color30,
        onSpecial = AsRefPaletteBlueTokens.color95,

        // EasterEgg ─ Violet
        easterEgg = AsRefPaletteVioletTokens.color50,
        easterEggContainer = AsRefPaletteGrayTokens.color10,
        onEasterEgg = AsRefPaletteVioletTokens.color95,
        onEasterEggContainer = AsRefPaletteVioletTokens.color95,

        // Highlight ─ Orange
        highlight = AsRefPaletteOrangeTokens.color50,
        highlightContainer = AsRefPaletteGrayTokens.color10,
        onHighlight = AsRefPaletteOrangeTokens.color30,
        onHighlightContainer = AsRefPaletteOrangeTokens.color90,

        // Quiet ─ Gray
        quiet = AsRefPaletteGrayTokens.color40,
        quietContainer = AsRefPaletteGrayTokens.color10,
        onQuiet = AsRefPaletteGrayTokens.color50,
        onQuietContainer = AsRefPaletteGrayTokens.color90,

        // Idle
        idle = AsRefPaletteBeigeTokens.color10.copy(alpha = 0.8f),
    )

/**
 * Lower-case name under which the theme reads the dark tokens.
 */
@get:JvmName("getAriSysDarkColorTokensAlias")
internal val ariSysDarkColorTokens: AriColorScheme get() = AriSysDarkColorTokens
