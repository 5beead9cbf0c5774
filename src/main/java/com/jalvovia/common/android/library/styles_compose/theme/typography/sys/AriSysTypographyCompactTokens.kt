/*
 * Builds the fifteen Compose TextStyle values of a compact type scale, in five groups (display,
 * headline, title, label, body) of three sizes each, from reference tokens read out of
 * AriRefTypographyCompactTokens. For every style, five private vals copy that style's size, line
 * height, family, weight and letter spacing tokens, and a public TextStyle then combines them with
 * font padding turned off. Nothing is computed or changed at run time. The object is initialized
 * once on first access, in declaration order, and after that it only hands out the same instances.
 */
package com.jalvovia.common.android.library.styles_compose.theme.typography.sys

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

import com.jalvovia.common.android.library.styles_compose.theme.typography.ref.AriRefTypographyCompactTokens

/**
 * As a Kotlin object, its initializers run once, on first use of any member, and every caller
 * shares the same TextStyle instances. TextStyle is immutable, so callers adjust a style with
 * copy() or merge() instead of changing it here.
 */
object AriSysTypographyCompactTokens {
    /* Display */
    private val displayLarge_FontSize = AriRefTypographyCompactTokens.displayLarge_Size
    /**
     * Each private val only renames one ref token for the TextStyle call below. To change the
     * scale, edit the ref object, not this file, unless a style should stop following its token.
     */
    private val displayLarge_LineHeight = AriRefTypographyCompactTokens.displayLarge_LineHeight
    /**
     * Size, line height and letter spacing come from the _Size, _LineHeight and _LetterSpacing ref
     * tokens, while family and weight use the _Font and _Weight ones. A new style should read the
     * same five tokens so it lines up with the rest of this scale.
     */
    private val displayLarge_FontFamily = AriRefTypographyCompactTokens.displayLarge_Font
    private val displayLarge_FontWeight = AriRefTypographyCompactTokens.displayLarge_Weight
    /**
     * Letter spacing is passed through as the ref token gives it, in whatever unit that token
     * carries; nothing here converts or adjusts it.
     */
    private val displayLarge_LetterSpacing = AriRefTypographyCompactTokens.displayLarge_LetterSpacing

