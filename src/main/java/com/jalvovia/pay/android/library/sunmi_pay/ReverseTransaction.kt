/*
 * Captures a transaction id and an acquirer type. When invoked, it hands both to the pay object's
 * card reverse interactor and returns the String that interactor produces.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseInteractor

class ReverseTransaction internal constructor(
    private val pay: SunmiPay,
    private val idTransaction: String,
    private val acquirerType: AcquirerTypeEnum
) {
    suspend operator fun invoke(): String =
        pay.cardReverseInteractor.execute(CardReverseInteractor.Params(idTransaction, acquirerType))
}
