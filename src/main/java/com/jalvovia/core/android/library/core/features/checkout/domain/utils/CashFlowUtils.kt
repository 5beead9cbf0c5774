/*
 * Turns a checkout's cash payments into one incoming sale entry in the cash flow store.
 * CashFlowUtils holds only the injected repository, so its result depends entirely on the
 * arguments: device id and currency come from device and checkout, the cashier becomes the entry's
 * user, and the amount is the sum of the cash payment amounts.
 */
package com.jalvovia.core.android.library.core.features.checkout.domain.utils

import com.jalvovia.common.android.library.enums.CashFlowConceptTypeEnum
import com.jalvovia.common.android.library.enums.CashFlowTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.core.android.library.core.features.cash_flow.domain.repository.CashFlowRepository
import com.jalvovia.core.android.library.core_model.cash_flow.CashFlowEntity
import com.jalvovia.core.android.library.core_model.checkout.CheckoutEntity
import com.jalvovia.core.android.library.core_model.device.DeviceEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Calendar

class CashFlowUtils(
    private val cashFlowRepository: CashFlowRepository
) {

    // Records the cash part of the checkout's payments as an incoming sale cash flow on the device.
    suspend fun updateCashFlow(device: DeviceEntity, checkout: CheckoutEntity, cashier: UserEntity) {
        // A checkout without any cash payment, including one with an empty payment list, records
        // nothing.
        if (checkout.payments.any { it.paymentMethod === PaymentMethodEnum.Cash }) {
            // Example: payments Cash 20.0, Card 30.0 and Cash 5.0 give amount 25.0. The timestamp
            // is the time of the call, not the checkout's date, and the method does not check for
            // an earlier entry, so each call adds another one.
            cashFlowRepository.add(
                CashFlowEntity(
                    idDevice = device.id,
                    currency = checkout.currency,
                    cashFlowType = CashFlowTypeEnum.In,
                    cashFlowConceptType = CashFlowConceptTypeEnum.Sale,
                    user = cashier,
                    note = null,
                    created = Calendar.getInstance().time,
                    amount = checkout.payments.filter { it.paymentMethod === PaymentMethodEnum.Cash }.sumOf { it.amount }
                )
            )
        }
    }

}
