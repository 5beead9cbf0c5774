package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Master item 1
 */
internal val DetailPanelFirstMasterItem: @Composable LazyItemScope.() -> Unit =
    {
        MasterItem(
            label = "Item 1",
            selected = true,
            onClick = {}
        )
    }
