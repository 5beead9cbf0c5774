/*
 * Authorizes a card transaction by passing the stored CardAuthorizeEntity to LandiPay's
 * CardAuthorizeInteractor and returning the CardTransactionEntity it yields. Each invoke call runs
 * the interactor again with the same entity, and its errors reach the caller.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardAuthorizeInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardAuthorizeEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTransactionEntity

internal class LandiPayAuthorizeTransaction(
    private val pay: LandiPay,
    private val cardAuthorize: CardAuthorizeEntity
) {

    suspend operator fun invoke(): CardTransactionEntity {
        return pay.cardAuthorizeInteractor.execute(
            CardAuthorizeInteractor.Params(
                cardAuthorize
            )
        )
    }

}
