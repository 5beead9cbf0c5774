package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.routes.TakePreparationOrdersRoute
import timber.log.Timber

/**
 * Preparation-orders content; like several siblings, it passes showMenuNavMobile as true.
 */
class TakePreparationOrdersDestination(
    private val mainActivity: MainActivity,
    private val onClickOpenNavigationDrawer: () -> Unit
) {

    // Called from the NavHost composable of this route with its scope and back-stack entry.
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Logged on each composition of this content, recompositions included.
        Timber.tag("mna").d("MenuEnum.TakePreparationOrders")
        TakePreparationOrdersRoute(
            mainActivity.internetState,
            onClickOpenNavigationDrawer,
            true
        )
    }
}

/**
 * NavHost content of this route: builds TakePreparationOrdersDestination and draws it in the composable's scope.
 */
@Composable
internal fun takePreparationOrdersContent(
    mainActivity: MainActivity,
    onClickOpenNavigationDrawer: () -> Unit,
    animatedContentScope: AnimatedContentScope,
    entry: NavBackStackEntry
) = TakePreparationOrdersDestination(mainActivity, onClickOpenNavigationDrawer)(animatedContentScope, entry)
