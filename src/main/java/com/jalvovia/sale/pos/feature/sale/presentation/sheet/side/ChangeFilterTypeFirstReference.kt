/*
 * Turns a bound SalesFilterViewModel into a function value that forwards a chosen filter type to
 * its changeFilterType.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesFilterVS
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The base class only stores the receiver, so a wrong type surfaces at invoke, not here.
 */
internal class ChangeFilterTypeFirstReference(
    o: Any?
) : FunctionReferenceImpl(
    1,
    o,
    SalesFilterViewModel::class.java,
    "changeFilterType",
    "changeFilterType(Lcom/jalvovia/sale/pos/feature/sale/presentation/viewmodel/viewstate/SalesFilterVS\$FilterType;)V",
    0
), Function1<SalesFilterVS.FilterType, Any?> {
    /**
     * Throws ClassCastException if the receiver is not a SalesFilterViewModel; the call returns
     * Unit, which fits Any?.
     */
    override fun invoke(filterType: SalesFilterVS.FilterType) {
        (this.receiver as SalesFilterViewModel).changeFilterType(filterType)
    }
}
