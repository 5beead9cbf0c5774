/*
 * Removes a card token in the user-with-company scope by passing the token string straight to
 * CardRepository.deleteTokenUserWithCompany.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardDeleteTokenUserWithCompanyInteractor(
    private val cardRepository: CardRepository
) : Interactor<CardDeleteTokenUserWithCompanyInteractor.Params, Unit> {

    data class Params(val token: String)

    /**
     * The token is not checked first, so even an empty string reaches the repository, and any
     * failure propagates to the caller.
     */
    override suspend fun execute(params: Params) {
        cardRepository.deleteTokenUserWithCompany(params.token)
    }
}
