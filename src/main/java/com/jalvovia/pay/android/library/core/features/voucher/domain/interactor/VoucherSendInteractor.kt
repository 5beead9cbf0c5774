/*
 * Adapts voucher sending to the Interactor contract. Execute passes the Params fields straight to
 * the repository's send call.
 */
package com.jalvovia.pay.android.library.core.features.voucher.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.voucher.domain.repository.VoucherRepository

internal class VoucherSendInteractor(
    private val voucherRepository: VoucherRepository
): Interactor<VoucherSendInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        return voucherRepository.send(params.idTransaction, params.email)
    }

    /**
     * Email is non-null here, so a send cannot be requested without an address.
     */
    data class Params(
        val idTransaction: String,
        val email: String
    )
}
