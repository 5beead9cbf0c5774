/*
 * Stores one pinpad voucher: execute unwraps the voucher from Params and hands it to
 * NiubizRepository.add, returning Unit.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.model.VoucherEntity
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.repository.NiubizRepository

class AddNiubizVoucherInteractor(
    private val niubizRepository: NiubizRepository
) : Interactor<AddNiubizVoucherInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        // The voucher is not checked or changed here, and any exception from add reaches the
        // caller.
        niubizRepository.add(params.voucher)
    }

    data class Params(val voucher: VoucherEntity)

}
