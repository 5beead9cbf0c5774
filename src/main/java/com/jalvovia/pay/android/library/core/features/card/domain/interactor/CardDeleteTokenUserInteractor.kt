/*
 * Removes a user's card token by handing the token string straight to
 * CardRepository.deleteTokenUser.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardDeleteTokenUserInteractor(
    private val cardRepository: CardRepository
) : Interactor<CardDeleteTokenUserInteractor.Params, Unit> {

    data class Params(val token: String)

    /**
     * The token is not checked first, so even an empty string reaches the repository, and any
     * failure propagates to the caller.
     */
    override suspend fun execute(params: Params) {
        cardRepository.deleteTokenUser(params.token)
    }
}
