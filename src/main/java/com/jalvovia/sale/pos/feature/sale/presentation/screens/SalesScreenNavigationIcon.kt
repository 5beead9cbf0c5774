/*
 * Holds the drawer-opening callback and, when invoked inside composition, renders MenuAcronym with
 * it, so the callback is fixed at construction.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym

internal class SalesScreenNavigationIcon(
    private val onClickOpenNavigationDrawer: () -> Unit
) {
    @Composable
    operator fun invoke() {
        MenuAcronym(onClickOpenNavigationDrawer)
    }
}
