package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.setting.presentation.routes.SettingsRoute

/**
 * Settings content; like the statistics, heat-map, rankings and preparation-order destinations, it
 * passes showMenuNavMobile as true to its route.
 */
class SettingsDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        SettingsRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer,
            true
        )
    }
}

/**
 * NavHost content of this route: builds SettingsDestination and draws it in the composable's scope.
 */
@Composable
internal fun settingsContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = SettingsDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
