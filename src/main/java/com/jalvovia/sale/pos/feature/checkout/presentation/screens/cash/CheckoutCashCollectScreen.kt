/*
 * Provides the top app bar title composable for the cash collection screen, compiled into the
 * multifile class CheckoutCashCollectScreenKt.
 */
@file:JvmName("CheckoutCashCollectScreenKt")
@file:JvmMultifileClass

package com.jalvovia.sale.pos.feature.checkout.presentation.screens.cash

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

internal val CheckoutCashCollectTopAppBarTitle: @Composable () -> Unit = {
    TopAppBarTitle(
        text = "Cobro en efectivo",
    )
}
