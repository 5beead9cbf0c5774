/*
 * Wraps the card repository's user tokenization call as an Interactor, handing it the tokenizer
 * entity from Params and returning the token entity.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTokenizerEntity
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardTokenizerUserInteractor(
    private val cardRepository: CardRepository
) : Interactor<CardTokenizerUserInteractor.Params, CardTokenEntity> {

    /**
     * Suspends until the repository call finishes, and any exception from the repository
     * propagates because nothing is caught here.
     */
    override suspend fun execute(params: Params): CardTokenEntity {
        return cardRepository.tokenizerUser(params.cardTokenizer)
    }

    data class Params(val cardTokenizer: CardTokenizerEntity)
}
