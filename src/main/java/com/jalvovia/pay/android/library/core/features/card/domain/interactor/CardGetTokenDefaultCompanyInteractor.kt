/*
 * Fetches the company's default card token from CardRepository.getTokenDefaultCompany;
 * Interactor.None marks that the call needs no input.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenEntity
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardGetTokenDefaultCompanyInteractor(private val cardRepository: CardRepository) :
    Interactor<Interactor.None, CardTokenEntity> {

    /**
     * The params argument is ignored and nothing is cached, so each call queries the repository
     * again and returns its result unchanged.
     */
    override suspend fun execute(params: Interactor.None): CardTokenEntity {
        return cardRepository.getTokenDefaultCompany()
    }
}
