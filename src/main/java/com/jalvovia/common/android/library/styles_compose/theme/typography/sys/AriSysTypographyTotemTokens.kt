/*
 * Builds fifteen ready-made Compose text styles for the display, headline, title, label and body
 * roles, each in large, medium and small sizes. Every style takes its font family, weight, size,
 * line height and letter spacing from the same-named tokens in AriRefTypographyTotemTokens, so
 * that object holds the raw numbers and this one only assembles them. All fifteen styles also turn
 * off Android font padding. No other TextStyle attribute is set, so colour, decoration and
 * alignment stay unspecified and are filled in by whatever applies or merges the style.
 */
package com.jalvovia.common.android.library.styles_compose.theme.typography.sys

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

import com.jalvovia.common.android.library.styles_compose.theme.typography.ref.AriRefTypographyTotemTokens

/**
 * Being a Kotlin object, its vals are built once, when the object is first accessed, and are then
 * shared by every caller. Each TextStyle is immutable, so callers who need a variant should use
 * copy or merge rather than expect a changed instance.
 */
object AriSysTypographyTotemTokens {
    /**
     * With includeFontPadding false, Android does not add the font's extra top and bottom padding,
     * so vertical space comes from lineHeight alone. Every style here follows the same pattern:
     * all five tokens must share this style's prefix, since mixing prefixes would give, for
     * example, a display size with a label line height.
     */
    val displayLarge = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.displayLarge_Font,
        fontWeight = AriRefTypographyTotemTokens.displayLarge_Weight,
        fontSize = AriRefTypographyTotemTokens.displayLarge_Size,
        lineHeight = AriRefTypographyTotemTokens.displayLarge_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.displayLarge_LetterSpacing
    )
    /**
     * Same construction as displayLarge, but reads the displayMedium_ tokens.
     */
    val displayMedium = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.displayMedium_Font,
        fontWeight = AriRefTypographyTotemTokens.displayMedium_Weight,
        fontSize = AriRefTypographyTotemTokens.displayMedium_Size,
        lineHeight = AriRefTypographyTotemTokens.displayMedium_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.displayMedium_LetterSpacing
    )
    /**
     * Smallest of the display role and built the same way. The relative sizes of the three display
     * styles come entirely from the ref tokens, not from this file.
     */
    val displaySmall = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.displaySmall_Font,
        fontWeight = AriRefTypographyTotemTokens.displaySmall_Weight,
        fontSize = AriRefTypographyTotemTokens.displaySmall_Size,
        lineHeight = AriRefTypographyTotemTokens.displaySmall_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.displaySmall_LetterSpacing
    )
    /**
     * The headline styles start here. Each one reads its own headlineX_ token set, and all of them
     * keep font padding off like the display styles.
     */
    val headlineLarge = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.headlineLarge_Font,
        fontWeight = AriRefTypographyTotemTokens.headlineLarge_Weight,
        fontSize = AriRefTypographyTotemTokens.headlineLarge_Size,
        lineHeight = AriRefTypographyTotemTokens.headlineLarge_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.headlineLarge_LetterSpacing
    )
    /**
     * Reads only the headlineMedium_ tokens, so changing them affects this style alone.
     */
    val headlineMedium = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.headlineMedium_Font,
        fontWeight = AriRefTypographyTotemTokens.headlineMedium_Weight,
        fontSize = AriRefTypographyTotemTokens.headlineMedium_Size,
        lineHeight = AriRefTypographyTotemTokens.headlineMedium_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.headlineMedium_LetterSpacing
    )
    /**
     * Reads the headlineSmall_ tokens the same way.
     */
    val headlineSmall = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.headlineSmall_Font,
        fontWeight = AriRefTypographyTotemTokens.headlineSmall_Weight,
        fontSize = AriRefTypographyTotemTokens.headlineSmall_Size,
        lineHeight = AriRefTypographyTotemTokens.headlineSmall_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.headlineSmall_LetterSpacing
    )
    /**
     * The title styles start here and follow the same five-token pattern.
     */
    val titleLarge = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.titleLarge_Font,
        fontWeight = AriRefTypographyTotemTokens.titleLarge_Weight,
        fontSize = AriRefTypographyTotemTokens.titleLarge_Size,
        lineHeight = AriRefTypographyTotemTokens.titleLarge_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.titleLarge_LetterSpacing
    )
    /**
     * Built from the titleMedium_ tokens.
     */
    val titleMedium = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.titleMedium_Font,
        fontWeight = AriRefTypographyTotemTokens.titleMedium_Weight,
        fontSize = AriRefTypographyTotemTokens.titleMedium_Size,
        lineHeight = AriRefTypographyTotemTokens.titleMedium_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.titleMedium_LetterSpacing
    )
    /**
     * Built from the titleSmall_ tokens.
     */
    val titleSmall = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.titleSmall_Font,
        fontWeight = AriRefTypographyTotemTokens.titleSmall_Weight,
        fontSize = AriRefTypographyTotemTokens.titleSmall_Size,
        lineHeight = AriRefTypographyTotemTokens.titleSmall_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.titleSmall_LetterSpacing
    )
    /**
     * The label styles are declared before the body styles. Callers reach each one by name, so the
     * order of declaration changes nothing at run time.
     */
    val labelLarge = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.labelLarge_Font,
        fontWeight = AriRefTypographyTotemTokens.labelLarge_Weight,
        fontSize = AriRefTypographyTotemTokens.labelLarge_Size,
        lineHeight = AriRefTypographyTotemTokens.labelLarge_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.labelLarge_LetterSpacing
    )
    /**
     * Built from the labelMedium_ tokens.
     */
    val labelMedium = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.labelMedium_Font,
        fontWeight = AriRefTypographyTotemTokens.labelMedium_Weight,
        fontSize = AriRefTypographyTotemTokens.labelMedium_Size,
        lineHeight = AriRefTypographyTotemTokens.labelMedium_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.labelMedium_LetterSpacing
    )
    /**
     * Built from the labelSmall_ tokens. It is the last label style, and font padding stays off
     * here as everywhere else.
     */
    val labelSmall = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.labelSmall_Font,
        fontWeight = AriRefTypographyTotemTokens.labelSmall_Weight,
        fontSize = AriRefTypographyTotemTokens.labelSmall_Size,
        lineHeight = AriRefTypographyTotemTokens.labelSmall_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.labelSmall_LetterSpacing
    )
    /**
     * The body styles start here. The trailing comma after letterSpacing is allowed in Kotlin
     * argument lists and does not change the style.
     */
    val bodyLarge = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.bodyLarge_Font,
        fontWeight = AriRefTypographyTotemTokens.bodyLarge_Weight,
        fontSize = AriRefTypographyTotemTokens.bodyLarge_Size,
        lineHeight = AriRefTypographyTotemTokens.bodyLarge_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.bodyLarge_LetterSpacing,
    )
    /**
     * Built from the bodyMedium_ tokens.
     */
    val bodyMedium = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.bodyMedium_Font,
        fontWeight = AriRefTypographyTotemTokens.bodyMedium_Weight,
        fontSize = AriRefTypographyTotemTokens.bodyMedium_Size,
        lineHeight = AriRefTypographyTotemTokens.bodyMedium_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.bodyMedium_LetterSpacing
    )
    /**
     * The last of the fifteen styles. Adding a new role means adding its five tokens to the ref
     * object and a matching TextStyle here.
     */
    val bodySmall = TextStyle(
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        fontFamily = AriRefTypographyTotemTokens.bodySmall_Font,
        fontWeight = AriRefTypographyTotemTokens.bodySmall_Weight,
        fontSize = AriRefTypographyTotemTokens.bodySmall_Size,
        lineHeight = AriRefTypographyTotemTokens.bodySmall_LineHeight,
        letterSpacing = AriRefTypographyTotemTokens.bodySmall_LetterSpacing
    )
}
