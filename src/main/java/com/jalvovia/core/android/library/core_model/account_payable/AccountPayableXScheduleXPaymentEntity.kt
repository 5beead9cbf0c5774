/*
 * Carries the excess type and amount for a schedule entry's payment, which default to none and
 * zero.
 */
package com.jalvovia.core.android.library.core_model.account_payable

import com.jalvovia.common.android.library.enums.AmountExcessTypeEnum
import com.jalvovia.common.android.library.extensions_base.zero

data class AccountPayableXScheduleXPaymentEntity(
    val amountExcessType: AmountExcessTypeEnum? = null,
    val amount: Double = Double.zero
)
