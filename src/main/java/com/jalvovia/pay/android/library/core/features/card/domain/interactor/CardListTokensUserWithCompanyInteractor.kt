/*
 * Lists the card tokens in the user-with-company scope by calling
 * CardRepository.listTokensUserWithCompany, taking no input through Interactor.None.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenEntity
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardListTokensUserWithCompanyInteractor(
    private val cardRepository: CardRepository
) : Interactor<Interactor.None, List<CardTokenEntity>> {

    /**
     * The list is returned exactly as the repository gives it, with no filtering or sorting, so an
     * empty list passes straight through.
     */
    override suspend fun execute(params: Interactor.None): List<CardTokenEntity> {
        return cardRepository.listTokensUserWithCompany()
    }
}
