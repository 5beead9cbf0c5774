/*
 * Turns the reference typography tokens for the expanded size class into ready-to-use Compose text
 * styles, one per role and size. Each property reads five tokens that share its prefix from
 * AriRefTypographyExpandedTokens: size, weight, font family, letter spacing and line height. The
 * properties cover five groups (display, headline, title, label, body) with large, medium and
 * small variants, fifteen styles in all. All of them also turn off Android's extra font padding.
 * Callers read these values directly, and nothing in the object changes after it is built.
 */
package com.jalvovia.common.android.library.styles_compose.theme.typography.sys

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

import com.jalvovia.common.android.library.styles_compose.theme.typography.ref.AriRefTypographyExpandedTokens

/**
 * Kotlin builds a singleton object's properties once, on first access, so every reader gets the
 * same TextStyle instances. Being internal, the object is visible only inside this module, and its
 * styles reach other modules only through code that re-exports them.
 */
internal object AriSysTypographyExpandedTokens {
    // Display
    val displayLarge = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.displayLarge_Size,
        fontWeight = AriRefTypographyExpandedTokens.displayLarge_Weight,
        fontFamily = AriRefTypographyExpandedTokens.displayLarge_Font,
        letterSpacing = AriRefTypographyExpandedTokens.displayLarge_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.displayLarge_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )


    /**
     * Each style is linked to its tokens only by the name prefix. If a displaySmall token is
     * pasted in by mistake, it compiles and silently changes this style, so check the prefixes
     * when you edit.
     */
    val displayMedium = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.displayMedium_Size,
        fontWeight = AriRefTypographyExpandedTokens.displayMedium_Weight,
        fontFamily = AriRefTypographyExpandedTokens.displayMedium_Font,
        letterSpacing = AriRefTypographyExpandedTokens.displayMedium_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.displayMedium_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    /**
     * TextStyle fields that are not passed here, such as color or text alignment, stay
     * unspecified. When these styles are merged with another style or applied by a text
     * composable, those fields fall back to the surrounding values.
     */
    val displaySmall = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.displaySmall_Size,
        fontWeight = AriRefTypographyExpandedTokens.displaySmall_Weight,
        fontFamily = AriRefTypographyExpandedTokens.displaySmall_Font,
        letterSpacing = AriRefTypographyExpandedTokens.displaySmall_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.displaySmall_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    // Headline
    val headlineLarge = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.headlineLarge_Size,
        fontWeight = AriRefTypographyExpandedTokens.headlineLarge_Weight,
        fontFamily = AriRefTypographyExpandedTokens.headlineLarge_Font,
        letterSpacing = AriRefTypographyExpandedTokens.headlineLarge_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.headlineLarge_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )


    /**
     * Setting includeFontPadding to false drops the extra space Android adds above the ascent and
     * below the descent. This makes the token line height alone set the vertical spacing. If you
     * remove it, text grows taller than the tokens specify.
     */
    val headlineMedium = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.headlineMedium_Size,
        fontWeight = AriRefTypographyExpandedTokens.headlineMedium_Weight,
        fontFamily = AriRefTypographyExpandedTokens.headlineMedium_Font,
        letterSpacing = AriRefTypographyExpandedTokens.headlineMedium_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.headlineMedium_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    /**
     * Letter spacing and line height are copied as given, whatever unit the tokens carry, so any
     * unit rule lives in the reference tokens and not here.
     */
    val headlineSmall = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.headlineSmall_Size,
        fontWeight = AriRefTypographyExpandedTokens.headlineSmall_Weight,
        fontFamily = AriRefTypographyExpandedTokens.headlineSmall_Font,
        letterSpacing = AriRefTypographyExpandedTokens.headlineSmall_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.headlineSmall_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    // Title
    val titleLarge = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.titleLarge_Size,
        fontWeight = AriRefTypographyExpandedTokens.titleLarge_Weight,
        fontFamily = AriRefTypographyExpandedTokens.titleLarge_Font,
        letterSpacing = AriRefTypographyExpandedTokens.titleLarge_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.titleLarge_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )


    /**
     * To change one style, edit its reference token, not this mapping. Because each property reads
     * its own tokens, the change reaches this style only.
     */
    val titleMedium = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.titleMedium_Size,
        fontWeight = AriRefTypographyExpandedTokens.titleMedium_Weight,
        fontFamily = AriRefTypographyExpandedTokens.titleMedium_Font,
        letterSpacing = AriRefTypographyExpandedTokens.titleMedium_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.titleMedium_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    /**
     * Adding a new style here means adding five matching tokens to the reference object first, or
     * this file will not compile.
     */
    val titleSmall = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.titleSmall_Size,
        fontWeight = AriRefTypographyExpandedTokens.titleSmall_Weight,
        fontFamily = AriRefTypographyExpandedTokens.titleSmall_Font,
        letterSpacing = AriRefTypographyExpandedTokens.titleSmall_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.titleSmall_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    // Label
    val labelLarge = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.labelLarge_Size,
        fontWeight = AriRefTypographyExpandedTokens.labelLarge_Weight,
        fontFamily = AriRefTypographyExpandedTokens.labelLarge_Font,
        letterSpacing = AriRefTypographyExpandedTokens.labelLarge_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.labelLarge_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )


    /**
     * Same five-token mapping as the other label sizes. Only the token prefix differs.
     */
    val labelMedium = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.labelMedium_Size,
        fontWeight = AriRefTypographyExpandedTokens.labelMedium_Weight,
        fontFamily = AriRefTypographyExpandedTokens.labelMedium_Font,
        letterSpacing = AriRefTypographyExpandedTokens.labelMedium_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.labelMedium_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    /**
     * Smallest label style, built the same way. Any size difference from the other labels comes
     * entirely from its tokens.
     */
    val labelSmall = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.labelSmall_Size,
        fontWeight = AriRefTypographyExpandedTokens.labelSmall_Weight,
        fontFamily = AriRefTypographyExpandedTokens.labelSmall_Font,
        letterSpacing = AriRefTypographyExpandedTokens.labelSmall_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.labelSmall_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    // Body
    val bodyLarge = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.bodyLarge_Size,
        fontWeight = AriRefTypographyExpandedTokens.bodyLarge_Weight,
        fontFamily = AriRefTypographyExpandedTokens.bodyLarge_Font,
        letterSpacing = AriRefTypographyExpandedTokens.bodyLarge_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.bodyLarge_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )


    /**
     * Body styles follow the same pattern as every group above. No style in this object derives
     * from another, so changing bodyLarge leaves this one untouched.
     */
    val bodyMedium = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.bodyMedium_Size,
        fontWeight = AriRefTypographyExpandedTokens.bodyMedium_Weight,
        fontFamily = AriRefTypographyExpandedTokens.bodyMedium_Font,
        letterSpacing = AriRefTypographyExpandedTokens.bodyMedium_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.bodyMedium_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )

    /**
     * Last of the fifteen styles. A new one belongs in its group's section and needs the same font
     * padding setting to match the rest.
     */
    val bodySmall = TextStyle(
        fontSize = AriRefTypographyExpandedTokens.bodySmall_Size,
        fontWeight = AriRefTypographyExpandedTokens.bodySmall_Weight,
        fontFamily = AriRefTypographyExpandedTokens.bodySmall_Font,
        letterSpacing = AriRefTypographyExpandedTokens.bodySmall_LetterSpacing,
        lineHeight = AriRefTypographyExpandedTokens.bodySmall_LineHeight,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
    )
}
