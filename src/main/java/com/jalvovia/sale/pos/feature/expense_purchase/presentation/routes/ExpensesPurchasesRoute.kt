/*
 * Adds a nested navigation graph, registered under the caller's route, whose start destination is
 * the expenses/purchases list screen. Selecting an item navigates to that item's expense_purchase
 * route, built from its id. The internet flag decides whether the list screen shows its floating
 * action button.
 */
package com.jalvovia.sale.pos.feature.expense_purchase.presentation.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.navigation.ExpensePurchaseNavigation
import com.jalvovia.sale.pos.feature.expense_purchase.presentation.screens.expenses_purchases.ExpensesPurchasesScreen

fun NavGraphBuilder.expensesPurchasesRoute(
    internet: Boolean,
    route: String,
    navController: NavController,
    onClickOpenNavigationDrawer: () -> Unit
) {
    // Nested graph starting at the expenses/purchases list
    navigation(startDestination = ExpensePurchaseNavigation.ExpensesPurchases.route, route = route) {
        composable(route = ExpensePurchaseNavigation.ExpensesPurchases.route) {
            ExpensesPurchasesScreen(
                isFabVisible = internet,
                onExpensePurchaseRequest = { expensesPurchases ->
                    navController.navigate(ExpensePurchaseNavigation.ExpensePurchase.navigate(expensesPurchases.id)) {
                        // launchSingleTop avoids stacking a second copy of a destination that is
                        // already on top, and restoreState brings back any state saved for it
                        // earlier.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
            )
        }
    }
}
