/*
 * Exposes changeFilterType of one SalesFilterViewModel as a Function1, so the view can hold it
 * without referencing the view model directly.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesFilterVS
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 with the descriptor naming SalesFilterVS.FilterType as the single parameter.
 */
internal class ChangeFilterTypeSecondReference(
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
     * The filter type is non-null here, and the receiver is cast anew on every invocation.
     */
    override fun invoke(filterType: SalesFilterVS.FilterType) {
        (this.receiver as SalesFilterViewModel).changeFilterType(filterType)
    }
}
