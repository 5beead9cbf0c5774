/*
 * Shows a single collapsible title whose selected flag flips on every tap and is held locally by
 * this composable.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

@Composable
fun MasterItemCollapsePreview(
    windowSize: WindowSizeEnum
) {
    // remember keeps selected across recompositions; without it every recomposition would reset it
    // to false and the toggle would never stick.
    var selected by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each tap inverts selected (false, true, false), and the new value is passed back to the
        // title.
        MasterCollapseItemTitle({ selected = !selected }, "hola", selected)
    }
}
