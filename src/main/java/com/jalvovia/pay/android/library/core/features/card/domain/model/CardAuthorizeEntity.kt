/*
 * Holds, as one immutable value, the inputs for a card authorization: transaction, merchant,
 * terminal and device identifiers, acquirer, payment method, amount with tip and installments, and
 * card data kept in encrypted fields. As a data class, equal field values make instances equal,
 * and copy() can change single fields.
 */
package com.jalvovia.pay.android.library.core.features.card.domain.model

import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum

/**
 * The String? fields may be null (PIN block, DUKPT serial numbers, EMV data, masked and encrypted
 * PAN, expiry, AID, label, bank), while track2Enc must be given.
 */
data class CardAuthorizeEntity(
    val idTransaction: String,
    val acquirerType: AcquirerTypeEnum,
    val idMerchant: String,
    val idTerminal: String,
    val cardCaptureType: CardCaptureTypeEnum,
    val installments: Int,
    val currency: CurrencyEnum,
    val amount: Double,
    val tip: Double,
    val track2Enc: String,
    val pinBlockEnc: String?,
    val ksnDukptPIN: String?,
    val ksnDukptTrack2: String?,
    val emvEnc: String?,
    val panMask: String?,
    val idDevice: String,
    val creditDays: Int,
    val brand: String,
    val paymentMethod: PaymentMethodEnum,
    val subPaymentMethod: SubPaymentMethodEnum,
    val isQuickPayment: Boolean,
    val aid: String?,
    val appLabel: String?,
    val appVersion: String,
    val bank: String?,
    val paymentCardType: PaymentCardTypeEnum,
    val panEnc: String?,
    val expirationDateEnc: String?
)
