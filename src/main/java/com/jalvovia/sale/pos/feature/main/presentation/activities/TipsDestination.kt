package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.tip.presentation.routes.TipsRoute

/**
 * Tips content. It forwards only connectivity and the drawer callback and gets no cash-register
 * state, unlike the quick-sale and cash-flow destinations.
 */
class TipsDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        TipsRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer
        )
    }
}

/**
 * NavHost content of this route: builds TipsDestination and draws it in the composable's scope.
 */
@Composable
internal fun tipsContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = TipsDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
