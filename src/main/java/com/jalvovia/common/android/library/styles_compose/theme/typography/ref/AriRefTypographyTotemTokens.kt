/*
 * Holds fixed reference typography values for fifteen text styles: display, headline, title, label
 * and body, each in large, medium and small. Each style is described by five separate properties:
 * font family, size, line height, letter spacing and weight. Nothing is computed or mutable, so
 * callers read the five values of one style and combine them themselves. All sizes are in sp, so
 * they scale with the user's text-size setting.
 */
package com.jalvovia.common.android.library.styles_compose.theme.typography.ref

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvovia.common.android.library.styles_compose.theme.alliancePlatt
import com.jalvovia.common.android.library.styles_compose.theme.allianceText

/**
 * Every value below is a literal, so the magic-number check is silenced for the whole object
 * instead of naming each constant.
 */
@Suppress("MagicNumber")
object AriRefTypographyTotemTokens {
    /**
     * Every alliancePlatt entry uses SemiBold and every allianceText entry uses Medium; that
     * pairing holds across the object.
     */
    val displayLarge_Font: FontFamily = alliancePlatt
    /**
     * Sizes fall strictly from displayLarge at 120 down to labelSmall at 16, but the body group
     * restarts at 24, so size does not follow declaration order across groups.
     */
    val displayLarge_Size: TextUnit = 120.sp
    /**
     * Line height is larger than size for every style: 128 over 120 here is about 1.07 times,
     * while titleMedium's 56 over 40 gives 1.4.
     */
    val displayLarge_LineHeight: TextUnit = 128.sp
    val displayLarge_LetterSpacing: TextUnit = 0.3.sp
    val displayLarge_Weight: FontWeight = FontWeight.SemiBold

    val displayMedium_Font: FontFamily = alliancePlatt
    val displayMedium_Size: TextUnit = 104.sp
    val displayMedium_LineHeight: TextUnit = 120.sp
    val displayMedium_LetterSpacing: TextUnit = 0.sp
    val displayMedium_Weight: FontWeight = FontWeight.SemiBold

    val displaySmall_Font: FontFamily = alliancePlatt
    val displaySmall_Size: TextUnit = 96.sp
    val displaySmall_LineHeight: TextUnit = 110.sp
    val displaySmall_LetterSpacing: TextUnit = 0.sp
    val displaySmall_Weight: FontWeight = FontWeight.SemiBold

    /**
     * headlineLarge is the only non-body style set in allianceText at Medium weight, unlike the
     * other two headline sizes.
     */
    val headlineLarge_Font: FontFamily = allianceText
    val headlineLarge_Size: TextUnit = 80.sp
    val headlineLarge_LineHeight: TextUnit = 90.sp
    val headlineLarge_LetterSpacing: TextUnit = 0.sp
    val headlineLarge_Weight: FontWeight = FontWeight.Medium

    val headlineMedium_Font: FontFamily = alliancePlatt
    val headlineMedium_Size: TextUnit = 72.sp
    val headlineMedium_LineHeight: TextUnit = 80.sp
    val headlineMedium_LetterSpacing: TextUnit = 0.sp
    val headlineMedium_Weight: FontWeight = FontWeight.SemiBold

    val headlineSmall_Font: FontFamily = alliancePlatt
    val headlineSmall_Size: TextUnit = 56.sp
    val headlineSmall_LineHeight: TextUnit = 64.sp
    val headlineSmall_LetterSpacing: TextUnit = 0.sp
    val headlineSmall_Weight: FontWeight = FontWeight.SemiBold

    val titleLarge_Font: FontFamily = alliancePlatt
    val titleLarge_Size: TextUnit = 48.sp
    val titleLarge_LineHeight: TextUnit = 56.sp
    val titleLarge_LetterSpacing: TextUnit = 0.sp
    val titleLarge_Weight: FontWeight = FontWeight.SemiBold

    val titleMedium_Font: FontFamily = alliancePlatt
    val titleMedium_Size: TextUnit = 40.sp
    val titleMedium_LineHeight: TextUnit = 56.sp
    /**
     * Letter spacing is zero or a small positive sp value that does not grow with text size, so
     * 0.06 here is the same amount it would be on a smaller style.
     */
    val titleMedium_LetterSpacing: TextUnit = 0.06.sp
    val titleMedium_Weight: FontWeight = FontWeight.SemiBold

    val titleSmall_Font: FontFamily = alliancePlatt
    val titleSmall_Size: TextUnit = 32.sp
    val titleSmall_LineHeight: TextUnit = 40.sp
    val titleSmall_LetterSpacing: TextUnit = 0.sp
    val titleSmall_Weight: FontWeight = FontWeight.SemiBold

    val labelLarge_Font: FontFamily = alliancePlatt
    val labelLarge_Size: TextUnit = 28.sp
    val labelLarge_LineHeight: TextUnit = 32.sp
    val labelLarge_LetterSpacing: TextUnit = 0.03.sp
    val labelLarge_Weight: FontWeight = FontWeight.SemiBold

    val labelMedium_Font: FontFamily = alliancePlatt
    val labelMedium_Size: TextUnit = 24.sp
    val labelMedium_LineHeight: TextUnit = 32.sp
    val labelMedium_LetterSpacing: TextUnit = 0.02.sp
    val labelMedium_Weight: FontWeight = FontWeight.SemiBold

    val labelSmall_Font: FontFamily = alliancePlatt
    val labelSmall_Size: TextUnit = 16.sp
    val labelSmall_LineHeight: TextUnit = 20.sp
    val labelSmall_LetterSpacing: TextUnit = 0.08.sp
    val labelSmall_Weight: FontWeight = FontWeight.SemiBold

    /**
     * All three body styles share allianceText at Medium, and bodyMedium and bodySmall use the
     * same 24sp line height despite sizes of 20 and 18.
     */
    val bodyLarge_Font: FontFamily = allianceText
    val bodyLarge_Size: TextUnit = 24.sp
    val bodyLarge_LineHeight: TextUnit = 32.sp
    val bodyLarge_LetterSpacing: TextUnit = 0.04.sp
    val bodyLarge_Weight: FontWeight = FontWeight.Medium

    val bodyMedium_Font: FontFamily = allianceText
    val bodyMedium_Size: TextUnit = 20.sp
    val bodyMedium_LineHeight: TextUnit = 24.sp
    val bodyMedium_LetterSpacing: TextUnit = 0.05.sp
    val bodyMedium_Weight: FontWeight = FontWeight.Medium

    val bodySmall_Font: FontFamily = allianceText
    val bodySmall_Size: TextUnit = 18.sp
    val bodySmall_LineHeight: TextUnit = 24.sp
    val bodySmall_LetterSpacing: TextUnit = 0.05.sp
    val bodySmall_Weight: FontWeight = FontWeight.Medium
}
