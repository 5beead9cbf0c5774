/*
 * Adapts changeNpsCustomerType of one SalesFilterViewModel to a one-argument function object. The
 * super call records arity 1, the receiver, owner class, method name and JVM signature, and invoke
 * casts the stored receiver back and forwards the nullable customer type.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.common.android.library.enums.NpsCustomerTypeEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to changeNpsCustomerType. Keep the name and descriptor in step with that method,
 * because reference equality compares them.
 */
internal class ChangeNpsCustomerTypeReference(
  receiver: SalesFilterViewModel,
) : FunctionReferenceImpl(1, receiver, SalesFilterViewModel::class.java, "changeNpsCustomerType",
    "changeNpsCustomerType(Lcom/jalvovia/common/android/library/enums/NpsCustomerTypeEnum;)V", 0),
    Function1<NpsCustomerTypeEnum?, Any?> {
  override operator fun invoke(customerType: NpsCustomerTypeEnum?) {
    (this.receiver as SalesFilterViewModel).changeNpsCustomerType(customerType)
  }
}
