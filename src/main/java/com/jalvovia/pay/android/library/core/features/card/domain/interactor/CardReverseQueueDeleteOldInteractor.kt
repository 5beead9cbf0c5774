/*
 * Runs the reverse queue repository's deleteOld call through the Interactor contract, taking
 * Interactor.None because that call needs no input.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardReverseQueueRepository

class CardReverseQueueDeleteOldInteractor(
    private val cardReverseQueueRepository: CardReverseQueueRepository,
) : Interactor<Interactor.None, Unit> {

    override suspend fun execute(params: Interactor.None): Unit {
        cardReverseQueueRepository.deleteOld()
    }
}
