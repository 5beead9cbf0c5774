package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardPhysicalViewModel

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Function reference to [CheckoutCardPhysicalViewModel.setInstallments]. */
internal class SetInstallmentsReference(receiver: CheckoutCardPhysicalViewModel) : FunctionReferenceImpl(
    1,
    receiver,
    CheckoutCardPhysicalViewModel::class.java,
    "setInstallments",
    "setInstallments(I)V",
    0,
),
    Function1<Int, Unit> {
    /**
     * Arity 1 and the "(I)V" descriptor (an int argument, void result) must match setInstallments.
     */
    override fun invoke(p0: Int) = (receiver as CheckoutCardPhysicalViewModel).setInstallments(p0)
}
