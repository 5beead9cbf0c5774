/*
 * Marks a card token as the company default by passing the token string in Params to
 * CardRepository.makeTokenDefaultCompany.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardMakeTokenDefaultCompanyInteractor(
    private val cardRepository: CardRepository
) : Interactor<CardMakeTokenDefaultCompanyInteractor.Params, Unit> {

    data class Params(val token: String)

    /**
     * The token is not checked first, and the outcome is reported only by whether the repository
     * call throws.
     */
    override suspend fun execute(params: Params) {
        cardRepository.makeTokenDefaultCompany(params.token)
    }
}
