/*
 * Holds fixed typography values for fifteen text roles (display, headline, title, label and body,
 * each in large, medium and small), with five values per role: font, size, line height, letter
 * spacing and weight. There are no methods and no mutable state, and callers read each value by
 * name. Changing one role therefore means keeping its five separately named fields in step.
 */
package com.jalvovia.common.android.library.styles_compose.theme.typography.ref

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvovia.common.android.library.styles_compose.theme.alliancePlatt
import com.jalvovia.common.android.library.styles_compose.theme.allianceText

/**
 * Silences the inspections for unused members and for members that could be private, so fields
 * that no caller reads raise no warnings.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
internal object AriRefTypographyExpandedTokens {
    /**
     * Line height here is 8sp above the size (88 minus 80), and each smaller display step drops
     * both values by 8sp.
     */
    val displayLarge_Font = alliancePlatt
    val displayLarge_Size = 80.sp
    val displayLarge_LineHeight = 88.sp
    val displayLarge_LetterSpacing = 0.24.sp
    val displayLarge_Weight = FontWeight.SemiBold

    val displayMedium_Font = alliancePlatt
    val displayMedium_Size = 72.sp
    val displayMedium_LineHeight = 80.sp
    val displayMedium_LetterSpacing = 0.sp
    val displayMedium_Weight = FontWeight.SemiBold

    val displaySmall_Font = alliancePlatt
    val displaySmall_Size = 64.sp
    val displaySmall_LineHeight = 72.sp
    val displaySmall_LetterSpacing = 0.sp
    val displaySmall_Weight = FontWeight.SemiBold

    /**
     * Unlike headlineMedium and headlineSmall, which use alliancePlatt at SemiBold, headlineLarge
     * uses allianceText at Medium weight.
     */
    val headlineLarge_Font = allianceText
    val headlineLarge_Size = 56.sp
    val headlineLarge_LineHeight = 64.sp
    val headlineLarge_LetterSpacing = 0.sp
    val headlineLarge_Weight = FontWeight.Medium

    val headlineMedium_Font = alliancePlatt
    val headlineMedium_Size = 48.sp
    val headlineMedium_LineHeight = 56.sp
    val headlineMedium_LetterSpacing = 0.sp
    val headlineMedium_Weight = FontWeight.SemiBold

    val headlineSmall_Font = alliancePlatt
    val headlineSmall_Size = 40.sp
    val headlineSmall_LineHeight = 48.sp
    val headlineSmall_LetterSpacing = 0.sp
    val headlineSmall_Weight = FontWeight.SemiBold

    val titleLarge_Font = alliancePlatt
    val titleLarge_Size = 32.sp
    val titleLarge_LineHeight = 38.sp
    val titleLarge_LetterSpacing = 0.sp
    val titleLarge_Weight = FontWeight.SemiBold

    val titleMedium_Font = alliancePlatt
    val titleMedium_Size = 24.sp
    /**
     * Line height is only 2sp above the 24sp size, tied with labelSmall (14 and 16) for the
     * tightest gap of any role.
     */
    val titleMedium_LineHeight = 26.sp
    val titleMedium_LetterSpacing = 0.04.sp
    val titleMedium_Weight = FontWeight.SemiBold

    val titleSmall_Font = alliancePlatt
    val titleSmall_Size = 20.sp
    val titleSmall_LineHeight = 24.sp
    val titleSmall_LetterSpacing = 0.sp
    val titleSmall_Weight = FontWeight.SemiBold

    val labelLarge_Font = alliancePlatt
    val labelLarge_Size = 18.sp
    val labelLarge_LineHeight = 24.sp
    val labelLarge_LetterSpacing = 0.02.sp
    val labelLarge_Weight = FontWeight.SemiBold

    val labelMedium_Font = alliancePlatt
    val labelMedium_Size = 16.sp
    val labelMedium_LineHeight = 20.sp
    val labelMedium_LetterSpacing = 0.02.sp
    val labelMedium_Weight = FontWeight.SemiBold

    val labelSmall_Font = alliancePlatt
    val labelSmall_Size = 14.sp
    val labelSmall_LineHeight = 16.sp
    val labelSmall_LetterSpacing = 0.02.sp
    val labelSmall_Weight = FontWeight.SemiBold

    /**
     * All three body roles share allianceText at Medium weight, with letter spacing between 0.03sp
     * and 0.05sp.
     */
    val bodyLarge_Font = allianceText
    val bodyLarge_Size = 20.sp
    val bodyLarge_LineHeight = 24.sp
    val bodyLarge_LetterSpacing = 0.03.sp
    val bodyLarge_Weight = FontWeight.Medium

    val bodyMedium_Font = allianceText
    val bodyMedium_Size = 18.sp
    val bodyMedium_LineHeight = 24.sp
    val bodyMedium_LetterSpacing = 0.05.sp
    val bodyMedium_Weight = FontWeight.Medium

    val bodySmall_Font = allianceText
    val bodySmall_Size = 16.sp
    val bodySmall_LineHeight = 20.sp
    val bodySmall_LetterSpacing = 0.04.sp
    val bodySmall_Weight = FontWeight.Medium
}
