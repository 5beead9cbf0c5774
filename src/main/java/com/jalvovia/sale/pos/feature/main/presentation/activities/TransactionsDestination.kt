package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.transaction.presentation.routes.TransactionsRoute

/**
 * Transactions content. TransactionsRoute gets only the connectivity state and the drawer
 * callback; no showMenuNavMobile argument is passed, unlike several sibling destinations.
 */
class TransactionsDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        TransactionsRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer
        )
    }
}

/**
 * NavHost content of this route: builds TransactionsDestination and draws it in the composable's scope.
 */
@Composable
internal fun transactionsContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = TransactionsDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
