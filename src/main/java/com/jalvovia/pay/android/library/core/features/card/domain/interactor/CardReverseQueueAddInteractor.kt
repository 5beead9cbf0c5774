/*
 * Adds an entry to the reverse queue repository from a transaction id and acquirer type, using the
 * Interactor contract with a Unit result.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardReverseQueueRepository

class CardReverseQueueAddInteractor(
    private val cardReverseQueueRepository: CardReverseQueueRepository,
) : Interactor<CardReverseQueueAddInteractor.Params, Unit> {

    override suspend fun execute(params: Params): Unit {
        // Both Params fields go straight through; this class does no validation or duplicate check
        // of its own.
        cardReverseQueueRepository.add(
            params.idTransaction,
            params.acquirerType,
        )
    }

    data class Params(
        val idTransaction: String,
        val acquirerType: AcquirerTypeEnum,
    )
}
