/*
 * Holds the view state of an integrated card payment at checkout: a loading flag and the current
 * step, the charge (currency, email, amount, tip), and the transaction result (authorization code,
 * card data, voucher texts, signature, location). The defaults describe a fresh screen that is
 * loading at the Connecting step with zero amounts and empty strings.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar
import java.util.Date

data class CheckoutCardIntegratedVS(
    val loading: Boolean = true,
    val step: StepEnum = StepEnum.Connecting,

    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val email: String? = null,
    val amount: Double = Double.zero,
    val tip: Double = Double.zero,

    val id: String = String.empty,
    val acquirerType: AcquirerTypeEnum = AcquirerTypeEnum.IziPay,
    val authorizationCode: String = String.empty,
    val issueDate: Date = Calendar.getInstance().time,
    val idRrn: String = String.empty,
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
     * Lists the stages of the card flow, from connecting and reading the card through PIN,
     * installments and the transaction result to the signature, with a separate value for each
     * card read failure.
     */
    enum class StepEnum {
        Connecting,
        CardReadRequest,
        CardReadError,
        CardReadSeePhone,
        CardReadErrorTimeout,
        CardReadErrorMultiCard,
        CardReadErrorChipInsertWrongSide,
        CardReadErrorTooManyRetries,
        CardReadErrorNoBand,
        CardAnalyzing,
        PinRequest,
        InstallmentRequest,
        TransactionStart,
        TransactionSuccess,
        TransactionError,
        SignatureRequest
    }
}
