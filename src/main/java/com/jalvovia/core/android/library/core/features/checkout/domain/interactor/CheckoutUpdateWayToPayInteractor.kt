/*
 * Updates how a checkout is paid: execute passes each field of Params to
 * CheckoutRepository.updateWayToPay, in the order that call takes them, and returns nothing.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.checkout.domain.repository.CheckoutRepository

class CheckoutUpdateWayToPayInteractor(
    private val checkoutRepository: CheckoutRepository
) : Interactor<CheckoutUpdateWayToPayInteractor.Params, Unit> {

    /**
     * creditType may be null, but creditDays and installments are plain Ints, so callers must
     * supply numbers even when no credit type applies; nothing here checks their range.
     */
    data class Params(
        val id: String,
        val wayToPay : WayToPayEnum,
        val creditType : CreditTypeEnum?,
        val creditDays : Int,
        val installments: Int
    )

    override suspend fun execute(params: CheckoutUpdateWayToPayInteractor.Params) {
        checkoutRepository.updateWayToPay(
            params.id,
            params.wayToPay,
            params.creditType,
            params.creditDays,
            params.installments
        )
    }
}
