/*
 * Holds one card authorization request and, when invoked as a suspend function, passes it to the
 * pay object's card authorize interactor, returning the card transaction entity that comes back.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardAuthorizeInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardAuthorizeEntity
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardTransactionEntity

class AuthorizeTransaction internal constructor(
    private val pay: SunmiPay,
    private val cardAuthorize: CardAuthorizeEntity
) {
    suspend operator fun invoke(): CardTransactionEntity =
        pay.cardAuthorizeInteractor.execute(
            CardAuthorizeInteractor.Params(
                cardAuthorize
            )
        )
}
