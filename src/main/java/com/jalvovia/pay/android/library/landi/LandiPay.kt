/*
 * Runs a card payment on a payment terminal through the terminal SDK: it connects the secure and
 * device services, reads the card, runs the chip or online-PIN step, encrypts the card data and
 * sends an authorization through injected interactors. Control moves by callbacks. authorize
 * starts StepGetCard, whose result arrives in onOutputResult(GetCardResult). From there, PIN
 * magnetic-stripe cards go to StepOnlinePin and the rest to StepGoOnChip, and both routes end in
 * makeAuthorize, mostly by way of the BIN installment check. All per-payment state lives in fields
 * that authorize resets, so one instance carries one payment at a time. A network failure during
 * authorization leads to status polling and, failing that, a reversal; clear drops the host
 * callbacks after each final outcome.
 */
package com.jalvovia.pay.android.library.landi

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.extensions_android.encryptRSA
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.getSubPaymentMethodByCardBrandType
import com.jalvovia.common.android.library.extensions_base.hexToByteArray
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.core.utils.generateVoucherPrinter
import com.jalvovia.pay.android.library.core.features.bins.domain.interactor.BinsCheckAllowInstallmentsByBinInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardAuthorizeInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.interactor.CardReverseQueueAddInteractor
import com.jalvovia.pay.android.library.core.features.card.domain.model.CardAuthorizeEntity
import com.jalvovia.pay.android.library.core.features.card.presentation.services.CardReverseQueueService
import com.jalvovia.pay.android.library.core.features.transaction.domain.interactor.TransactionGetInteractor
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.landi.model.CaptureCard
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.alnolix.acc.EmvParamsConfig
import com.alnolix.acc.EnumKeyAlgorithm
import com.alnolix.acc.EnumPinKeyEvent
import com.alnolix.acc.ISecurePayment
import com.alnolix.acc.SecurePayment
import com.alnolix.acc.UsdkManager
import com.alnolix.acc.workflow.GetCardEmvErrors
import com.alnolix.acc.workflow.GetCardResult
import com.alnolix.acc.workflow.GoOnChipResult
import com.alnolix.acc.workflow.IStepGetCard
import com.alnolix.acc.workflow.IStepGoOnChip
import com.alnolix.acc.workflow.IStepOnlinePin
import com.alnolix.acc.workflow.OnlinePinResult
import com.alnolix.acc.workflow.StepGetCard
import com.alnolix.acc.workflow.StepGoOnChip
import com.alnolix.acc.workflow.StepOnlinePin
import com.alnolix.acc.workflow.model.GetCardModel
import com.alnolix.acc.workflow.model.GoOnChipModel
import com.alnolix.acc.workflow.model.OnlinePinModel
import com.alnolix.ingp.emv.ActionAnalysisResult
import com.alnolix.ingp.emv.DetectionInterface
import com.alnolix.ingp.emv.KernelId
import com.alnolix.ingp.emv.kernel.ServiceType
import com.alnolix.ingp.secure.client.lib.ErrorCode
import com.alnolix.ingp.types.Amount
import com.alnolix.ingp.types.ber.TagValue
import com.alnolix.ingp.types.emv.TransactionType
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlv
import com.payneteasy.tlv.BerTlvParser
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * The instance passes itself as the listener to every SDK step it creates, so the SDK's results
 * come back through the overridden onOutputResult overloads and the PIN keyboard events below.
 */
