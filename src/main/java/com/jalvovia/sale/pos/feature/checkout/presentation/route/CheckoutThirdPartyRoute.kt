/*
 * Registers a nested navigation graph for collecting a third-party payment, with one collect
 * screen that shares the caller's checkout view model; its top bars show only when internet is
 * true.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.route

import androidx.activity.compose.BackHandler
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.third_party.CheckoutThirdPartyCollectScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel

fun NavGraphBuilder.checkoutThirdPartyRoute(
    internet: Boolean,
    navController: NavController,
    checkoutViewModel: CheckoutViewModel
) {
    // Navigating to "checkout_third_party" opens the collect screen, since it is the start
    // destination.
    navigation(
        startDestination = "checkout_third_party_collect",
        route = "checkout_third_party"
    ) {
        composable("checkout_third_party_collect") {
            // System back is swallowed on this screen
            BackHandler(true) {}
            // On payment success, the stack pops back to "checkout" but keeps that entry (not
            // inclusive), which removes the whole third-party graph.
            CheckoutThirdPartyCollectScreen(
                showBars = internet,
                onClickNavigation = { navController.popBackStack() },
                onPaymentSuccess = {
                    navController.popBackStack("checkout", false, false)
                },
                checkoutViewModel = checkoutViewModel
            )
        }
    }
}
