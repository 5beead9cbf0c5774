/*
 * Declares the composition locals that carry the Ari colour scheme, palette, product category
 * colours, sizes, paddings and per-element colours down the composition tree. A reader gets the
 * nearest provided value through current, or the lambda's default when no ancestor provides one.
 * The scheme and size locals are static, so providing a new value recomposes the whole subtree
 * under the provider. The element colour locals track their readers, so only those recompose.
 */
package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

import com.jalvovia.common.android.library.styles_compose.theme.color.AriColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.AriPaletteScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ariColorCategoryProduct
import com.jalvovia.common.android.library.styles_compose.theme.color.sys.ariSysLightColorTokens
import com.jalvovia.common.android.library.styles_compose.theme.size.AriDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.size.AriObjectSize
import com.jalvovia.common.android.library.styles_compose.theme.size.AriPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.size.AriSymbolSize

/**
 * Outside any provider, readers get the light system colour tokens.
 */
val LocalAriColorScheme: ProvidableCompositionLocal<AriColorScheme> = staticCompositionLocalOf<AriColorScheme> { ariSysLightColorTokens }
val LocalAriPaletteScheme: ProvidableCompositionLocal<AriPaletteScheme> = staticCompositionLocalOf { AriPaletteScheme() }
/**
 * Holds a plain list of colours rather than a scheme type, and defaults to
 * ariColorCategoryProduct.
 */
val LocalAriColorCategoryProductScheme: ProvidableCompositionLocal<List<Color>> = staticCompositionLocalOf { ariColorCategoryProduct }

// Sizes Provider
val LocalAriDefaultSize: ProvidableCompositionLocal<AriDefaultSize> = staticCompositionLocalOf { DefaultSize }
/**
 * Defaults to ObjectSize, which is built from the system object size tokens.
 */
val LocalAriObjectSize: ProvidableCompositionLocal<AriObjectSize> = staticCompositionLocalOf { ObjectSize }
/**
 * Defaults to PaddingCompact when no padding scheme is provided.
 */
val LocalAriPaddingScheme: ProvidableCompositionLocal<AriPaddingScheme> = staticCompositionLocalOf { PaddingCompact }
val LocalAriSymbolSize: ProvidableCompositionLocal<AriSymbolSize> = staticCompositionLocalOf { SymbolSize }

// Color Provider : Dynamic composition local, used for change color on the fly
val LocalAriContainerColor = compositionLocalOf { Color.Black }
/**
 * Every element colour falls back to Color.Black when not provided, so a reader outside a provider
 * draws in black.
 */
val LocalAriTextColor = compositionLocalOf { Color.Black }
val LocalAriLabelColor = compositionLocalOf { Color.Black }
val LocalAriValueColor = compositionLocalOf { Color.Black }
val LocalAriRequiredColor = compositionLocalOf { Color.Black }
val LocalAriIconColor = compositionLocalOf { Color.Black }
val LocalAriPrimaryColor = compositionLocalOf { Color.Black }

/**
 * Lower-case names of the colour locals above.
 */
@get:JvmName("getLocalAriTextColorAlias")
val localAriTextColor: ProvidableCompositionLocal<Color> get() = LocalAriTextColor
/**
 * Each alias gets an explicit JVM getter name because the lower-case and upper-case property names
 * would both compile to the same getLocalAri...Color getter and clash.
 */
@get:JvmName("getLocalAriLabelColorAlias")
val localAriLabelColor: ProvidableCompositionLocal<Color> get() = LocalAriLabelColor
@get:JvmName("getLocalAriValueColorAlias")
val localAriValueColor: ProvidableCompositionLocal<Color> get() = LocalAriValueColor
@get:JvmName("getLocalAriIconColorAlias")
val localAriIconColor: ProvidableCompositionLocal<Color> get() = LocalAriIconColor
@get:JvmName("getLocalAriPrimaryColorAlias")
val localAriPrimaryColor: ProvidableCompositionLocal<Color> get() = LocalAriPrimaryColor
