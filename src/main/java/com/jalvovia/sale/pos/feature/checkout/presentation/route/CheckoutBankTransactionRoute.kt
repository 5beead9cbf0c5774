/*
 * Registers a nested graph at "checkout_bank_transaction" whose only destination is the
 * bank-transaction collect screen, which shares the caller's CheckoutViewModel. The screen can be
 * left only through its own callbacks: the navigation action pops one entry, and a successful
 * payment pops back to "checkout", which removes the whole nested graph.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.route

import androidx.activity.compose.BackHandler
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation

import com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction.CheckoutBankTransactionCollectScreen
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel

fun NavGraphBuilder.checkoutBankTransactionRoute(
    internet: Boolean,
    navController: NavController,
    checkoutViewModel: CheckoutViewModel
) {
    navigation(
        startDestination = "checkout_bank_transaction_collect",
        route = "checkout_bank_transaction",
    ) {
        composable(
            "checkout_bank_transaction_collect"
        ) {
            // The empty handler swallows the system back press, so the hardware back button cannot
            // leave this screen.
            BackHandler(
                onBack = {}
            )
            CheckoutBankTransactionCollectScreen(
                isTablet = internet,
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
