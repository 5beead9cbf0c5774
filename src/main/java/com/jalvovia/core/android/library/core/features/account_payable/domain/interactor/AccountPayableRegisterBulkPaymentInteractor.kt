/*
 * Records one payment date against a list of accounts payable through a single suspend repository
 * call, exposed through the Interactor contract with a Unit result.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import com.jalvovia.core.android.library.core_model.account_payable.AccountPayableEntity
import java.util.Date

class AccountPayableRegisterBulkPaymentInteractor(
    private val accountPayableRepository: AccountPayableRepository
) : Interactor<AccountPayableRegisterBulkPaymentInteractor.Params, Unit> {

    data class Params(
        val paymentDate: Date,
        val accountsPayable: List<AccountPayableEntity>
    )

    override suspend fun execute(params: Params) {
        /**
         * The list is passed as given, so an empty list or one with duplicates reaches the
         * repository unfiltered, and only one paymentDate is supplied for the whole list.
         */
        accountPayableRepository.registerBulkPayment(params.paymentDate, params.accountsPayable)
    }

}