@SuppressLint("StaticFieldLeak")
class LandiPay(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : ICardPay,
    IStepGetCard,
    IStepGoOnChip,
    IStepOnlinePin,
    ISecurePayment,
    KoinComponent {

    /**
     * Set only when both SecurePayment and UsdkManager connect with OK in cardInitialize;
     * cardInitializeSettings does nothing until then.
     */
    private var _initialized = false

    /**
     * Assigned by authorize; SDK callbacks such as onCardReadingResult and onSetSpecificEmvParams
     * read it, so they must not run before the first authorize.
     */
    private lateinit var authorizeRequest: AuthorizeRequest
    private var cardAuthorizeCallback: CardAuthorizeCallback? = null
    private var cardInitializeCallback: CardInitializeCallback? = null
    /**
     * A fresh CaptureCard is created for each authorize, and the read, chip, PIN and authorization
     * steps fill it in as they go.
     */
    private lateinit var captureCard: CaptureCard
    /**
     * Built in startReadCard and copied field by field in onCardReadingResult, so a card read must
     * always start through startReadCard.
     */
    private lateinit var getCardModel: GetCardModel
    /**
     * Decided once per authorize from the total amount; it picks the 9F33 value, clears
     * needSignature on ARQC and is sent with the authorization and printed on the voucher.
     */
    private var isQuickPayment = false

    internal val cardAuthorizeInteractor: CardAuthorizeInteractor by inject()
    internal val cardReverseInteractor: CardReverseInteractor by inject()
    internal val binsCheckAllowInstallmentsByBinInteractor: BinsCheckAllowInstallmentsByBinInteractor by inject()
    private val transactionGetInteractor: TransactionGetInteractor by inject()
    private val cardReverseQueueAddInteractor: CardReverseQueueAddInteractor by inject()
    internal val landiEmvInitializeInteractor: LandiEmvInitializeInteractor by inject()

    private var cardReadRetry = 0
    /**
     * Counts digits typed on the PIN pad so the host can draw the masked entry; authorize resets
     * it to zero.
     */
    private var pinLength = 0

    private var cardAuthorizeResponse = CardAuthorizeResponse()

    /**
     * Created once and reused for every payment; clear stops it, and a -2 online-PIN result stops
     * it too.
     */
    private val stepGetCard = StepGetCard(SecurePayment, this)
    private val stepGoOnChip = StepGoOnChip(SecurePayment, this)

    /**
     * Keeps the last eight characters of the device serial, or pads a shorter serial with leading
     * zeros. Examples: "ABCDEFGHIJ" gives "CDEFGHIJ", and "12345" gives "00012345". It is sent as
     * idTerminal and printed on the voucher.
     */
    private val sn: String get() {
        val serialNo = UsdkManager.getDevice().serialNo
        return if (serialNo.length >= 8) serialNo.substring(serialNo.length - 8) else serialNo.padStart(8, '0')
    }

    /**
     * Resets the PIN counter, stores the request and callback, and decides quick payment from
     * amount plus tip before any card read starts. The order matters because startReadCard reads
     * authorizeRequest.
     */
    override fun authorize(authorizeRequest: AuthorizeRequest, cardAuthorizeCallback: CardAuthorizeCallback) {
        pinLength = 0
        cardReadRetry = 0
        this.cardAuthorizeCallback = cardAuthorizeCallback
        Timber.tag("landi-pay").d("authorize(authorizeRequest: $authorizeRequest)")
        this.authorizeRequest = authorizeRequest
        initQuickPayment(this.authorizeRequest.amount + this.authorizeRequest.tip, this.authorizeRequest.currency)
        captureCard = CaptureCard()
        startReadCard()
    }

    /**
     * Cancelling only detaches the callbacks and stops the card read step; requests already
     * running on coroutines still finish, but their callback calls find null and are dropped.
     */
    override fun cancelAuthorize() {
        clear()
    }

    @SuppressLint("CheckResult")
    override fun cardInitialize(cardInitializeCallback: CardInitializeCallback) {
        this.cardInitializeCallback = cardInitializeCallback
        Timber.tag("landi-pay").d("initialize()")
        // Connection runs on the IO dispatcher. onCardInitialized is called only when both
        // connects return OK; on any other status the coroutine just returns and the host gets no
        // callback.
        CoroutineScope(Dispatchers.IO).launch {
            SecurePayment.initialize(context.applicationContext as Application)
            val statusSps: ErrorCode = SecurePayment.connect()
            Timber.tag("landi-pay").d("initialize() -> statusSps: $statusSps")
            if (statusSps == com.alnolix.ingp.secure.client.lib.ErrorCode.OK) {
                UsdkManager.initialize(context.applicationContext as Application)
                val statusUsdk: com.alnolix.ingp.dev.sdk.ErrorCode = UsdkManager.connect()
                Timber.tag("landi-pay").d("initialize() -> statusUsdk: $statusUsdk")
                if (statusUsdk == com.alnolix.ingp.dev.sdk.ErrorCode.OK) {
                    this@LandiPay._initialized = true
                    cardInitializeCallback.onCardInitialized()
                    return@launch
                }
                return@launch
            }
            return@launch
        }
    }

    /**
     * Loads the EMV settings only after a successful cardInitialize; before that the call has no
     * effect.
     */
    override fun cardInitializeSettings() {
        if (_initialized) {
            emvInitialize()
        }
    }

    override fun kioskMode(enable: Boolean) {
    }

    /**
     * Starts a new read with the same request. Passing false turns off swipe in the GetCardModel,
     * which is how the host asks for a chip or contactless card after HasChipNoBand.
     */
    override fun retryReadCard(withBand: Boolean) {
        startReadCard(withBand)
    }

    /**
     * Called by the host after cardRequestInstallments. It stores the count and goes straight to
     * authorization, so it must come after the card was read and captureCard was filled.
     */
    override fun setInstallments(installments: Int) {
        Timber.tag("landi-pay").d("setInstallments(installments: $installments)")
        captureCard.installments = installments
        makeAuthorize()
    }

    /**
     * The SDK calls this once it has detected the card. It passes the 9F33 terminal-capabilities
     * value picked by isQuickPayment, and the result and aid arguments are not used.
     */
    override fun onCardReadingResult(
        result: Int,
        cardDetectedOn: DetectionInterface,
        aid: String,
        kernelId: KernelId?
    ) {
        val tlvs = if (isQuickPayment) mutableListOf(TagValue("9F33", "E008C0"))
        else mutableListOf(TagValue("9F33", "E0F0C8"))

        // Repeats the search parameters from startReadCard but recalculates the amount in minor
        // units. For example, a total of 12.34 with 2 decimals gives 12.34 × 10² = 1234. The
        // chosen 9F33 list is added.
        stepGetCard.executeContinueEmv(
            GetCardModel(
                getCardModel.supportSwipe,
                getCardModel.supportChip,
                getCardModel.supportCless,
                getCardModel.timeoutSearchCard,
                getCardModel.serviceType,
                Amount(
                    ((this@LandiPay.authorizeRequest.amount + this@LandiPay.authorizeRequest.tip).round(
                        this@LandiPay.authorizeRequest.currency.decimals
                    ) * (10.0.pow(this@LandiPay.authorizeRequest.currency.decimals))).roundToLong(),
                    this@LandiPay.authorizeRequest.currency.decimals,
                    this@LandiPay.authorizeRequest.currency.iso.toInt()
                ),
                TransactionType.PURCHASE,
                getCardModel.date,
                getCardModel.time,
                1,
                Amount(0L),
                tlvs
            ),
            cardDetectedOn,
            kernelId
        )
    }

    /**
     * Every EMV flow error the SDK reports is passed to the host as CantRead, whatever the error
     * kind.
     */
    override fun onEmvFlow(result: GetCardEmvErrors, emvFlowResult: IStepGetCard.EmvFlowResult) {
        Timber.tag("landi-pay").d("onEmvFlow(result: $result, emvFlowResult: $emvFlowResult)")

        cardAuthorizeCallback?.onCardReadError(CardReadErrorEnum.CantRead)
    }

    /**
     * Handles the card read result. A non-zero result is logged only, with no host callback.
     */
    override fun onOutputResult(result: Int, getCardResult: GetCardResult?) {
        Timber.tag("landi-pay").d("onOutputResult(result: $result, entryMode: ${getCardResult?.entryMode})")

        if (result == 0) {
            // Entry mode 4 is contactless
            if (getCardResult?.entryMode == 4) {
                UsdkManager.getBeeper()?.startBeep(100)
            }
            // A null GetCardResult gives an empty track2, so it takes the CantRead branch. Because
            // of that, the code below only ever sees a non-null result.
            var track2 = getCardResult?.track2 ?: ""
            if (track2.isEmpty() || track2.length <= 18) {
                cardAuthorizeCallback?.onCardReadError(CardReadErrorEnum.CantRead)
                return
            }
            // Magnetic stripe read of a card whose service code says it has a chip
            if (getCardResult?.entryMode == 2 &&
                (getCardResult.serviceCode.startsWith("2") ||
                        getCardResult.serviceCode.startsWith("6"))) {
                cardAuthorizeCallback?.onCardReadError(CardReadErrorEnum.HasChipNoBand)
                return
            }
            Timber.tag("landi-pay").d(
                "\nMODE_MAG: 2" +
                        "\nMODE_CTLS: 4" +
                        "\nMODE_CTLS_MS: 5" +
                        "\nMODE_CHIP: 3" +
                        "\nMODE_MANUAL: 1" +
                        "\nMODE_NONE: 0"
            )
            // Separators in track2 become 'D' so the whole track can later be hex-decoded in
            // encryptTrack2.
            track2 = track2.replace("=", "D")
            Timber.tag("landi-pay").d("track2 length: ${track2.length}")
            // Only mode 2 counts as stripe and only 4 as contactless. Every other mode, 3, 5 or 1
            // for example, is treated as chip and goes through startGoOnChip.
            captureCard.cardCaptureType = when (getCardResult?.entryMode ?: 3) {
                2 -> CardCaptureTypeEnum.MagneticStripe
                4 -> CardCaptureTypeEnum.Contactless
                else -> CardCaptureTypeEnum.Chip
            }
            // Capped at 37 characters. encryptTrack2 then pads the track to 48 hex digits, so a
            // longer track would not fit.
            if (track2.length > 37) {
                track2 = track2.substring(0, 37)
            }
            captureCard.track2 = track2
            captureCard.cardNumber = getCardResult?.pan ?: ""
            captureCard.sequenceNumber = getCardResult?.pANSequenceNumber?.toString()
            captureCard.appLabel = getCardResult?.appLabel ?: ""
            // Keeps only the first four characters of the expiry the SDK reports.
            captureCard.expirationDate = getCardResult?.expirationDate?.substring(0, 4) ?: ""
            cardAuthorizeCallback?.onCardReadSuccess(captureCard.cardCaptureType)
            // Only magnetic-stripe cards are routed by service code here. Chip and contactless
            // cards are routed by the GoOnChip decision instead.
            if (captureCard.cardCaptureType == CardCaptureTypeEnum.MagneticStripe) {
                val serviceCode = getCardResult?.serviceCode ?: ""
                Timber.tag("landi-pay").d("MagneticStripe -> serviceCode: $serviceCode")
                // The third service-code digit picks the path. The digits 0, 3, 5, 6 and 7 go to
                // online PIN as debit, and any other digit goes to the installment check as credit
                // with signature. A service code shorter than three characters skips both and goes
                // to the installment check with no card type set here.
                if (serviceCode.isNotBlank() && serviceCode.length >= 3) {
                    isQuickPayment = false
                    when (serviceCode[2]) {
                        '3', '0', '5', '6', '7' -> {
                            // Cards with PIN
                            captureCard.needSignature = false
                            captureCard.paymentCardType = PaymentCardTypeEnum.Debit
                            // The online-PIN path does not run checkAllowInstallments;
                            // onOutputResult(OnlinePinResult) moves straight on to makeAuthorize.
                            startPinOnline()
                        }
                        else -> {
                            // Cards without PIN
                            captureCard.needSignature = true
                            captureCard.paymentCardType = PaymentCardTypeEnum.Credit
                            checkAllowInstallments()
                        }
                    }
                } else {
                    checkAllowInstallments()
                }
            } else {
                startGoOnChip()
            }
        }
    }

    /**
     * Handles the result of the chip step. Only ARQC goes on to authorization; AAC is reported as
     * "Declined", and anything else, a null result included, as "Cancel".
     */
    override fun onOutputResult(result: Int, goOnChipResult: GoOnChipResult?) {
        Timber.tag("landi-pay").d("onOutputResult(result: $result, decision: ${goOnChipResult?.desicion})")
        when (goOnChipResult?.desicion) {
            ActionAnalysisResult.ARQC -> {
                captureCard.needSignature = if (isQuickPayment) {
                    false
                } else {
                    goOnChipResult.signature == 1
                }
                captureCard.pinBlockEnc = goOnChipResult.onlinePINBlock
                // Blank strings become null so the authorization request leaves these fields empty
                // instead of sending "".
                captureCard.ksnDukptPIN = if (goOnChipResult.pinKsn?.isNotBlank() == true) {
                    goOnChipResult.pinKsn
                } else {
                    null
                }

                captureCard.emv = if (goOnChipResult.bit55?.isNotBlank() == true) {
                    goOnChipResult.bit55
                } else {
                    null
                }
                val emv = captureCard.emv
                if (emv != null) {
                    val bb = emv.hexToByteArray()
                    // BerTag(159, 52) is the bytes 0x9F 0x34. The tag is searched among the
                    // top-level TLVs of bit55.
                    val tlv9F34: BerTlv? = BerTlvParser().parse(bb).find(BerTag(159, 52))
                    // Append a default 9F34 (CVM results) when the card did not provide one
                    if (tlv9F34 == null) captureCard.emv += "9F34031F0000"
                }
                Timber.tag("landi-pay").d("onOutputResult() before bit55 length -> ${goOnChipResult.bit55?.length ?: 0}")
                Timber.tag("landi-pay").d("onOutputResult() after bit55 length -> ${captureCard.emv?.length ?: 0}")
                // The AID is read from tag 4F of the SDK's bit55, not from the edited
                // captureCard.emv. An empty string is used when the tag is missing.
                captureCard.aid = BerTlvParser().parse(goOnChipResult.bit55.hexToByteArray()).find(BerTag(0x4F))?.hexValue ?: ""
                checkAllowInstallments()
            }
            ActionAnalysisResult.AAC -> {
                cardAuthorizeCallback?.onCardAuthorizeError("Declined")
            }
            else -> {
                cardAuthorizeCallback?.onCardAuthorizeError("Cancel")
            }
        }
    }

    /**
     * Supplies per-AID EMV parameters. PEN payments use the local-currency set and all other
     * currencies use the USD set.
     */
    @Throws(InterruptedException::class)
    override fun onSetSpecificEmvParams(
        aid: String,
        kernelId: KernelId?,
        entryMode: DetectionInterface
    ): MutableList<TagValue> {
        Timber.tag("landi-pay").d("onSetSpecificEmvParams(aid: $aid, kernelId: $kernelId, entryMode: $entryMode)")

        return EmvParamsConfig(context).getBySpecificAid(
            aid,
            kernelId,
            if (this@LandiPay.authorizeRequest.currency == CurrencyEnum.Pen)
                com.alnolix.acc.Currency.LOCAL
            else
                com.alnolix.acc.Currency.USD,
            entryMode
        )
    }

    override fun onShowMenuAppSelection(
        appArrayList: Array<String?>,
        menuResult: IStepGetCard.MenuResult
    ) {
        Timber.tag("landi-pay").d(
            "onShowMenuAppSelection(appArrayList, menuResult)\n" +
                    "--appArrayList--\n" +
                    appArrayList.joinToString(separator = "\n") { it ?: "-" }
        )

        // Answers every application-selection menu with 0 without showing it to the host, so the
        // cardholder never picks the application.
        menuResult.result = 0
    }

    /**
     * Result 0 sends the PIN-path magnetic-stripe card to authorization, and -2 stops the card
     * read step. Any other result is ignored and leaves the payment waiting.
     */
    override fun onOutputResult(result: Int, onlinePinResult: OnlinePinResult?) {
        Timber.tag("landi-pay").d("onOutputResult(result: $result, onlinePinResult: ${onlinePinResult != null})")
        when (result) {
            -2 -> {
                stepGetCard.stop()
            }
            0 -> {
                makeAuthorize()
            }
            else -> {}
        }
    }

    /**
     * Turns PIN pad events into host callbacks. Timeout and every offline-PIN problem are reported
     * alike, through onCardInputPinError.
     */
    override fun onPinKeyboardEvent(pinEvent: EnumPinKeyEvent, pinResult: ISecurePayment.PinResult) {
        Timber.tag("landi-pay").d("onPinKeyboardEvent(pinEvent: $pinEvent)")

        when (pinEvent) {
            EnumPinKeyEvent.SHOW_KEYBOARD -> {
                cardAuthorizeCallback?.cardRequestPin()
            }
            EnumPinKeyEvent.KEY_CONFIRM -> {
                cardAuthorizeCallback?.onCardInputPinSuccess()
            }
            EnumPinKeyEvent.KEY_CANCEL -> {
                cardAuthorizeCallback?.onCardInputPinCancel()
            }
            // For example, three digits and then one clear give the host 1, 2, 3 and then 2.
            EnumPinKeyEvent.NUMERIC_KEY -> {
                pinLength++
                cardAuthorizeCallback?.onCardInputPinInput(pinLength)
            }
            EnumPinKeyEvent.KEY_CLEAR -> {
                // The count never goes below zero, so clearing on an empty pad still reports 0.
                if (pinLength > 0) {
                    pinLength--
                }
                cardAuthorizeCallback?.onCardInputPinInput(pinLength)
            }
            EnumPinKeyEvent.KEY_TIMEOUT -> {
                cardAuthorizeCallback?.onCardInputPinError()
            }
            EnumPinKeyEvent.OFFLINE_PIN_WRONG -> {
                cardAuthorizeCallback?.onCardInputPinError()
            }
            EnumPinKeyEvent.OFFLINE_PIN_LAST_TRY -> {
                cardAuthorizeCallback?.onCardInputPinError()
            }
            EnumPinKeyEvent.OFFLINE_PIN_HAS_BEEN_BLOCKED -> {
                cardAuthorizeCallback?.onCardInputPinError()
            }
        }
    }

    override fun onShowProcessing() {
    }

    override fun selectApplication(cardApplication: CardApplication) {
    }

    /**
     * Builds the GetCardModel that later callbacks copy. Chip and contactless are always on, and
     * swipe follows withBand. Date and time are taken in the device's local time as yyMMdd and
     * HHmmss.
     */
    private fun startReadCard(withBand: Boolean = true) {
        Timber.tag("landi-pay").d("startReadCard(withBand: $withBand)")
        getCardModel = GetCardModel(
            withBand,
            true,
            true,
            READ_CARD_TIMEOUT,
            ServiceType.PURCHASE,
            Amount(
                ((authorizeRequest.amount + authorizeRequest.tip).round(
                    authorizeRequest.currency.decimals
                ) * (10.0.pow(authorizeRequest.currency.decimals))).roundToLong(),
                authorizeRequest.currency.decimals,
                authorizeRequest.currency.iso.toInt()
            ),
            TransactionType.PURCHASE,
            SimpleDateFormat("yyMMdd", Locale.getDefault()).format(Calendar.getInstance().time),
            SimpleDateFormat("HHmmss", Locale.getDefault()).format(Calendar.getInstance().time),
            1,
            Amount(0L)
        )
        // The SDK read runs on the IO dispatcher. The host prompt below is sent at once, without
        // waiting for the read to start.
        CoroutineScope(Dispatchers.IO).launch {
            stepGetCard.execute(
                EmvParamsConfig(context).getDefault(),
                getCardModel
            )
        }
        if (withBand) {
            cardAuthorizeCallback?.cardRequestInsertCard()
        } else {
            cardAuthorizeCallback?.cardRequestInsertCardNoBand()
        }
    }

    /**
     * The limits are inclusive and cover amount plus tip. For example, PEN 150.00 is quick and
     * 150.01 is not; any non-PEN currency is checked against 42.0.
     */
    private fun initQuickPayment(total: Double, currency: CurrencyEnum) {
        Timber.tag("landi-pay").d("initQuickPayment()")
        isQuickPayment = if (currency == CurrencyEnum.Pen) {
            total <= QUICK_PAYMENT_LIMIT_PEN
        } else {
            total <= QUICK_PAYMENT_LIMIT_USD
        }
        Timber.tag("landi-pay").d("initQuickPayment() -> isQuickPayment: $isQuickPayment")
    }

    private fun checkAllowInstallments() {
        // Parses the first nine PAN digits. Nine digits are at most 999,999,999, which fits in an
        // Int.
        val binNine = captureCard.cardNumber.substring(0, 9).toInt()
        Timber.tag("landi-pay").d("checkAllowInstallments() -> binNine: $binNine")
        this@LandiPay.checkAllowInstallmentsByBin(binNine)
    }

    /**
     * Each step here overwrites captureCard fields, so run this once per payment: encryptTrack2
     * replaces the clear track2 with ciphertext, and a second run would encrypt that ciphertext
     * again. Magnetic-stripe payments never send EMV data.
     */
    private fun makeAuthorize() {
        Timber.tag("landi-pay").d("makeAuthorize()")
        if (captureCard.cardCaptureType == CardCaptureTypeEnum.MagneticStripe) captureCard.emv = null

        encryptTrack2()

        generateMask()

        calculateSubPaymentMethod()

        val publicKey = SettingsPay.getPayPublicKey(sharedPreferences)
        // The PAN and expiry are RSA-encrypted with the stored public key only when both the value
        // and the key are non-blank; otherwise the field is sent as null.
        val cardNumber =
            if (captureCard.cardNumber.isNotBlank() && publicKey.isNotBlank()) captureCard.cardNumber.encryptRSA(
                publicKey
            ) else null
        val expirationDate =
            if (captureCard.expirationDate.isNotBlank() && publicKey.isNotBlank()) captureCard.expirationDate.encryptRSA(
                publicKey
            ) else null
        this@LandiPay.makeAuthorize(
            CardAuthorizeEntity(
                idTransaction = this@LandiPay.authorizeRequest.id,
                acquirerType = this@LandiPay.authorizeRequest.acquirerType,
                idMerchant = this@LandiPay.authorizeRequest.idMerchant,
                idTerminal = sn,
                cardCaptureType = captureCard.cardCaptureType,
                installments = captureCard.installments,
                currency = this@LandiPay.authorizeRequest.currency,
                amount = this@LandiPay.authorizeRequest.amount,
                tip = this@LandiPay.authorizeRequest.tip,
                track2Enc = captureCard.track2,
                pinBlockEnc = captureCard.pinBlockEnc,
                ksnDukptPIN = captureCard.ksnDukptPIN,
                ksnDukptTrack2 = captureCard.ksnDukptTrack2,
                emvEnc = captureCard.emv,
                panMask = captureCard.panMask,
                idDevice = this@LandiPay.authorizeRequest.idDevice,
                creditDays = captureCard.creditDays,
                brand = captureCard.brand,
                paymentMethod = PaymentMethodEnum.Card,
                subPaymentMethod = captureCard.subPaymentMethod,
                isQuickPayment = isQuickPayment,
                aid = captureCard.aid,
                appLabel = captureCard.appLabel,
                appVersion = VERSION,
                bank = null,
                paymentCardType = captureCard.paymentCardType,
                panEnc = cardNumber,
                expirationDateEnc = expirationDate
            )
        )
    }

    /**
     * The BIN answer overwrites any card type set earlier. With installments allowed, the host is
     * asked for a count and must call setInstallments; otherwise authorization starts at once.
     */
    private fun onBinsCheckAllowInstallmentsSuccess(allowInstallments: Boolean) {
        captureCard.paymentCardType = if (allowInstallments) PaymentCardTypeEnum.Credit else PaymentCardTypeEnum.Debit
        if (allowInstallments) cardAuthorizeCallback?.cardRequestInstallments() else this@LandiPay.makeAuthorize()
    }

    private fun onEmvInitializeSuccess() {
        cardInitializeCallback?.onCardInitializedSettings()
    }

    // region [Start PIN Online]

    private fun startPinOnline() {
        Timber.tag("landi-pay").d("startPinOnline(${byteArrayOf(12).toHex()})")
        SecurePayment.setInterface(this)
        val stepOnlinePin = StepOnlinePin(SecurePayment, this)
        // Same key-selection condition as in startGoOnChip and encryptTrack2. In Kotlin && binds
        // tighter than ||, so Production always takes the first string, and Staging takes it only
        // when mock is off. The 60 and the PAN go to the SDK as they are.
        stepOnlinePin.execute(
            OnlinePinModel(
                if (SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Production || SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Staging && !SettingsPay.getPayMock(sharedPreferences))
                    "0043 12"
                else
                    "0000 " + byteArrayOf(12).toHex(),
                EnumKeyAlgorithm.DUKPT,
                captureCard.cardNumber,
                60
            )
        )
    }

    // endregion

    // region [Start GoOnChip]

    private fun startGoOnChip() {
        Timber.tag("landi-pay").d("startGoOnChip(${byteArrayOf(12).toHex()})")
        SecurePayment.setInterface(this)
        // The tag list names the EMV tags the chip step is asked to return in bit55, which is
        // later sent as emvEnc.
        stepGoOnChip.execute(
            GoOnChipModel(
                if (SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Production || SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Staging && !SettingsPay.getPayMock(sharedPreferences))
                    "0043 12"
                else
                    "0000 " + byteArrayOf(12).toHex(),
                EnumKeyAlgorithm.DUKPT,
                60,
                mutableListOf(
                    "4F",
                    "82",
                    "84",
                    "8E",
                    "95",
                    "9A",
                    "9C",
                    "9E",
                    "5F24",
                    "5F28",
                    "5F34",
                    "5F2A",
                    "9F02",
                    "9F07",
                    "9F0D",
                    "9F0E",
                    "9F0F",
                    "9F10",
                    "9F17",
                    "9F12",
                    "9F1A",
                    "9F26",
                    "9F1E",
                    "9F27",
                    "9F33",
                    "9F34",
                    "9F35",
                    "9F36",
                    "9F37",
                    "9F53",
                    "9F6C",
                    "9F6E",
                    "9F71"
                )
            )
        )
    }

    // endregion

    private fun encryptTrack2() {
        // The track is padded with 'F' to 48 hex digits before decoding. For example, 37
        // characters plus 11 'F' give 48 digits, which is 24 bytes. A null result leaves track2
        // empty.
        val track2Byte: ByteArray = captureCard.track2.padEnd(48, 'F').hexToByteArray()
        val track2EncByte: ByteArray? = SecurePayment.encryptData(
            if (SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Production || SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Staging && !SettingsPay.getPayMock(sharedPreferences))
                "0043 16"
            else
                "0000 " + byteArrayOf(16).toHex(),
            EnumKeyAlgorithm.DUKPT,
            track2Byte
        )
        Timber.tag("landi-pay").d(
            "encryptTrack2()\n" +
                    "\ttrack2Byte-l: " + track2Byte.size + "\n" +
                    "\ttrack2EncByte-l: " + (track2EncByte?.size ?: 0) + "\n" +
                    "\ttrack2Byte-h: " + (track2EncByte?.toHex())
        )
        captureCard.track2 = track2EncByte?.toHex() ?: ""
        // The KSN is read before it is incremented, so the KSN sent in ksnDukptTrack2 is the one
        // that went with this encryption. Reversing the two calls would pair the ciphertext with
        // the next KSN.
        captureCard.ksnDukptTrack2 = SecurePayment.getKSN(
            if (SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Production || SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Staging && !SettingsPay.getPayMock(sharedPreferences))
                "0043 16"
            else
                "0000 " + byteArrayOf(16).toHex()
        )
        SecurePayment.incrementKSN(
            if (SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Production || SettingsPay.getPayAppEnvironment(sharedPreferences) == AppEnvironmentEnum.Staging && !SettingsPay.getPayMock(sharedPreferences))
                "0043 16"
            else
                "0000 " + byteArrayOf(16).toHex()
        )
    }

    // region [Reverse Callbacks]

    private fun onReverseError() {
        Timber.tag("landi-pay").d("onReverseError()")
        cardAuthorizeCallback?.onCardReverseError()
    }

    private fun onReverseStart() {
        Timber.tag("landi-pay").d("onReverseStart()")
        cardAuthorizeCallback?.onCardReverseStart()
    }

    /**
     * A reversal ends the payment, so the callbacks are dropped afterwards.
     */
    private fun onReverseSuccess() {
        Timber.tag("landi-pay").d("onReverseSuccess()")
        cardAuthorizeCallback?.onCardReverseSuccess()
        clear()
    }

    // endregion

    // region [Authorize Callbacks]

    private fun onAuthorizeError(reason: String?) {
        Timber.tag("landi-pay").d("onAuthorizeError(reason)")
        cardAuthorizeCallback?.onCardAuthorizeError(reason)
        clear()
    }

    /**
     * Called on the IO coroutine in makeAuthorize(entity), so the host gets this off the main
     * thread.
     */
    private fun onAuthorizeStart() {
        Timber.tag("landi-pay").d("onAuthorizeStart()")
        cardAuthorizeCallback?.onCardAuthorizeStart(
            subPaymentMethod = captureCard.subPaymentMethod,
            captureType = captureCard.cardCaptureType
        )
    }

    /**
     * Shared by a direct authorization and by a recovered transaction. It builds the response,
     * both voucher widths and then the success callback.
     */
    private fun onAuthorizeSuccess(
        idTransaction: String,
        authorizationCode: String,
        issueDate: Date,
        idRrn: String,
        emv: String?,
        location: LocationEntity?
    ) {
        Timber.tag("landi-pay").d("onAuthorizeSuccess(idTransaction: $idTransaction, authorizationCode: $authorizationCode, issueDate: $issueDate, idRrn: $idRrn, emv: $emv)")

        // Looks for tag 91 in the response EMV, or parses an empty array when emv is null. Its hex
        // value goes to the voucher as aidName only when it has bytes.
        val tlv91 = BerTlvParser().parse(emv?.hexToByteArray() ?: byteArrayOf()).find(BerTag(0x91))
        val aidName = if (tlv91?.bytesValue?.isNotEmpty() == true) tlv91.hexValue else  ""

        cardAuthorizeResponse = CardAuthorizeResponse(
            idTransaction = idTransaction,
            authorizationCode = authorizationCode,
            issueDate = issueDate,
            idRrn = idRrn,
            subPaymentMethod = captureCard.subPaymentMethod,
            bin = captureCard.cardNumber.substring(0, 6),
            panMask = generateMaskSix(),
            location = location
        )

        cardAuthorizeResponse.customerVoucher80 = generateVoucherPrinter(
            SettingsPay.getPayCompanyCommercialName(sharedPreferences),
            SettingsPay.getPayEstablishmentAddress(sharedPreferences),
            PaymentTransactionTypeEnum.Purchase,
            PrinterPaperWidthEnum.Ticket80mm,
            context,
            cardAuthorizeResponse.idRrn,
            authorizeRequest.amount,
            authorizeRequest.tip,
            authorizeRequest.idMerchant,
            authorizeRequest.currency,
            cardAuthorizeResponse.issueDate,
            cardAuthorizeResponse.authorizationCode,
            captureCard.subPaymentMethod,
            captureCard.installments,
            0.0,
            generateMaskSix(),
            captureCard.cardCaptureType,
            sn,
            VERSION,
            isQuickPayment,
            captureCard.paymentCardType,
            captureCard.aid,
            captureCard.appLabel,
            aidName
        )

        // Same arguments as the 80 mm voucher; only the paper width differs.
        cardAuthorizeResponse.customerVoucher58 = generateVoucherPrinter(
            SettingsPay.getPayCompanyCommercialName(sharedPreferences),
            SettingsPay.getPayEstablishmentAddress(sharedPreferences),
            PaymentTransactionTypeEnum.Purchase,
            PrinterPaperWidthEnum.Ticket58mm,
            context,
            cardAuthorizeResponse.idRrn,
            authorizeRequest.amount,
            authorizeRequest.tip,
            authorizeRequest.idMerchant,
            authorizeRequest.currency,
            cardAuthorizeResponse.issueDate,
            cardAuthorizeResponse.authorizationCode,
            captureCard.subPaymentMethod,
            captureCard.installments,
            0.0,
            generateMaskSix(),
            captureCard.cardCaptureType,
            sn,
            VERSION,
            isQuickPayment,
            captureCard.paymentCardType,
            captureCard.aid,
            captureCard.appLabel,
            aidName
        )

        cardAuthorizeSuccess()
    }

    private fun onCardRemovedOnTransaction() {
        cardAuthorizeCallback?.onCardRemovedOnTransactionError()
    }

    // endregion

    // region [Mask Functions]

    private fun generateMask() {
        Timber.tag("landi-pay").d("generateMask()")
        captureCard.panMask = if (captureCard.cardNumber.length <= 13) captureCard.cardNumber
        else buildString {
            append(captureCard.cardNumber.substring(0, 9))
            append("*".repeat(captureCard.cardNumber.length - 13))
            append(captureCard.cardNumber.substring(captureCard.cardNumber.length - 4))
        }
        Timber.tag("landi-pay").d("generateMask() -> panMask: ${captureCard.panMask}")
    }

    /**
     * The receipt mask keeps six leading and four trailing digits. For example, 16 digits give six
     * digits, 6 asterisks and four digits. PANs of 12 digits or fewer are returned unmasked.
     */
    private fun generateMaskSix(): String {
        Timber.tag("landi-pay").d("generateMaskSix()")
        val panMask = if (captureCard.cardNumber.length <= 12) captureCard.cardNumber else buildString {
            append(captureCard.cardNumber.substring(0, 6))
            append("*".repeat(captureCard.cardNumber.length - 10))
            append(captureCard.cardNumber.substring(captureCard.cardNumber.length - 4))
        }
        Timber.tag("landi-pay").d("generateMaskSix() -> panMask: $panMask")
        return panMask
    }

    // endregion

    private fun calculateSubPaymentMethod() {
        Timber.tag("landi-pay").d("calculateSubPaymentMethod()")
        captureCard.subPaymentMethod = captureCard.cardNumber.getSubPaymentMethodByCardBrandType()
        captureCard.brand = context.getString(captureCard.subPaymentMethod.baseName)
        Timber.tag("landi-pay").d(
            "calculateSubPaymentMethod() ->\n" +
                    "subPaymentMethod: ${captureCard.subPaymentMethod}\n" +
                    "brand: ${captureCard.brand}"
        )
    }

    /**
     * Passes needSignature with the response so the host can decide whether to take a signature.
     * Then it clears.
     */
    private fun cardAuthorizeSuccess() {
        cardAuthorizeCallback?.onCardAuthorizeSuccess(
            cardAuthorizeResponse,
            captureCard.needSignature
        )
        clear()
    }

    /**
     * Nulling both callbacks makes any later SDK or coroutine callback a no-op. Errors from
     * stopping the read step are printed and not thrown.
     */
    private fun clear() {
        Timber.tag("landi-pay").d("clear()")
        cardInitializeCallback = null
        cardAuthorizeCallback = null
        try {
            stepGetCard.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // region [API]

    private fun emvInitialize() {
        Timber.tag("landi-pay").d("emvInitialize()")
        // A failure is only logged, and the host gets no callback in that case.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                Timber.tag("landi-pay").d("emvInitialize() doOnSubscribe")
                withContext(Dispatchers.IO) {
                    LandiPayEmvInitialize(this@LandiPay)()
                }
                Timber.tag("landi-pay").d("emvInitialize() doOnComplete")
                this@LandiPay.onEmvInitializeSuccess()
            } catch (e: Exception) {
                Timber.tag("landi-pay").d("emvInitialize() doOnError")
            }
        }
    }

    private fun checkAllowInstallmentsByBin(bin: Int) {
        Timber.tag("landi-pay").d("checkAllowInstallmentsByBin(bin: $bin)")
        // A failed lookup ends the payment as an authorization error with no reason.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val allowInstallments = withContext(Dispatchers.IO) {
                    binsCheckAllowInstallmentsByBinInteractor.execute(
                        BinsCheckAllowInstallmentsByBinInteractor.Params(bin)
                    )
                }
                Timber.tag("landi-pay").d("checkAllowInstallmentsByBin() -> allowInstallments: $allowInstallments")
                onBinsCheckAllowInstallmentsSuccess(allowInstallments)
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                onAuthorizeError(null)
            }
        }
    }

    private fun makeAuthorize(cardAuthorize: CardAuthorizeEntity) {
        Timber.tag("landi-pay").d("authorize(idTransaction: ${cardAuthorize.idTransaction}, cardCaptureType: ${cardAuthorize.cardCaptureType})")
        // Conflict failures pass the server message to the host. A network failure does not end
        // the payment but starts recoverTransaction, and every other error ends it with a null
        // reason.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                onAuthorizeStart()
                val transaction = withContext(Dispatchers.IO) {
                    cardAuthorizeInteractor.execute(CardAuthorizeInteractor.Params(cardAuthorize))
                }
                Timber.tag("landi-pay").d("authorize() -> transaction: $transaction")
                onAuthorizeSuccess(
                    transaction.idTransaction,
                    transaction.authorizationCode,
                    transaction.issueDate,
                    transaction.idRrn,
                    transaction.emv,
                    transaction.location
                )
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                when (throwable) {
                    is Failure.Conflict -> {
                        onAuthorizeError(throwable.msg)
                    }
                    is Failure.NetworkConnection -> {
                        recoverTransaction()
                    }
                    else -> {
                        onAuthorizeError(null)
                    }
                }
            }
        }
    }

    /**
     * Checks the transaction status every 5 seconds. One counter serves both cases: a Pending
     * status ends the payment on the fourth count, and a failed query starts a reversal on the
     * third. For example, Pending, Pending and then a failed query reach 3 and trigger a reversal.
     */
    private fun recoverTransaction() {
        CoroutineScope(Dispatchers.IO).launch {
            // Shared counter: a pending status gives up after 4, a failed query reverses after 3
            var attempts = 0

            while (true) {
                try {
                    // The wait comes before each query, so the first status check happens 5
                    // seconds after the network failure.
                    delay(5.seconds)
                    val transaction = transactionGetInteractor.execute(
                        TransactionGetInteractor.Params(authorizeRequest.id)
                    )
                    when (transaction.paymentTransactionStatus) {
                        PaymentTransactionStatusEnum.Pending -> {
                            attempts += 1
                            if (attempts >= 4) {
                                onAuthorizeError(null)
                                return@launch
                            }
                        }
                        PaymentTransactionStatusEnum.Successful -> {
                            onAuthorizeSuccess(
                                transaction.idTransaction,
                                transaction.authorizationCode,
                                transaction.issueDate,
                                transaction.idRrn,
                                transaction.emv,
                                transaction.location
                            )
                            return@launch
                        }
                        PaymentTransactionStatusEnum.Failed -> {
                            onAuthorizeError(null)
                            return@launch
                        }
                    }
                } catch (throwable: Exception) {
                    throwable.printStackTrace()
                    attempts += 1
                    if (attempts >= 3) {
                        makeReverse(
                            authorizeRequest.id,
                            authorizeRequest.acquirerType
                        )
                        return@launch
                    }
                }
            }
        }
    }

    private fun makeReverse(idTransaction: String, acquirerType: AcquirerTypeEnum) {
        Timber.tag("landi-pay").d(
            "reverse(idTransaction: $idTransaction, acquirerType: $acquirerType)"
        )
        // A successful reversal reports success and returns. If the call fails, the reversal is
        // queued, the queue service is started and the host is still told the reversal succeeded.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                onReverseStart()
                val transaction = withContext(Dispatchers.IO) {
                    cardReverseInteractor.execute(CardReverseInteractor.Params(idTransaction, acquirerType))
                }
                Timber.tag("landi-pay").d("reverse() -> transaction: $transaction")
                onReverseSuccess()
                return@launch
            } catch (throwable: Exception) {
                throwable.printStackTrace()
                cardReverseQueueAddInteractor.execute(
                    CardReverseQueueAddInteractor.Params(
                        idTransaction = idTransaction,
                        acquirerType = acquirerType
                    )
                )
            }
            context.startService(Intent(context, CardReverseQueueService::class.java))
            onReverseSuccess()
        }
    }

    // endregion

    companion object {
        /**
         * Quick-payment limits used by initQuickPayment: the first for PEN, the second for every
         * other currency.
         */
        private const val QUICK_PAYMENT_LIMIT_PEN = 150.0
        private const val QUICK_PAYMENT_LIMIT_USD = 42.0

        /**
         * Passed as timeoutSearchCard in GetCardModel.
         */
        private const val READ_CARD_TIMEOUT = 120

        /**
         * Sent as appVersion with each authorization and printed on both vouchers.
         */
        private const val VERSION = "2.2.5"
    }
}
