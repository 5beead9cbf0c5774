package com.jalvovia.common.android.library.styles_compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.jalvovia.common.android.library.styles_compose.R

/**
 * Each family registers one weight only, so other requested weights are matched to it or
 * synthesized.
 */
val AlliancePlatt = FontFamily(Font(R.font.alliance_platt_semi_bold, weight = FontWeight.SemiBold))

val AllianceText = FontFamily(Font(R.font.alliance_text_medium, weight = FontWeight.Medium))

/**
 * Lower-case names under which the medium, expanded and totem ref typography tokens read the
 * families.
 */
@get:JvmName("getAlliancePlattAlias")
val alliancePlatt: FontFamily get() = AlliancePlatt

@get:JvmName("getAllianceTextAlias")
val allianceText: FontFamily get() = AllianceText
