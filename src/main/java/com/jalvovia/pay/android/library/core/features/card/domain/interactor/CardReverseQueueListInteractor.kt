/*
 * Reads the reverse queue as a list of CardReverseQueueEntity through the Interactor contract,
 * taking Interactor.None since the repository call needs no arguments.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardReverseQueueEntity
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardReverseQueueRepository

class CardReverseQueueListInteractor(
    private val cardReverseQueueRepository: CardReverseQueueRepository,
) : Interactor<Interactor.None, List<CardReverseQueueEntity>> {

    /**
     * The repository's list is returned as is, with no sorting or filtering here.
     */
    override suspend fun execute(params: Interactor.None): List<CardReverseQueueEntity> =
        cardReverseQueueRepository.list()
}
