/*
 * Packages changeSubPaymentMethod of a given SalesFilterViewModel as a callable value that takes
 * the sub-payment method to apply.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The descriptor records a void method with one SubPaymentMethodEnum parameter.
 */
internal class ChangeSubPaymentMethodReference(
    o: Any?
) : FunctionReferenceImpl(
    1,
    o,
    SalesFilterViewModel::class.java,
    "changeSubPaymentMethod",
    "changeSubPaymentMethod(Lcom/jalvovia/common/android/library/enums/SubPaymentMethodEnum;)V",
    0
), Function1<SubPaymentMethodEnum, Any?> {
    /**
     * Unlike the other payment wrappers, the argument is non-null; the receiver is cast at each
     * call before forwarding.
     */
    override fun invoke(subPaymentMethod: SubPaymentMethodEnum) {
        (this.receiver as SalesFilterViewModel).changeSubPaymentMethod(subPaymentMethod)
    }
}
