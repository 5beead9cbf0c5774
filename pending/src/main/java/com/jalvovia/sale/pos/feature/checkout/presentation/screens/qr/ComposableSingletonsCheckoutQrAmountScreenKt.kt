/*
 * Holds the QR amount screen's fixed top bar title as one reusable composable lambda, built once.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.qr

import androidx.compose.runtime.Composable

import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBarTitle

object `ComposableSingletons$CheckoutQrAmountScreenKt` {
  internal val lambda_1: @Composable () -> Unit = {
        TopAppBarTitle(title = "Cobro con Qr")
  }
}
