/*
 * Registers the sales feature as a nested navigation graph under the sales menu route, starting at
 * the sales list. The list opens a sale by id, and the sale screen opens a CPE screen by id. Each
 * detail destination reads its id back from the back stack entry's arguments and pops the back
 * stack when its navigation icon is clicked. The internet flag is passed unchanged to all three
 * screens.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.navigation
import androidx.navigation.compose.composable

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe.CpeScreen
import com.jalvovia.sale.pos.feature.sale.presentation.navigation.SaleNavigation
import com.jalvovia.sale.pos.feature.sale.presentation.screens.SalesScreen
import com.jalvovia.sale.pos.feature.sale.presentation.screens.sale.SaleScreen

fun NavGraphBuilder.saleRoute(
    internet: Boolean,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit,
) {
    // Because the graph's route is the menu entry's route, navigating to that menu item lands on
    // startDestination, the "sales" list.
    navigation(
        route = MenuEnum.Sales.route,
        startDestination = SaleNavigation.Sales.route,
    ) {
        composable(route = SaleNavigation.Sales.route) {
            SalesScreen(
                internet = internet,
                onSaleRequest = { sale ->
                    navController.navigate(SaleNavigation.Sale.navigate(sale.id)) {
                        // launchSingleTop stops a repeated tap from stacking a second copy of a
                        // sale screen that is already on top. restoreState brings back any state
                        // saved for that destination.
                        this.launchSingleTop = true
                        this.restoreState = true
                    }
                },
                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
            )
        }
        composable(
            route = SaleNavigation.Sale.route,
            arguments = listOf(
                navArgument(SaleNavigation.Sale.Arguments.Required.IdSale.value.replace("{", "").replace("}", "")) {
                    type = NavType.StringType
                }
            )
        ) { backStackEntry ->
            SaleScreen(
                internet = internet,
                id = backStackEntry.arguments?.getString(
                    SaleNavigation.Sale.Arguments.Required.IdSale.value
                            .replace("{", "")
                            .replace("}", "")
                ).ifNullEmpty(),
                onClickNavigation = { navController.popBackStack() },
                onCpeRequest = { idCpe ->
                    navController.navigate(SaleNavigation.Cpe.navigate(idCpe)) {
                        // Same single-top and state-restoring options as when opening a sale,
                        // applied here to the CPE screen.
                        this.launchSingleTop = true
                        this.restoreState = true
                    }
                }
            )
        }
        composable(
            route = SaleNavigation.Cpe.route,
            arguments = listOf(
                navArgument(SaleNavigation.Cpe.Arguments.Required.IdCpe.value.replace("{", "").replace("}", "")) {
                    type = NavType.StringType
                }
            )
        ) { backStackEntry ->
            CpeScreen(
                internet = internet,
                id = backStackEntry.arguments?.getString(
                    SaleNavigation.Cpe.Arguments.Required.IdCpe.value
                        .replace("{", "")
                        .replace("}", "")
                ).ifNullEmpty(),
                onClickNavigation = { navController.popBackStack() }
            )
        }
    }
}
