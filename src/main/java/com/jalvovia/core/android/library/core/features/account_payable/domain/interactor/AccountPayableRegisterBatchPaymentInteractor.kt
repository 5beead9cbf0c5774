/*
 * Records a batch payment by passing one Params value through the Interactor contract to a single
 * suspend repository call, returning Unit.
 */
package com.jalvovia.core.android.library.core.features.account_payable.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.base_model.base.AttachmentEntity
import com.jalvovia.core.android.library.core.features.account_payable.domain.repository.AccountPayableRepository
import java.util.Date

class AccountPayableRegisterBatchPaymentInteractor(
    private val accountPayableRepository: AccountPayableRepository
) : Interactor<AccountPayableRegisterBatchPaymentInteractor.Params, Unit> {

    data class Params(
        val id: String,
        val operation: String,
        val paymentDate: Date,
        val attachment: AttachmentEntity?
    )

    override suspend fun execute(params: Params) {
        /**
         * Fields are forwarded in declaration order with no checks, so a null attachment reaches
         * the repository as null, and any exception it throws propagates out of execute.
         */
        accountPayableRepository.registerBatchPayment(
            params.id,
            params.operation,
            params.paymentDate,
            params.attachment
        )
    }
}
