/*
 * Adapts one card repository call to the Interactor contract: execute takes a Params token, passes
 * it to the repository and returns Unit.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardMakeTokenDefaultUserInteractor(
    private val cardRepository: CardRepository,
) :
    Interactor<CardMakeTokenDefaultUserInteractor.Params, Unit> {
    override suspend fun execute(params: Params): Unit {
        // No try/catch here, so a failure in the repository call propagates out of execute.
        cardRepository.makeTokenDefaultUser(params.token)
    }

    data class Params(
        val token: String,
    )
}
