/*
 * Adapts voucher creation to the shared Interactor contract. Execute unpacks the Params fields and
 * delegates to the voucher repository, finishing with Unit once that suspended call returns.
 */
package com.jalvovia.pay.android.library.core.features.voucher.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.voucher.domain.repository.VoucherRepository

internal class VoucherCreateInteractor(
    private val voucherRepository: VoucherRepository
): Interactor<VoucherCreateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        return voucherRepository.create(params.idTransaction, params.signature, params.email)
    }

    /**
     * Nullable signature and email mirror the repository, so a voucher can be created with
     * neither.
     */
    data class Params(
        val idTransaction: String,
        val signature: String?,
        val email: String?
    )
}
