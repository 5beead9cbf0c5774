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
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        HeatMapsRoute(
            internetState = mainActivity.internetState,
            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
            showMenuNavMobile = true
        )
    }
}
