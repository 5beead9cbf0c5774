/*
 * Turns a Params bundle into a call to ExpensePurchaseRepository.list and returns the resulting
 * entities unchanged.
 */
package com.jalvovia.core.android.library.core.features.expense_purchase.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.ExpensePurchaseTypeEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.expense_purchase.domain.repository.ExpensePurchaseRepository
import com.jalvovia.core.android.library.core_model.expense_purchase.ExpensePurchaseEntity
import java.util.Date

class ExpensePurchaseListInteractor(
    private val expensePurchaseRepository: ExpensePurchaseRepository
) :
    Interactor<ExpensePurchaseListInteractor.Params, List<ExpensePurchaseEntity>> {

    /**
     * Unpacks Params positionally in the repository's order, which puts typeInvoice before
     * expensePurchaseType even though Params declares them the other way round.
     */
    override suspend fun execute(params: Params) = expensePurchaseRepository.list(
        params.page,
        params.size,
        params.terms,
        params.startDate,
        params.endDate,
        params.paymentState,
        params.wayToPay,
        params.typeInvoice,
        params.expensePurchaseType,
        params.annulled
    )

    /**
     * Filters mirror the repository's list arguments: page and size are required, and each
     * nullable field is forwarded as given. Positional construction must follow this declaration
     * order, in which expensePurchaseType comes before typeInvoice.
     */
    data class Params(
        val page: Int,
        val size: Int,
        val terms: String?,
        val startDate: Date?,
        val endDate: Date?,
        val paymentState: PaymentStateEnum?,
        val wayToPay: WayToPayEnum?,
        val expensePurchaseType: ExpensePurchaseTypeEnum?,
        val typeInvoice: TypeInvoiceEnum?,
        val annulled: Boolean?
    )

}
