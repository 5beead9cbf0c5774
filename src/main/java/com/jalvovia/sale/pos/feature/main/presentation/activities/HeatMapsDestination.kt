package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.heat_map.presentation.routes.HeatMapsRoute

/**
 * Heat-map content; implementing the composable() content function type lets the nav graph
 * register an instance instead of an inline lambda.
 */
class HeatMapsDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        HeatMapsRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer,
            true
        )
    }
}

/**
 * NavHost content of this route: builds HeatMapsDestination and draws it in the composable's scope.
 */
@Composable
internal fun heatMapsContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = HeatMapsDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
