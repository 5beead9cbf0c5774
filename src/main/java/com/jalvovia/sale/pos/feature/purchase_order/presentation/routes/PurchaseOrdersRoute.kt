/*
 * Registers a nested navigation graph under the caller's route, with the purchase order list as
 * its start destination. The internet flag becomes the list screen's enabled state. Picking a
 * purchase order builds the detail route from its id and navigates there.
 */
package com.jalvovia.sale.pos.feature.purchase_order.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.jalvovia.sale.pos.feature.purchase_order.presentation.navigation.PurchaseOrderNavigation
import com.jalvovia.sale.pos.feature.purchase_order.presentation.screens.PurchaseOrdersScreen

fun NavGraphBuilder.purchaseOrderRoute(
    internet: Boolean,
    route: String,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit
) {
    // Only the list destination is declared inside this nested graph.
    navigation(
        route = route,
        startDestination = PurchaseOrderNavigation.PurchaseOrders.route
    ) {
        composable(route = PurchaseOrderNavigation.PurchaseOrders.route) {
            PurchaseOrdersScreen(
                enabled = internet,
                onPurchaseOrderRequest = { purchaseOrder ->
                    navController.navigate(
                        PurchaseOrderNavigation.PurchaseOrder.navigate(purchaseOrder.id)
                    ) {
                        // launchSingleTop avoids stacking a second copy of the destination when it
                        // is already on top, and restoreState brings back any state saved for it.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
            )
        }
    }
}
