/*
 * Holds immutable state for a card checkout screen: a loading flag, the current step, and the
 * payment, receipt and location fields, each with a default so a blank state can exist before data
 * arrives.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar
import java.util.Date

/**
 * A fresh instance starts loading at Connecting, and issueDate takes the time of its creation;
 * copy() keeps the earlier date unless one is passed.
 */
data class CheckoutCardNiubizVS(
    val loading: Boolean = true,
    val step: StepEnum = StepEnum.Connecting,

    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val email: String? = null,
    val amount: Double = Double.zero,
    val id: String = String.empty,
    val acquirerType: AcquirerTypeEnum = AcquirerTypeEnum.Niubiz,
    val authorizationCode: String = String.empty,
    val issueDate: Date = Calendar.getInstance().time,
    val referenceCode: String = String.empty,
    val subPaymentMethod: SubPaymentMethodEnum = SubPaymentMethodEnum.Visa,
    val bin: String = String.empty,
    val panMask: String = String.empty,
    val customerVoucher80: String = String.empty,
    val customerVoucher58: String = String.empty,
    val signature: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) {
    /**
     * Names the stages only; moves between them are set wherever the state is copied.
     */
    enum class StepEnum {
        Connecting,
        Connected,
        Transaction,
        Error,
        Success;
    }
}
