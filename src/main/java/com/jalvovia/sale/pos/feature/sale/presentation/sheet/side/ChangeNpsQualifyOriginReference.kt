/*
 * Adapts changeNpsQualifyOrigin of one SalesFilterViewModel to a Function1 object; the superclass
 * keeps the receiver and method identity, and invoke does the forwarding.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.sheet.side

import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.SalesFilterViewModel
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The arity 1 given to the superclass must match both Function1 and the single parameter in the
 * signature string.
 */
internal class ChangeNpsQualifyOriginReference(
  receiver: SalesFilterViewModel,
) : FunctionReferenceImpl(1, receiver, SalesFilterViewModel::class.java, "changeNpsQualifyOrigin",
    "changeNpsQualifyOrigin(Lcom/jalvovia/common/android/library/enums/NpsQualifyOriginEnum;)V", 0),
    Function1<NpsQualifyOriginEnum?, Any?> {
  /**
   * The receiver cast always succeeds, because the constructor accepts only a
   * SalesFilterViewModel. A null origin reaches changeNpsQualifyOrigin unchanged.
   */
  override operator fun invoke(qualifyOrigin: NpsQualifyOriginEnum?) {
    (this.receiver as SalesFilterViewModel).changeNpsQualifyOrigin(qualifyOrigin)
  }
}
