/*
 * Shows MenuAcronym and passes its click straight to the onClickOpenNavigationDrawer callback
 * given at construction, keeping no state of its own.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable

import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym

internal class NavigationDrawerMenuContent(
    private val onClickOpenNavigationDrawer: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        MenuAcronym(
            onClick = onClickOpenNavigationDrawer
        )
    }
}
