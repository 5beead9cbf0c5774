package com.jalvovia.common.android.library.styles_compose.theme.typography.ref

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvovia.common.android.library.styles_compose.theme.alliancePlatt
import com.jalvovia.common.android.library.styles_compose.theme.allianceText

/**
 * Each text style is a group of five values (font, size, line height, letter spacing and weight)
 * sharing one name prefix.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
internal object AriRefTypographyExpandedTokens {
    val DisplayLarge_Font = alliancePlatt
    /**
     * Line height exceeds size in every group here. For this one, 88 − 80 leaves 8sp of leading.
     */
    val DisplayLarge_Size = 80.sp
    val DisplayLarge_LineHeight = 88.sp
    /**
     * Letter spacing is in sp, so it is a fixed amount. 0.24sp stays 0.24sp at this 80sp size,
     * whereas an em value would scale with the font size.
     */
    val DisplayLarge_LetterSpacing = 0.24.sp
    val DisplayLarge_Weight = FontWeight.SemiBold

    val DisplayMedium_Font = alliancePlatt
    val DisplayMedium_Size = 72.sp
    val DisplayMedium_LineHeight = 80.sp
    val DisplayMedium_LetterSpacing = 0.sp
    val DisplayMedium_Weight = FontWeight.SemiBold

    val DisplaySmall_Font = alliancePlatt
    val DisplaySmall_Size = 64.sp
    val DisplaySmall_LineHeight = 72.sp
    val DisplaySmall_LetterSpacing = 0.sp
    val DisplaySmall_Weight = FontWeight.SemiBold

    /**
     * Unlike the other Display, Headline and Title groups, this one uses allianceText at Medium
     * weight.
     */
    val HeadlineLarge_Font = allianceText
    val HeadlineLarge_Size = 56.sp
    val HeadlineLarge_LineHeight = 64.sp
    val HeadlineLarge_LetterSpacing = 0.sp
    val HeadlineLarge_Weight = FontWeight.Medium

    val HeadlineMedium_Font = alliancePlatt
    val HeadlineMedium_Size = 48.sp
    val HeadlineMedium_LineHeight = 56.sp
    val HeadlineMedium_LetterSpacing = 0.sp
    val HeadlineMedium_Weight = FontWeight.SemiBold

    val HeadlineSmall_Font = alliancePlatt
    val HeadlineSmall_Size = 40.sp
    val HeadlineSmall_LineHeight = 48.sp
    val HeadlineSmall_LetterSpacing = 0.sp
    val HeadlineSmall_Weight = FontWeight.SemiBold

    val TitleLarge_Font = alliancePlatt
    val TitleLarge_Size = 32.sp
    val TitleLarge_LineHeight = 38.sp
    val TitleLarge_LetterSpacing = 0.sp
    val TitleLarge_Weight = FontWeight.SemiBold

    val TitleMedium_Font = alliancePlatt
    val TitleMedium_Size = 24.sp
    /**
     * 26sp on 24sp leaves only 2sp of leading, a ratio of about 1.08, the tightest in this set.
     */
    val TitleMedium_LineHeight = 26.sp
    val TitleMedium_LetterSpacing = 0.04.sp
    val TitleMedium_Weight = FontWeight.SemiBold

    val TitleSmall_Font = alliancePlatt
    val TitleSmall_Size = 20.sp
    val TitleSmall_LineHeight = 24.sp
    val TitleSmall_LetterSpacing = 0.sp
    val TitleSmall_Weight = FontWeight.SemiBold

    val LabelLarge_Font = alliancePlatt
    val LabelLarge_Size = 18.sp
    val LabelLarge_LineHeight = 24.sp
    val LabelLarge_LetterSpacing = 0.02.sp
    val LabelLarge_Weight = FontWeight.SemiBold

    val LabelMedium_Font = alliancePlatt
    val LabelMedium_Size = 16.sp
    val LabelMedium_LineHeight = 20.sp
    val LabelMedium_LetterSpacing = 0.02.sp
    val LabelMedium_Weight = FontWeight.SemiBold

    val LabelSmall_Font = alliancePlatt
    val LabelSmall_Size = 14.sp
    val LabelSmall_LineHeight = 16.sp
    val LabelSmall_LetterSpacing = 0.02.sp
    val LabelSmall_Weight = FontWeight.SemiBold

    val BodyLarge_Font = allianceText
    val BodyLarge_Size = 20.sp
    val BodyLarge_LineHeight = 24.sp
    val BodyLarge_LetterSpacing = 0.03.sp
    val BodyLarge_Weight = FontWeight.Medium

    val BodyMedium_Font = allianceText
    val BodyMedium_Size = 18.sp
    val BodyMedium_LineHeight = 24.sp
    val BodyMedium_LetterSpacing = 0.05.sp
    val BodyMedium_Weight = FontWeight.Medium

    val BodySmall_Font = allianceText
    val BodySmall_Size = 16.sp
    val BodySmall_LineHeight = 20.sp
    val BodySmall_LetterSpacing = 0.04.sp
    val BodySmall_Weight = FontWeight.Medium
}
