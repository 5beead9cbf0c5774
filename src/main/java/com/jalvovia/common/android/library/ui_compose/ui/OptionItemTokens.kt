/*
 * Fixed layout sizes for an option item, taken from shared Dp constants: its height, its
 * horizontal and vertical padding, the spacing between its horizontal parts, and the vertical
 * padding around dividers.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_compose.eight
import com.jalvovia.common.android.library.extensions_compose.fiftySix
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.extensions_compose.twelve

object OptionItemTokens {
    val itemHeight = Dp.fiftySix
    val itemPaddingHorizontal = Dp.sixteen
    val itemPaddingVertical = Dp.eight
    val itemHorizontalSpaced = Dp.twelve
    val itemDividerPaddingVertical = Dp.eight
}
