/*
 * Registers a nested navigation graph that starts at the customer list. Picking a customer in the
 * list opens the detail screen, and the detail screen's back action pops the stack.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.customer.presentation.navigation.CustomerNavigation
import com.jalvovia.sale.pos.feature.customer.presentation.screens.CustomersScreen
import com.jalvovia.sale.pos.feature.customer.presentation.screens.customer.CustomerScreen

fun NavGraphBuilder.customerRoute(
    internet: Boolean,
    route: String,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit,
) {
    // The list route is the start destination, so navigating to the graph's own route opens the
    // list first.
    navigation(startDestination = CustomerNavigation.Customers.route, route = route) {
        composable(CustomerNavigation.Customers.route) {
            CustomersScreen(
                internet = internet,
                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
                onCustomerRequest = {
                    navController.navigate(CustomerNavigation.Customer.navigate(it.id)) {
                        // Keeps a second copy of the detail destination from stacking when it is
                        // already on top. It also restores saved state if this destination had
                        // any.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
            )
        }
        // The detail route declares idCustomer as a string argument. NavController can then match
        // paths such as "customer/42" and expose the id in the back stack entry's arguments.
        composable(
            CustomerNavigation.Customer.route,
            arguments = listOf(
                navArgument(CustomerNavigation.Customer.Arguments.Required.IdCustomer.key) { type = NavType.StringType },
            ),
        ) { backStackEntry ->
            CustomerScreen(
                internet = internet,
                id = backStackEntry.arguments?.getString(CustomerNavigation.Customer.Arguments.Required.IdCustomer.key).ifNullEmpty(),
                onClickNavigation = {
                    navController.popBackStack()
                },
            )
        }
    }
}
