/*
 * Shows one error row for each payment whose void state is Rejected, stacked from the top. Each
 * row's change-action request goes back to the owner with that payment's id. The payments list and
 * the callback are fixed when the class is built. The body is an invoke operator on
 * AnimatedVisibilityScope, so it can only be called inside that scope.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleVoidXPaymentVM

internal class SaleVoidPaymentsColumn(
    private val payments: List<SaleVoidXPaymentVM>,
    private val onChangePaymentVoidActionRequest: (paymentId: String, action: PaymentVoidActionEnum) -> Unit,
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Payments in any other state render nothing, so an empty list or one with no rejected
            // payments leaves the column empty. The callback sends payment.id with the
            // paymentVoidAction already stored on that payment model.
            payments.filter { it.state == VoidStateEnum.Rejected }.forEach { payment: SaleVoidXPaymentVM ->
                SaleVoidProcessingPaymentError(
                    saleVoidXPayment = payment,
                    onChangePaymentVoidActionRequest = { onChangePaymentVoidActionRequest(payment.id, payment.paymentVoidAction) }
                )
            }
        }
    }
}
