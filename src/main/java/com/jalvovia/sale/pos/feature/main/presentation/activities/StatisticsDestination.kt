package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.statistic.presentation.routes.StatisticsRoute

/**
 * Statistics content, typed as the AnimatedContentScope receiver lambda that navigation-compose's
 * composable() accepts, so an instance can be passed as the route's content.
 */
class StatisticsDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        StatisticsRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer,
            true
        )
    }
}

/**
 * NavHost content of this route: builds StatisticsDestination and draws it in the composable's scope.
 */
@Composable
internal fun statisticsContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = StatisticsDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
