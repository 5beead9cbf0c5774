/*
 * Draws the top bar's navigation icon as a MenuAcronym whose click runs the drawer-opening
 * callback given at construction.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym

class CpesScreenNavigationIcon(
    private val onClickOpenNavigationDrawer: () -> Unit
) {
    @Composable
    operator fun invoke() {
        MenuAcronym(
            onClick = onClickOpenNavigationDrawer
        )
    }
}
