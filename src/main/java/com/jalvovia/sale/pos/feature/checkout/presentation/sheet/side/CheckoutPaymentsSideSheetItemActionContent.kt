/*
 * Builds a composable lambda with an AnimatedVisibilityScope receiver that renders
 * CheckoutPaymentsSideSheetItemAction for one payment and passes the three callbacks through
 * unchanged.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

/**
 * The receiver scope is not used in the body; it only lets the lambda fit a content slot that
 * expects AnimatedVisibilityScope.
 */
internal fun CheckoutPaymentsSideSheetItemActionContent(
    checkoutXPayment: CheckoutXPaymentVM,
    onChangePaymentVoidActionRequest: () -> Unit,
    onVoidCancel: () -> Unit,
    onVoidRequest: () -> Unit,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    CheckoutPaymentsSideSheetItemAction(
        checkoutXPayment = checkoutXPayment,
        onChangePaymentVoidActionRequest = onChangePaymentVoidActionRequest,
        onVoidCancel = onVoidCancel,
        onVoidRequest = onVoidRequest,
    )
}
