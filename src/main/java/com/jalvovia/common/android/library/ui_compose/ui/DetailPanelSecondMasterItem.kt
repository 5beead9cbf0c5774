package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Master item 2
 */
internal val DetailPanelSecondMasterItem: @Composable LazyItemScope.() -> Unit =
    {
        MasterItem(
            label = "Item 2",
            selected = false,
            onClick = {}
        )
    }
