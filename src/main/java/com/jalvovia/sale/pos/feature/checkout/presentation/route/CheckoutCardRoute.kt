/*
 * Builds two nested card-payment graphs: "checkout_card" starts on an amount screen and branches
 * to one of three collect screens, and "checkout_card_external" holds a single collect screen.
 * Every destination shares the caller's CheckoutViewModel, but its state is read only when picking
 * the branch. Amount and tip go from the amount screen to the collect screen as string route
 * arguments that CheckoutNavigation builds. Each collect screen ends a successful payment by
 * popping back to "checkout", which removes the card graph, and every screen blocks the system
 * back press.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.route

import androidx.activity.compose.BackHandler
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.sale.pos.feature.checkout.presentation.navigation.CheckoutNavigation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.card.CheckoutCardAmountScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.card.CheckoutCardExternalCollectScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.card.CheckoutCardIntegratedCollectScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.card.CheckoutCardNiubizCollectScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.card.CheckoutCardPhysicalCollectScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

/**
 * The success callbacks pop back to "checkout", and that pop has an effect only if that
 * destination is on the back stack below this graph.
 */
fun NavGraphBuilder.checkoutCardRoute(
    internet: Boolean,
    navController: NavController,
    checkoutViewModel: CheckoutViewModel
) {
    navigation(
        startDestination = "checkout_card_amount",
        route = "checkout_card"
    ) {
        composable(
            route = "checkout_card_amount"
        ) {
            // The empty handler swallows system back, so only onClickNavigation leaves this
            // screen, and it pops a single entry.
            BackHandler(
                onBack = {}
            )
            // onCollectRequest picks the route from the ViewModel state at the moment of the
            // request, and pinpadPhysical is checked before the acquirer. The cast to CheckoutVS
            // throws ClassCastException if the state holds another type.
            CheckoutCardAmountScreen(
                isLoading = internet,
                onClickNavigation = {
                    navController.popBackStack()
                },
                onCollectRequest = { amount, tip ->
                    navController.navigate(
                        route = if ((checkoutViewModel.state.value as CheckoutVS).pinpadPhysical)
                            CheckoutNavigation.Card.CollectPhysical.navigate(amount, tip)
                        else {
                            // This check runs only when pinpadPhysical is false. For example,
                            // pinpadPhysical false with acquirerType Niubiz yields the
                            // CollectNiubiz route, and any other acquirer yields
                            // CollectIntegrated.
                            if ((checkoutViewModel.state.value as CheckoutVS).pinpad.acquirerType == AcquirerTypeEnum.Niubiz)
                                CheckoutNavigation.Card.CollectNiubiz.navigate(amount, tip)
                            else
                                CheckoutNavigation.Card.CollectIntegrated.navigate(amount, tip)
                        }
                    ) {
                        // This prevents a second copy of the chosen collect screen when it is
                        // already on top, for example after a repeated collect request.
                        this.launchSingleTop = true
                        // This restores state that an earlier pop saved for that destination, if
                        // there is any.
                        this.restoreState = true
                    }
                },
                checkoutViewModel
            )
        }

        // The amount and tip arguments are declared as strings and must match the placeholders in
        // CollectPhysical.route that navigate(amount, tip) fills in.
        composable(
            route = CheckoutNavigation.Card.CollectPhysical.route,
            arguments = listOf(
                navArgument("amount") { type = NavType.StringType },
                navArgument("tip") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            BackHandler(
                onBack = {}
            )
            CheckoutCardPhysicalCollectScreen(
                showBorder = internet,
                amount = backStackEntry.arguments!!.getString("amount").toDoubleOrZero(),
                tip = backStackEntry.arguments!!.getString("tip").toDoubleOrZero(),
                onClickNavigation = {
                    navController.popBackStack()
                },
                onPaymentSuccess = {
                    navController.popBackStack(
                        "checkout",
                        inclusive = false
                    )
                },
                checkoutViewModel
            )
        }

        composable(
            route = CheckoutNavigation.Card.CollectIntegrated.route,
            arguments = listOf(
                navArgument("amount") { type = NavType.StringType },
                navArgument("tip") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            BackHandler(
                onBack = {}
            )
            // Argument reading, blocked back press and both exits match the physical screen, and
            // here the internet flag is passed as showIssuerLogos.
            CheckoutCardIntegratedCollectScreen(
                showIssuerLogos = internet,
                amount = backStackEntry.arguments!!.getString("amount").toDoubleOrZero(),
                tip = backStackEntry.arguments!!.getString("tip").toDoubleOrZero(),
                onClickNavigation = {
                    navController.popBackStack()
                },
                onPaymentSuccess = {
                    navController.popBackStack(
                        "checkout",
                        inclusive = false
                    )
                },
                checkoutViewModel
            )
        }

        composable(
            route = CheckoutNavigation.Card.CollectNiubiz.route,
            arguments = listOf(
                navArgument("amount") { type = NavType.StringType },
                navArgument("tip") { type = NavType.StringType }
            )
        ) { backStackEntry ->
            BackHandler(
                onBack = {}
            )
            // This is the same pattern again, and it is reached only when the pinpad is not
            // physical and the acquirer is Niubiz.
            CheckoutCardNiubizCollectScreen(
                isTablet = internet,
                amount = backStackEntry.arguments!!.getString("amount").toDoubleOrZero(),
                tip = backStackEntry.arguments!!.getString("tip").toDoubleOrZero(),
                onClickNavigation = {
                    navController.popBackStack()
                },
                onPaymentSuccess = {
                    navController.popBackStack(
                        "checkout",
                        inclusive = false
                    )
                },
                checkoutViewModel
            )
        }
    }
}

/**
 * This graph has no amount step and takes no route arguments, so its single screen works only from
 * the shared CheckoutViewModel and the flag.
 */
fun NavGraphBuilder.checkoutCardExternalRoute(
    internet: Boolean,
    navController: NavController,
    checkoutViewModel: CheckoutViewModel
) {
    navigation(
        startDestination = "checkout_card_external_collect",
        route = "checkout_card_external",
    ) {
        composable(
            "checkout_card_external_collect"
        ) {
            BackHandler(
                onBack = {}
            )
            // Success pops to "checkout" with inclusive false, which keeps "checkout" on top and
            // discards this graph, while the navigation action pops one entry.
            CheckoutCardExternalCollectScreen(
                isExpanded = internet,
                onClickNavigation =  {
                    navController.popBackStack()
                },
                onPaymentSuccess = {
                    navController.popBackStack(
                        "checkout",
                        inclusive = false
                    )
                },
                checkoutViewModel
            )
        }
    }
}
