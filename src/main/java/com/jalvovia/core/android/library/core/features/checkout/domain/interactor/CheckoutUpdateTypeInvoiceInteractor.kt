/*
 * Sets the invoice type and external-billing flag of a stored checkout by passing them straight to
 * the checkout repository, with no reload or check.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

class CheckoutUpdateTypeInvoiceInteractor constructor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<CheckoutUpdateTypeInvoiceInteractor.Params, Unit> {

    data class Params(val id: String, val typeInvoice: TypeInvoiceEnum, val applyExternalBilling: Boolean)

    /**
     * Nothing is read back, and the call finishes once the repository update returns.
     */
    override suspend fun execute(params: Params): Unit {
         checkoutRepository.updateTypeInvoice(params.id, params.typeInvoice, params.applyExternalBilling)
    }

}
