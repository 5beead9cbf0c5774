/*
 * Holds one payment transaction as a single immutable domain value: its identifiers and status,
 * card and EMV data, amounts, tip and instalments, merchant details, capture type and an optional
 * location. Nothing here computes or validates values; callers fill the fields, and being a data
 * class it gains equals, hashCode, copy and toString from its constructor fields.
 */
package com.jalvovia.pay.android.library.core.features.transaction.domain.model

import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

import java.util.Date

/**
 * Optional fields fall back to String.empty, Double.zero, Int.zero or Debit, so a caller may omit
 * them. The emv and location fields accept null but have no default, so every construction must
 * pass them explicitly, as it must amount, currency and status.
 */
data class TransactionEntity(
    val idTransaction: String,
    val authorizationCode: String,
    val idRrn: String,
    val paymentTransactionStatus: PaymentTransactionStatusEnum,
    val pan: String = String.empty,
    val bin: String = String.empty,
    val brand: String = String.empty,
    val tip: Double = Double.zero,
    val installments: Int = Int.zero,
    val installmentAmount: Double = Double.zero,
    val isQuickPayment: Boolean,
    val issueDate: Date,
    val paymentTransactionType: PaymentTransactionTypeEnum,
    val commercialName: String = String.empty,
    val idMerchant: String = String.empty,
    val establishmentAddress: String = String.empty,
    val cardCaptureType: CardCaptureTypeEnum,
    val sn: String = String.empty,
    val currency: CurrencyEnum,
    val amount: Double,
    val paymentCardType: PaymentCardTypeEnum = PaymentCardTypeEnum.Debit,
    val aid: String = String.empty,
    val appLabel: String = String.empty,
    val appVersion: String = String.empty,
    val crypto: String = String.empty,
    val emv: String? ,
    val subPaymentMethod: SubPaymentMethodEnum,
    val location: LocationEntity?
)
