/*
 * Interactor with no input that runs EMV initialization by delegating to
 * LandiRepository.emvInitialize and returns Unit.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.base.android.library.base.core.interactor.Interactor

class LandiEmvInitializeInteractor(
    private val landiRepository: LandiRepository
) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None) {
        landiRepository.emvInitialize()
    }
}
