package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardPhysicalViewModel

import kotlin.Unit

/** Function reference to [CheckoutCardPhysicalViewModel.setInstallments]. */
internal class SetInstallmentsReference(private val receiver: CheckoutCardPhysicalViewModel) :
    Function1<Int, Unit> {
    /**
     * Takes the installments count (an int argument, no result), as setInstallments does.
     */
    override fun invoke(installments: Int) = receiver.setInstallments(installments)
}
