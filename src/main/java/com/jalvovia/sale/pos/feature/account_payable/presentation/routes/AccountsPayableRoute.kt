/*
 * Registers a nested navigation graph under the caller's route, with the accounts payable list as
 * its start destination and a detail destination for one account payable. Picking an item in the
 * list builds the detail route from that item's id and navigates there. The detail destination
 * reads the id back from its arguments and hands it to its screen, whose back action pops the
 * stack. The internet flag goes to both screens.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.account_payable.presentation.navigation.AccountPayableNavigation
import com.jalvovia.sale.pos.feature.account_payable.presentation.screens.account_payable.AccountPayableScreen
import com.jalvovia.sale.pos.feature.account_payable.presentation.screens.accounts_payable.AccountsPayableScreen

fun NavGraphBuilder.accountsPayableRoute(
    internet: Boolean,
    route: String,
    navController: NavController,
    onClickOpenNavigationDrawer: (() -> Unit)
) {
    navigation(
        startDestination = AccountPayableNavigation.AccountsPayable.route,
        route = route
    ) {

        composable(
            route = AccountPayableNavigation.AccountsPayable.route
        ) {
            AccountsPayableScreen(
                internet = internet,
                onAccountPayableRequest = { payable ->
                    navController.navigate(
                        route = AccountPayableNavigation.AccountPayable.navigate(
                            idAccountPayable = payable.id
                        )
                    ) {
                        // With launchSingleTop, a second copy of the detail destination is not
                        // pushed if it is already on top of the back stack. restoreState brings
                        // back any saved state of that destination.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
            )
        }

        composable(
            route = AccountPayableNavigation.AccountPayable.route,
            arguments = listOf(
                navArgument(AccountPayableNavigation.AccountPayable.Arguments.Required.IdAccountPayable.key) {
                    // The argument is declared as a string so it matches the ids that navigate()
                    // inserts into the route.
                    type = NavType.StringType
                }
            )
        ) { navBackStackEntry ->
            val idAccountPayable = navBackStackEntry.arguments?.getString(
                AccountPayableNavigation.AccountPayable.Arguments.Required.IdAccountPayable.key
            ).ifNullEmpty()

            AccountPayableScreen(
                isEnabled = internet,
                id = idAccountPayable,
                onClickNavigation = { navController.popBackStack() }
            )
        }

    }
}
