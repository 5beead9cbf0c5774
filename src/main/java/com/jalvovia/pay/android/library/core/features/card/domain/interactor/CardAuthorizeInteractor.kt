/*
 * Authorizes a card payment by passing the CardAuthorizeEntity held in Params to
 * CardRepository.authorize and returning the resulting CardTransactionEntity unchanged.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardAuthorizeEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTransactionEntity
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardAuthorizeInteractor(private val cardRepository: CardRepository) :
    Interactor<CardAuthorizeInteractor.Params, CardTransactionEntity> {

    /**
     * Params wraps the single request so that callers use the generic Interactor execute
     * signature; it performs no validation of its own.
     */
    data class Params(val cardAuthorize: CardAuthorizeEntity)

    override suspend fun execute(params: Params): CardTransactionEntity {
        /**
         * Exceptions from the repository are not caught here and reach the caller.
         */
        return cardRepository.authorize(params.cardAuthorize)
    }
}
