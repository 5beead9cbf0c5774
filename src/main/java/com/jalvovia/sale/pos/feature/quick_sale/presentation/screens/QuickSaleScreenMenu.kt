/*
 * Renders the MenuAcronym button and forwards its click to the callback that opens the navigation
 * drawer.
 */
package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.runtime.Composable

import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym

@Composable
private fun quickSaleScreenMenu(onClickOpenNavigationDrawer: () -> Unit) {
    MenuAcronym(
        onClick = onClickOpenNavigationDrawer
    )
}
