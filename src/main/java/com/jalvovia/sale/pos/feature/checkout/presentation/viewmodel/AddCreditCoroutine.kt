/*
 * Sets the current checkout's way to pay to credit, sending the caller's credit type, credit days
 * and installment count to the update interactor in one call.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel

import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.core.android.library.core.features.checkout.domain.interactor.CheckoutUpdateWayToPayInteractor
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

suspend fun CheckoutViewModel.addCreditCoroutine(
    creditType: CreditTypeEnum,
    creditDays: Int,
    installments: Int
) {
    // The id comes from the current view state, and the cast throws ClassCastException unless
    // state.value is a CheckoutVS.
    checkoutUpdateWayToPayInteractor.execute(
        CheckoutUpdateWayToPayInteractor.Params(
            id = (state.value as CheckoutVS).checkout.id,
            wayToPay = WayToPayEnum.Credit,
            creditType = creditType,
            creditDays = creditDays,
            installments = installments
        )
    )
}
