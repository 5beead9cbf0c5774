/*
 * Shows the MenuAcronym button in the pinpad layout; its click opens the navigation drawer through
 * the given callback.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym

@Composable
internal fun QuickSalePinpadExpandedNavigation(onClickOpenNavigationDrawer: () -> Unit) {
    MenuAcronym(
        onClick = onClickOpenNavigationDrawer
    )
}
