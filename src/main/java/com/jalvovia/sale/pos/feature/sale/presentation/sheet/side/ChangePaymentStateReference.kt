/*
 * Turns changePaymentState of one SalesFilterViewModel into a Function1 object whose invoke
 * forwards the nullable payment state to that view model.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to changePaymentState. The descriptor must name PaymentStateEnum exactly, and
 * null reaches the view model unchanged.
 */
internal class ChangePaymentStateReference(
  receiver: SalesFilterViewModel,
) : FunctionReferenceImpl(1, receiver, SalesFilterViewModel::class.java, "changePaymentState",
    "changePaymentState(Lcom/jalvovia/common/android/library/enums/PaymentStateEnum;)V", 0),
    Function1<PaymentStateEnum?, Any?> {
  /**
   * The cast cannot fail, since the only constructor hands a SalesFilterViewModel to the
   * superclass as the receiver.
   */
  override operator fun invoke(paymentState: PaymentStateEnum?) {
    (this.receiver as SalesFilterViewModel).changePaymentState(paymentState)
  }
}
