/*
 * Registers the supplier feature as a nested navigation graph under the caller's route, starting
 * on the supplier list. Picking a supplier in the list builds the detail path from its id and
 * navigates there. The detail destination reads that id back from its arguments and passes it to
 * SupplierScreen, whose back action pops the stack. The internet flag reaches both screens,
 * arriving as enabled on the detail screen.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.feature.supplier.presentation.navigation.SupplierNavigation
import com.jalvovia.sale.pos.feature.supplier.presentation.screens.SuppliersScreen
import com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier.SupplierScreen

fun NavGraphBuilder.supplierRoute(
    internet: Boolean, route: String,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit
) {
    navigation(
        startDestination = SupplierNavigation.Suppliers.route,
        route = route
    ) {
        composable(route = SupplierNavigation.Suppliers.route) {
            SuppliersScreen(
                internet = internet,
                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
                onSupplierRequest = { supplier ->
                    navController.navigate(SupplierNavigation.Supplier.navigate(supplier.id)) {
                        // launchSingleTop keeps a second copy from being stacked when the same
                        // detail route is already on top. restoreState brings back any state saved
                        // earlier for that destination.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }
        composable(
            route = SupplierNavigation.Supplier.route,
            arguments = listOf(
                navArgument(name = SupplierNavigation.Supplier.Arguments.Required.IdSupplier.key) {
                    // The argument is declared as a string so getString below can read it. A
                    // missing value falls back through ifNullEmpty.
                    type = NavType.StringType
                }
            )
        ) { backstackEntry ->
            SupplierScreen(
                enabled = internet,
                id = backstackEntry.arguments?.getString(
                    SupplierNavigation.Supplier.Arguments.Required.IdSupplier.key
                ).ifNullEmpty(),
                onClickNavigation = {
                    navController.popBackStack()
                }
            )
        }
    }
}
