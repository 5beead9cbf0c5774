package com.jalvovia.common.android.library.styles_compose.theme.typography.ref

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.jalvovia.common.android.library.styles_compose.theme.AllianceText
import com.jalvovia.common.android.library.styles_compose.theme.AlliancePlatt

/**
 * Each style is five fields sharing one name prefix: Font, Size, LineHeight, LetterSpacing and
 * Weight. Adding or renaming a style means keeping all five in step.
 */
object AriRefTypographyCompactTokens {

    /**
     * Line height sits above the font size. Here 56sp text on a 60sp line leaves 4sp of leading.
     */
    val DisplayLarge_Font: FontFamily = AlliancePlatt
    val DisplayLarge_Size = 56.sp
    val DisplayLarge_LineHeight = 60.sp
    val DisplayLarge_LetterSpacing = 0.sp
    val DisplayLarge_Weight = FontWeight.SemiBold

    val DisplayMedium_Font: FontFamily = AlliancePlatt
    val DisplayMedium_Size = 46.sp
    val DisplayMedium_LineHeight = 50.sp
    val DisplayMedium_LetterSpacing = 0.sp
    val DisplayMedium_Weight = FontWeight.SemiBold

    val DisplaySmall_Font: FontFamily = AlliancePlatt
    val DisplaySmall_Size = 40.sp
    val DisplaySmall_LineHeight = 44.sp
    val DisplaySmall_LetterSpacing = 0.sp
    val DisplaySmall_Weight = FontWeight.SemiBold

    /**
     * Unlike the other headlines, this style uses AllianceText at Medium weight, the same pairing
     * as the Body styles.
     */
    val HeadlineLarge_Font: FontFamily = AllianceText
    val HeadlineLarge_Size = 32.sp
    val HeadlineLarge_LineHeight = 40.sp
    val HeadlineLarge_LetterSpacing = 0.sp
    val HeadlineLarge_Weight = FontWeight.Medium

    val HeadlineMedium_Font: FontFamily = AlliancePlatt
    val HeadlineMedium_Size = 28.sp
    val HeadlineMedium_LineHeight = 36.sp
    val HeadlineMedium_LetterSpacing = 0.sp
    val HeadlineMedium_Weight = FontWeight.SemiBold

    val HeadlineSmall_Font: FontFamily = AlliancePlatt
    val HeadlineSmall_Size = 24.sp
    val HeadlineSmall_LineHeight = 32.sp
    val HeadlineSmall_LetterSpacing = 0.sp
    val HeadlineSmall_Weight = FontWeight.SemiBold

    val TitleLarge_Font: FontFamily = AlliancePlatt
    val TitleLarge_Size = 22.sp
    val TitleLarge_LineHeight = 26.sp
    val TitleLarge_LetterSpacing = 0.sp
    val TitleLarge_Weight = FontWeight.SemiBold

    val TitleMedium_Font: FontFamily = AlliancePlatt
    val TitleMedium_Size = 18.sp
    val TitleMedium_LineHeight = 24.sp
    /**
     * Letter spacing is set in sp rather than em, so it does not grow with this style's font size.
     */
    val TitleMedium_LetterSpacing = 0.03.sp
    val TitleMedium_Weight = FontWeight.SemiBold

    val TitleSmall_Font: FontFamily = AlliancePlatt
    val TitleSmall_Size = 16.sp
    val TitleSmall_LineHeight = 24.sp
    val TitleSmall_LetterSpacing = 0.02.sp
    val TitleSmall_Weight = FontWeight.SemiBold

    val LabelLarge_Font: FontFamily = AlliancePlatt
    val LabelLarge_Size = 14.sp
    val LabelLarge_LineHeight = 20.sp
    val LabelLarge_LetterSpacing = 0.01.sp
    val LabelLarge_Weight = FontWeight.SemiBold

    val LabelMedium_Font: FontFamily = AlliancePlatt
    val LabelMedium_Size = 12.sp
    val LabelMedium_LineHeight = 16.sp
    val LabelMedium_LetterSpacing = 0.06.sp
    val LabelMedium_Weight = FontWeight.SemiBold

    val LabelSmall_Font: FontFamily = AlliancePlatt
    val LabelSmall_Size = 11.sp
    val LabelSmall_LineHeight = 16.sp
    val LabelSmall_LetterSpacing = 0.06.sp
    val LabelSmall_Weight = FontWeight.SemiBold

    /**
     * Body styles all use AllianceText at Medium weight and differ only in size, line height and
     * spacing.
     */
    val BodyLarge_Font: FontFamily = AllianceText
    val BodyLarge_Size = 16.sp
    val BodyLarge_LineHeight = 24.sp
    val BodyLarge_LetterSpacing = 0.04.sp
    val BodyLarge_Weight = FontWeight.Medium

    val BodyMedium_Font: FontFamily = AllianceText
    val BodyMedium_Size = 14.sp
    val BodyMedium_LineHeight = 20.sp
    val BodyMedium_LetterSpacing = 0.04.sp
    val BodyMedium_Weight = FontWeight.Medium

    val BodySmall_Font: FontFamily = AllianceText
    val BodySmall_Size = 12.sp
    val BodySmall_LineHeight = 16.sp
    val BodySmall_LetterSpacing = 0.05.sp
    val BodySmall_Weight = FontWeight.Medium

}
