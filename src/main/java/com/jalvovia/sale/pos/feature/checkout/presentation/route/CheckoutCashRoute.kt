/*
 * Registers a nested navigation graph for cash checkout with an amount screen and a collect
 * screen. The amount screen reports an amount and a tip. These travel to the collect screen as
 * string route arguments built by CheckoutNavigation.Cash.Collect.navigate and are parsed back to
 * Double there. Both screens get the same CheckoutViewModel instance and internet flag, so
 * view-model state is shared across the flow.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.route

import androidx.activity.compose.BackHandler
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.sale.pos.feature.checkout.presentation.navigation.CheckoutNavigation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.cash.CheckoutCashAmountScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.cash.CheckoutCashCollectScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel

/**
 * Handles:
 * - Cash amount
 * - Cash collect
 */
fun NavGraphBuilder.checkoutCashRoute(
    internet: Boolean,
    navController: NavController,
    checkoutViewModel: CheckoutViewModel
) {
    // Navigating to "checkout_cash" opens "checkout_cash_amount" first, because it is this graph's
    // start destination.
    navigation(
        startDestination = "checkout_cash_amount",
        route = "checkout_cash"
    ) {

        // CASH AMOUNT SCREEN
        composable("checkout_cash_amount") {
            // Registered but disabled, so system back is not intercepted
            BackHandler(enabled = false) {
            }

            CheckoutCashAmountScreen(
                isLoading = internet,
                onClickNavigation = {
                    navController.popBackStack()
                },
                onCollectRequest = { amount, tip ->
                    navController.navigate(
                        CheckoutNavigation.Cash.Collect.navigate(
                            amount = amount,
                            tip = tip
                        )
                    ) {
                        // launchSingleTop reuses the collect entry when it is already on top of
                        // the back stack, so repeated requests do not stack duplicate screens.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                checkoutViewModel = checkoutViewModel
            )
        }

        // CASH COLLECTION SCREEN
        composable(
            route = CheckoutNavigation.Cash.Collect.route,
            arguments = listOf(
                navArgument("amount") { type = NavType.StringType },
                navArgument("tip") { type = NavType.StringType }
            )
        ) { backStackEntry ->

            // Registered but disabled, so system back is not intercepted
            BackHandler(enabled = false) {
            }

            val amount = backStackEntry
                .arguments!!
                .getString("amount")
                .toDoubleOrZero()

            val tip = backStackEntry
                .arguments!!
                .getString("tip")
                .toDoubleOrZero()

            // On payment success the stack pops back to the "checkout" destination, which stays on
            // top because inclusive is false, so both cash screens are removed in one call.
            CheckoutCashCollectScreen(
                enabled = internet,
                amount = amount,
                tip = tip,
                onClickNavigation = {
                    navController.popBackStack()
                },
                onPaymentSuccess = {
                    navController.popBackStack(
                        "checkout",
                        inclusive = false
                    )
                },
                checkoutViewModel = checkoutViewModel
            )
        }
    }
}
