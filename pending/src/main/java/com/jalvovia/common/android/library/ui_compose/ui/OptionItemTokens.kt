package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.fiftySix
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.twelve

/**
 * Fixed dp sizes for option items: a 56dp row, 16dp horizontal and 8dp vertical padding, 12dp
 * spacing.
 */
object OptionItemTokens {
    val ItemHeight = Dp.fiftySix
    val ItemPaddingHorizontal = Dp.sixteen
    val ItemPaddingVertical = Dp.eight
    val ItemHorizontalSpaced = Dp.twelve
    val ItemDividerPaddingVertical = Dp.eight
}
