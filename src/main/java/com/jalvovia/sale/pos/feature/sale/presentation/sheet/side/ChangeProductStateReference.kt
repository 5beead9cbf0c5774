/*
 * Exposes changeProductState of one SalesFilterViewModel as a five-argument function object,
 * passing each Boolean? through as it is, null included.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.functions.Function5
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 5 in the super call, the five Boolean entries in the signature and the Function5 interface
 * must agree; changing the method's parameters means updating all three.
 */
internal class ChangeProductStateReference(
  receiver: SalesFilterViewModel,
) : FunctionReferenceImpl(5, receiver, SalesFilterViewModel::class.java, "changeProductState",
    "changeProductState(Ljava/lang/Boolean;Ljava/lang/Boolean;Ljava/lang/Boolean;Ljava/lang/Boolean;Ljava/lang/Boolean;)V",
    0), Function5<Boolean?, Boolean?, Boolean?, Boolean?, Boolean?, Any?> {
  /**
   * The five flags are forwarded in the descriptor's positional order. They all share one type, so
   * reordering them would silently swap the product states.
   */
  override operator fun invoke(
    firstState: Boolean?,
    secondState: Boolean?,
    thirdState: Boolean?,
    fourthState: Boolean?,
    fifthState: Boolean?,
  ) {
    (this.receiver as SalesFilterViewModel).changeProductState(firstState, secondState, thirdState, fourthState,
        fifthState)
  }
}
