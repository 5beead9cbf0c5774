/*
 * Maps each WindowSizeEnum value to a minimum chip height.
 */
package com.jalvovia.common.android.library.styles_compose.ui.chip

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_compose.forty
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

object ChipTokens {

    private val HeightMinCompact = Dp.forty

    private val HeightMinMedium = Dp.forty

    private val HeightMinExpanded = Dp.forty

    private val HeightMinTotem = 52.dp

    /**
     * The when expression has no else branch, so a new WindowSizeEnum value fails to compile here
     * until it gets a branch; Compact, Medium and Expanded share Dp.forty, and only Totem uses
     * 52.dp.
     */
    fun heightMin(windowSize: WindowSizeEnum): Dp = when(windowSize) {
        WindowSizeEnum.Compact -> HeightMinCompact
        WindowSizeEnum.Medium -> HeightMinMedium
        WindowSizeEnum.Expanded -> HeightMinExpanded
        WindowSizeEnum.Totem -> HeightMinTotem
    }

}
