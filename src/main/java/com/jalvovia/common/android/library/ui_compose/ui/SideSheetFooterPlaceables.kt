/*
 * Runs the side sheet footer with the given FAB placement supplied to it through
 * LocalFabPlacement, so footer content can read it.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

internal class SideSheetFooterPlaceables(
    private val fabPlacement: FabPlacement,
    private val footer: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        CompositionLocalProvider(LocalFabPlacement provides fabPlacement, footer)
    }
}
