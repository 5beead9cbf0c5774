package com.jalvovia.pay.android.library.sunmi_pay

import android.content.SharedPreferences
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_android.encryptRSA
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardAuthorizeEntity
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.sunmi_pay.enums.StageEnum
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import org.koin.core.component.KoinComponent
import timber.log.Timber

// This file is part 6 of a longer class that handles card payment on the Sunmi terminal.
// This part covers the installment check and the assembly of the authorization request.
// Members used here but declared in other parts:
//   private fun getSn(): String
//   fun cancelAuthorize()
//   private fun updateEmvTlvData()
//   private fun encryptTrack2()
//   private fun onCardCantRead(cardReadError: CardReadErrorEnum)
//   private fun generateMask()
//   private fun calculateSubPaymentMethod()
//   private fun updateStage(stage: StageEnum)
//   private fun checkAllowInstallmentsByBin(bin: Int)
//   private fun makeAuthorize(cardAuthorize: CardAuthorizeEntity)
class SunmiPay : ICardPay, KoinComponent {
    private val sharedPreferences: SharedPreferences

    private lateinit var captureCard: CaptureCard
    private lateinit var authorizeRequest: AuthorizeRequest


    private var isQuickPayment = false

    /**
     * Marks the stage before the length check, so a rejected card still reports it was at BIN
     * analysis.
     */
    private fun checkAllowInstallments() {
        updateStage(StageEnum.ANALYZING_BIN)
        // Numbers no longer than Int.ten are treated as unreadable: the authorization is cancelled
        // and the read error reported before any prefix is taken.
        if ((captureCard.cardNumber.length.isLte(Int.ten))) {
            cancelAuthorize()
            onCardCantRead(CardReadErrorEnum.CantRead)
            return
        }
        // toInt() throws on any non-digit character in the prefix, and leading zeros are lost.
        val bin = captureCard.cardNumber.substring(Int.zero, Int.nine).toInt()
        checkAllowInstallmentsByBin(bin)
    }

    private fun makeAuthorize() {
        Timber.tag("sunmi-pay").d("makeAuthorize()")
        // Swiped cards carry no chip data, so emv is sent as null; other capture types refresh it
        // instead.
        if (captureCard.cardCaptureType == CardCaptureTypeEnum.MagneticStripe) {
            captureCard.emv = null
        } else {
            updateEmvTlvData()
        }

        // The entity below reads captureCard as it stands, so these updates must run before it is
        // built.
        encryptTrack2()
        generateMask()
        calculateSubPaymentMethod()

        // When the key is blank, panEnc and pinBlockEnc are sent as null and no encryption is
        // attempted.
        val payPublicKey = SettingsPay.getPayPublicKey(sharedPreferences)

        // The unnamed null fills whichever parameter sits at that exact position; the named
        // arguments before it must keep their declared order or this call stops compiling.
        makeAuthorize(
            CardAuthorizeEntity(
                id = authorizeRequest.id,
                acquirerType = authorizeRequest.acquirerType,
                idMerchant = authorizeRequest.idMerchant,
                idTerminal = getSn(),
                captureTypeEnum = captureCard.cardCaptureType,
                installments = captureCard.installments,
                currency = authorizeRequest.currency,
                amount = authorizeRequest.amount,
                tip = authorizeRequest.tip,
                track2 = captureCard.track2,
                pinBlock = captureCard.pinBlockEnc,
                pinKsn = captureCard.ksnDukptPIN,
                track2Ksn = captureCard.ksnDukptTrack2,
                emv = captureCard.emv,
                panMask = captureCard.panMask,
                idDevice = authorizeRequest.idDevice,
                creditDays = captureCard.creditDays,
                cardBrandId = captureCard.brand,
                paymentMethodEnum = PaymentMethodEnum.Card,
                subPaymentMethodEnum = captureCard.subPaymentMethod,
                isQuickPayment = isQuickPayment,
                aid = captureCard.aid,
                appLabel = captureCard.appLabel,
                version = "2.2.5",
                null,
                paymentCardType = captureCard.paymentCardType,
                panEnc = captureCard.cardNumber.takeIf { it.isNotBlank() && payPublicKey.isNotBlank() }
                    ?.encryptRSA(payPublicKey),
                pinBlockEnc = captureCard.expirationDate.takeIf { it.isNotBlank() && payPublicKey.isNotBlank() }
                    ?.encryptRSA(payPublicKey)
            )
        )
    }
}
