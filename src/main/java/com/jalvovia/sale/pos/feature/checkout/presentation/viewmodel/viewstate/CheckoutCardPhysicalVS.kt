/*
 * Holds the immutable state of a card-present checkout screen: a loading flag, the current step,
 * the payment amount and tip, card and authorization details, two customer voucher texts, an
 * optional signature and location, and an error text. Step lists the phases the screen can show,
 * from reading the card through PIN entry, installments, transaction outcome and reversal. Being a
 * data class, the state is changed by copying it with new values.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar
import java.util.Date

/**
 * A fresh instance starts loading at CardReadRequest; the issueDate default is the current time,
 * read each time an instance is built without one.
 */
data class CheckoutCardPhysicalVS(
    val loading: Boolean = true,
    val step: Step = Step.CardReadRequest,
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
    val pinLength: Int = Int.zero,

    val error: String = String.empty,
    val location: LocationEntity? = null,
) {
    /**
     * Sealed, so a when over Step must cover every case listed here.
     */
    sealed interface Step
    {
        data object CardReadRequest: Step
        data object CardAnalyzing: Step
        data object CardReadSeePhone: Step
        data object CardReadError: Step
        data object CardReadErrorTimeout: Step
        data object CardReadErrorNoBand: Step
        data object CardReadErrorChipInsertWrongSide: Step
        data object CardReadErrorMultiCard: Step
        data object CardReadErrorTooManyRetries: Step

        data object TransactionReverseRequest: Step
        data object TransactionReverseSuccess: Step

        data object PinRequest: Step
        data object PinError: Step
        data object PinCancelled: Step
        data object InstallmentRequest: Step
        // The only step carrying data; two instances are equal only when their messages match.
        data class TransactionError(val message: String): Step
        data object TransactionStart: Step
        data object TransactionSuccess: Step
        data object SignatureRequest: Step
    }
}
