/*
 * Reverses a transaction by handing its id and acquirer type to LandiPay's CardReverseInteractor
 * and returning the String that interactor produces. Every invoke call sends the same pair.
 */
package com.jalvovia.pay.android.library.landi

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseInteractor

internal class LandiPayReverseTransaction(
    private val pay: LandiPay,
    private val idTransaction: String,
    private val acquirerType: AcquirerTypeEnum
) {

    suspend operator fun invoke(): String {
        return pay.cardReverseInteractor.execute(
            CardReverseInteractor.Params(
                idTransaction,
                acquirerType
            )
        )
    }

}