    /**
     * Only family, weight, size, line height and letter spacing are set, so color, alignment and
     * every other TextStyle field stay unspecified and must come from where the style is applied.
     * includeFontPadding = false drops the extra top and bottom padding Android adds from font
     * metrics, so a line's height follows lineHeight instead of growing with the font.
     */
    val displayLarge: TextStyle = TextStyle(
        fontFamily = displayLarge_FontFamily,
        fontWeight = displayLarge_FontWeight,
        fontSize = displayLarge_FontSize,
        lineHeight = displayLarge_LineHeight,
        letterSpacing = displayLarge_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    /**
     * Like every group below, these five vals must stay above the style that reads them. An
     * object's properties initialize top to bottom, so a style declared first would read its
     * tokens before they are assigned.
     */
    private val displayMedium_FontSize = AriRefTypographyCompactTokens.displayMedium_Size
    private val displayMedium_LineHeight = AriRefTypographyCompactTokens.displayMedium_LineHeight
    private val displayMedium_FontFamily = AriRefTypographyCompactTokens.displayMedium_Font
    private val displayMedium_FontWeight = AriRefTypographyCompactTokens.displayMedium_Weight
    private val displayMedium_LetterSpacing = AriRefTypographyCompactTokens.displayMedium_LetterSpacing

    /**
     * Built the same way as displayLarge, with the displayMedium tokens. No construction is
     * shared, so any change to platformStyle or to the fields set has to be made in all fifteen
     * styles alike.
     */
    val displayMedium: TextStyle = TextStyle(
        fontFamily = displayMedium_FontFamily,
        fontWeight = displayMedium_FontWeight,
        fontSize = displayMedium_FontSize,
        lineHeight = displayMedium_LineHeight,
        letterSpacing = displayMedium_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    private val displaySmall_FontSize = AriRefTypographyCompactTokens.displaySmall_Size
    private val displaySmall_LineHeight = AriRefTypographyCompactTokens.displaySmall_LineHeight
    private val displaySmall_FontFamily = AriRefTypographyCompactTokens.displaySmall_Font
    private val displaySmall_FontWeight = AriRefTypographyCompactTokens.displaySmall_Weight
    private val displaySmall_LetterSpacing = AriRefTypographyCompactTokens.displaySmall_LetterSpacing

    /**
     * The last display style. Its values are exactly the ref tokens, and this object applies no
     * extra scaling for the compact variant.
     */
    val displaySmall: TextStyle = TextStyle(
        fontFamily = displaySmall_FontFamily,
        fontWeight = displaySmall_FontWeight,
        fontSize = displaySmall_FontSize,
        lineHeight = displaySmall_LineHeight,
        letterSpacing = displaySmall_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    /* Headline */
    private val headlineLarge_FontSize = AriRefTypographyCompactTokens.headlineLarge_Size
    /**
     * The headline group follows the same pattern. A wrong token name here, such as reading a
     * headlineMedium token into a headlineLarge val, would still compile and silently mix two
     * sizes, so match names line by line when editing.
     */
    private val headlineLarge_LineHeight = AriRefTypographyCompactTokens.headlineLarge_LineHeight
    private val headlineLarge_FontFamily = AriRefTypographyCompactTokens.headlineLarge_Font
    private val headlineLarge_FontWeight = AriRefTypographyCompactTokens.headlineLarge_Weight
    private val headlineLarge_LetterSpacing = AriRefTypographyCompactTokens.headlineLarge_LetterSpacing

    /**
     * Held in a val, so reading headlineLarge from a composable returns this one instance and
     * never allocates a new style.
     */
    val headlineLarge: TextStyle = TextStyle(
        fontFamily = headlineLarge_FontFamily,
        fontWeight = headlineLarge_FontWeight,
        fontSize = headlineLarge_FontSize,
        lineHeight = headlineLarge_LineHeight,
        letterSpacing = headlineLarge_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    private val headlineMedium_FontSize = AriRefTypographyCompactTokens.headlineMedium_Size
    private val headlineMedium_LineHeight = AriRefTypographyCompactTokens.headlineMedium_LineHeight
    private val headlineMedium_FontFamily = AriRefTypographyCompactTokens.headlineMedium_Font
    private val headlineMedium_FontWeight = AriRefTypographyCompactTokens.headlineMedium_Weight
    private val headlineMedium_LetterSpacing = AriRefTypographyCompactTokens.headlineMedium_LetterSpacing

    /**
     * Same five fields as headlineLarge, taken from the headlineMedium tokens, with font padding
     * off as in every style here.
     */
    val headlineMedium: TextStyle = TextStyle(
        fontFamily = headlineMedium_FontFamily,
        fontWeight = headlineMedium_FontWeight,
        fontSize = headlineMedium_FontSize,
        lineHeight = headlineMedium_LineHeight,
        letterSpacing = headlineMedium_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    private val headlineSmall_FontSize = AriRefTypographyCompactTokens.headlineSmall_Size
    private val headlineSmall_LineHeight = AriRefTypographyCompactTokens.headlineSmall_LineHeight
    private val headlineSmall_FontFamily = AriRefTypographyCompactTokens.headlineSmall_Font
    private val headlineSmall_FontWeight = AriRefTypographyCompactTokens.headlineSmall_Weight
    private val headlineSmall_LetterSpacing = AriRefTypographyCompactTokens.headlineSmall_LetterSpacing

    /**
     * Closes the headline group; any field added to the other styles must be added here as well to
     * keep the group consistent.
     */
    val headlineSmall: TextStyle = TextStyle(
        fontFamily = headlineSmall_FontFamily,
        fontWeight = headlineSmall_FontWeight,
        fontSize = headlineSmall_FontSize,
        lineHeight = headlineSmall_LineHeight,
        letterSpacing = headlineSmall_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    /* Title */
    private val titleLarge_FontSize = AriRefTypographyCompactTokens.titleLarge_Size
    /**
     * The title group starts here and reads the titleLarge, titleMedium and titleSmall tokens in
     * the same order as the groups above.
     */
    private val titleLarge_LineHeight = AriRefTypographyCompactTokens.titleLarge_LineHeight
    private val titleLarge_FontFamily = AriRefTypographyCompactTokens.titleLarge_Font
    private val titleLarge_FontWeight = AriRefTypographyCompactTokens.titleLarge_Weight
    private val titleLarge_LetterSpacing = AriRefTypographyCompactTokens.titleLarge_LetterSpacing

    /**
     * titleLarge takes its line height straight from the token. With font padding off, that value
     * alone sets the line's height, so a token smaller than the font size would let lines overlap.
     */
    val titleLarge: TextStyle = TextStyle(
        fontFamily = titleLarge_FontFamily,
        fontWeight = titleLarge_FontWeight,
        fontSize = titleLarge_FontSize,
        lineHeight = titleLarge_LineHeight,
        letterSpacing = titleLarge_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    private val titleMedium_FontSize = AriRefTypographyCompactTokens.titleMedium_Size
    private val titleMedium_LineHeight = AriRefTypographyCompactTokens.titleMedium_LineHeight
    private val titleMedium_FontFamily = AriRefTypographyCompactTokens.titleMedium_Font
    private val titleMedium_FontWeight = AriRefTypographyCompactTokens.titleMedium_Weight
    private val titleMedium_LetterSpacing = AriRefTypographyCompactTokens.titleMedium_LetterSpacing

    /**
     * titleMedium mirrors titleLarge; only the token prefix differs.
     */
    val titleMedium: TextStyle = TextStyle(
        fontFamily = titleMedium_FontFamily,
        fontWeight = titleMedium_FontWeight,
        fontSize = titleMedium_FontSize,
        lineHeight = titleMedium_LineHeight,
        letterSpacing = titleMedium_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    private val titleSmall_FontSize = AriRefTypographyCompactTokens.titleSmall_Size
    private val titleSmall_LineHeight = AriRefTypographyCompactTokens.titleSmall_LineHeight
    private val titleSmall_FontFamily = AriRefTypographyCompactTokens.titleSmall_Font
    private val titleSmall_FontWeight = AriRefTypographyCompactTokens.titleSmall_Weight
    private val titleSmall_LetterSpacing = AriRefTypographyCompactTokens.titleSmall_LetterSpacing

    /**
     * The smallest title style, built like the rest of the scale.
     */
    val titleSmall: TextStyle = TextStyle(
        fontFamily = titleSmall_FontFamily,
        fontWeight = titleSmall_FontWeight,
        fontSize = titleSmall_FontSize,
        lineHeight = titleSmall_LineHeight,
        letterSpacing = titleSmall_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    /* Label */
    private val labelLarge_FontSize = AriRefTypographyCompactTokens.labelLarge_Size
    /**
     * The label group keeps the same five-token layout; the existing comment above
     * displayLarge_FontFamily describes how each field maps to its token.
     */
    private val labelLarge_LineHeight = AriRefTypographyCompactTokens.labelLarge_LineHeight
    private val labelLarge_FontFamily = AriRefTypographyCompactTokens.labelLarge_Font
    private val labelLarge_FontWeight = AriRefTypographyCompactTokens.labelLarge_Weight
    private val labelLarge_LetterSpacing = AriRefTypographyCompactTokens.labelLarge_LetterSpacing

    /**
     * labelLarge is assembled like every other style. Because it is a public val of the object,
     * code that reads it directly gets no per-call copy.
     */
    val labelLarge: TextStyle = TextStyle(
        fontFamily = labelLarge_FontFamily,
        fontWeight = labelLarge_FontWeight,
        fontSize = labelLarge_FontSize,
        lineHeight = labelLarge_LineHeight,
        letterSpacing = labelLarge_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    private val labelMedium_FontSize = AriRefTypographyCompactTokens.labelMedium_Size
    private val labelMedium_LineHeight = AriRefTypographyCompactTokens.labelMedium_LineHeight
    private val labelMedium_FontFamily = AriRefTypographyCompactTokens.labelMedium_Font
    private val labelMedium_FontWeight = AriRefTypographyCompactTokens.labelMedium_Weight
    private val labelMedium_LetterSpacing = AriRefTypographyCompactTokens.labelMedium_LetterSpacing

    /**
     * labelMedium reads only labelMedium tokens.
     */
    val labelMedium: TextStyle = TextStyle(
        fontFamily = labelMedium_FontFamily,
        fontWeight = labelMedium_FontWeight,
        fontSize = labelMedium_FontSize,
        lineHeight = labelMedium_LineHeight,
        letterSpacing = labelMedium_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    private val labelSmall_FontSize = AriRefTypographyCompactTokens.labelSmall_Size
    private val labelSmall_LineHeight = AriRefTypographyCompactTokens.labelSmall_LineHeight
    private val labelSmall_FontFamily = AriRefTypographyCompactTokens.labelSmall_Font
    private val labelSmall_FontWeight = AriRefTypographyCompactTokens.labelSmall_Weight
    private val labelSmall_LetterSpacing = AriRefTypographyCompactTokens.labelSmall_LetterSpacing

    /**
     * labelSmall ends the label group. Setting a field such as color here would apply it to every
     * caller, since all of them share this instance.
     */
    val labelSmall: TextStyle = TextStyle(
        fontFamily = labelSmall_FontFamily,
        fontWeight = labelSmall_FontWeight,
        fontSize = labelSmall_FontSize,
        lineHeight = labelSmall_LineHeight,
        letterSpacing = labelSmall_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    /* Body */
    private val bodyLarge_FontSize = AriRefTypographyCompactTokens.bodyLarge_Size
    /**
     * The body group comes last and follows the same order: five private vals, then the public
     * style that reads them.
     */
    private val bodyLarge_LineHeight = AriRefTypographyCompactTokens.bodyLarge_LineHeight
    private val bodyLarge_FontFamily = AriRefTypographyCompactTokens.bodyLarge_Font
    private val bodyLarge_FontWeight = AriRefTypographyCompactTokens.bodyLarge_Weight
    private val bodyLarge_LetterSpacing = AriRefTypographyCompactTokens.bodyLarge_LetterSpacing

    /**
     * bodyLarge is built from the bodyLarge tokens with font padding off.
     */
    val bodyLarge: TextStyle = TextStyle(
        fontFamily = bodyLarge_FontFamily,
        fontWeight = bodyLarge_FontWeight,
        fontSize = bodyLarge_FontSize,
        lineHeight = bodyLarge_LineHeight,
        letterSpacing = bodyLarge_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    private val bodyMedium_FontSize = AriRefTypographyCompactTokens.bodyMedium_Size
    private val bodyMedium_LineHeight = AriRefTypographyCompactTokens.bodyMedium_LineHeight
    private val bodyMedium_FontFamily = AriRefTypographyCompactTokens.bodyMedium_Font
    private val bodyMedium_FontWeight = AriRefTypographyCompactTokens.bodyMedium_Weight
    private val bodyMedium_LetterSpacing = AriRefTypographyCompactTokens.bodyMedium_LetterSpacing

    /**
     * bodyMedium matches bodyLarge except for its tokens.
     */
    val bodyMedium: TextStyle = TextStyle(
        fontFamily = bodyMedium_FontFamily,
        fontWeight = bodyMedium_FontWeight,
        fontSize = bodyMedium_FontSize,
        lineHeight = bodyMedium_LineHeight,
        letterSpacing = bodyMedium_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )

    private val bodySmall_FontSize = AriRefTypographyCompactTokens.bodySmall_Size
    private val bodySmall_LineHeight = AriRefTypographyCompactTokens.bodySmall_LineHeight
    private val bodySmall_FontFamily = AriRefTypographyCompactTokens.bodySmall_Font
    private val bodySmall_FontWeight = AriRefTypographyCompactTokens.bodySmall_Weight
    private val bodySmall_LetterSpacing = AriRefTypographyCompactTokens.bodySmall_LetterSpacing

    /**
     * The final style of the object. A new style added below it needs its own five vals declared
     * above its TextStyle, for the initialization-order reason noted at displayMedium.
     */
    val bodySmall: TextStyle = TextStyle(
        fontFamily = bodySmall_FontFamily,
        fontWeight = bodySmall_FontWeight,
        fontSize = bodySmall_FontSize,
        lineHeight = bodySmall_LineHeight,
        letterSpacing = bodySmall_LetterSpacing,
        platformStyle = PlatformTextStyle(includeFontPadding = false)
    )
}
