/*
 * Turns changeWayToPay of one SalesFilterViewModel into a Function1 object. The superclass holds
 * the receiver and the method's owner, name and signature, and invoke casts the receiver back and
 * calls the method.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps changeWayToPay on the given view model. A null way to pay is forwarded untouched, as the
 * descriptor allows.
 */
internal class ChangeWayToPayReference(
  receiver: SalesFilterViewModel,
) : FunctionReferenceImpl(1, receiver, SalesFilterViewModel::class.java, "changeWayToPay",
    "changeWayToPay(Lcom/jalvovia/common/android/library/enums/WayToPayEnum;)V", 0),
    Function1<WayToPayEnum?, Any?> {
  override operator fun invoke(wayToPay: WayToPayEnum?) {
    (this.receiver as SalesFilterViewModel).changeWayToPay(wayToPay)
  }
}
