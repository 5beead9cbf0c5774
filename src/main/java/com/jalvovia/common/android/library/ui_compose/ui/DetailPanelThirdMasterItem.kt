package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Master item 3
 */
internal val DetailPanelThirdMasterItem: @Composable LazyItemScope.() -> Unit =
    {
        MasterItem(
            label = "Item 3",
            selected = false,
            onClick = {}
        )
    }
