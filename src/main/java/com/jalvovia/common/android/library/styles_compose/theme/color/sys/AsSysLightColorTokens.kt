/*
 * Builds the light variant of the color scheme as one top-level AriColorScheme value. Each
 * semantic slot is filled from the reference palette objects rather than from raw color literals,
 * apart from Color.White and one packed ARGB literal. The scheme is an immutable value created
 * when the file's top-level properties are initialised. The lower-case property below returns that
 * same instance on every read, so both names always refer to one object. Changing a palette token
 * therefore changes every slot mapped to it here.
 */
package com.jalvovia.common.android.library.styles_compose.theme.color.sys

import androidx.compose.ui.graphics.Color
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
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteVioletTokens
import com.jalvovia.common.android.library.styles_compose.theme.color.ref.AsRefPaletteYellowTokens

/**
 * The number in a slot name does not pick the palette tone: primary20 and accent30 both take Olive
 * color10, lavender70 takes Beige color95, and arcticBlue95 is Olive color10, so edit the
 * right-hand token when a tone must change. Several slots share one token and can render
 * identically. The colorfulBackground and iceberg95 gradients are stop-to-color pairs at
 * Float.zero, 0.5f and Float.one whose first and last colors match. towar80 is a bare two-color
 * list whose first entry is Lime color95 at 0.8 alpha. Each status group sets its 90 slot to
 * Color.White.
 */
val AriSysLightColorTokens = AriColorScheme(
    primary10 = AsRefPaletteOliveTokens.color10,
    primary95 = AsRefPaletteBeigeTokens.color95,
    primary90 = AsRefPaletteOliveTokens.color90,
    primary20 = AsRefPaletteOliveTokens.color10,

    secondary80 = AsRefPalettePurpleTokens.color80,
    secondary20 = AsRefPalettePurpleTokens.color20,
    secondary95 = AsRefPalettePurpleTokens.color95,
    secondary30 = AsRefPalettePurpleTokens.color20,

    accent80 = AsRefPaletteLimeTokens.color80,
    accent20 = AsRefPaletteOliveTokens.color10,
    accent95 = AsRefPaletteLimeTokens.color95,
    accent30 = AsRefPaletteOliveTokens.color10,

    deepBlue70 = AsRefPaletteMagentaTokens.color60,
    deepBlue95 = AsRefPaletteMagentaTokens.color95,
    deepBlue90 = AsRefPaletteMagentaTokens.color90,
    deepBlue20 = AsRefPaletteMagentaTokens.color20,

    skyBlue70 = AsRefPaletteBeigeTokens.color70,
    skyBlue30 = AsRefPaletteGrayTokens.color30,
    skyBlue95 = AsRefPaletteBeigeTokens.color95,
    skyBlue40 = AsRefPaletteGrayTokens.color40,

    lavender70 = AsRefPaletteBeigeTokens.color95,
    lavender40 = AsRefPaletteGrayTokens.color40,

    lilac80 = AsRefPaletteBeigeTokens.color70,
    lilac30 = AsRefPaletteGrayTokens.color30,

    grey80 = AsRefPaletteGrayTokens.color80,
    grey90 = AsRefPaletteGrayTokens.color90,
    grey60 = AsRefPaletteOliveTokens.color60,
    grey40 = AsRefPaletteGrayTokens.color40.copy(alpha = 0.5f),

    blueGrey90 = AsRefPaletteGrayTokens.color90,
    blueGrey40 = AsRefPaletteGrayTokens.color40,
    blueGrey95 = AsRefPaletteBeigeTokens.color95,
    blueGrey50 = AsRefPaletteLimeTokens.color80,

    arcticBlue10 = AsRefPaletteOliveTokens.color10,
    arcticBlue95 = AsRefPaletteOliveTokens.color10,
    arcticBlue90 = AsRefPaletteBeigeTokens.color95,

    colorfulBackground = listOf(
        Float.zero to AsRefPaletteLimeTokens.color80,
        0.5f to AsRefPaletteLimeTokens.color95,
        Float.one to AsRefPaletteLimeTokens.color80
    ),
    iceberg95 = listOf(
        Float.zero to AsRefPaletteBeigeTokens.color95,
        0.5f to AsRefPaletteGrayTokens.color95,
        Float.one to AsRefPaletteBeigeTokens.color95
    ),

    towar80 = listOf(
        AsRefPaletteLimeTokens.color95.copy(alpha = 0.8f),
        AsRefPaletteLimeTokens.color80
    ),
    green80 = AsRefPaletteGreenTokens.color80,
    green90 = Color.White,
    green40 = AsRefPaletteGreenTokens.color90,
    green50 = AsRefPaletteGreenTokens.color40,

    yellow80 = AsRefPaletteYellowTokens.color80,
    yellow90 = Color.White,
    yellow40 = AsRefPaletteYellowTokens.color90,
    yellow50 = AsRefPaletteYellowTokens.color40,

    blue80 = AsRefPaletteBlueTokens.color80,
    blue90 = Color.White,
    blue40 = AsRefPaletteBlueTokens.color90,
    blue50 = AsRefPaletteBlueTokens.color40,

    violet70 = AsRefPaletteVioletTokens.color60,
    violet90 = Color.White,
    violet20 = AsRefPaletteVioletTokens.color90,
    violet30 = AsRefPaletteVioletTokens.color20,

    orange80 = AsRefPaletteOrangeTokens.color70,
    orange90 = Color.White,
    orange40 = AsRefPaletteOrangeTokens.color90,
    orange50 = AsRefPaletteOrangeTokens.color40,

    negative70 = AsRefPaletteGrayTokens.color60,
    negative90 = Color.White,
    negative60 = AsRefPaletteGrayTokens.color80,
    negative80 = AsRefPaletteGrayTokens.color30,

    opacity = Color(0x4D181817),
)

/**
 * Lower-case name under which the theme and LocalAriColorScheme read the light tokens.
 */
@get:JvmName("getAriSysLightColorTokensAlias")
val ariSysLightColorTokens: AriColorScheme get() = AriSysLightColorTokens
