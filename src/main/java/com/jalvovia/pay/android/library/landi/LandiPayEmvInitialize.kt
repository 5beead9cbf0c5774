/*
 * Runs EMV initialization through LandiPay's LandiEmvInitializeInteractor, passing Interactor.None
 * because that interactor takes no input.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.base.android.library.base.core.interactor.Interactor

/**
 * Start EMV Initialize
 */
internal class LandiPayEmvInitialize(
    private val pay: LandiPay,
) {

    suspend operator fun invoke() {
        pay.landiEmvInitializeInteractor.execute(Interactor.None)
    }
}
