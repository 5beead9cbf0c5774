/*
 * Holds one SalesFilterViewModel and forwards an invoice type to its changeTypeInvoice whenever
 * this function value is called.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches the single TypeInvoiceEnum parameter named in the descriptor.
 */
internal class ChangeTypeInvoiceReference(
    o: Any?
) : FunctionReferenceImpl(
    1,
    o,
    SalesFilterViewModel::class.java,
    "changeTypeInvoice",
    "changeTypeInvoice(Lcom/jalvovia/common/android/library/enums/TypeInvoiceEnum;)V",
    0
), Function1<TypeInvoiceEnum?, Any?> {
    /**
     * A null invoice type is forwarded as is; the receiver cast happens on every call.
     */
    override fun invoke(tie: TypeInvoiceEnum?) {
        (this.receiver as SalesFilterViewModel).changeTypeInvoice(tie)
    }
}
