/*
 * Adds a nested navigation graph under the order-management menu route that starts at the order
 * list. Choosing an order in the list navigates to the order screen with that order's id placed
 * into the route, and the order destination declares the id as a required string argument. The
 * internet flag goes to both screens and decides whether filtering is offered in the list. Back on
 * the order screen pops it off the stack.
 */
package com.jalvovia.sale.pos.feature.order_management.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import com.jalvovia.sale.pos.core.enums.MenuEnum
import com.jalvovia.sale.pos.feature.order_management.presentation.navigation.OrderManagementNavigation
import com.jalvovia.sale.pos.feature.order_management.presentation.screens.order.OrderScreen
import com.jalvovia.sale.pos.feature.order_management.presentation.screens.order_management.OrderManagementScreen

fun NavGraphBuilder.orderManagementRoute(
    internet: Boolean,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit
) {
    navigation(
        route = MenuEnum.OrderManagement.route,
        startDestination = OrderManagementNavigation.OrderManagement.route
    ) {
        composable(route = OrderManagementNavigation.OrderManagement.route) {
            OrderManagementScreen(
                isFilterAvailable = internet,
                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer,
                onOrderRequest = { orderManagementVM ->
                    navController.navigate(
                        route = OrderManagementNavigation.Order.navigate(
                            idOrder = orderManagementVM.id
                        )
                    ) {
                        // launchSingleTop avoids stacking a second copy when the same order route
                        // is already on top, and restoreState brings back any state saved earlier
                        // for it.
                        launchSingleTop = true
                        restoreState = true
                    }
                }
            )
        }

        // The argument name must match the {idOrder} placeholder in the route template, or the id
        // would not be read from the route.
        composable(
            route = OrderManagementNavigation.Order.route,
            arguments = listOf(
                navArgument(
                    name = OrderManagementNavigation.Order.Arguments.Required.IdOrder.key
                ) {
                    type = NavType.StringType
                }
            )
        ) {
            OrderScreen(
                internet = internet,
                onClickBack = {
                    navController.popBackStack()
                }
            )
        }
    }
}
