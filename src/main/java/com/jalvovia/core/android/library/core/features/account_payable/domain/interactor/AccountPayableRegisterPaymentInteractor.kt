/*
 * Registers a payment for one account payable by handing its id, schedules, payment record and
 * full flag to the repository in one suspend call, returning Unit through the Interactor contract.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXPaymentEntity
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableXScheduleEntity

class AccountPayableRegisterPaymentInteractor(
    private val accountPayableRepository: AccountPayableRepository
) : Interactor<AccountPayableRegisterPaymentInteractor.Params, Unit> {

    /**
     * Groups the four inputs so execute fits the single-argument Interactor signature; full is
     * passed through and never read here.
     */
    data class Params(
        val id: String,
        val schedules: List<AccountPayableXScheduleEntity>,
        val accountPayableXPayment: AccountPayableXPaymentEntity,
        val full: Boolean
    )

    override suspend fun execute(params: Params) {
        /**
         * Nothing is validated first: an empty schedules list is left to the repository, and its
         * exceptions reach the caller.
         */
        accountPayableRepository.registerPayment(
            params.id,
            params.schedules,
            params.accountPayableXPayment,
            params.full
        )
    }

}
