/*
 * Registers a nested navigation graph under the caller's route, and its start destination is the
 * accounts-receivable list screen. When the screen requests an item, the item's id is turned into
 * a detail route and the controller navigates there. The internet flag and the drawer callback are
 * passed unchanged to the screen.
 */
package com.jalvovia.sale.pos.feature.account_receivable.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.jalvovia.sale.pos.feature.account_receivable.presentation.navigation.AccountReceivableNavigation
import com.jalvovia.sale.pos.feature.account_receivable.presentation.screens.AccountsReceivableScreen

fun NavGraphBuilder.accountsReceivableRoute(
    internet: Boolean,
    route: String,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit
) {
    navigation(
        startDestination = AccountReceivableNavigation.AccountsReceivable.route,
        route = route
    ) {
        composable(
            route = AccountReceivableNavigation.AccountsReceivable.route
        ) {
            AccountsReceivableScreen(
                internet = internet,
                onAccountReceivableRequest = { accountReceivableVM ->
                    navController.navigate(
                        route = AccountReceivableNavigation.AccountReceivable.navigate(
                            idAccountReceivable = accountReceivableVM.id,
                        )
                    ) {
                        // Keeps a second copy of the detail destination from being stacked when it
                        // is already on top of the back stack.
                        launchSingleTop = true
                        // Restores any state that was saved for this destination by an earlier pop
                        // that used saveState.
                        restoreState = true
                    }
                },
                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
            )
        }
    }
}
