/*
 * Wraps a SalesFilterViewModel as a one-argument function bound to its changeFilterType, so each
 * FilterType passed to invoke is forwarded to that view model.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesFilterVS
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the descriptor string describe changeFilterType as taking one FilterType and
 * returning void.
 */
internal class SaleStateChangeFilterTypeReference(
  receiver: SalesFilterViewModel,
) : FunctionReferenceImpl(1, receiver, SalesFilterViewModel::class.java, "changeFilterType",
    "changeFilterType(Lcom/jalvovia/sale/pos/feature/sale/presentation/viewmodel/viewstate/SalesFilterVS${"$"}FilterType;)V",
    0), Function1<SalesFilterVS.FilterType, Any?> {
  /**
   * The receiver held by FunctionReferenceImpl is cast back to SalesFilterViewModel on every call.
   */
  override operator fun invoke(filterType: SalesFilterVS.FilterType) {
    (this.receiver as SalesFilterViewModel).changeFilterType(filterType)
  }
}
