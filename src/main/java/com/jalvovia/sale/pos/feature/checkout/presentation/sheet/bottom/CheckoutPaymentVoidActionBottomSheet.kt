/*
 * Shows a bottom sheet that lists three void actions, Retry, Cashback and ManualReturn, for one
 * checkout payment. Each option is marked selected when it equals the payment's current
 * paymentVoidAction. A click passes the payment's id and the chosen action to
 * onChangePaymentVoidAction through dismissOnAction. The sheet keeps no state of its own: its
 * selection comes only from the passed CheckoutXPaymentVM.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.PaymentVoidActionEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM

@Composable
fun CheckoutPaymentVoidActionBottomSheet(
    onDismissRequest: () -> Unit,
    onChangePaymentVoidAction: (pPaymentId: String, pAction: PaymentVoidActionEnum) -> Unit,
    checkoutXPayment: CheckoutXPaymentVM,
) {
    // Unlike the days sheet, this one is opened without a title, so only the options are shown.
    BottomSheet(
        onDismissRequest = onDismissRequest,
    ) { dismissOnAction ->
        OptionItem(
            label = stringResource(id = PaymentVoidActionEnum.Retry.baseName),
            selected = checkoutXPayment.paymentVoidAction == PaymentVoidActionEnum.Retry,
            showDivider = true,
            enabled = true,
            onClick = {
                dismissOnAction {
                    // Sends the payment id together with the action, so the caller can tell which
                    // payment the choice belongs to.
                    onChangePaymentVoidAction(checkoutXPayment.id, PaymentVoidActionEnum.Retry)
                }
            }
        )

        OptionItem(
            label = stringResource(id = PaymentVoidActionEnum.Cashback.baseName),
            selected = checkoutXPayment.paymentVoidAction == PaymentVoidActionEnum.Cashback,
            showDivider = true,
            enabled = true,
            onClick = {
                dismissOnAction {
                    onChangePaymentVoidAction(checkoutXPayment.id, PaymentVoidActionEnum.Cashback)
                }
            }
        )

        // ManualReturn is listed and can show as selected, but it is passed enabled = false. As
        // the last option it also draws no divider.
        OptionItem(
            label = stringResource(id = PaymentVoidActionEnum.ManualReturn.baseName),
            selected = checkoutXPayment.paymentVoidAction == PaymentVoidActionEnum.ManualReturn,
            showDivider = false,
            enabled = false,
            onClick = {
                dismissOnAction {
                    onChangePaymentVoidAction(checkoutXPayment.id, PaymentVoidActionEnum.ManualReturn)
                }
            }
        )
    }
}
