/*
 * Builds the QR checkout flow as a nested navigation graph whose amount screen hands an amount and
 * tip to a collect screen. The values are encoded into the route by
 * CheckoutNavigation.Qr.Collect.navigate as strings and decoded to Double when the collect
 * destination is composed. A single CheckoutViewModel and the internet flag are passed to both
 * screens. The flow ends by popping one step or, after payment, back to "checkout".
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
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.qr.CheckoutQrAmountScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.qr.CheckoutQrCollectScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel

/**
 * Handles:
 * - QR amount
 * - QR collect
 */
fun NavGraphBuilder.checkoutQrRoute(
    internet: Boolean,
    navController: NavController,
    checkoutViewModel: CheckoutViewModel
) {
    // The graph is entered through the route "checkout_qr", which lands on "checkout_qr_amount" as
    // its start destination.
    navigation(
        startDestination = "checkout_qr_amount",
        route = "checkout_qr"
    ) {

        // QR AMOUNT SCREEN
        composable("checkout_qr_amount") {
            // Registered but disabled, so system back is not intercepted
            BackHandler(enabled = false) {
            }

            CheckoutQrAmountScreen(
                enabled = internet,
                onClickNavigation = {
                    navController.popBackStack()
                },
                onCollectRequest = { amount, tip ->
                    navController.navigate(
                        CheckoutNavigation.Qr.Collect.navigate(
                            amount = amount,
                            tip = tip
                        )
                    ) {
                        // With launchSingleTop, a collect screen already on top is reused instead
                        // of being pushed again.
                        launchSingleTop = true
                        restoreState = true
                    }
                },
                checkoutViewModel = checkoutViewModel
            )
        }

        // QR COLLECTION SCREEN
        composable(
            route = CheckoutNavigation.Qr.Collect.route,
            arguments = listOf(
                navArgument("amount") { type = NavType.StringType },
                navArgument("tip") { type = NavType.StringType }
            )
        ) { backStackEntry ->

            // Registered but disabled, so system back is not intercepted
            BackHandler(enabled = false) {
            }

            // Reading through !! makes a missing arguments bundle throw; the tip below is read the
            // same way.
            val amount = backStackEntry
                .arguments!!.getString("amount")
                .toDoubleOrZero()

            val tip = backStackEntry
                .arguments!!.getString("tip")
                .toDoubleOrZero()

            // Popping to "checkout" with inclusive false leaves that destination visible and
            // discards both QR screens above it.
            CheckoutQrCollectScreen(
                isVisible = internet,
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
