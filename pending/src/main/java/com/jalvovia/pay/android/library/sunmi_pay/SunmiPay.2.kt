package com.jalvovia.pay.android.library.sunmi_pay

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.ExceptionVM
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.Five
import com.jalvovia.common.android.library.extensions_base.Four
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.Seven
import com.jalvovia.common.android.library.extensions_base.Three
import com.jalvovia.common.android.library.extensions_base.Two
import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.jalvovia.pay.android.library.sunmi_pay.enums.StageEnum
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import com.sunmi.pay.hardware.aidl.AidlConstants
import com.sunmi.pay.hardware.aidlv2.AidlErrorCodeV2
import com.sunmi.pay.hardware.aidlv2.bean.EMVCandidateV2
import com.sunmi.pay.hardware.aidlv2.emv.EMVListenerV2
import com.sunmi.pay.hardware.aidlv2.pinpad.PinPadListenerV2
import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sunmi.paylib.SunmiPayKernel
import timber.log.Timber

class SunmiPay(
    private val context: Context,
    private val logger: Logger,
    private val sharedPreferences: SharedPreferences
    ) : ICardPay, KoinComponent {

    private val cardAuthorizeInteractor: CardAuthorizeInteractor by inject()
    private val cardReverseInteractor: CardReverseInteractor by inject()
    private val binsCheckAllowInstallmentsByBinInteractor: BinsCheckAllowInstallmentsByBinInteractor by inject()
    private val transactionGetInteractor: TransactionGetInteractor by inject()
    private val cardReverseQueueAddInteractor: CardReverseQueueAddInteractor by inject()
    /**
     * The kernel singleton is fetched on first use, not when this class is built.
     */
    private val sunmiPayKernel: SunmiPayKernel by lazy { SunmiPayKernel.getInstance() }

    /**
     * The stage decides how onTransResult reads each result code, so it must be updated before
     * each step that can fail.
     */
    private var stage: StageEnum = StageEnum.INITIALIZING
    private var isQuickPayment: Boolean = false
    private var authorizeTimeOut: Boolean = false

    private var cardReadRetry = Int.Zero

    private lateinit var authorizeRequest: AuthorizeRequest
    private lateinit var captureCard: CaptureCard
    private var cardAuthorizeCallback: CardAuthorizeCallback? = null
    private var cardAuthorizeResponse: CardAuthorizeResponse = CardAuthorizeResponse()

    private val connectCallback: SunmiPayKernel.ConnectCallback = object : SunmiPayKernel.ConnectCallback {
        override fun onConnectPaySDK() {
            Timber.tag("sunmi-pay").d("onConnectPaySDK()")
            this@SunmiPay.onConnectPaySDK()
        }

        override fun onDisconnectPaySDK() {
            Timber.tag("sunmi-pay").d("onDisconnectPaySDK()")
            // Both flags are cleared together because the pay SDK connection is gone, so earlier
            // initialization no longer holds.
            _initialized = false
            _cardInitialized = false
        }
    }

    private var _initialized = false
    private var _cardInitialized = false

    private val checkCardCallbackV2: CheckCardCallbackV2 = object : CheckCardCallbackV2.Stub() {
        override fun findMagCard(info: Bundle?) {
            Timber.tag("sunmi-pay").d("CheckCardCallbackV2 - findMagCard()${info?.keySet()?.joinToString("") { "\n$it: ${info[it]}" }}")
            if (info == null) {
                onCardReadNotInfo()
                return
            }
            val track1ErrorCode = info.getInt("track1ErrorCode")
            val track2ErrorCode = info.getInt("track2ErrorCode")
            val track3ErrorCode = info.getInt("track3ErrorCode")
            // Only track 2 must read cleanly. Errors on tracks 1 and 3 are read but never block
            // the flow.
            if (!track2ErrorCode.isZero) {
                onCardReadNotInfo()
                return
            }
            // The stage moves to CARD_READ only after track 2 is known to be readable.
            updateStage(StageEnum.CARD_READ)
            val track1 = info.getString("TRACK1", String.Empty)
            // Track 2 uses '=' as the field separator. It is normalised to 'D' so the split, the
            // indexOf below and the stored track2 all use the same form.
            val track2 = info.getString("TRACK2", String.Empty).uppercase().replace("=", "D")
            val track3 = info.getString("TRACK3", String.Empty)
            val cardNumber = info.getString("pan")
            val name = info.getString("name")
            val expirationDate = info.getString("expire")
            // Falls back to the service code in track 2, which per ISO/IEC 7813 follows the
            // separator and the four-digit YYMM expiry. Example: "4111111111111111D25122011..."
            // splits to "25122011...", and substring(4, 7) gives "201". This requires a separator
            // followed by at least seven characters.
            val serviceCode = info.getString("servicecode") ?: track2.split("D")[Int.One].substring(Int.Four, Int.Seven)
            val separatorIndex = track2.indexOf("D")
            captureCard.cardNumber = if (separatorIndex.isGteZero) track2.substring(Int.Zero, separatorIndex) else String.Empty
            captureCard.cardType = AidlConstants.CardType.MAGNETIC
            captureCard.cardCaptureType = CardCaptureTypeEnum.MagneticStripe
            captureCard.track2 = track2
            // The expiry is the four characters after the separator, e.g. "...D2512..." gives
            // "2512". It is taken from track 2, not from the "expire" bundle value.
            captureCard.expirationDate = if (separatorIndex.isGteZero) track2.substring(Int.One + separatorIndex, separatorIndex + Int.Five) else String.Empty
            Timber.tag("sunmi-pay").d("CheckCardCallbackV2\nservice Code: $serviceCode\nP1: ${serviceCode[Int.Zero]}\nP2: ${serviceCode[Int.One]}\nP3: ${serviceCode[Int.Two]}")
            // A leading '2' or '6' in the service code marks a chip card (ISO/IEC 7813). The
            // stripe read is refused so the card has to be inserted.
            if (serviceCode[Int.Zero] == '2' || serviceCode[Int.Zero] == '6') {
                onCardCantRead(CardReadErrorEnum.HasChipNoBand)
            } else {
                isQuickPayment = false
                val startCode = serviceCode[Int.Two]
                var isDebit = false
                // A third digit of 0, 3, 5, 6 or 7 means PIN required or PIN prompted (ISO/IEC
                // 7813). These cards are treated as debit without a signature. Every other value
                // is treated as credit with a signature.
                if (startCode == '0' || startCode == '3' || startCode == '5' || startCode == '6' || startCode == '7') {
                    captureCard.needSignature = false
                    captureCard.paymentCardType = PaymentCardTypeEnum.Debit
                    isDebit = true
                } else {
                    captureCard.needSignature = true
                    captureCard.paymentCardType = PaymentCardTypeEnum.Credit
                }
                cardAuthorizeCallback?.onCardReadSuccess(CardCaptureTypeEnum.MagneticStripe)
                initMagneticProcess(isDebit)
            }
        }

        // Only the Ex variants of these callbacks carry card handling.
        override fun findICCard(atr: String?) {
        }

        override fun findRFCard(uuid: String?) {
        }

        override fun onError(code: Int, message: String?) {
        }

        override fun findICCardEx(info: Bundle?) {
            Timber.tag("sunmi-pay").d("CheckCardCallbackV2 - findICCardEx(info)\ncardType: ${info?.getInt("cardType")}\natr: ${info?.getString("atr")}")
            if (info == null) {
                onCardReadNotInfo()
                return
            }
            // The chip card continues through the EMV kernel, which reports back through
            // emvListenerV2.
            updateStage(StageEnum.CARD_READ)
            val atr = info.getString("atr")
            captureCard.cardType = AidlConstants.CardType.IC
            captureCard.cardCaptureType = CardCaptureTypeEnum.Chip
            captureCard.atr = atr
            cardAuthorizeCallback?.onCardReadSuccess(CardCaptureTypeEnum.Chip)
            initEmvProcess()
        }

        override fun findRFCardEx(info: Bundle?) {
            Timber.tag("sunmi-pay").d("CheckCardCallbackV2 - findRFCardEx(info)\ncardType: ${info?.getInt("cardType")}\nats: ${info?.getString("ats")}\nsak: ${info?.getInt("sak")}\natqa: ${info?.getByteArray("atqa")?.toHex()}\nuuid: ${info?.getString("uuid")}\ncardCategory: ${info?.getInt("cardCategory")}")
            if (info == null) {
                onCardReadNotInfo()
                return
            }
            updateStage(StageEnum.CARD_READ)
            val uuid = info.getString("uuid")
            val ats = info.getString("ats")
            val cardCategory = info.getInt("cardCategory")
            val atqa = info.getByteArray("atqa")
            captureCard.cardType = AidlConstants.CardType.NFC
            captureCard.cardCaptureType = CardCaptureTypeEnum.Contactless
            captureCard.uuid = uuid
            captureCard.ats = ats
            captureCard.cardCategory = cardCategory
            captureCard.atqa = atqa
            cardAuthorizeCallback?.onCardReadSuccess(CardCaptureTypeEnum.Contactless)
            // Contactless cards also continue through the EMV kernel, as chip cards do.
            initEmvProcess()
        }

        override fun onErrorEx(info: Bundle?) {
            Timber.tag("sunmi-pay").d("CheckCardCallbackV2 - onErrorEx()${info?.keySet()?.joinToString("") { "\n$it: ${info[it]}" }}")
            if (info == null) {
                onCardReadNotInfo()
                return
            }
            val cardType = info.getInt("cardType")
            val code = info.getInt("code")
            val message = info.getString("message")
            Timber.tag("sunmi-pay").d("CheckCardCallbackV2 - onErrorEx()\ncardType:$cardType (${AidlConstants.CardType.getDeviceId(cardType)})\ncode:$code\nmessage:$message")
            // The retry limit is checked before the code is mapped. Codes not listed below raise
            // no callback.
            if (checkCardReadErrorTooManyRetries()) return
            when (code) {
                -50011,
                -30005,
                -2526,
                -2520 -> onCardCantRead(CardReadErrorEnum.Timeout)
                -10106 -> onCardCantRead(CardReadErrorEnum.CantRead)
                -2002 -> onCardCantRead(CardReadErrorEnum.MultiCard)
                -2801 -> onCardCantRead(CardReadErrorEnum.ChipInsertedWrongSide)
            }
        }
    }

    /* EMV */

    private val emvListenerV2: EMVListenerV2 = object : EMVListenerV2.Stub() {
        override fun onWaitAppSelect(candidates: MutableList<EMVCandidateV2>?, isFirstSelect: Boolean) {
            Timber.tag("sunmi-pay").d(
                "onWaitAppSelect(isFirstSelect: $isFirstSelect, candidates:\n${
                    candidates?.joinToString("\n") {
                        "index: " + it.index.toInt() + ", aid: " + it.aid + ", appLabel: " + it.appLabel + ", appName: " + it.appName + ", appPreName: " + it.appPreName + ", issDiscrData: " + it.issDiscrData + ", priority: " + byteArrayOf(
                            it.priority
                        ).toHex() + ", kernelType: " + byteArrayOf(it.kernelType).toHex()
                    }
                })"
            )
            // The callback receives an empty list when the kernel gives no candidates.
            requestSelectCardApplication()
            cardAuthorizeCallback?.cardRequestSelectApplication(
                candidates?.map {
                    CardApplication(it.index, it.aid, it.appName, it.appLabel, it.appPreName)
                } ?: listOf()
            )
        }

        override fun onAppFinalSelect(tag9F06Value: String?) {
            Timber.tag("sunmi-pay").d("onAppFinalSelect(tag9F06Value: $tag9F06Value)")
            // Status 0 accepts the application the kernel selected, without further checks.
            importAppFinalSelectStatus(Int.Zero)
        }

        override fun onConfirmCardNo(cardNumber: String?) {
            Timber.tag("sunmi-pay").d("onConfirmCardNo(cardNumber: $cardNumber)")
            cardAuthorizeCallback?.cardRequestConfirmNumber(cardNumber ?: String.Empty)
            // The stage is set before the number is confirmed, so a failing result after this
            // point is handled by the confirm-number branch in onTransResult.
            updateStage(StageEnum.EMV_CONFIRM_CARD_NUMBER)
            importCardNumberStatus(Int.Zero)
            // When the kernel passes no number, the PAN is read from the EMV data instead.
            captureCard.cardNumber = cardNumber ?: getEmvCardNumber()
            calculateSubPaymentMethod()
            cardAuthorizeCallback?.onCardDetectSubPaymentMethod(captureCard.subPaymentMethod)
        }

        override fun onRequestShowPinPad(pinType: Int, remainTime: Int) {
            Timber.tag("sunmi-pay").d("onRequestShowPinPad(pinType: $pinType, remainTime: $remainTime)")
            cardAuthorizeCallback?.cardRequestPin()
            requestPin()
        }

        override fun onRequestSignature() {
            Timber.tag("sunmi-pay").d("onRequestSignature()")
            // Se a transação for QUICK não é necessário assinatura
            captureCard.needSignature = isQuickPayment.not()
            importSignatureStatus(Int.Zero)
        }

        override fun onCertVerify(certType: Int, certInfo: String?) {
            Timber.tag("sunmi-pay").d("onCertVerify(certType: $certType, certInfo: $certInfo)")
            // Every certificate is accepted with status 0.
            importCertStatus(Int.Zero)
        }

        override fun onOnlineProc() {
            Timber.tag("sunmi-pay").d("onOnlineProc")
            // The online step does not answer the kernel here. The flow continues through the
            // installment check.
            checkAllowInstallments()
        }

        override fun onCardDataExchangeComplete() {
            Timber.tag("sunmi-pay").d("onCardDataExchangeComplete")
            // For contactless, the card number and sub payment method are taken from the EMV data
            // once the exchange ends.
            if (captureCard.cardCaptureType == CardCaptureTypeEnum.Contactless) {
                captureCard.cardNumber = getEmvCardNumber()
                calculateSubPaymentMethod()
                cardAuthorizeCallback?.onCardDetectSubPaymentMethod(captureCard.subPaymentMethod)
            }
            cardAuthorizeCallback?.cardRequestRemoveCard()
        }

        override fun onTransResult(code: Int, description: String?) {
            Timber.tag("sunmi-pay").d("onTransResult(code: $code, description: $description), stage: $stage, message: ${AidlErrorCodeV2.valueOf(code).msg}")

            // Reports the failed EMV result together with the transaction context
            fun addTransResultException(stageSuffix: String) {
                // authorizeRequest and captureCard are lateinit and may not be set yet. Any
                // failure while building the report is swallowed so the result handling below
                // still runs.
                try {
                    val builder = StringBuilder()
                    builder.append("Id: ${authorizeRequest.id} ").append("\nOn: emvListenerV2\nError\n")
                    builder.append("Stage: $stage$stageSuffix").append("\n")
                    builder.append("Code: $code").append("\n")
                    builder.append("Message: ${AidlErrorCodeV2.valueOf(code).msg}").append("\n")
                    builder.append("Description: $description").append("\n")
                    builder.append("Brand: ${captureCard.brand}").append("\n")
                    builder.append("Mask: ${captureCard.panMask}").append("\n")
                    builder.append("CaptureType: ${captureCard.cardCaptureType}").append("\n")
                    builder.append("Amount: ${authorizeRequest.amount}").append("\n")
                    builder.append("Tip: ${authorizeRequest.tip}").append("\n")
                    builder.append("Currency: ${authorizeRequest.currency.abbreviation}").append("\n")
                    val payDeviceIdOrNull: String? = SettingsPay.getPayDeviceIdOrNull(sharedPreferences)
                    val payChannelOrNull: ChannelEnum? = SettingsPay.getPayChannelOrNull(sharedPreferences)
                    val payCompanyIdOrNull: String? = SettingsPay.getPayCompanyIdOrNull(sharedPreferences)
                    val payCompanyBusinessNameOrNull: String? = SettingsPay.getPayCompanyBusinessNameOrNull(sharedPreferences)
                    val payCompanyTypeDocumentIdentityOrNull: TypeDocumentIdentityEnum? = SettingsPay.getPayCompanyTypeDocumentIdentityOrNull(sharedPreferences)
                    val payCompanyDocumentIdentityNumberOrNull: String? = SettingsPay.getPayCompanyDocumentIdentityNumberOrNull(sharedPreferences)
                    val payEstablishmentIdOrNull: String? = SettingsPay.getPayEstablishmentIdOrNull(sharedPreferences)
                    val payEstablishmentNameOrNull: String? = SettingsPay.getPayEstablishmentNameOrNull(sharedPreferences)
                    logger.addException(
                        ExceptionVM(
                            payDeviceIdOrNull, null, payChannelOrNull, null,
                            payCompanyIdOrNull, payCompanyBusinessNameOrNull,
                            payCompanyTypeDocumentIdentityOrNull, payCompanyDocumentIdentityNumberOrNull,
                            payEstablishmentIdOrNull, payEstablishmentNameOrNull, null, builder.toString(),
                            String.Empty, "2.2.5"
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The same EMV result code means different things depending on where the flow stopped,
            // so dispatch is by stage. For most stages zero just means nothing more to do.
            when (stage) {
                StageEnum.CARD_READING -> {
                    if (code.isZero) {
                        return
                    }
                }
                StageEnum.ANALYZING_BIN -> {
                    if (code.isZero) {
                        return
                    }
                    when(code) {
                        -50024 -> onTerminalTransactionRefused()
                    }
                }
                StageEnum.EMV_PROCESS -> {
                    if (code.isZero) {
                        return
                    }
                    addTransResultException("")
                    // Once the read retry limit is reached, the limit check handles the outcome
                    // and no card error is reported here.
                    if (!checkCardReadErrorTooManyRetries()) {
                        when(code) {
                            4 -> onCardCantRead(CardReadErrorEnum.CantRead)
                            -4003 -> onCardCantRead(CardReadErrorEnum.SeePhone)
                            -4115 -> onCardRemovedOnTransaction()
                            else -> onCardCantRead(CardReadErrorEnum.CantRead)
                        }
                    }
                }
                StageEnum.AUTHORIZE_START -> {
                    if (code.isZero) {
                        return
                    }
                    addTransResultException("")
                    when(code) {
                        -50024 -> authorizeTimeOut = true
                    }
                }
                // At this stage zero is the only outcome that completes the sale. Any other code
                // reverses the transaction that was already authorized.
                StageEnum.AUTHORIZE_SUCCESS -> {
                    if (code.isZero) {
                        onEmvAuthorizeSuccess()
                    } else {
                        addTransResultException("")
                        makeReverse(authorizeRequest.id, authorizeRequest.acquirerType)
                    }
                }
                StageEnum.EMV_CONFIRM_CARD_NUMBER -> {
                    if (code.isZero) {
                        return
                    }
                    when(code) {
                        -4000, -4001 -> onTerminalTransactionRefused()
                        -4002, -4115 -> if (!checkCardReadErrorTooManyRetries()) onCardRemovedOnTransaction()
                    }
                }
                StageEnum.PIN_READ -> {
                    if (code.isZero) {
                        return
                    }
                    when(code) {
                        -4115 -> onCardRemovedOnTransaction()
                        -4000 -> cardAuthorizeCallback?.onCardInputPinError()
                    }
                }
                else -> addTransResultException(" - else")
            }
        }

        override fun onConfirmationCodeVerified() {
            Timber.tag("sunmi-pay").d("onConfirmationCodeVerified()")
        }

        override fun onRequestDataExchange(cardNumber: String?) {
            Timber.tag("sunmi-pay").d("onRequestDataExchange(cardNumber: $cardNumber)")
            sunmiPayKernel.mEMVOptV2.importDataExchangeStatus(Int.Zero)
        }

        override fun onTermRiskManagement() {
            Timber.tag("sunmi-pay").d("onTermRiskManagement()")
            sunmiPayKernel.mEMVOptV2.importTermRiskManagementStatus(Int.Zero)
        }

        override fun onPreFirstGenAC() {
            Timber.tag("sunmi-pay").d("onPreFirstGenAC()")
        }

        override fun onDataStorageProc(containerId: Array<out String>?, containerContent: Array<out String>?) {
            Timber.tag("sunmi-pay").d("onDataStorageProc(containerId: $containerId, containerContent: $containerContent)")
        }
    }

    /* pinPadListener */

    private val pinPadListenerV2: PinPadListenerV2 = object : PinPadListenerV2.Stub() {
        override fun onPinLength(length: Int) {
            cardAuthorizeCallback?.onCardInputPinInput(length)
        }

        override fun onConfirm(type: Int, pinBlock: ByteArray?) {
            Timber.tag("sunmi-pay").d("PinPadListenerV2 - onConfirm()\nstatus:${if(pinBlock != null) "Confirm" else "Skip"} \ntype: $type, size: ${pinBlock?.size}\npinBlock: $pinBlock")
            updateStage(StageEnum.PIN_READ)
            // A null PIN block is the skip case. The kernel gets status 2 and the stored block is
            // cleared so no stale PIN is sent.
            if (pinBlock == null) {
                captureCard.pinBlockEnc = String.Empty
                cardAuthorizeCallback?.onCardInputPinError()
                importPinInputStatus(Int.Two)
                ksnUpdate(true)
            } else {
                captureCard.pinBlockEnc = pinBlock.toHex()
                // The KSN is updated and then increased only after a PIN block was produced, so
                // the next PIN uses a fresh key serial.
                ksnUpdate(true)
                ksnIncrease(true)
                cardAuthorizeCallback?.onCardInputPinSuccess()
                importPinInputStatus(Int.Zero)
                // Magnetic cards have no EMV kernel to continue the flow, so the transaction
                // starts here once the PIN is in.
                if (captureCard.cardCaptureType == CardCaptureTypeEnum.MagneticStripe) {
                    startMagneticTransaction()
                }
            }
        }

        override fun onCancel() {
            Timber.tag("sunmi-pay").d("PinPadListenerV2 - onCancel()")
            cardAuthorizeCallback?.onCardInputPinCancel()
            // Status 1 tells the kernel the PIN entry was cancelled.
            importPinInputStatus(Int.One)
        }

        override fun onError(errorCode: Int) {
            Timber.tag("sunmi-pay").d("PinPadListenerV2 - onError()\nerrorCode: $errorCode\nerrorMessage:${AidlErrorCodeV2.valueOf(errorCode).msg}")
            cardAuthorizeCallback?.onCardInputPinError()
            // Status 3 tells the kernel the pin pad failed. The KSN is still updated, as on every
            // other outcome except cancel.
            importPinInputStatus(Int.Three)
            ksnUpdate(true)
        }

    }

}
