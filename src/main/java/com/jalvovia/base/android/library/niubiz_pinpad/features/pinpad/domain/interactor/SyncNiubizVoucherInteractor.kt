/*
 * Delegates straight to NiubizRepository.sync, taking Interactor.None because no input is needed;
 * any exception from sync reaches the caller.
 */
package com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.domain.repository.NiubizRepository

class SyncNiubizVoucherInteractor(
    private val niubizRepository: NiubizRepository
) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None) {
        niubizRepository.sync()
    }

}
