/*
 * Lets a caller pass SalesFilterViewModel's credit-type change around as a one-argument function
 * value bound to a single view model.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the JVM descriptor describe a void method taking one CreditTypeEnum.
 */
internal class ChangeCreditTypeReference(
    o: Any?
) : FunctionReferenceImpl(
    1,
    o,
    SalesFilterViewModel::class.java,
    "changeCreditType",
    "changeCreditType(Lcom/jalvovia/common/android/library/enums/CreditTypeEnum;)V",
    0
), Function1<CreditTypeEnum?, Any?> {
    /**
     * Casts the stored receiver on each call, and a null credit type passes straight through.
     */
    override fun invoke(cte: CreditTypeEnum?) {
        (this.receiver as SalesFilterViewModel).changeCreditType(cte)
    }
}
