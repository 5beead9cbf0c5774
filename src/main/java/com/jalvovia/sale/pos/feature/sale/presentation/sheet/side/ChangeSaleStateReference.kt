/*
 * Turns changeSaleState of one SalesFilterViewModel into a Function1 object. The superclass keeps
 * the receiver, owner class, method name and JVM signature, and invoke casts the stored receiver
 * back and calls the method with the given state.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to changeSaleState. A null sale state is passed through as is, which matches the
 * nullable enum parameter in the descriptor.
 */
internal class ChangeSaleStateReference(
  receiver: SalesFilterViewModel,
) : FunctionReferenceImpl(1, receiver, SalesFilterViewModel::class.java, "changeSaleState",
    "changeSaleState(Lcom/jalvovia/common/android/library/enums/SaleStateEnum;)V", 0),
    Function1<SaleStateEnum?, Any?> {
  override operator fun invoke(saleState: SaleStateEnum?) {
    (this.receiver as SalesFilterViewModel).changeSaleState(saleState)
  }
}
