package com.jalvovia.pay.android.library.sunmi_pay

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.core.utils.generateVoucherPrinter
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.jalvovia.pay.android.library.sunmi_pay.enums.StageEnum
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlv
import com.payneteasy.tlv.BerTlvBuilder
import java.util.Date
import org.koin.core.component.KoinComponent
import timber.log.Timber

class SunmiPay(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : ICardPay, KoinComponent {
    /**
     * When null, every event below is dropped without error, but the kernel calls in those
     * handlers still run.
     */
    private var cardAuthorizeCallback: CardAuthorizeCallback? = null
    private lateinit var captureCard: CaptureCard
    private lateinit var authorizeRequest: AuthorizeRequest
    private lateinit var cardAuthorizeResponse: CardAuthorizeResponse
    private var isQuickPayment = false
    private var cardReadRetry = 0

    /**
     * Keeps only tags listed in includeTags, in the order they occur in berTlvs. An empty
     * includeTags always yields an empty hex string, and a tag that appears twice in berTlvs is
     * added twice.
     */
    private fun tlvToHex(berTlvs: List<BerTlv>, includeTags: List<BerTag>): String {
        Timber.tag("sunmi-pay").d("tlvToHex()")
        val builder = BerTlvBuilder()
        berTlvs.forEach { berTlv ->
            if (berTlv.tag == BerTag(0x9F, 0x1C)) {
                Timber.tag("sunmi-pay").d("tlvToHex() -> 9F1C: ${berTlv.hexValue}")
            }
            if (berTlv.tag == BerTag(0x9F, 0x6E)) {
                Timber.tag("sunmi-pay").d("tlvToHex() -> 9F6E: ${berTlv.hexValue}")
            }
            // A constructed tag with children is copied whole, including nested values. If it is
            // not listed, it falls through and is then dropped by the primitive check below.
            if (berTlv.isConstructed && berTlv.values.isNotEmpty()) {
                if (includeTags.isNotEmpty()) {
                    for (tag in includeTags) {
                        if (tag == berTlv.tag) {
                            builder.addBerTlv(berTlv)
                            return@forEach
                        }
                    }
                }
            }
            // Primitive tags with an empty value are dropped even when listed.
            if (!berTlv.isPrimitive || berTlv.bytesValue.isEmpty()) return@forEach
            if (includeTags.isNotEmpty()) {
                for (tag in includeTags) {
                    if (tag == berTlv.tag) {
                        builder.addBerTlv(berTlv)
                        return@forEach
                    }
                }
            }
        }
        return builder.buildArray().toHex()
    }

    private fun onReverseError() {
        Timber.tag("sunmi-pay").d("onReverseError()")
        cardAuthorizeCallback?.onCardReverseError()
    }

    private fun onReverseStart() {
        Timber.tag("sunmi-pay").d("onReverseStart()")
        cardAuthorizeCallback?.onCardReverseStart()
    }

    private fun onReverseSuccess() {
        Timber.tag("sunmi-pay").d("onReverseSuccess()")
        cardAuthorizeCallback?.onCardReverseSuccess()
    }

    private fun onAuthorizeError(reason: String) {
        Timber.tag("sunmi-pay").d("onAuthorizeError(reason)")
        cardAuthorizeCallback?.onCardAuthorizeError(reason)
        // The callback is notified before status two is passed to importOnlineProcStatus.
        importOnlineProcStatus(Int.two)
    }

    private fun onAuthorizeStart() {
        Timber.tag("sunmi-pay").d("onAuthorizeStart()")
        updateStage(StageEnum.AUTHORIZE_START)
        // captureCard must already be set, or the lateinit access throws.
        cardAuthorizeCallback?.onCardAuthorizeStart(authSubPaymentMethod = captureCard.subPaymentMethod, cardCaptureType = captureCard.cardCaptureType)
    }

    private fun onAuthorizeSuccess(idTransaction: String?, authorizationCode: String?, issueDate: Date?, idRrn: String?, emv: String?, location: LocationEntity?) {
        Timber.tag("sunmi-pay").d("onAuthorizeSuccess(idTransaction: $idTransaction, authorizationCode: $authorizationCode, issueDate: $issueDate, idRrn: $idRrn)")
        val subPaymentMethod = captureCard.subPaymentMethod
        // Throws if cardNumber has fewer than six characters. For "4111111111111111" the prefix is
        // "411111".
        val cardPrefix = captureCard.cardNumber.substring(Int.zero, Int.six)
        val maskSix = generateMaskSix()
        cardAuthorizeResponse = CardAuthorizeResponse(
            idTransaction = idTransaction,
            authorizationCode = authorizationCode,
            issueDate = issueDate,
            idRrn = idRrn,
            subPaymentMethod = subPaymentMethod,
            cardPrefix = cardPrefix,
            maskSix = maskSix,
            location = location
        )

        // Magnetic stripe finishes here: both vouchers are built and success is reported at once.
        // Other capture types record the stage and pass status zero with the EMV data to
        // importOnlineProcStatus, so success is reported from a later step.
        if (captureCard.cardCaptureType == CardCaptureTypeEnum.MagneticStripe) {
            // Generar vouchers para cliente
            cardAuthorizeResponse.customerVoucher80 = generateVoucherPrinter(commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences), address = SettingsPay.getPayEstablishmentAddress(sharedPreferences), paymentTransactionType = PaymentTransactionTypeEnum.Purchase, paperWidth = PrinterPaperWidthEnum.Ticket80mm, context = context, rrn = cardAuthorizeResponse.idRrn, amount = authorizeRequest.amount, tip = authorizeRequest.tip, merchantId = authorizeRequest.idMerchant, currency = authorizeRequest.currency, issueDate = cardAuthorizeResponse.issueDate, authorizationCode = cardAuthorizeResponse.authorizationCode, authSubPaymentMethod = captureCard.subPaymentMethod, installments = captureCard.installments, cuotaAmount = Double.zero, cardNumber = generateMaskSix(), cardCaptureType = captureCard.cardCaptureType, sn = getSn(), appVersion = "2.2.5", isQuickSale = isQuickPayment, paymentCardType = captureCard.paymentCardType, documentNumber = String.empty, emailAddress = String.empty, phoneNumber = String.empty)
            // Same arguments as the 80 mm voucher except the paper width.
            cardAuthorizeResponse.customerVoucher58 = generateVoucherPrinter(commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences), address = SettingsPay.getPayEstablishmentAddress(sharedPreferences), paymentTransactionType = PaymentTransactionTypeEnum.Purchase, paperWidth = PrinterPaperWidthEnum.Ticket58mm, context = context, rrn = cardAuthorizeResponse.idRrn, amount = authorizeRequest.amount, tip = authorizeRequest.tip, merchantId = authorizeRequest.idMerchant, currency = authorizeRequest.currency, issueDate = cardAuthorizeResponse.issueDate, authorizationCode = cardAuthorizeResponse.authorizationCode, authSubPaymentMethod = captureCard.subPaymentMethod, installments = captureCard.installments, cuotaAmount = Double.zero, cardNumber = generateMaskSix(), cardCaptureType = captureCard.cardCaptureType, sn = getSn(), appVersion = "2.2.5", isQuickSale = isQuickPayment, paymentCardType = captureCard.paymentCardType, documentNumber = String.empty, emailAddress = String.empty, phoneNumber = String.empty)

            cardAuthorizeSuccess()
        } else {
            updateStage(StageEnum.AUTHORIZE_SUCCESS)
            importOnlineProcStatus(Int.zero, emv = emv)
        }
    }

    private fun onCardRemovedOnTransaction() {
        Timber.tag("sunmi-pay").d("onCardRemovedOnTransaction()")
        cardAuthorizeCallback?.onCardRemovedOnTransactionError()
        // The listener hears about the removal before the kernel transaction is aborted.
        abortEmvTransaction()
    }

    private fun onCardCantRead(cardReadError: CardReadErrorEnum) {
        Timber.tag("sunmi-pay").d("onCardCantRead(cardReadError: $cardReadError)")
        // Incremented before the callback so a handler reading the counter sees this failure.
        cardReadRetry++
        cardAuthorizeCallback?.onCardReadError(cardReadError)
        Timber.tag("sunmi-pay").d("onCardCantRead() -> cardReadRetry $cardReadRetry")
    }

    private fun onTerminalTransactionRefused() {
        Timber.tag("sunmi-pay").d("onTerminalTransactionRefused()")
        cardAuthorizeCallback?.onCardTransactionRefused()
        // The refusal is reported before the kernel transaction is aborted.
        abortEmvTransaction()
    }

    private fun abortEmvTransaction() {
        Timber.tag("sunmi-pay").d("abortEmvTransaction()")
        sunmiPayKernel.mEMVOptV2.abortTransactProcess()
    }

    private fun onEmvAuthorizeSuccess() {
        Timber.tag("sunmi-pay").d("onEmvAuthorizeSuccess()")
        cardAuthorizeSuccess()
    }
}
