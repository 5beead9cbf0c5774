/*
 * Adapts the card repository's company-scoped default-token call to the Interactor contract;
 * execute takes a Params token and returns Unit.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.pay.android.library.core.features.card.domain.repository.CardRepository

class CardMakeTokenDefaultUserWithCompanyInteractor(
    private val cardRepository: CardRepository,
) :
    Interactor<CardMakeTokenDefaultUserWithCompanyInteractor.Params, Unit> {
    override suspend fun execute(params: Params): Unit {
        // The token goes straight through with no validation, and any exception from the
        // repository reaches the caller.
        cardRepository.makeTokenDefaultUserWithCompany(params.token)
    }

    data class Params(
        val token: String,
    )
}
