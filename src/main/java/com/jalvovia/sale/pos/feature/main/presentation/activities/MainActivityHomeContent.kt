/*
 * Draws the Home route of the nav host. homeContent wraps the activity, the view model and the
 * drawer opener in a MainActivityHomeContent and invokes it with the route's animation scope and
 * back stack entry. HomeScreen receives the activity's internetState, a reference to the view
 * model's updateSubscriptionMode, and the callback that opens the drawer.
 */
package com.jalvovia.sale.pos.feature.main.presentation.activities

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.jalvovia.sale.pos.feature.home.presentation.screens.HomeScreen
import com.jalvovia.sale.pos.feature.main.presentation.viewmodel.MainViewModel
import timber.log.Timber

internal class MainActivityHomeContent(
    private val activity: MainActivity,
    private val mainViewModel: MainViewModel,
    private val onClickOpenNavigationDrawer: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, it: NavBackStackEntry) {
        // This debug line is logged on every composition of the route, not just when the user
        // navigates to it.
        Timber.tag("mna").d("MenuEnum.Home")
        HomeScreen(
            activity.internetState,
            mainViewModel::updateSubscriptionMode,
            onClickOpenNavigationDrawer,
        )
    }
}

/**
 * NavHost content of the Home route: builds MainActivityHomeContent and draws it in the
 * composable's scope.
 */
@Composable
internal fun homeContent(
    activity: MainActivity,
    mainViewModel: MainViewModel,
    onClickOpenNavigationDrawer: () -> Unit,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) = MainActivityHomeContent(activity, mainViewModel, onClickOpenNavigationDrawer)(scope, entry)
