/*
 * Produces the per-index item composable for a lazy list of payments, rendering each one as
 * CheckoutPaymentsSideSheetItem. Requesting a payment's void action stores that payment in the
 * shared checkoutXPayment state and sets showPaymentActionBottomSheet, which lets a bottom sheet
 * reading both states act on the chosen payment.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

internal fun CheckoutPaymentsSideSheetItemsContent(
    items: List<CheckoutXPaymentVM>,
    checkoutXPayment: MutableState<CheckoutXPaymentVM?>,
    showPaymentActionBottomSheet: MutableState<Boolean>,
    onVoidCancel: (id: String) -> Unit,
    onVoidRequest: (checkoutXPayment: CheckoutXPaymentVM) -> Unit
): @Composable LazyItemScope.(index: Int) -> Unit = { index: Int ->
    val item = items[index]
    CheckoutPaymentsSideSheetItem(
        checkoutXPayment = item,
        onChangePaymentVoidActionRequest = {
            checkoutXPayment.value = item
            showPaymentActionBottomSheet.value = true
        },
        onVoidCancel = {
            onVoidCancel(item.id)
        },
        onVoidRequest = {
            onVoidRequest(item)
        },
    )
}
