package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.ranking.presentation.routes.RankingsRoute

/**
 * Rankings content. The receiver of the function type becomes invoke's first parameter, which is
 * how Kotlin lets a class implement an extension lambda.
 */
class RankingsDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        RankingsRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer,
            true
        )
    }
}

/**
 * NavHost content of this route: builds RankingsDestination and draws it in the composable's scope.
 */
@Composable
internal fun rankingsContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = RankingsDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
