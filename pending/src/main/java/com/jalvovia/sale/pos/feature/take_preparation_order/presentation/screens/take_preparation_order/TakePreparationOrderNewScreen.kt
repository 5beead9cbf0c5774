package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_compose.four
import com.jalvovia.common.android.library.extensions_compose.sixtyFour
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize

val TAKE_PREPARATION_ORDER_CARD_HEIGHT = Dp.sixtyFour
val TAKE_PREPARATION_ORDER_CARD_CONTENT_PADDING = PaddingValues(all = Dp.four)

// Number of items shown per row: fewer on compact windows.
val TAKE_PREPARATION_ORDER_ROW_ITEMS: Int
    /**
     * Composable getter because it reads MaterialTheme.windowSize, so it can only be read inside
     * composition.
     */
    @Composable
    get() {
        val windowSize = MaterialTheme.windowSize
        // Only Compact drops to three; every other window size gets four items per row.
        return if (windowSize == WindowSizeEnum.Compact) Int.three else Int.four
    }
