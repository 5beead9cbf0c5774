/*
 * Runs the checkout flow as its own navigation graph that shares one CheckoutViewModel across all
 * its screens. On entry it asks the model to load or create the checkout for idSource. The start
 * screen then sends each payment request to a screen for that method, and sends voucher and
 * deferred-credit requests to their own screens. Every destination gets the internet flag, which
 * gates what it lets the user do.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.route

import androidx.activity.compose.BackHandler
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.sale.pos.feature.checkout.presentation.navigation.CheckoutNavigation
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.CheckoutNewScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.CheckoutVoucherScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.screens.credit.deferred.CheckoutDeferredCollectScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import org.koin.androidx.compose.koinViewModel
import timber.log.Timber

@Composable
fun CheckoutRoute(
    internet: Boolean,
    onClickNavigation: () -> Unit,
    idSource: String,
    checkoutFrom: CheckoutFromEnum,
    onNewSaleRequest: () -> Unit,
    model: CheckoutViewModel = koinViewModel(),
) {
    val windowSize: WindowSizeEnum = MaterialTheme.getWindowSize()

    val checkoutWindowSize = WindowSizeEnum.Compact

    // The controller is remembered, so its back stack survives recomposition; it belongs to this
    // graph alone, and leaving the checkout relies on the onClickNavigation and onNewSaleRequest
    // callbacks.
    val navController = rememberNavController()

    // Keyed only on idSource, so this runs once per source id and again if the id changes; a
    // change to checkoutFrom alone does not rerun it.
    LaunchedEffect(idSource) {
        model.getOrCreateCheckout(idSource, checkoutFrom)
    }

    NavHost(
        navController = navController,
        startDestination = "checkout",
    ) {
        // This is the start destination; every other screen is reached from here.
        composable("checkout") {
            // The handler is disabled, so it never intercepts system back, which falls through to
            // default handling.
            BackHandler(enabled = false) { }
            CheckoutNewScreen(
                enabled = internet,
                onClickNavigation = onClickNavigation,
                onPaymentRequest = { paymentMethod, requiredInputNumber ->
                    when (paymentMethod) {
                        // launchSingleTop stops repeated taps from stacking copies of the same
                        // screen, and restoreState brings back any saved state of that
                        // destination.
                        PaymentMethodEnum.BankTransaction -> navController.navigate(CheckoutNavigation.BankTransaction.navigate()) {
                            launchSingleTop = true
                            restoreState   = true
                        }

                        // Other has no screen of its own and opens the cash screen, the same as
                        // Cash.
                        PaymentMethodEnum.Other,
                        PaymentMethodEnum.Cash -> navController.navigate(CheckoutNavigation.Cash.navigate()) {
                            launchSingleTop = true
                            restoreState    = true
                        }

                        // Card payments branch on requiredInputNumber: true opens CardExternal,
                        // and false opens the plain Card screen.
                        PaymentMethodEnum.Card -> if (requiredInputNumber) {
                            navController.navigate(CheckoutNavigation.CardExternal.navigate()) {
                                launchSingleTop = true
                                restoreState = true
                            }
                        } else {
                            navController.navigate(CheckoutNavigation.Card.navigate()) {
                                launchSingleTop = true
                                restoreState = true
                            }
                        }

                        PaymentMethodEnum.Qr -> navController.navigate(CheckoutNavigation.Qr.navigate()) {
                            launchSingleTop = true
                            restoreState    = true
                        }

                        PaymentMethodEnum.ThirdParty -> navController.navigate(CheckoutNavigation.ThirdParty.navigate()) {
                            launchSingleTop = true
                            restoreState    = true
                        }
                    }
                },
                onVoucherRequest = {
                    Timber.tag("ch-nw-v").d(
                        "onVoucherRequest() ${navController.graph.findStartDestination()}, checkout"
                    )

                     navController.navigate(CheckoutNavigation.Checkout.Voucher.navigate()) {
                         launchSingleTop = true
                         restoreState   = true
                     }
                },
                onCreditRequest = {
                    navController.navigate(CheckoutNavigation.Credit.Deferred.navigate()) {
                        launchSingleTop = true
                        restoreState   = true
                    }
                },
                checkoutViewModel = model,
            )
        }

        // Back is allowed here only when there is internet; starting a new sale is handed back to
        // the caller through onNewSaleRequest.
        composable("checkout_voucher") {
            BackHandler(enabled = false) { }
            CheckoutVoucherScreen(
                isBackEnabled = internet,
                onNewSaleRequest = onNewSaleRequest,
                checkoutViewModel = model,
            )
        }

        composable("checkout_credit_deferred") {
            BackHandler(enabled = false) { }
            // Both the navigation click and a successful payment pop this screen, which returns to
            // the checkout screen when it was opened through onCreditRequest.
            CheckoutDeferredCollectScreen(
                enabled = internet,
                onClickNavigation = {
                    navController.popBackStack()
                },
                onPaymentSuccess = {
                    navController.popBackStack()
                },
                checkoutViewModel = model,
            )
        }

        // These are the payment destinations that onPaymentRequest navigates to. Each one receives
        // the internet flag, this local controller and the shared model.
        checkoutCashRoute(internet, navController, model)
        checkoutCardRoute(internet, navController, model)
        checkoutCardExternalRoute(internet, navController, model)
        checkoutQrRoute(internet, navController, model)
        checkoutBankTransactionRoute(internet, navController, model)
        checkoutThirdPartyRoute(internet, navController, model)
    }
}
