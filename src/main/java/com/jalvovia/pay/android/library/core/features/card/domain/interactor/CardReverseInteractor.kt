/*
 * Exposes the card repository's reverse call through the Interactor contract, taking a transaction
 * id and acquirer type and returning the repository's String result.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardReverseInteractor(
    private val cardRepository: CardRepository,
) : Interactor<CardReverseInteractor.Params, String> {

    /**
     * The repository's String is returned as is, with no check for emptiness or failure.
     */
    override suspend fun execute(params: Params): String =
        cardRepository.reverse(
            params.idTransaction,
            params.acquirerType,
        )

    data class Params(
        val idTransaction: String,
        val acquirerType: AcquirerTypeEnum,
    )
}
