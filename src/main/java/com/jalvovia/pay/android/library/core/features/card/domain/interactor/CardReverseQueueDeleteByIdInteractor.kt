/*
 * Removes one reverse queue entry by its Int id through the Interactor contract, delegating
 * directly to the repository and returning Unit.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardReverseQueueRepository

class CardReverseQueueDeleteByIdInteractor(
    private val cardReverseQueueRepository: CardReverseQueueRepository,
) : Interactor<CardReverseQueueDeleteByIdInteractor.Params, Unit> {

    override suspend fun execute(params: Params): Unit {
        // The id is forwarded unchanged; this class does not check that it is positive or that a
        // matching entry exists.
        cardReverseQueueRepository.deleteById(
            params.id,
        )
    }

    data class Params(
        val id: Int,
    )
}
