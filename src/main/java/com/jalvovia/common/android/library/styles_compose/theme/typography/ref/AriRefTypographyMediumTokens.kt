/*
 * Holds fixed typography values for fifteen text roles (display, headline, title, label and body,
 * each in large, medium and small), with five values per role: font family, size, line height,
 * letter spacing and weight. Nothing is computed here, so each value is read exactly as written.
 * Every role drawn in alliancePlatt uses SemiBold, and every role drawn in allianceText uses
 * Medium.
 */
package com.jalvovia.common.android.library.styles_compose.theme.typography.ref

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvovia.common.android.library.styles_compose.theme.alliancePlatt
import com.jalvovia.common.android.library.styles_compose.theme.allianceText

object AriRefTypographyMediumTokens {
    val displayLarge_Font: FontFamily = alliancePlatt
    /**
     * Sizes, line heights and spacings are in sp, so all of them scale together with the user's
     * font-size setting.
     */
    val displayLarge_Size = 64.sp
    val displayLarge_LineHeight = 72.sp
    /**
     * Along with titleSmall, this is one of only two display or headline roles with spacing other
     * than zero: 0.13sp on a 64sp size.
     */
    val displayLarge_LetterSpacing = 0.13.sp
    val displayLarge_Weight = FontWeight.SemiBold

    val displayMedium_Font: FontFamily = alliancePlatt
    val displayMedium_Size = 56.sp
    val displayMedium_LineHeight = 64.sp
    val displayMedium_LetterSpacing = 0.sp
    val displayMedium_Weight = FontWeight.SemiBold

    val displaySmall_Font: FontFamily = alliancePlatt
    val displaySmall_Size = 48.sp
    val displaySmall_LineHeight = 56.sp
    val displaySmall_LetterSpacing = 0.sp
    val displaySmall_Weight = FontWeight.SemiBold

    /**
     * This breaks the headline group's pattern by using allianceText with Medium weight, while
     * headlineMedium and headlineSmall use alliancePlatt with SemiBold. Change the font and the
     * weight together to keep each family paired with one weight.
     */
    val headlineLarge_Font: FontFamily = allianceText
    val headlineLarge_Size = 40.sp
    val headlineLarge_LineHeight = 46.sp
    val headlineLarge_LetterSpacing = 0.sp
    val headlineLarge_Weight = FontWeight.Medium

    val headlineMedium_Font: FontFamily = alliancePlatt
    val headlineMedium_Size = 32.sp
    val headlineMedium_LineHeight = 40.sp
    val headlineMedium_LetterSpacing = 0.sp
    val headlineMedium_Weight = FontWeight.SemiBold

    val headlineSmall_Font: FontFamily = alliancePlatt
    val headlineSmall_Size = 28.sp
    val headlineSmall_LineHeight = 32.sp
    val headlineSmall_LetterSpacing = 0.sp
    val headlineSmall_Weight = FontWeight.SemiBold

    val titleLarge_Font: FontFamily = alliancePlatt
    val titleLarge_Size = 24.sp
    /**
     * With 26sp leading on 24sp text (about 1.08×), this is the tightest line height of all the
     * roles.
     */
    val titleLarge_LineHeight = 26.sp
    val titleLarge_LetterSpacing = 0.sp
    val titleLarge_Weight = FontWeight.SemiBold

    val titleMedium_Font: FontFamily = alliancePlatt
    val titleMedium_Size = 20.sp
    val titleMedium_LineHeight = 24.sp
    val titleMedium_LetterSpacing = 0.sp
    val titleMedium_Weight = FontWeight.SemiBold

    val titleSmall_Font: FontFamily = alliancePlatt
    val titleSmall_Size = 18.sp
    val titleSmall_LineHeight = 24.sp
    /**
     * From here down, every role has positive letter spacing, from 0.02sp up to 0.06sp.
     */
    val titleSmall_LetterSpacing = 0.02.sp
    val titleSmall_Weight = FontWeight.SemiBold

    val labelLarge_Font: FontFamily = alliancePlatt
    val labelLarge_Size = 16.sp
    val labelLarge_LineHeight = 24.sp
    val labelLarge_LetterSpacing = 0.02.sp
    val labelLarge_Weight = FontWeight.SemiBold

    val labelMedium_Font: FontFamily = alliancePlatt
    val labelMedium_Size = 14.sp
    val labelMedium_LineHeight = 16.sp
    val labelMedium_LetterSpacing = 0.02.sp
    val labelMedium_Weight = FontWeight.SemiBold

    val labelSmall_Font: FontFamily = alliancePlatt
    val labelSmall_Size = 12.sp
    val labelSmall_LineHeight = 16.sp
    val labelSmall_LetterSpacing = 0.06.sp
    val labelSmall_Weight = FontWeight.SemiBold

    /**
     * Matches titleSmall's 18sp size and 24sp line height, but uses a different family, weight and
     * spacing.
     */
    val bodyLarge_Font: FontFamily = allianceText
    val bodyLarge_Size = 18.sp
    val bodyLarge_LineHeight = 24.sp
    val bodyLarge_LetterSpacing = 0.05.sp
    val bodyLarge_Weight = FontWeight.Medium

    val bodyMedium_Font: FontFamily = allianceText
    val bodyMedium_Size = 16.sp
    val bodyMedium_LineHeight = 22.sp
    val bodyMedium_LetterSpacing = 0.04.sp
    val bodyMedium_Weight = FontWeight.Medium

    val bodySmall_Font: FontFamily = allianceText
    val bodySmall_Size = 14.sp
    val bodySmall_LineHeight = 20.sp
    /**
     * Within body roles, spacing grows as the size shrinks: 0.05sp at 18sp, 0.04sp at 16sp, then
     * 0.06sp at 14sp.
     */
    val bodySmall_LetterSpacing = 0.06.sp
    val bodySmall_Weight = FontWeight.Medium
}
