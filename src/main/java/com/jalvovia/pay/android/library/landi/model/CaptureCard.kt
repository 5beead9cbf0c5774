/*
 * Models the card data gathered during a payment card capture as a mutable data class, so one
 * instance can be created empty and then filled in field by field as values are read.
 */
package com.jalvovia.pay.android.library.landi.model

import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * With no arguments, an instance means a chip-captured debit card of sub-method Visa, with one
 * installment, zero credit days, empty strings for text fields and null for every nullable field
 * until set.
 */
data class CaptureCard(
  var cardNumber: String = String.empty,
  var cardCaptureType: CardCaptureTypeEnum = CardCaptureTypeEnum.Chip,
  var track2: String = String.empty,
  var pinBlockEnc: String = String.empty,
  var sequenceNumber: String? = null,
  var ksnDukptPIN: String? = null,
  var ksnDukptTrack2: String? = null,
  var uuid: String? = null,
  var ats: String? = null,
  var cardCategory: Int? = null,
  var atqa: ByteArray? = null,
  var atr: String? = null,
  var emv: String? = null,
  var panMask: String? = null,
  var installments: Int = Int.one,
  var creditDays: Int = Int.zero,
  var appLabel: String = String.empty,
  var aid: String = String.empty,
  var brand: String = String.empty,
  var paymentCardType: PaymentCardTypeEnum = PaymentCardTypeEnum.Debit,
  var needSignature: Boolean = false,
  var subPaymentMethod: SubPaymentMethodEnum = SubPaymentMethodEnum.Visa,
  var expirationDate: String = String.empty
)
