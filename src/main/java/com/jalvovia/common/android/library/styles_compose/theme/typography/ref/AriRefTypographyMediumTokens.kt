package com.jalvovia.common.android.library.styles_compose.theme.typography.ref

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.jalvovia.common.android.library.styles_compose.theme.alliancePlatt
import com.jalvovia.common.android.library.styles_compose.theme.allianceText

/**
 * Medium-scale type tokens. Each style is five values sharing one prefix (Font, Size, LineHeight,
 * LetterSpacing, Weight), and all five should be kept in step. Display, title and label styles use
 * alliancePlatt at SemiBold; body styles use allianceText at Medium.
 */
object AriRefTypographyMediumTokens {
    val DisplayLarge_Font: FontFamily = alliancePlatt
    val DisplayLarge_Size = 64.sp
    val DisplayLarge_LineHeight = 72.sp
    /**
     * Letter spacing is an absolute sp value and does not scale with the font size, so 0.13sp on
     * 64sp text is only about 0.002em.
     */
    val DisplayLarge_LetterSpacing = 0.13.sp
    val DisplayLarge_Weight = FontWeight.SemiBold

    val DisplayMedium_Font: FontFamily = alliancePlatt
    val DisplayMedium_Size = 56.sp
    val DisplayMedium_LineHeight = 64.sp
    val DisplayMedium_LetterSpacing = 0.sp
    val DisplayMedium_Weight = FontWeight.SemiBold

    val DisplaySmall_Font: FontFamily = alliancePlatt
    val DisplaySmall_Size = 48.sp
    val DisplaySmall_LineHeight = 56.sp
    val DisplaySmall_LetterSpacing = 0.sp
    val DisplaySmall_Weight = FontWeight.SemiBold

    /**
     * HeadlineLarge is the only headline on allianceText at Medium. The other headlines use
     * alliancePlatt at SemiBold.
     */
    val HeadlineLarge_Font: FontFamily = allianceText
    val HeadlineLarge_Size = 40.sp
    val HeadlineLarge_LineHeight = 46.sp
    val HeadlineLarge_LetterSpacing = 0.sp
    val HeadlineLarge_Weight = FontWeight.Medium

    val HeadlineMedium_Font: FontFamily = alliancePlatt
    val HeadlineMedium_Size = 32.sp
    val HeadlineMedium_LineHeight = 40.sp
    val HeadlineMedium_LetterSpacing = 0.sp
    val HeadlineMedium_Weight = FontWeight.SemiBold

    val HeadlineSmall_Font: FontFamily = alliancePlatt
    val HeadlineSmall_Size = 28.sp
    val HeadlineSmall_LineHeight = 32.sp
    val HeadlineSmall_LetterSpacing = 0.sp
    val HeadlineSmall_Weight = FontWeight.SemiBold

    val TitleLarge_Font: FontFamily = alliancePlatt
    val TitleLarge_Size = 24.sp
    /**
     * Line height is only 2sp above the 24sp size, so wrapped titles sit tightly stacked.
     */
    val TitleLarge_LineHeight = 26.sp
    val TitleLarge_LetterSpacing = 0.sp
    val TitleLarge_Weight = FontWeight.SemiBold

    val TitleMedium_Font: FontFamily = alliancePlatt
    val TitleMedium_Size = 20.sp
    val TitleMedium_LineHeight = 24.sp
    val TitleMedium_LetterSpacing = 0.sp
    val TitleMedium_Weight = FontWeight.SemiBold

    val TitleSmall_Font: FontFamily = alliancePlatt
    val TitleSmall_Size = 18.sp
    val TitleSmall_LineHeight = 24.sp
    val TitleSmall_LetterSpacing = 0.02.sp
    val TitleSmall_Weight = FontWeight.SemiBold

    val LabelLarge_Font: FontFamily = alliancePlatt
    val LabelLarge_Size = 16.sp
    val LabelLarge_LineHeight = 24.sp
    val LabelLarge_LetterSpacing = 0.02.sp
    val LabelLarge_Weight = FontWeight.SemiBold

    val LabelMedium_Font: FontFamily = alliancePlatt
    val LabelMedium_Size = 14.sp
    val LabelMedium_LineHeight = 16.sp
    val LabelMedium_LetterSpacing = 0.02.sp
    val LabelMedium_Weight = FontWeight.SemiBold

    val LabelSmall_Font: FontFamily = alliancePlatt
    val LabelSmall_Size = 12.sp
    val LabelSmall_LineHeight = 16.sp
    val LabelSmall_LetterSpacing = 0.06.sp
    val LabelSmall_Weight = FontWeight.SemiBold

    val BodyLarge_Font: FontFamily = allianceText
    val BodyLarge_Size = 18.sp
    val BodyLarge_LineHeight = 24.sp
    val BodyLarge_LetterSpacing = 0.05.sp
    val BodyLarge_Weight = FontWeight.Medium

    val BodyMedium_Font: FontFamily = allianceText
    val BodyMedium_Size = 16.sp
    val BodyMedium_LineHeight = 22.sp
    val BodyMedium_LetterSpacing = 0.04.sp
    val BodyMedium_Weight = FontWeight.Medium

    val BodySmall_Font: FontFamily = allianceText
    val BodySmall_Size = 14.sp
    val BodySmall_LineHeight = 20.sp
    val BodySmall_LetterSpacing = 0.06.sp
    val BodySmall_Weight = FontWeight.Medium
}
