/*
 * Binds changeFilterType of one SalesFilterViewModel as a one-argument function object over a
 * non-null FilterType and forwards each call to it. In the signature, FilterType appears as
 * SalesFilterVS$FilterType, the JVM name of a nested class, and the ${"$"} template writes that
 * literal dollar sign.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SalesFilterVS
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to changeFilterType. Two references to this method compare equal only when the
 * owner, name, descriptor and receiver all match.
 */
internal class NpsCustomerTypeChangeFilterTypeReference(
  receiver: SalesFilterViewModel,
) : FunctionReferenceImpl(1, receiver, SalesFilterViewModel::class.java, "changeFilterType",
    "changeFilterType(Lcom/jalvovia/sale/pos/feature/sale/presentation/viewmodel/viewstate/SalesFilterVS${"$"}FilterType;)V",
    0), Function1<SalesFilterVS.FilterType, Any?> {
  override operator fun invoke(filterType: SalesFilterVS.FilterType) {
    (this.receiver as SalesFilterViewModel).changeFilterType(filterType)
  }
}
