/*
 * Suspends until the given Material 3 drawer has finished animating open.
 */
package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.material3.DrawerState

internal suspend fun openNavigationDrawer(drawerState: DrawerState) {
    drawerState.apply { this.open() }
}
