package com.jalvovia.common.android.library.styles_compose.theme.typography.ref

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.jalvovia.common.android.library.styles_compose.theme.alliancePlatt
import com.jalvovia.common.android.library.styles_compose.theme.allianceText

/**
 * The sizes here are literal design values, so the detekt MagicNumber rule is silenced for the
 * whole object rather than line by line.
 */
@Suppress("MagicNumber")
object AriRefTypographyTotemTokens {
    val DisplayLarge_Font: FontFamily = alliancePlatt
    val DisplayLarge_Size: TextUnit = 120.sp
    val DisplayLarge_LineHeight: TextUnit = 128.sp
    /**
     * Letter spacing is in sp, not em, so it is a fixed amount. 0.3.sp at a 120.sp size equals
     * 0.0025 em.
     */
    val DisplayLarge_LetterSpacing: TextUnit = 0.3.sp
    val DisplayLarge_Weight: FontWeight = FontWeight.SemiBold

    val DisplayMedium_Font: FontFamily = alliancePlatt
    val DisplayMedium_Size: TextUnit = 104.sp
    val DisplayMedium_LineHeight: TextUnit = 120.sp
    val DisplayMedium_LetterSpacing: TextUnit = 0.sp
    val DisplayMedium_Weight: FontWeight = FontWeight.SemiBold

    val DisplaySmall_Font: FontFamily = alliancePlatt
    val DisplaySmall_Size: TextUnit = 96.sp
    val DisplaySmall_LineHeight: TextUnit = 110.sp
    val DisplaySmall_LetterSpacing: TextUnit = 0.sp
    val DisplaySmall_Weight: FontWeight = FontWeight.SemiBold

    /**
     * Unlike the other display and headline styles, this one uses allianceText at Medium weight,
     * as the body styles do.
     */
    val HeadlineLarge_Font: FontFamily = allianceText
    val HeadlineLarge_Size: TextUnit = 80.sp
    val HeadlineLarge_LineHeight: TextUnit = 90.sp
    val HeadlineLarge_LetterSpacing: TextUnit = 0.sp
    val HeadlineLarge_Weight: FontWeight = FontWeight.Medium

    val HeadlineMedium_Font: FontFamily = alliancePlatt
    val HeadlineMedium_Size: TextUnit = 72.sp
    val HeadlineMedium_LineHeight: TextUnit = 80.sp
    val HeadlineMedium_LetterSpacing: TextUnit = 0.sp
    val HeadlineMedium_Weight: FontWeight = FontWeight.SemiBold

    val HeadlineSmall_Font: FontFamily = alliancePlatt
    val HeadlineSmall_Size: TextUnit = 56.sp
    val HeadlineSmall_LineHeight: TextUnit = 64.sp
    val HeadlineSmall_LetterSpacing: TextUnit = 0.sp
    val HeadlineSmall_Weight: FontWeight = FontWeight.SemiBold

    val TitleLarge_Font: FontFamily = alliancePlatt
    val TitleLarge_Size: TextUnit = 48.sp
    val TitleLarge_LineHeight: TextUnit = 56.sp
    val TitleLarge_LetterSpacing: TextUnit = 0.sp
    val TitleLarge_Weight: FontWeight = FontWeight.SemiBold

    val TitleMedium_Font: FontFamily = alliancePlatt
    val TitleMedium_Size: TextUnit = 40.sp
    /**
     * This line height of 56.sp equals TitleLarge's, though the size is 8.sp smaller.
     */
    val TitleMedium_LineHeight: TextUnit = 56.sp
    val TitleMedium_LetterSpacing: TextUnit = 0.06.sp
    val TitleMedium_Weight: FontWeight = FontWeight.SemiBold

    val TitleSmall_Font: FontFamily = alliancePlatt
    val TitleSmall_Size: TextUnit = 32.sp
    val TitleSmall_LineHeight: TextUnit = 40.sp
    val TitleSmall_LetterSpacing: TextUnit = 0.sp
    val TitleSmall_Weight: FontWeight = FontWeight.SemiBold

    val LabelLarge_Font: FontFamily = alliancePlatt
    val LabelLarge_Size: TextUnit = 28.sp
    val LabelLarge_LineHeight: TextUnit = 32.sp
    val LabelLarge_LetterSpacing: TextUnit = 0.03.sp
    val LabelLarge_Weight: FontWeight = FontWeight.SemiBold

    val LabelMedium_Font: FontFamily = alliancePlatt
    val LabelMedium_Size: TextUnit = 24.sp
    val LabelMedium_LineHeight: TextUnit = 32.sp
    val LabelMedium_LetterSpacing: TextUnit = 0.02.sp
    val LabelMedium_Weight: FontWeight = FontWeight.SemiBold

    val LabelSmall_Font: FontFamily = alliancePlatt
    val LabelSmall_Size: TextUnit = 16.sp
    val LabelSmall_LineHeight: TextUnit = 20.sp
    val LabelSmall_LetterSpacing: TextUnit = 0.08.sp
    val LabelSmall_Weight: FontWeight = FontWeight.SemiBold

    /**
     * The body styles use allianceText at Medium weight.
     */
    val BodyLarge_Font: FontFamily = allianceText
    val BodyLarge_Size: TextUnit = 24.sp
    val BodyLarge_LineHeight: TextUnit = 32.sp
    val BodyLarge_LetterSpacing: TextUnit = 0.04.sp
    val BodyLarge_Weight: FontWeight = FontWeight.Medium

    val BodyMedium_Font: FontFamily = allianceText
    val BodyMedium_Size: TextUnit = 20.sp
    val BodyMedium_LineHeight: TextUnit = 24.sp
    val BodyMedium_LetterSpacing: TextUnit = 0.05.sp
    val BodyMedium_Weight: FontWeight = FontWeight.Medium

    val BodySmall_Font: FontFamily = allianceText
    val BodySmall_Size: TextUnit = 18.sp
    val BodySmall_LineHeight: TextUnit = 24.sp
    val BodySmall_LetterSpacing: TextUnit = 0.05.sp
    val BodySmall_Weight: FontWeight = FontWeight.Medium
}
