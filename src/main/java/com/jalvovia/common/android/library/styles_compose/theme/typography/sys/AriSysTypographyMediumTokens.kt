/*
 * Builds fifteen Compose TextStyle values, one for each of the display, headline, title, label and
 * body roles in large, medium and small sizes. Each one takes its size, line height, font family,
 * weight and letter spacing from the matching prefixed entries of AriRefTypographyMediumTokens.
 * Each is then copied with a PlatformTextStyle that turns off font padding. All values are built
 * once, when the object is first accessed, and stay read-only after that.
 */
package com.jalvovia.common.android.library.styles_compose.theme.typography.sys

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle

import com.jalvovia.common.android.library.styles_compose.theme.typography.ref.AriRefTypographyMediumTokens

/**
 * As a Kotlin object, this holds a single instance, so every caller reads the same TextStyle
 * instances.
 */
object AriSysTypographyMediumTokens {
    /**
     * with() makes the new TextStyle the receiver, and copy() returns a second TextStyle that
     * keeps the five token fields and replaces only platformStyle. With includeFontPadding off,
     * Android does not add the font's extra top and bottom padding, so line height is governed by
     * lineHeight.
     */
    val displayLarge = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.displayLarge_Size,
        lineHeight = AriRefTypographyMediumTokens.displayLarge_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.displayLarge_Font,
        fontWeight = AriRefTypographyMediumTokens.displayLarge_Weight,
        letterSpacing = AriRefTypographyMediumTokens.displayLarge_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * This entry must read only displayMedium_ tokens. Each of the five fields is looked up by
     * name on its own, so a wrong prefix would mix two roles without any error.
     */
    val displayMedium = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.displayMedium_Size,
        lineHeight = AriRefTypographyMediumTokens.displayMedium_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.displayMedium_Font,
        fontWeight = AriRefTypographyMediumTokens.displayMedium_Weight,
        letterSpacing = AriRefTypographyMediumTokens.displayMedium_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * TextStyle is immutable, so a caller that needs a variant of this style must call copy() on
     * it instead of changing the entry here.
     */
    val displaySmall = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.displaySmall_Size,
        lineHeight = AriRefTypographyMediumTokens.displaySmall_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.displaySmall_Font,
        fontWeight = AriRefTypographyMediumTokens.displaySmall_Weight,
        letterSpacing = AriRefTypographyMediumTokens.displaySmall_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }

    /**
     * Fields that are not passed, such as color or text alignment, stay unspecified, so the style
     * this is merged with decides them.
     */
    val headlineLarge = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.headlineLarge_Size,
        lineHeight = AriRefTypographyMediumTokens.headlineLarge_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.headlineLarge_Font,
        fontWeight = AriRefTypographyMediumTokens.headlineLarge_Weight,
        letterSpacing = AriRefTypographyMediumTokens.headlineLarge_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * Size and line height are used exactly as given, so their units come from the reference
     * tokens.
     */
    val headlineMedium = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.headlineMedium_Size,
        lineHeight = AriRefTypographyMediumTokens.headlineMedium_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.headlineMedium_Font,
        fontWeight = AriRefTypographyMediumTokens.headlineMedium_Weight,
        letterSpacing = AriRefTypographyMediumTokens.headlineMedium_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * The entries do not depend on each other, only on the reference object, so their order can
     * change freely.
     */
    val headlineSmall = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.headlineSmall_Size,
        lineHeight = AriRefTypographyMediumTokens.headlineSmall_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.headlineSmall_Font,
        fontWeight = AriRefTypographyMediumTokens.headlineSmall_Weight,
        letterSpacing = AriRefTypographyMediumTokens.headlineSmall_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }

    /**
     * The title group uses the same five-token recipe. A change to a titleLarge_ token in the
     * reference object affects only this entry.
     */
    val titleLarge = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.titleLarge_Size,
        lineHeight = AriRefTypographyMediumTokens.titleLarge_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.titleLarge_Font,
        fontWeight = AriRefTypographyMediumTokens.titleLarge_Weight,
        letterSpacing = AriRefTypographyMediumTokens.titleLarge_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * titleMedium_ tokens only. The font padding setting is the same here as in every other entry.
     */
    val titleMedium = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.titleMedium_Size,
        lineHeight = AriRefTypographyMediumTokens.titleMedium_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.titleMedium_Font,
        fontWeight = AriRefTypographyMediumTokens.titleMedium_Weight,
        letterSpacing = AriRefTypographyMediumTokens.titleMedium_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * titleSmall_ tokens, built in the same way as the other title entries.
     */
    val titleSmall = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.titleSmall_Size,
        lineHeight = AriRefTypographyMediumTokens.titleSmall_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.titleSmall_Font,
        fontWeight = AriRefTypographyMediumTokens.titleSmall_Weight,
        letterSpacing = AriRefTypographyMediumTokens.titleSmall_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }

    /**
     * The label group follows. These entries differ from the others only in the token prefix they
     * read.
     */
    val labelLarge = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.labelLarge_Size,
        lineHeight = AriRefTypographyMediumTokens.labelLarge_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.labelLarge_Font,
        fontWeight = AriRefTypographyMediumTokens.labelLarge_Weight,
        letterSpacing = AriRefTypographyMediumTokens.labelLarge_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * labelMedium_ tokens only. Its line height is taken as given and is not derived from the font
     * size.
     */
    val labelMedium = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.labelMedium_Size,
        lineHeight = AriRefTypographyMediumTokens.labelMedium_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.labelMedium_Font,
        fontWeight = AriRefTypographyMediumTokens.labelMedium_Weight,
        letterSpacing = AriRefTypographyMediumTokens.labelMedium_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * labelSmall_ tokens. Font padding is off here as well, so the text is not padded beyond
     * lineHeight.
     */
    val labelSmall = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.labelSmall_Size,
        lineHeight = AriRefTypographyMediumTokens.labelSmall_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.labelSmall_Font,
        fontWeight = AriRefTypographyMediumTokens.labelSmall_Weight,
        letterSpacing = AriRefTypographyMediumTokens.labelSmall_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }

    /**
     * The body group starts here, built the same way from the bodyLarge_ tokens.
     */
    val bodyLarge = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.bodyLarge_Size,
        lineHeight = AriRefTypographyMediumTokens.bodyLarge_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.bodyLarge_Font,
        fontWeight = AriRefTypographyMediumTokens.bodyLarge_Weight,
        letterSpacing = AriRefTypographyMediumTokens.bodyLarge_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * bodyMedium_ tokens only. This is a plain read-only val with no custom getter, so every
     * access returns the same instance.
     */
    val bodyMedium = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.bodyMedium_Size,
        lineHeight = AriRefTypographyMediumTokens.bodyMedium_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.bodyMedium_Font,
        fontWeight = AriRefTypographyMediumTokens.bodyMedium_Weight,
        letterSpacing = AriRefTypographyMediumTokens.bodyMedium_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }
    /**
     * bodySmall_ tokens. It is the last of the fifteen entries, and any role added later needs its
     * five reference tokens plus the same copy step.
     */
    val bodySmall = with(TextStyle(
        fontSize = AriRefTypographyMediumTokens.bodySmall_Size,
        lineHeight = AriRefTypographyMediumTokens.bodySmall_LineHeight,
        fontFamily = AriRefTypographyMediumTokens.bodySmall_Font,
        fontWeight = AriRefTypographyMediumTokens.bodySmall_Weight,
        letterSpacing = AriRefTypographyMediumTokens.bodySmall_LetterSpacing,
    )) { copy(platformStyle = PlatformTextStyle(includeFontPadding = false)) }

}
