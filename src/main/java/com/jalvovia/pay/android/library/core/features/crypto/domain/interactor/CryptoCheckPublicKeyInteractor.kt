/*
 * Exposes the public key check as an Interactor that takes no parameters; execute forwards
 * straight to CryptoRepository.checkPublicKey and returns Unit.
 */
package com.jalvovia.pay.android.library.core.features.crypto.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.crypto.domain.repository.CryptoRepository

class CryptoCheckPublicKeyInteractor(
    private val cryptoRepository: CryptoRepository
) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None) {
        cryptoRepository.checkPublicKey()
    }

}
