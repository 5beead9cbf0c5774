/*
 * Holds mutable card data from a read on Sunmi pay hardware: card number, track 2, encrypted PIN
 * block and DUKPT key serial numbers, chip and contactless fields such as ATR, ATS, ATQA and EMV
 * data, and the payment choices made for the card. Defaults describe a chip-read IC debit card
 * with one installment and zero credit days, and nullable fields stay null until set.
 */
package com.jalvovia.pay.android.library.sunmi_pay.model

import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.sunmi.pay.hardware.aidl.AidlConstants

/**
 * As a data class, equals, hashCode and copy cover every property, but the ByteArray atqa compares
 * by reference, so equal bytes in separate arrays make two instances unequal.
 */
data class CaptureCard(

    var cardNumber: String = String.empty,
    var cardCaptureType: CardCaptureTypeEnum = CardCaptureTypeEnum.Chip,
    var cardType: AidlConstants.CardType = AidlConstants.CardType.IC,
    var track2: String = String.empty,
    var opCode: Int = 0,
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
