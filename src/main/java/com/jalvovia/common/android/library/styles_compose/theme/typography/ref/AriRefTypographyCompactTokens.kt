/*
 * Defines compact-size typography reference values for each text role: display, headline, title,
 * label and body, each in large, medium and small. Every role gets five flat constants: font
 * family, size in sp, line height in sp, letter spacing in sp, and FontWeight. Most roles use
 * AlliancePlatt at SemiBold. headlineLarge and the three body roles use AllianceText at Medium
 * instead. Nothing here combines the fields, so callers pair them by role prefix when building
 * text styles.
 */
package com.jalvovia.common.android.library.styles_compose.theme.typography.ref

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalvovia.common.android.library.styles_compose.theme.AllianceText
import com.jalvovia.common.android.library.styles_compose.theme.AlliancePlatt

object AriRefTypographyCompactTokens {

    /**
     * Each display line height is its size plus 4sp (56 to 60, 46 to 50, 40 to 44), the tightest
     * ratio in the set, with no letter spacing.
     */
    val displayLarge_Font: FontFamily = AlliancePlatt
    val displayLarge_Size = 56.sp
    val displayLarge_LineHeight = 60.sp
    val displayLarge_LetterSpacing = 0.sp
    val displayLarge_Weight = FontWeight.SemiBold

    val displayMedium_Font: FontFamily = AlliancePlatt
    val displayMedium_Size = 46.sp
    val displayMedium_LineHeight = 50.sp
    val displayMedium_LetterSpacing = 0.sp
    val displayMedium_Weight = FontWeight.SemiBold

    val displaySmall_Font: FontFamily = AlliancePlatt
    val displaySmall_Size = 40.sp
    val displaySmall_LineHeight = 44.sp
    val displaySmall_LetterSpacing = 0.sp
    val displaySmall_Weight = FontWeight.SemiBold

    /**
     * headlineLarge uses AllianceText at Medium, unlike the other headlines, so a change to the
     * headline font must cover it separately.
     */
    val headlineLarge_Font: FontFamily = AllianceText
    val headlineLarge_Size = 32.sp
    val headlineLarge_LineHeight = 40.sp
    val headlineLarge_LetterSpacing = 0.sp
    val headlineLarge_Weight = FontWeight.Medium

    val headlineMedium_Font: FontFamily = AlliancePlatt
    val headlineMedium_Size = 28.sp
    val headlineMedium_LineHeight = 36.sp
    val headlineMedium_LetterSpacing = 0.sp
    val headlineMedium_Weight = FontWeight.SemiBold

    val headlineSmall_Font: FontFamily = AlliancePlatt
    val headlineSmall_Size = 24.sp
    val headlineSmall_LineHeight = 32.sp
    val headlineSmall_LetterSpacing = 0.sp
    val headlineSmall_Weight = FontWeight.SemiBold

    /**
     * titleLarge is the only title with zero letter spacing; the smaller titles add 0.03sp and
     * 0.02sp.
     */
    val titleLarge_Font: FontFamily = AlliancePlatt
    val titleLarge_Size = 22.sp
    val titleLarge_LineHeight = 26.sp
    val titleLarge_LetterSpacing = 0.sp
    val titleLarge_Weight = FontWeight.SemiBold

    val titleMedium_Font: FontFamily = AlliancePlatt
    val titleMedium_Size = 18.sp
    val titleMedium_LineHeight = 24.sp
    val titleMedium_LetterSpacing = 0.03.sp
    val titleMedium_Weight = FontWeight.SemiBold

    val titleSmall_Font: FontFamily = AlliancePlatt
    val titleSmall_Size = 16.sp
    val titleSmall_LineHeight = 24.sp
    val titleSmall_LetterSpacing = 0.02.sp
    val titleSmall_Weight = FontWeight.SemiBold

    val labelLarge_Font: FontFamily = AlliancePlatt
    val labelLarge_Size = 14.sp
    val labelLarge_LineHeight = 20.sp
    val labelLarge_LetterSpacing = 0.01.sp
    val labelLarge_Weight = FontWeight.SemiBold

    val labelMedium_Font: FontFamily = AlliancePlatt
    val labelMedium_Size = 12.sp
    val labelMedium_LineHeight = 16.sp
    val labelMedium_LetterSpacing = 0.06.sp
    val labelMedium_Weight = FontWeight.SemiBold

    /**
     * labelSmall keeps labelMedium's 16sp line height and 0.06sp spacing but drops the size from
     * 12sp to 11sp.
     */
    val labelSmall_Font: FontFamily = AlliancePlatt
    val labelSmall_Size = 11.sp
    val labelSmall_LineHeight = 16.sp
    val labelSmall_LetterSpacing = 0.06.sp
    val labelSmall_Weight = FontWeight.SemiBold

    /**
     * Body letter spacing is 0.04sp for large and medium and 0.05sp for small.
     */
    val bodyLarge_Font: FontFamily = AllianceText
    val bodyLarge_Size = 16.sp
    val bodyLarge_LineHeight = 24.sp
    val bodyLarge_LetterSpacing = 0.04.sp
    val bodyLarge_Weight = FontWeight.Medium

    val bodyMedium_Font: FontFamily = AllianceText
    val bodyMedium_Size = 14.sp
    val bodyMedium_LineHeight = 20.sp
    val bodyMedium_LetterSpacing = 0.04.sp
    val bodyMedium_Weight = FontWeight.Medium

    /**
     * bodySmall shares labelMedium's 12sp size and 16sp line height but differs in font, weight
     * and spacing.
     */
    val bodySmall_Font: FontFamily = AllianceText
    val bodySmall_Size = 12.sp
    val bodySmall_LineHeight = 16.sp
    val bodySmall_LetterSpacing = 0.05.sp
    val bodySmall_Weight = FontWeight.Medium

}
