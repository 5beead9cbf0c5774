/*
 * Applies billing changes to a checkout in a fixed order. First it sets the invoice type and the
 * external-billing flag, then it stores the customer billing data, and then, unless that data's
 * type is Invoice, it resets the payment method to cash.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository
import com.jalvovia.core.android.library.core_model.customer.CustomerXBillingInformationEntity

class CheckoutUpdateBillingInformationInteractor(
    private val checkoutRepository: CheckoutRepository,
) : Interactor<CheckoutUpdateBillingInformationInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        checkoutRepository.updateTypeInvoice(
            id = params.id,
            typeInvoice = params.typeInvoice,
            applyExternalBilling = params.applyExternalBilling,
        )
        // The entity may be null and is passed on as is.
        checkoutRepository.updateBillingCustomer(params.id, params.customerXBillingInformation)
        // A null entity makes the safe call yield null, which is not Invoice, so the cash reset
        // still runs. For example, params with typeInvoice Invoice and a null entity still trigger
        // it, because the check reads the entity's type, not params.typeInvoice.
        if (params.customerXBillingInformation?.typeInvoice != TypeInvoiceEnum.Invoice) {
            // Clears the credit fields together: no credit type, zero days, zero installments.
            checkoutRepository.updateWayToPay(
                id = params.id,
                wayToPay = WayToPayEnum.Cash,
                creditType = null,
                creditDays = Int.zero,
                installments = Int.zero,
            )
        }
    }

    data class Params(
        val id: String,
        val typeInvoice: TypeInvoiceEnum,
        val applyExternalBilling: Boolean,
        val customerXBillingInformation: CustomerXBillingInformationEntity?,
    )
}
