/*
 * Turns changeNpsQualify of one SalesFilterViewModel into a function object over Boolean?. The
 * super call holds the receiver and the method's name and signature, and invoke casts the receiver
 * back before forwarding.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Wraps changeNpsQualify. Null, true and false all pass straight through, since the descriptor
 * takes a boxed Boolean.
 */
internal class ChangeNpsQualifyReference(
  receiver: SalesFilterViewModel,
) : FunctionReferenceImpl(1, receiver, SalesFilterViewModel::class.java, "changeNpsQualify",
    "changeNpsQualify(Ljava/lang/Boolean;)V", 0), Function1<Boolean?, Any?> {
  override operator fun invoke(npsQualify: Boolean?) {
    (this.receiver as SalesFilterViewModel).changeNpsQualify(npsQualify)
  }
}
