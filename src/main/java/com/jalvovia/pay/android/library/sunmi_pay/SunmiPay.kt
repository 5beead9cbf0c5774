/*
 * Runs a card sale on a Sunmi payment terminal. It connects to the pay SDK, waits for a magnetic,
 * chip or contactless card, and collects an encrypted PIN block, encrypted track 2 and EMV data.
 * It then sends the authorization to the backend through injected interactors and reverses it when
 * the outcome is in doubt. Control moves through kernel callbacks (checkCardCallbackV2,
 * emvListenerV2, pinPadListenerV2) and background coroutines, and each step records a StageEnum in
 * stage so that onTransResult can read the same result code differently per step. Per-sale state
 * lives in captureCard, authorizeRequest, isQuickPayment, cardReadRetry and authorizeTimeOut, all
 * set afresh by authorize. selectApplication and setInstallments are the caller's replies to
 * requests raised during a sale.
 */
package com.jalvovia.pay.android.library.sunmi_pay

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.RemoteException
import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.base.android.library.base_model.location.LocationEntity
import com.jalvovia.base.android.library.logger.features.logger.presentation.model.ExceptionVM
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionStatusEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.encryptRSA
import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.Five
import com.jalvovia.common.android.library.extensions_base.Four
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.Seven
import com.jalvovia.common.android.library.extensions_base.Three
import com.jalvovia.common.android.library.extensions_base.Two
import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.extensions_base.different
import com.jalvovia.common.android.library.extensions_base.eight
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.five
import com.jalvovia.common.android.library.extensions_base.four
import com.jalvovia.common.android.library.extensions_base.getSubPaymentMethodByCardBrandType
import com.jalvovia.common.android.library.extensions_base.hexToByteArray
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isGteZero
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.isZero
import com.jalvovia.common.android.library.extensions_base.nine
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.ten
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.toHex
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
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
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.jalvovia.pay.android.library.sunmi_pay.enums.StageEnum
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlv
import com.payneteasy.tlv.BerTlvBuilder
import com.payneteasy.tlv.BerTlvParser
import com.payneteasy.tlv.BerTlvs
import com.sunmi.pay.hardware.aidl.AidlConstants
import com.sunmi.pay.hardware.aidlv2.AidlErrorCodeV2
import com.sunmi.pay.hardware.aidlv2.bean.EMVCandidateV2
import com.sunmi.pay.hardware.aidlv2.bean.EmvTermParamV2
import com.sunmi.pay.hardware.aidlv2.bean.PinPadConfigV2
import com.sunmi.pay.hardware.aidlv2.bean.PinPadTextConfigV2
import com.sunmi.pay.hardware.aidlv2.emv.EMVListenerV2
import com.sunmi.pay.hardware.aidlv2.pinpad.PinPadListenerV2
import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2
import java.util.Date
import kotlin.text.Charsets
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import sunmi.paylib.SunmiPayKernel
import timber.log.Timber

/**
 * Card payment backed by the Sunmi EMV kernel. Drives card detection, PIN entry and the EMV
 * transaction through sunmiPayKernel; results arrive on the listeners declared here.
 * authorizeRequest and captureCard are lateinit, so both must be set (by authorize) before the
 * steps that read them run, or they throw UninitializedPropertyAccessException.
 */
class SunmiPay(
    private val context: Context,
    private val logger: Logger,
    private val sharedPreferences: SharedPreferences
) : ICardPay, KoinComponent {
    /**
     * Holds the result codes that onTransResult compares against, the card-read and PIN timeouts,
     * the terminal capability strings and the amount limits; the 12-digit limit strings are
     * computed once, when the companion is initialised.
     */
    companion object {
        // Version
        private const val VERSION = "2.2.5"
        private const val TAG : String = "sunmi-pay"

        //#region READ_CARD
        private const val READ_CARD_TIMEOUT = 120
        /**
         * Grouped with ERROR_TRANS_RESULT_CODE_TRANSACTION_REFUSED: during EMV_CONFIRM_CARD_NUMBER
         * either code makes onTransResult report a terminal refusal and abort the EMV flow.
         */
        private const val ERROR_TRANS_RESULT_CODE_TRANSACTION_TERMINATED_TIME_OUT = -4001
        //#endregion

        //#region ONLINE PROCESS
        private const val ERROR_TRANS_RESULT_CODE_ONLINE_PROCESS_ERROR = -50024
        /**
         * Handled in three stages: in EMV_PROCESS and PIN_READ it reports the card as removed and
         * aborts; in EMV_CONFIRM_CARD_NUMBER it does so only while the read-retry limit has not
         * been reached.
         */
        private const val ERROR_TRANS_RESULT_CODE_CARD_REMOVED = -4115
        /**
         * In EMV_PROCESS this code is reported to the caller as CardReadErrorEnum.CantRead, which
         * also counts toward the retry limit.
         */
        private const val ERROR_TRANS_RESULT_CODE_CARD_RE_PLACED = 4
        /**
         * In EMV_PROCESS this code becomes CardReadErrorEnum.SeePhone.
         */
        private const val ERROR_TRANS_RESULT_CODE_SEE_PHONE = -4003
        /**
         * Treated like a card removal when it arrives during EMV_CONFIRM_CARD_NUMBER.
         */
        private const val ERROR_TRANS_RESULT_CODE_TRANSACTION_TERMINATED = -4002
        //#endregion

        private const val ERROR_TRANS_RESULT_CODE_TRANSACTION_REFUSED = -4000

        //#region PIN
        private const val PIN_TIMEOUT = 60000
        //#endregion

        //#region CAPABILITIES
        //ENABLE BOTH CONTACTLESS AND CHIP CAPABILITIES
        private const val PAY_CTLS_CAPABILITY = "E0F8C8"
        /**
         * enableCapability and disableCapability write these same strings as literals: the chip
         * value when captureCard.cardCaptureType is Chip, the contactless value for any other
         * capture type.
         */
        private const val PAY_CHIP_CAPABILITY = "E0F0C8"

        //DISABLE BOTH CONTACTLESS AND CHIP CAPABILITIES
        private const val PAY_CTLS_CAPABILITY_DISABLE = "E0E8D8"
        private const val PAY_CHIP_CAPABILITY_DISABLE = "E008C0"
        //#endregion

        //#region CVM LIMITS
        // Amounts with two decimals, separator removed, left-padded with zeros to 12 digits
        internal val cvmLmtPEN = CVM_LIMIT_PEN.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        /**
         * Worked: 42.0 with two decimals is 42.00, without the separator 4200, padded to
         * 000000004200. setEmvTlvData puts cvmLmtPEN or cvmLmtUSD under tag DF8126 according to
         * the sale currency. The regex removes both '.' and ',', so the result does not depend on
         * which mark toStringDecimals uses.
         */
        internal val cvmLmtUSD = CVM_LIMIT_USD.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        /**
         * 9,999,999,999.99 becomes 999999999999, already twelve digits, so padStart adds nothing;
         * setEmvTlvData puts the PEN or USD form under tag DF8124.
         */
        internal val termClssLmtPEN = 9_999_999_999.99.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        internal val termClssLmtUSD = 9_999_999_999.99.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        /**
         * 150.01 becomes 000000015001 by the same steps.
         */
        internal val cvmLmt2PEN = 150.01.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        /**
         * 42.01 becomes 000000004201 by the same steps.
         */
        internal val cvmLmt2USD = 42.01.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        internal val termClssLmt2PEN = 9_999_999_999.99.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        internal val termClssLmt2USD = 9_999_999_999.99.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        //#endregion

        // CVM LIMIT
        private const val CVM_LIMIT_PEN = 150.0
        /**
         * cvmLmtPEN and cvmLmtUSD hold these amounts in their 12-digit form.
         */
        private const val CVM_LIMIT_USD = 42.0

        // TERMINAL MAX
        private const val TERMINAL_CVM_LIMIT_PEN = 9_999_999_999.99
        private const val TERMINAL_CVM_LIMIT_USD = 9_999_999_999.99

        // QUICK PAYMENT
        private const val QUICK_PAYMENT_LIMIT_PEN = 150.0
        /**
         * initQuickPayment compares amount plus tip against these limits: Pen uses the first,
         * every other currency the second. The test is isLte, so a total of exactly 150.00 PEN
         * still counts as quick.
         */
        private const val QUICK_PAYMENT_LIMIT_USD = 42.0
    }

    /**
     * Set by onConnectPaySDK and cleared by onDisconnectPaySDK. kioskMode and cancelAuthorize do
     * nothing while it is false, and cardInitializeSettings only logs.
     */
    private var _initialized = false
    /**
     * Set once cardInitializeSettings has passed the EMV handle to initAid; later calls then
     * answer onCardInitializedSettings at once. A disconnect clears it, so the settings are loaded
     * again after the next connection.
     */
    private var _cardInitialized = false

    /**
     * Read-only view of _initialized for callers.
     */
    val initialize: Boolean
        get() = _initialized

    /**
     * These interactors are injected through Koin's inject, which is lazy, so each one is resolved
     * on first access rather than at construction.
     */
    internal val binsCheckAllowInstallmentsByBinInteractor: BinsCheckAllowInstallmentsByBinInteractor by inject()
    internal val cardAuthorizeInteractor: CardAuthorizeInteractor by inject()
    internal val cardReverseInteractor: CardReverseInteractor by inject()
    private val transactionGetInteractor: TransactionGetInteractor by inject()
    private val cardReverseQueueAddInteractor: CardReverseQueueAddInteractor by inject()

    /**
     * True when the sale total is at or under the quick-payment limit. It makes initEmvProcess
     * choose disableCapability over enableCapability, turns the signature off in
     * onRequestSignature, and is sent with the authorization and printed on the vouchers.
     * findMagCard forces it back to false for swipes.
     */
    private var isQuickPayment = false
    private lateinit var authorizeRequest: AuthorizeRequest
    /**
     * Every notification goes through ?., so events that arrive while no callback is registered
     * are dropped without error.
     */
    private var cardAuthorizeCallback: CardAuthorizeCallback? = null
    private var cardInitializeCallback: CardInitializeCallback? = null

    /**
     * Records which step the sale is in. onTransResult uses it to decide what a result code means,
     * and cancelAuthorize uses it to choose between cancelling card detection and aborting the EMV
     * flow.
     */
    private var stage: StageEnum? = null // State of the transaction
    /**
     * Collects all card data for one sale: the three detection callbacks, the EMV listener and the
     * pin pad listener write into it, and makeAuthorize reads it to build the request.
     */
    private lateinit var captureCard: CaptureCard
    /**
     * Counts failed reads in this sale: onCardCantRead increments it, and
     * checkCardReadErrorTooManyRetries reports TooManyRetries once it reaches two. Only authorize
     * resets it, so retryReadCard keeps counting across attempts.
     */
    private var cardReadRetry = 0
    /**
     * This flag is read after the transaction call returns, to decide between reporting success
     * and reversing. When set, a transaction that turns out Successful is reversed instead of
     * reported as approved.
     */
    private var authorizeTimeOut = false
    /**
     * Replaced in onAuthorizeSuccess. importOnlineProcStatus reads its authorization code, RRN and
     * issue date for the vouchers and stores the vouchers back on it, and cardAuthorizeSuccess
     * hands it to the caller.
     */
    private var cardAuthorizeResponse: CardAuthorizeResponse = CardAuthorizeResponse()

    //#region PAYMENT LIB SUNMI
    private val sunmiPayKernel: SunmiPayKernel by lazy { SunmiPayKernel.getInstance() }

    /**
     * Returns the same lazily created kernel. The JvmName keeps this function from clashing on the
     * JVM with the getter Kotlin generates for the sunmiPayKernel property, which has the same
     * name.
     */
    @JvmName("sunmiPayKernelOf")
    private fun getSunmiPayKernel(): SunmiPayKernel = sunmiPayKernel
    //#endregion

    private val connectCallback: SunmiPayKernel.ConnectCallback = object : SunmiPayKernel.ConnectCallback {
        // Runs once initPaySDK has connected; the outer onConnectPaySDK marks the SDK ready and
        // answers the pending cardInitialize caller.
        override fun onConnectPaySDK() {
            Timber.tag("sunmi-pay").d("onConnectPaySDK()")
            this@SunmiPay.onConnectPaySDK()
        }

        // Clearing both flags makes the next cardInitialize connect again and the next
        // cardInitializeSettings load the settings again.
        override fun onDisconnectPaySDK() {
            Timber.tag("sunmi-pay").d("onDisconnectPaySDK()")
            _initialized = false
            _cardInitialized = false
        }
    }


    /**
     * Receives the outcome of the checkCard call started in startReadCard. Each found card sets
     * stage CARD_READ, fills captureCard with the capture type and card data, tells the caller
     * which capture type was read, then starts the magnetic or EMV path.
     */
    private val checkCardCallbackV2: CheckCardCallbackV2 = object : CheckCardCallbackV2.Stub() {
        override fun findMagCard(info: Bundle?) {
            Timber.tag("sunmi-pay").d("CheckCardCallbackV2 - findMagCard()${info?.keySet()?.joinToString("") { "\n$it: ${info[it]}" }}")
            // A missing bundle counts as a failed read and goes through the retry limit.
            if (info == null) {
                onCardReadNotInfo()
                return
            }
            val track1ErrorCode = info.getInt("track1ErrorCode")
            val track2ErrorCode = info.getInt("track2ErrorCode")
            val track3ErrorCode = info.getInt("track3ErrorCode")
            // A non-zero track 2 error counts as a failed read, since the card number, expiry and
            // fallback service code below are all taken from track 2.
            if (!track2ErrorCode.isZero) {
                onCardReadNotInfo()
                return
            }
            updateStage(StageEnum.CARD_READ)
            val track1 = info.getString("TRACK1", String.Empty)
            // '=' is replaced with 'D' so that 'D' is the only field separator below, and so that
            // the later hex encryption in encryptTrack2 sees only hex characters.
            val track2 = info.getString("TRACK2", String.Empty).uppercase().replace("=", "D")
            val track3 = info.getString("TRACK3", String.Empty)
            val cardNumber = info.getString("pan")
            val name = info.getString("name")
            val expirationDate = info.getString("expire")
            // Without a service code in the bundle it is cut from track 2: after the separator
            // come four expiry characters, then the three service-code characters, hence
            // substring(4, 7).
            val serviceCode = info.getString("servicecode") ?: track2.split("D")[Int.One].substring(Int.Four, Int.Seven)
            val separatorIndex = track2.indexOf("D")
            // The card number is everything before the separator; with no separator both card
            // number and expiry are left empty.
            captureCard.cardNumber = if (separatorIndex.isGteZero) track2.substring(Int.Zero, separatorIndex) else String.Empty
            captureCard.cardType = AidlConstants.CardType.MAGNETIC
            captureCard.cardCaptureType = CardCaptureTypeEnum.MagneticStripe
            captureCard.track2 = track2
            // The four characters after the separator: for track 2 PPPPDyymmSSS, with P the PAN
            // digits, the expiry stored is yymm.
            captureCard.expirationDate = if (separatorIndex.isGteZero) track2.substring(Int.One + separatorIndex, separatorIndex + Int.Five) else String.Empty
            Timber.tag("sunmi-pay").d("CheckCardCallbackV2\nservice Code: $serviceCode\nP1: ${serviceCode[Int.Zero]}\nP2: ${serviceCode[Int.One]}\nP3: ${serviceCode[Int.Two]}")
            // A service code starting with 2 or 6 is treated as a chip card, so the swipe is
            // refused with HasChipNoBand. This path skips the retry check, but onCardCantRead
            // still increments cardReadRetry.
            if (serviceCode[Int.Zero] == '2' || serviceCode[Int.Zero] == '6') {
                onCardCantRead(CardReadErrorEnum.HasChipNoBand)
            } else {
                // A swipe never takes the quick-payment path, whatever the amount.
                isQuickPayment = false
                // The third service-code digit decides the card kind. 0, 3, 5, 6 and 7 mark it
                // Debit without signature and make initMagneticProcess ask for a PIN; any other
                // digit marks it Credit with signature and authorizes at once. Example: service
                // code 101 gives Credit and 120 gives Debit.
                val startCode = serviceCode[Int.Two]
                var isDebit = false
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

        // These variants do nothing; detection is handled in findICCardEx, findRFCardEx and
        // onErrorEx.
        override fun findICCard(atr: String?) {
        }

        override fun findRFCard(uuid: String?) {
        }

        override fun onError(code: Int, message: String?) {
        }

        // A chip card: the ATR is stored and the EMV flow starts at once. The card number and PIN
        // arrive later through emvListenerV2.
        override fun findICCardEx(info: Bundle?) {
            Timber.tag("sunmi-pay").d("CheckCardCallbackV2 - findICCardEx(info)\ncardType: ${info?.getInt("cardType")}\natr: ${info?.getString("atr")}")
            if (info == null) {
                onCardReadNotInfo()
                return
            }
            updateStage(StageEnum.CARD_READ)
            val atr = info.getString("atr")
            captureCard.cardType = AidlConstants.CardType.IC
            captureCard.cardCaptureType = CardCaptureTypeEnum.Chip
            captureCard.atr = atr
            cardAuthorizeCallback?.onCardReadSuccess(CardCaptureTypeEnum.Chip)
            initEmvProcess()
        }

        // A contactless card: the identifiers from the bundle are kept on captureCard and the EMV
        // flow starts. The card number is read later, in onCardDataExchangeComplete.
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
            initEmvProcess()
        }

        // The retry limit is checked before the code is mapped, so after two counted failures any
        // error reports TooManyRetries instead of its own reason. Codes not listed in the when get
        // no callback at all.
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
            if (checkCardReadErrorTooManyRetries()) return
            // Four codes map to Timeout, one to CantRead, one to MultiCard and one to
            // ChipInsertedWrongSide. Each goes through onCardCantRead and so increments
            // cardReadRetry.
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
        // The stage becomes EMV_APP_SELECT_WAIT before the caller is asked to choose. The caller's
        // reply is selectApplication, which imports the chosen candidate index. A null candidate
        // list is passed on as an empty list.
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
            requestSelectCardApplication()
            cardAuthorizeCallback?.cardRequestSelectApplication(
                candidates?.map {
                    CardApplication(it.index, it.aid, it.appName, it.appLabel, it.appPreName)
                } ?: listOf()
            )
        }

        // The final selection is accepted at once with status zero, with no caller interaction.
        override fun onAppFinalSelect(tag9F06Value: String?) {
            Timber.tag("sunmi-pay").d("onAppFinalSelect(tag9F06Value: $tag9F06Value)")
            importAppFinalSelectStatus(Int.Zero)
        }

        // The caller only sees the number: it is accepted with status zero without waiting for a
        // reply. The stage is set before that, so a non-zero onTransResult during this step is
        // read as a refusal or removal. A null argument falls back to tags 57 and 5A, and the
        // brand is then derived and reported.
        override fun onConfirmCardNo(cardNumber: String?) {
            Timber.tag("sunmi-pay").d("onConfirmCardNo(cardNumber: $cardNumber)")
            cardAuthorizeCallback?.cardRequestConfirmNumber(cardNumber ?: String.Empty)
            updateStage(StageEnum.EMV_CONFIRM_CARD_NUMBER)
            importCardNumberStatus(Int.Zero)
            captureCard.cardNumber = cardNumber ?: getEmvCardNumber()
            calculateSubPaymentMethod()
            cardAuthorizeCallback?.onCardDetectSubPaymentMethod(captureCard.subPaymentMethod)
        }

        // The caller is told first, then requestPin opens the pin pad. The PIN result returns to
        // the kernel through pinPadListenerV2 and importPinInputStatus.
        override fun onRequestShowPinPad(pinType: Int, remainTime: Int) {
            Timber.tag("sunmi-pay").d("onRequestShowPinPad(pinType: $pinType, remainTime: $remainTime)")
            cardAuthorizeCallback?.cardRequestPin()
            requestPin()
        }

        override fun onRequestSignature() {
            Timber.tag("sunmi-pay").d("onRequestSignature()")
            // Se a transação for QUICK não é necessário assinatura
            captureCard.needSignature = isQuickPayment.not()
            // The kernel's request is always acknowledged with status zero; whether a signature is
            // collected is left to the caller through needSignature.
            importSignatureStatus(Int.Zero)
        }

        // Certificate checks are accepted with status zero without inspecting certType or
        // certInfo.
        override fun onCertVerify(certType: Int, certInfo: String?) {
            Timber.tag("sunmi-pay").d("onCertVerify(certType: $certType, certInfo: $certInfo)")
            importCertStatus(Int.Zero)
        }

        // The online step: checkAllowInstallments starts the BIN lookup that leads to
        // makeAuthorize. The answer to this step goes back through importOnlineProcStatus once the
        // backend has replied.
        override fun onOnlineProc() {
            Timber.tag("sunmi-pay").d("onOnlineProc")
            checkAllowInstallments()
        }

        // For contactless captures the card number, and so the brand, is taken from the kernel
        // tags here. Every capture type is then asked to remove the card.
        override fun onCardDataExchangeComplete() {
            Timber.tag("sunmi-pay").d("onCardDataExchangeComplete")
            if (captureCard.cardCaptureType == CardCaptureTypeEnum.Contactless) {
                captureCard.cardNumber = getEmvCardNumber()
                calculateSubPaymentMethod()
                cardAuthorizeCallback?.onCardDetectSubPaymentMethod(captureCard.subPaymentMethod)
            }
            cardAuthorizeCallback?.cardRequestRemoveCard()
        }

        // Final or error result of the EMV flow. Code zero returns early in each listed stage
        // except AUTHORIZE_SUCCESS, where it completes the sale. Non-zero codes are read per
        // stage. Any stage without its own branch, including a null stage, is only logged with the
        // suffix " - else", zero included.
        override fun onTransResult(code: Int, description: String?) {
            Timber.tag("sunmi-pay").d("onTransResult(code: $code, description: $description), stage: $stage, message: ${AidlErrorCodeV2.valueOf(code).msg}")

            // Reports the failed EMV result together with the transaction context
            fun addTransResultException(stageSuffix: String) {
                // Reading authorizeRequest or captureCard before authorize has set them throws
                // UninitializedPropertyAccessException; the catch keeps that, or any logging
                // failure, from escaping the kernel callback.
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
                    // Device, channel, company and establishment are read from shared preferences
                    // when the log is built, and any of them may be null.
                    val payDeviceIdOrNull: String? = SettingsPay.getPayDeviceIdOrNull(sharedPreferences)
                    val payChannelOrNull: ChannelEnum? = SettingsPay.getPayChannelOrNull(sharedPreferences)
                    val payCompanyIdOrNull: String? = SettingsPay.getPayCompanyIdOrNull(sharedPreferences)
                    val payCompanyBusinessNameOrNull: String? = SettingsPay.getPayCompanyBusinessNameOrNull(sharedPreferences)
                    val payCompanyTypeDocumentIdentityOrNull: TypeDocumentIdentityEnum? = SettingsPay.getPayCompanyTypeDocumentIdentityOrNull(sharedPreferences)
                    val payCompanyDocumentIdentityNumberOrNull: String? = SettingsPay.getPayCompanyDocumentIdentityNumberOrNull(sharedPreferences)
                    val payEstablishmentIdOrNull: String? = SettingsPay.getPayEstablishmentIdOrNull(sharedPreferences)
                    val payEstablishmentNameOrNull: String? = SettingsPay.getPayEstablishmentNameOrNull(sharedPreferences)
                    // ExceptionVM is filled by position here; the named call in
                    // importOnlineProcStatus shows which slot is which.
                    logger.addException(
                        ExceptionVM(
                            payDeviceIdOrNull, null, payChannelOrNull, null,
                            payCompanyIdOrNull, payCompanyBusinessNameOrNull,
                            payCompanyTypeDocumentIdentityOrNull, payCompanyDocumentIdentityNumberOrNull,
                            payEstablishmentIdOrNull, payEstablishmentNameOrNull, null, builder.toString(),
                            String.Empty, VERSION
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            when (stage) {
                // Non-zero codes get no handling while the card is being detected.
                StageEnum.CARD_READING -> {
                    if (code.isZero) {
                        return
                    }
                }
                // The BIN lookup runs while the kernel waits for the online answer; only
                // ERROR_TRANS_RESULT_CODE_ONLINE_PROCESS_ERROR is acted on, as a terminal refusal
                // that aborts the flow.
                StageEnum.ANALYZING_BIN -> {
                    if (code.isZero) {
                        return
                    }
                    when(code) {
                        ERROR_TRANS_RESULT_CODE_ONLINE_PROCESS_ERROR -> onTerminalTransactionRefused()
                    }
                }
                // Errors while the kernel reads the card are logged and, below the retry limit,
                // mapped to a read error; a removed card also aborts the EMV flow. At the limit
                // only TooManyRetries is reported.
                StageEnum.EMV_PROCESS -> {
                    if (code.isZero) {
                        return
                    }
                    addTransResultException("")
                    if (!checkCardReadErrorTooManyRetries()) {
                        when(code) {
                            ERROR_TRANS_RESULT_CODE_CARD_RE_PLACED -> onCardCantRead(CardReadErrorEnum.CantRead)
                            ERROR_TRANS_RESULT_CODE_SEE_PHONE -> onCardCantRead(CardReadErrorEnum.SeePhone)
                            ERROR_TRANS_RESULT_CODE_CARD_REMOVED -> onCardRemovedOnTransaction()
                            else -> onCardCantRead(CardReadErrorEnum.CantRead)
                        }
                    }
                }
                // A failure while the backend request is still running: ONLINE_PROCESS_ERROR sets
                // authorizeTimeOut. The makeAuthorize coroutine or recoverTransaction then sends
                // status two to the kernel and reverses the authorization instead of reporting
                // success.
                StageEnum.AUTHORIZE_START -> {
                    if (code.isZero) {
                        return
                    }
                    addTransResultException("")
                    when(code) {
                        ERROR_TRANS_RESULT_CODE_ONLINE_PROCESS_ERROR -> authorizeTimeOut = true
                    }
                }
                // Reached after importOnlineProcStatus(0) has sent the approval to the kernel.
                // Zero means the kernel accepted it and the caller is told; any other code
                // reverses the backend transaction that was already approved.
                StageEnum.AUTHORIZE_SUCCESS -> {
                    if (code.isZero) {
                        onEmvAuthorizeSuccess()
                    } else {
                        addTransResultException("")
                        makeReverse(authorizeRequest.id, authorizeRequest.acquirerType)
                    }
                }
                // Refusal and time-out codes abort through onTerminalTransactionRefused;
                // termination and removal count as a removal only below the retry limit.
                StageEnum.EMV_CONFIRM_CARD_NUMBER -> {
                    if (code.isZero) {
                        return
                    }
                    when(code) {
                        ERROR_TRANS_RESULT_CODE_TRANSACTION_REFUSED, ERROR_TRANS_RESULT_CODE_TRANSACTION_TERMINATED_TIME_OUT -> onTerminalTransactionRefused()
                        ERROR_TRANS_RESULT_CODE_TRANSACTION_TERMINATED, ERROR_TRANS_RESULT_CODE_CARD_REMOVED -> if (!checkCardReadErrorTooManyRetries()) onCardRemovedOnTransaction()
                    }
                }
                // PIN_READ is set by pinPadListenerV2.onConfirm. A removed card aborts, while a
                // refusal is reported as a PIN error without aborting here.
                StageEnum.PIN_READ -> {
                    if (code.isZero) {
                        return
                    }
                    when(code) {
                        ERROR_TRANS_RESULT_CODE_CARD_REMOVED -> onCardRemovedOnTransaction()
                        ERROR_TRANS_RESULT_CODE_TRANSACTION_REFUSED -> cardAuthorizeCallback?.onCardInputPinError()
                    }
                }
                else -> addTransResultException(" - else")
            }
        }

        override fun onConfirmationCodeVerified() {
            Timber.tag("sunmi-pay").d("onConfirmationCodeVerified()")
        }

        // Data exchange is always answered with status zero so the kernel carries on.
        override fun onRequestDataExchange(cardNumber: String?) {
            Timber.tag("sunmi-pay").d("onRequestDataExchange(cardNumber: $cardNumber)")
            sunmiPayKernel.mEMVOptV2.importDataExchangeStatus(Int.Zero)
        }

        // Terminal risk management is answered with status zero; no checks are made in this class.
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
        // Forwards the length reported by the pin pad so the caller can show the entry.
        override fun onPinLength(length: Int) {
            cardAuthorizeCallback?.onCardInputPinInput(length)
        }

        // A null block is handled as a skipped PIN (requestPin allows bypass): the caller hears a
        // PIN error, the kernel gets status two and the PIN KSN is still recorded. A real block is
        // stored as hex, its KSN recorded, and the kernel gets status zero.
        override fun onConfirm(type: Int, pinBlock: ByteArray?) {
            Timber.tag("sunmi-pay").d("PinPadListenerV2 - onConfirm()\nstatus:${if(pinBlock != null) "Confirm" else "Skip"} \ntype: $type, size: ${pinBlock?.size}\npinBlock: $pinBlock")
            // PIN_READ routes a later onTransResult to the removal and PIN-error handling.
            updateStage(StageEnum.PIN_READ)
            if (pinBlock == null) {
                captureCard.pinBlockEnc = String.Empty
                cardAuthorizeCallback?.onCardInputPinError()
                importPinInputStatus(Int.Two)
                ksnUpdate(true)
            } else {
                captureCard.pinBlockEnc = pinBlock.toHex()
                // The KSN is read before dukptIncreaseKSN, so ksnDukptPIN holds the counter in
                // effect when this block was produced, and the next PIN uses the following one.
                ksnUpdate(true)
                ksnIncrease(true)
                cardAuthorizeCallback?.onCardInputPinSuccess()
                importPinInputStatus(Int.Zero)
                // Only magnetic sales need this step, because they never start a kernel
                // transaction; the PIN confirm itself starts the authorization. EMV sales continue
                // inside the kernel after importPinInputStatus.
                if (captureCard.cardCaptureType == CardCaptureTypeEnum.MagneticStripe) {
                    startMagneticTransaction()
                }
            }
        }

        // Cancel tells the caller and returns status one to the kernel; no KSN is read.
        override fun onCancel() {
            Timber.tag("sunmi-pay").d("PinPadListenerV2 - onCancel()")
            cardAuthorizeCallback?.onCardInputPinCancel()
            importPinInputStatus(Int.One)
        }

        // A pin pad error returns status three and records the current PIN KSN, as the skip branch
        // does.
        override fun onError(errorCode: Int) {
            Timber.tag("sunmi-pay").d("PinPadListenerV2 - onError()\nerrorCode: $errorCode\nerrorMessage:${AidlErrorCodeV2.valueOf(errorCode).msg}")
            cardAuthorizeCallback?.onCardInputPinError()
            importPinInputStatus(Int.Three)
            ksnUpdate(true)
        }

    }


    // Last eight characters of the device serial number, left-padded with zeros when shorter
    private fun getSn(): String {
        // Worked: serial ABCD12345678 gives 12345678, serial 1234 gives 00001234. The value
        // becomes idTerminal in the authorization and sn on the vouchers.
        val sn = sunmiPayKernel.mBasicOptV2.getSysParam("SN")
        return if (sn.length.isGte(Int.eight)) sn.substring(sn.length - Int.eight) else sn.padStart(Int.eight, '0')
    }

    /**
     * Screen mode 1 when enabled, -1 otherwise. The call is skipped while the SDK is not
     * connected, so a request made before cardInitialize completes has no effect.
     */
    @Throws(RemoteException::class)
    override fun kioskMode(enable: Boolean) {
        if (_initialized) {
            val kioskMode = if (enable) sunmiPayKernel.mBasicOptV2.setScreenMode(1) else
                sunmiPayKernel.mBasicOptV2.setScreenMode(-1)
            Timber.tag("sunmi-pay").d("kioskMode(enable: $enable) result -> $kioskMode")
        }
    }

    /**
     * Starts a sale. All per-sale state is reset before detection starts, because the card
     * callbacks write into captureCard and read authorizeRequest; startReadCard then sets the
     * stage.
     */
    override fun authorize(
        authorizeRequest: AuthorizeRequest,
        cardAuthorizeCallback: CardAuthorizeCallback
    ) {
        authorizeTimeOut = false
        cardReadRetry = Int.zero
        this.cardAuthorizeCallback = cardAuthorizeCallback
        Timber.tag("sunmi-pay").d("authorize(authorizeRequest: $authorizeRequest)")
        this.authorizeRequest = authorizeRequest
        // Quick payment is decided on amount plus tip. Example: 120.00 + 20.00 PEN is 140.00,
        // under 150, so quick; 40.00 + 5.00 in another currency is 45.00, over 42, so not quick.
        initQuickPayment(authorizeRequest.amount + authorizeRequest.tip, authorizeRequest.currency)
        // A fresh CaptureCard drops the previous sale's data before any callback can fill it.
        captureCard = CaptureCard()
        startReadCard()
    }

    /**
     * While a card is awaited, detection is cancelled; in every later stage, magnetic sales
     * included, the EMV flow is aborted. Nothing happens before the SDK has connected.
     */
    override fun cancelAuthorize() {
        if (_initialized) {
            if (stage == StageEnum.CARD_READING) sunmiPayKernel.mReadCardOptV2.cancelCheckCard()
            else abortEmvTransaction()
        }
    }

    /**
     * Connects once: later calls answer onCardInitialized at once. On the first call the answer
     * comes from connectCallback through onConnectPaySDK, which is why the callback is stored
     * here.
     */
    override fun cardInitialize(cardInitializeCallback: CardInitializeCallback) {
        this.cardInitializeCallback = cardInitializeCallback
        Timber.tag("sunmi-pay").d("initialize()")
        updateStage(StageEnum.INITIALIZING)
        if (_initialized) {
            cardInitializeCallback?.onCardInitialized()
        } else {
            val initPaySDK = sunmiPayKernel.initPaySDK(context, connectCallback)
            Timber.tag("sunmi-pay").d("initialize() -> initPaySDK() initPaySDK: $initPaySDK")
        }
    }

    /**
     * Loads the EMV settings once per connection. Before the SDK has connected it only logs and
     * gives no callback, so it has to be called again after onCardInitialized.
     */
    override fun cardInitializeSettings() {
        if (_cardInitialized) {
            cardInitializeCallback?.onCardInitializedSettings()
        } else {
            if (_initialized) {
                val mEMVOptV2 = sunmiPayKernel.mEMVOptV2
                initAid(mEMVOptV2)
                updateStage(StageEnum.INITIALIZED)
                Timber.tag("sunmi-pay").d("initialize() -> _initialized: $_initialized")
                _cardInitialized = true
                cardInitializeCallback?.onCardInitializedSettings()
            } else {
                Timber.tag("sunmi-pay").d("cardInitialize() first call initialized")
            }
        }
    }

    /**
     * Restarts detection. withBand false leaves the magnetic reader out and asks the caller for
     * insert or tap only. cardReadRetry is not reset, so the limit spans all attempts of the sale.
     */
    override fun retryReadCard(withBand: Boolean) {
        startReadCard(withBand)
    }

    /**
     * Reply to cardRequestSelectApplication: the candidate index from onWaitAppSelect goes back to
     * the kernel, which then calls onAppFinalSelect.
     */
    @Throws(RemoteException::class)
    override fun selectApplication(cardApplication: CardApplication) {
        updateStage(StageEnum.EMV_APP_SELECT_FINAL)
        sunmiPayKernel.mEMVOptV2.importAppSelect(cardApplication.index)
    }

    override fun setInstallments(installments: Int) {
        Timber.tag("sunmi-pay").d("setInstallments(installments: $installments)")
        // Requires authorize to have run first, since captureCard is lateinit and reading it earlier
        // throws.
        captureCard.installments = installments
        // Reply to cardRequestInstallments from onBinsCheckAllowInstallmentsSuccess; the credit
        // path waits for this value before authorizing.
        makeAuthorize()
    }

    /**
     * The flag is set before calling back, so a cardInitializeSettings call made from inside
     * onCardInitialized already sees the SDK as ready.
     */
    private fun onConnectPaySDK() {
        _initialized = true
        cardInitializeCallback?.onCardInitialized()
    }

    /**
     * Writes terminal parameters for a non-quick sale. The country code always comes from the Pen
     * entry, whatever the sale currency; the currency code and exponent follow the sale currency.
     * Worked: a three-character iso becomes four characters with a leading zero, and 2 decimals
     * become exponent 02.
     */
    @Throws(RemoteException::class)
    private fun enableCapability(currency: CurrencyEnum) {
        Timber.tag("sunmi-pay").d("enableCapability(currency: $currency)")
        val emvTermParamV2 = EmvTermParamV2()
        emvTermParamV2.countryCode = CurrencyEnum.Pen.iso.padStart(Int.four, '0')
        emvTermParamV2.capability =
            if (captureCard.cardCaptureType == CardCaptureTypeEnum.Chip) "E0F0C8" else "E0F8C8"
        emvTermParamV2.currencyCode = currency.iso.padStart(Int.four, '0')
        emvTermParamV2.currencyExp = "${currency.decimals}".padStart(Int.two, '0')
        // initEmvProcess calls this after mEMVOptV2.initEmvProcess and before the transaction
        // starts, so these values apply to that transaction.
        val setTerminalParam = sunmiPayKernel.mEMVOptV2.setTerminalParam(emvTermParamV2)
        Timber.tag("sunmi-pay")
            .d("enableCapability() -> setTerminalParam(emvTermParamV2: $emvTermParamV2) " +
                "result: $setTerminalParam")
    }

    /**
     * Same fields as enableCapability, with the alternative capability strings; used for quick
     * sales.
     */
    @Throws(RemoteException::class)
    private fun disableCapability(currency: CurrencyEnum) {
        Timber.tag("sunmi-pay").d("disableCapability(currency: $currency)")
        val emvTermParamV2 = EmvTermParamV2()
        emvTermParamV2.countryCode = CurrencyEnum.Pen.iso.padStart(Int.four, '0')
        emvTermParamV2.capability =
            if (captureCard.cardCaptureType == CardCaptureTypeEnum.Chip) "E008C0" else "E0E8D8"
        emvTermParamV2.currencyCode = currency.iso.padStart(Int.four, '0')
        emvTermParamV2.currencyExp = "${currency.decimals}".padStart(Int.two, '0')
        sunmiPayKernel.mEMVOptV2.setTerminalParam(emvTermParamV2)
        Timber.tag("sunmi-pay").d("disableCapability() -> setTerminalParam()")
    }

    /**
     * Used when a callback brings no usable card data: below the limit it reports CantRead and
     * counts one more failure.
     */
    private fun onCardReadNotInfo() {
        if (!checkCardReadErrorTooManyRetries()) {
            onCardCantRead(CardReadErrorEnum.CantRead)
        }
    }

    /**
     * Worked: with cardReadRetry at 0 or 1 it returns false and lets the caller report the real
     * reason; at 2 it reports TooManyRetries and returns true. Since onCardCantRead increments
     * after each report, the third counted failure is the one that becomes TooManyRetries. The
     * counter is not changed here.
     */
    private fun checkCardReadErrorTooManyRetries(): Boolean {
        return if (cardReadRetry.isGte(Int.two)) {
            cardAuthorizeCallback?.onCardReadError(CardReadErrorEnum.TooManyRetries)
            true
        } else false
    }

    private fun initQuickPayment(total: Double, currencyEnum: CurrencyEnum) {
        Timber.tag("sunmi-pay").d("initQuickPayment()")
        isQuickPayment = if (currencyEnum == CurrencyEnum.Pen) total.isLte(QUICK_PAYMENT_LIMIT_PEN) else total.isLte(QUICK_PAYMENT_LIMIT_USD)
        Timber.tag("sunmi-pay").d("initQuickPayment() -> isQuickPayment: $isQuickPayment")
    }

    /**
     * Magnetic sales: PIN cards go through requestPin, whose confirm starts the authorization;
     * other cards authorize at once.
     */
    private fun initMagneticProcess(isPinRequired: Boolean) {
        Timber.tag("sunmi-pay").d("initMagneticProcess(isPinRequired: $isPinRequired)")
        if (isPinRequired) requestPin()
        else startMagneticTransaction()
    }

    /**
     * MAGSTRIPE_PROCESS has no branch in onTransResult; makeAuthorize moves the stage on to
     * AUTHORIZE_START right away through onAuthorizeStart.
     */
    private fun startMagneticTransaction() {
        Timber.tag("sunmi-pay").d("startMagneticTransaction()")
        updateStage(StageEnum.MAGSTRIPE_PROCESS)
        makeAuthorize()
    }

    /**
     * Order matters: the kernel's EMV process is initialised first, then terminal parameters and
     * TLV data are written, and only then is the transaction started with emvListenerV2.
     */
    @Throws(RemoteException::class)
    private fun initEmvProcess() {
        Timber.tag("sunmi-pay").d("initEmvProcess()")
        updateStage(StageEnum.EMV_PROCESS)
        sunmiPayKernel.mEMVOptV2.initEmvProcess()
        // Quick sales get the alternative capability strings; the choice rests only on
        // isQuickPayment here, and on the capture type inside each function.
        if (isQuickPayment) disableCapability(authorizeRequest.currency)
        else enableCapability(authorizeRequest.currency)
        setEmvTlvData()
        startEmvTransaction()
    }

    /**
     * Writes three tag groups into the kernel under codes 1, 7 and 5. Each group is a pair of
     * parallel arrays, 25, 8 and 2 entries long, that must keep the same length and order, since
     * the tag and value at the same index belong together.
     */
    @Throws(RemoteException::class)
    private fun setEmvTlvData() {
        Timber.tag("sunmi-pay").d("setEmvTlvData()")

        val tag1 = arrayOf("DF8117", "DF8118", "DF8119", "DF811B", "DF811D", "DF811E", "DF811F",
            "DF8120", "DF8121", "DF8122", "DF8123", "DF8124", "DF8125", "DF8126",
            "DF812C", "DF8108", "DF8109", "DF810A", "DF810D", "DF811A", "DF8132",
            "9F1D", "9F5C", "DF60", "DF63")

        // In the first group, position 12 (DF8124) gets the terminal limit string and position 14
        // (DF8126) gets cvmLmtPEN or cvmLmtUSD; with Pen that is 000000015000. Every currency
        // other than Pen takes the USD strings.
        val termClssLmt = if (authorizeRequest.currency == CurrencyEnum.Pen) termClssLmtPEN else termClssLmtUSD
        val value1 = arrayOf("E0","60","08","30","02","00","E8","FC509C8800","0000000000",
            "FC509C8800","000000000000",termClssLmt,"000000060000",
            if (authorizeRequest.currency == CurrencyEnum.Pen) cvmLmtPEN else cvmLmtUSD,
            "00","00","0000000000000000","00","02","9F6A04","0000","6C00000000000000",
            "7A45123EE59C7F40","0000000000000000","00")

        sunmiPayKernel.mEMVOptV2.setTlvList(1, tag1, value1)

        // Second group: eight tags and eight values, written under kernel code 7.
        val tag2 = arrayOf("9F6D", "9F6E", "9F33", "9F35", "DF8168", "DF8167", "DF8169", "DF8170")
        val value2 = arrayOf("C0","D8E00000","E0E888","22","00","00","00","60")
        sunmiPayKernel.mEMVOptV2.setTlvList(7, tag2, value2)

        // Third group: two tags and two values, written under kernel code 5.
        val tag3 = arrayOf("9F53", "DF8161")
        val value3 = arrayOf("708000","7B00")
        sunmiPayKernel.mEMVOptV2.setTlvList(5, tag3, value3)
    }

    /**
     * Hands the amount and capture type to the kernel and registers emvListenerV2, which receives
     * every later step of the EMV flow.
     */
    @Throws(RemoteException::class)
    private fun startEmvTransaction() {
        Timber.tag("sunmi-pay").d("startEmvTransaction()")
        val bundle = Bundle()
        // Amount and tip are rounded to the currency's decimals before scaling. For example, 10.50
        // + 1.25 with 2 decimals gives 11.75, sent as "1175". The scaled amount is rounded, not
        // truncated: 19.99 * 100 is 1998.9999999999998 in floating point and must go as "1999".
        val total = (authorizeRequest.amount + authorizeRequest.tip).round(authorizeRequest.currency.decimals)
        // Amount is passed to the kernel in minor currency units
        bundle.putString(
            "amount",
            Math.round(total * Math.pow(10.0, authorizeRequest.currency.decimals.toDouble())).toString()
        )
        bundle.putString("transType", "00")
        bundle.putInt("flowType", 1)
        // cardType is set by findICCardEx or findRFCardEx, so this must run after one of them.
        bundle.putInt("cardType", captureCard.cardType.value)
        sunmiPayKernel.mEMVOptV2.transactProcessEx(bundle, emvListenerV2)
    }

    /**
     * Reads tags 57 and 5A from kernel group 0. Tag 57 wins when it holds a separator; otherwise
     * the hex of 5A is returned. An empty read or any exception gives an empty string, which
     * checkAllowInstallments then refuses as unreadable.
     */
    private fun getEmvCardNumber(): String {
        Timber.tag("sunmi-pay").d("getEmvCardNumber()")
        try {
            // 57 = track 2 equivalent data, 5A = application PAN
            val tags = arrayOf("57", "5A")
            val buffer = ByteArray(256)
            val length = sunmiPayKernel.mEMVOptV2.getTlvList(0, tags, buffer)
            if (length <= 0) {
                Timber.tag("sunmi-pay").d("getEmvCardNumber() -> len is empty")
                return ""
            }
            // Only the bytes the kernel reported are parsed; the rest of the 256-byte buffer is
            // ignored.
            val tlvs: BerTlvs = BerTlvParser().parse(buffer.copyOf(length))
            val track2: BerTlv? = tlvs.find(BerTag(0x57))
            if (track2 != null && track2.bytesValue.isNotEmpty()) {
                val hexValue: String = track2.hexValue
                Timber.tag("sunmi-pay").d("getEmvCardNumber() -> track2(57) found")
                // The PAN ends at the field separator
                var separator = hexValue.indexOf("=")
                // Tag 57 is packed as hex digits, so its separator normally shows up as 'D' in
                // hexValue; '=' is tried first.
                if (separator < 0) {
                    separator = hexValue.indexOf("D")
                }
                if (separator >= 0) {
                    val cardNumber = hexValue.substring(0, separator)
                    Timber.tag("sunmi-pay").d("getEmvCardNumber() -> cardNumber found")
                    return cardNumber
                }
            }
            val pan: BerTlv? = tlvs.find(BerTag(0x5A))
            if (pan != null && pan.bytesValue.isNotEmpty()) {
                Timber.tag("sunmi-pay").d("getEmvCardNumber() -> track2(5A) found")
                // The hex of 5A is returned as it is, including any trailing F nibble the card
                // uses to pad a PAN of odd length.
                return pan.hexValue
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * CARD_READING is set before checkCard so that cancelAuthorize cancels detection instead of
     * aborting EMV. The card type mask ORs the wanted readers, and the caller is asked to present
     * the card after detection has started.
     */
    private fun startReadCard(withBand: Boolean = true) {
        Timber.tag("sunmi-pay").d("startReadCard(withBand: $withBand)")
        updateStage(StageEnum.CARD_READING)
        if (withBand) {
            val type =
                AidlConstants.CardType.MAGNETIC.value or AidlConstants.CardType.IC.value or AidlConstants.CardType.NFC.value
            sunmiPayKernel.mReadCardOptV2.checkCard(type, checkCardCallbackV2, READ_CARD_TIMEOUT)
            cardAuthorizeCallback?.cardRequestInsertCard()
        } else {
            val type = AidlConstants.CardType.IC.value or AidlConstants.CardType.NFC.value
            sunmiPayKernel.mReadCardOptV2.checkCard(type, checkCardCallbackV2, READ_CARD_TIMEOUT)
            cardAuthorizeCallback?.cardRequestInsertCardNoBand()
        }
    }

    /**
     * Sets the pin pad texts and mode, then starts PIN entry with key index 4, the same index
     * ksnUpdate and ksnIncrease use for the PIN KSN. Entry accepts 4 to 6 digits with bypass
     * allowed, and the result arrives on pinPadListenerV2.
     */
    private fun requestPin() {
        Timber.tag("sunmi-pay").d("requestPin()"
                    + "\nconfirm ${context.getString(R.string.sunmi_pinpad_confirm)}"
                    + "\ninputPin ${context.getString(R.string.sunmi_pinpad_input_pin)}")
        updateStage(StageEnum.PIN_REQUEST)
        val pinPadTextConfig = PinPadTextConfigV2()
        pinPadTextConfig.confirm = context.getString(R.string.sunmi_pinpad_confirm)
        pinPadTextConfig.inputPin = context.getString(R.string.sunmi_pinpad_input_pin)
        sunmiPayKernel.mPinPadOptV2.setPinPadText(pinPadTextConfig)
        val mPinPadMode = Bundle()
        mPinPadMode.putInt("normal", 0)
        mPinPadMode.putInt("longPressToClear", 1)
        mPinPadMode.putInt("silent", 0)
        mPinPadMode.putInt("greenLed", 1)
        sunmiPayKernel.mPinPadOptV2.setPinPadMode(mPinPadMode)
        Timber.tag("sunmi-pay").d("requestPin() -> PAN masked")
        val inputPinConfigV2 = PinPadConfigV2()
        inputPinConfigV2.pinPadType = 0
        inputPinConfigV2.pinType = 0
        inputPinConfigV2.isOrderNumKey = false
        // The 12 rightmost PAN digits, without the check digit
        inputPinConfigV2.pan = captureCard.cardNumber.substring(captureCard.cardNumber.length - 13, captureCard.cardNumber.length - 1).toByteArray(Charsets.US_ASCII)
        // Worked for the pan range above: a 16-digit number 1234567890123456 gives indices 3 until
        // 15, that is 456789012345. captureCard.cardNumber must hold at least 13 characters here.
        inputPinConfigV2.pinKeyIndex = 4
        inputPinConfigV2.maxInput = 6
        inputPinConfigV2.minInput = 4
        inputPinConfigV2.timeout = PIN_TIMEOUT
        inputPinConfigV2.isSupportbypass = true
        inputPinConfigV2.pinblockFormat = 0
        inputPinConfigV2.algorithmType = 0
        inputPinConfigV2.keySystem = 1
        sunmiPayKernel.mPinPadOptV2.initPinPad(inputPinConfigV2, pinPadListenerV2)
    }

    /**
     * Only marks the stage; the caller receives the candidates from onWaitAppSelect.
     */
    private fun requestSelectCardApplication() {
        updateStage(StageEnum.EMV_APP_SELECT_WAIT)
    }

    /**
     * The first argument is always 0. The statuses this class sends are 0 after a confirmed block,
     * 1 after cancel, 2 after a skipped PIN and 3 after a pin pad error.
     */
    @Throws(RemoteException::class)
    private fun importPinInputStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importPinInputStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importPinInputStatus(0, status)
    }

    /**
     * This wrapper and the next three log and forward a status; every caller in this class passes
     * zero.
     */
    @Throws(RemoteException::class)
    private fun importAppFinalSelectStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importAppFinalSelectStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importAppFinalSelectStatus(status)
    }

    @Throws(RemoteException::class)
    private fun importCardNumberStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importCardNumberStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importCardNoStatus(status)
    }

    @Throws(RemoteException::class)
    private fun importCertStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importCertStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importCertStatus(status)
    }

    @Throws(RemoteException::class)
    private fun importSignatureStatus(status: Int) {
        Timber.tag("sunmi-pay").d("importSignatureStatus(status: $status)")
        sunmiPayKernel.mEMVOptV2.importSignatureStatus(status)
    }

    /**
     * Answers the kernel's online step. Status zero sends tag 89 built from the authorization
     * code, plus tags 71, 72, 91 and 8A found in the backend's emv hex; any other status sends no
     * tags. Either way both customer vouchers are rebuilt on cardAuthorizeResponse, and a non-zero
     * kernel result is logged with the sale context.
     */
    private fun importOnlineProcStatus(status: Int, authorizationCode: String = cardAuthorizeResponse.authorizationCode ?: String.empty, emv: String? = null) {
        Timber.tag(TAG).d("importOnlineProcStatus(status: $status, emv: $emv, stage: $stage)")

        // tag02 and value02 are parallel lists: each tag is added together with its value, so the
        // same index in both refers to one TLV.
        val tag02: ArrayList<String> = arrayListOf()
        val value02: ArrayList<String> = arrayListOf()

        var merchantName: String = String.empty

        // On approval, pass the authorization code and the issuer response tags back to the kernel
        if (status == Int.zero) {
            val tag89 = BerTag(0x89)
            // The default authorizationCode is read when the call is made, which is why
            // onAuthorizeSuccess replaces cardAuthorizeResponse before calling. toByteArray uses
            // UTF-8, and an empty code leaves tag 89 out.
            val value89: ByteArray = authorizationCode.toByteArray()

            val berTlv89 = BerTlv(tag89, value89)

            val parser = BerTlvParser()
            // A null emv parses as an empty list, so only tag 89 can be sent in that case.
            val tlvs = parser.parse(emv?.hexToByteArray() ?: ByteArray(0))
            val berTlv71 = tlvs.find(BerTag(0x71))
            val berTlv72 = tlvs.find(BerTag(0x72))
            val berTlv91 = tlvs.find(BerTag(0x91))
            val berTlv8A = tlvs.find(BerTag(0x8A))

            if (berTlv89.bytesValue.isNotEmpty()) {
                tag02.add("89")
                value02.add(berTlv89.hexValue)
            }

            berTlv71?.let {
                if (it.bytesValue.isNotEmpty()) {
                    tag02.add("71")
                    value02.add(it.hexValue)
                }
            }
            berTlv72?.let {
                if (it.bytesValue.isNotEmpty()) {
                    tag02.add("72")
                    value02.add(it.hexValue)
                }
            }
            // The hex of tag 91 is also kept in merchantName, which the vouchers receive as
            // crypto; it stays empty when the tag is absent or the status is not zero.
            berTlv91?.let {
                if (it.bytesValue.isNotEmpty()) {
                    tag02.add("91")
                    value02.add(it.hexValue)
                    merchantName = it.hexValue
                }
            }
            berTlv8A?.let {
                if (it.bytesValue.isNotEmpty()) {
                    tag02.add("8A")
                    value02.add(it.hexValue)
                }
            }
        }
        // The two vouchers differ only in paper width. installmentAmount is always zero, and
        // panMask uses the first-six form from generateMaskSix.
        cardAuthorizeResponse.customerVoucher80 = generateVoucherPrinter(
            commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences),
            address = SettingsPay.getPayEstablishmentAddress(sharedPreferences),
            paymentTransactionType = PaymentTransactionTypeEnum.Purchase,
            printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm,
            context = context,
            idRrn = cardAuthorizeResponse.idRrn,
            amount = authorizeRequest.amount,
            tip = authorizeRequest.tip,
            idMerchant = authorizeRequest.idMerchant,
            currency = authorizeRequest.currency,
            issueDate = cardAuthorizeResponse.issueDate,
            authorizationCode = cardAuthorizeResponse.authorizationCode,
            subPaymentMethod = captureCard.subPaymentMethod,
            installments = captureCard.installments,
            installmentAmount = Double.zero,
            panMask = generateMaskSix(),
            cardCaptureType = captureCard.cardCaptureType,
            sn = getSn(),
            version = VERSION,
            isQuickPayment = isQuickPayment,
            paymentCardType = captureCard.paymentCardType,
            aid = captureCard.aid,
            appLabel = captureCard.appLabel,
            crypto = merchantName
        )
        cardAuthorizeResponse.customerVoucher58 = generateVoucherPrinter(
            commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences),
            address = SettingsPay.getPayEstablishmentAddress(sharedPreferences),
            paymentTransactionType = PaymentTransactionTypeEnum.Purchase,
            printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm,
            context = context,
            idRrn = cardAuthorizeResponse.idRrn,
            amount = authorizeRequest.amount,
            tip = authorizeRequest.tip,
            idMerchant = authorizeRequest.idMerchant,
            currency = authorizeRequest.currency,
            issueDate = cardAuthorizeResponse.issueDate,
            authorizationCode = cardAuthorizeResponse.authorizationCode,
            subPaymentMethod = captureCard.subPaymentMethod,
            installments = captureCard.installments,
            installmentAmount = Double.zero,
            panMask = generateMaskSix(),
            cardCaptureType = captureCard.cardCaptureType,
            sn = getSn(),
            version = VERSION,
            isQuickPayment = isQuickPayment,
            paymentCardType = captureCard.paymentCardType,
            aid = captureCard.aid,
            appLabel = captureCard.appLabel,
            crypto = merchantName
        )

        val buffer = ByteArray(1024)
        // Result zero means the kernel accepted the status; any other value is logged below with
        // the sale context.
        val result = getSunmiPayKernel().mEMVOptV2.importOnlineProcStatus(status, tag02.toTypedArray(), value02.toTypedArray(), buffer)

        Timber.tag(TAG).d("importOnlineProcStatus(status: $status) ->\ntags: $tag02\nvalues: $value02\nresult: $result\nmessage: ${AidlErrorCodeV2.valueOf(result).msg}")

        // Failures are only logged here; for an approval, the sale outcome is settled later by
        // onTransResult in AUTHORIZE_SUCCESS.
        if (result.different(Int.zero)) {
            try {
                val message: StringBuilder = StringBuilder()
                message
                    .append("Id: ${authorizeRequest.id} ")
                    .append("\nOn: importOnlineProcStatus\n")
                    .append("Error\n")
                message
                    .append("Stage: $stage")
                    .append("\n")
                message
                    .append("Code: $result")
                    .append("\n")
                message
                    .append("Message: ${AidlErrorCodeV2.valueOf(result).msg}")
                    .append("\n")
                message
                    .append("Brand: ${captureCard.brand}")
                    .append("\n")
                message
                    .append("Mask: ${captureCard.panMask}")
                    .append("\n")
                message
                    .append("CaptureType: ${captureCard.cardCaptureType}")
                    .append("\n")
                message
                    .append("Amount: ${authorizeRequest.amount}")
                    .append("\n")
                message
                    .append("Tip: ${authorizeRequest.tip}")
                    .append("\n")
                message
                    .append("Currency: ${authorizeRequest.currency.abbreviation}")
                    .append("\n")
                logger.addException(
                    ExceptionVM(
                        idDevice = SettingsPay.getPayDeviceIdOrNull(sharedPreferences),
                        null,
                        channel = SettingsPay.getPayChannelOrNull(sharedPreferences),
                        null,
                        idCompany = SettingsPay.getPayCompanyIdOrNull(sharedPreferences),
                        companyBusinessName = SettingsPay.getPayCompanyBusinessNameOrNull(sharedPreferences),
                        companyTypeDocumentIdentity = SettingsPay.getPayCompanyTypeDocumentIdentityOrNull(sharedPreferences),
                        companyDocumentIdentityNumber = SettingsPay.getPayCompanyDocumentIdentityNumberOrNull(sharedPreferences),
                        idEstablishment = SettingsPay.getPayEstablishmentIdOrNull(sharedPreferences),
                        establishmentName = SettingsPay.getPayEstablishmentNameOrNull(sharedPreferences),
                        exStackTrace = null,
                        exMessage = message.toString(),
                        versionCode = String.empty,
                        versionName = VERSION
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs from onOnlineProc. Card numbers of ten characters or fewer, including the empty string
     * from a failed getEmvCardNumber, abort the flow and are reported as unreadable. Otherwise the
     * first nine digits form the BIN; nine digits never exceed Int.MAX_VALUE (2147483647), so
     * toInt cannot overflow.
     */
    private fun checkAllowInstallments() {
        updateStage(StageEnum.ANALYZING_BIN)
        if ((captureCard.cardNumber.length.isLte(Int.ten))) {
            cancelAuthorize()
            onCardCantRead(CardReadErrorEnum.CantRead)
            return
        }
        val bin = captureCard.cardNumber.substring(Int.zero, Int.nine).toInt()
        checkAllowInstallmentsByBin(bin)
    }

    /**
     * Builds the authorization request. Magnetic sales send no EMV data; other captures first
     * refresh track 2, expiry, AID, label and EMV hex from the kernel. encryptTrack2 then swaps
     * the plain track 2 for its DUKPT ciphertext and records its KSN. calculateSubPaymentMethod
     * resets brand from the card number, replacing the AID-based brand.
     */
    private fun makeAuthorize() {
        Timber.tag("sunmi-pay").d("makeAuthorize()")
        if (captureCard.cardCaptureType == CardCaptureTypeEnum.MagneticStripe) {
            captureCard.emv = null
        } else {
            updateEmvTlvData()
        }

        // Must run after updateEmvTlvData, which writes the plain track 2 that this step encrypts.
        encryptTrack2()
        generateMask()
        calculateSubPaymentMethod()

        // PAN and expiry are RSA-encrypted only when both the value and the public key are
        // non-blank; otherwise the fields are sent as null.
        val payPublicKey = SettingsPay.getPayPublicKey(sharedPreferences)

        makeAuthorize(
            CardAuthorizeEntity(
                idTransaction = authorizeRequest.id,
                acquirerType = authorizeRequest.acquirerType,
                idMerchant = authorizeRequest.idMerchant,
                idTerminal = getSn(),
                cardCaptureType = captureCard.cardCaptureType,
                installments = captureCard.installments,
                currency = authorizeRequest.currency,
                amount = authorizeRequest.amount,
                tip = authorizeRequest.tip,
                track2Enc = captureCard.track2,
                pinBlockEnc = captureCard.pinBlockEnc,
                ksnDukptPIN = captureCard.ksnDukptPIN,
                ksnDukptTrack2 = captureCard.ksnDukptTrack2,
                emvEnc = captureCard.emv,
                panMask = captureCard.panMask,
                idDevice = authorizeRequest.idDevice,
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
                panEnc = captureCard.cardNumber.takeIf { it.isNotBlank() && payPublicKey.isNotBlank() }
                    ?.encryptRSA(payPublicKey),
                expirationDateEnc = captureCard.expirationDate.takeIf { it.isNotBlank() && payPublicKey.isNotBlank() }
                    ?.encryptRSA(payPublicKey)
            )
        )
    }

    /**
     * Reads three groups of kernel tags (captureCard.opCode, then 2, then 1), keeps only
     * includeTags from each through tlvToHex, and stores the concatenation in captureCard.emv.
     * Track 2, expiry, label, AID and brand come from the first group. Any exception is swallowed,
     * leaving captureCard.emv and the other fields as they were.
     */
    private fun updateEmvTlvData() {
        Timber.tag(TAG).d("updateEmvTlvData()")
        try {
            val tagNames = arrayOf(
                "41", "42", "50", "57", "5A", "5F2A", "5F34", "71", "72", "82", "84", "89", "8A", "91", "95",
                "9A", "9B", "9C", "9F02", "9F03", "9F06", "9F09", "9F10", "9F12", "9F1A", "9F1C", "9F1E", "9F26",
                "9F27", "9F33", "9F34", "9F35", "9F36", "9F37", "9F40", "9F41", "9F53", "9F63", "9F66", "9F6C",
                "9F6E", "DF02", "DF31", "FF30", "FF31", "9F71"
            )
            // One buffer serves all three reads. Each parse copies only that read's length, so
            // bytes left over from a longer earlier read are never parsed.
            val buffer = ByteArray(2048)
            // Tags kept in the EMV data sent on
            val includeTags = listOf(
                BerTag(0x5F, 0x2A), BerTag(0x82), BerTag(0x84),
                BerTag(0x95), BerTag(0x9A), BerTag(0x9C), BerTag(0x9F, 0x02), BerTag(0x9F, 0x03),
                BerTag(0x9F, 0x09), BerTag(0x9F, 0x10), BerTag(0x9F, 0x12), BerTag(0x9F, 0x1A),
                BerTag(0x9F, 0x1E), BerTag(0x9F, 0x26), BerTag(0x9F, 0x27), BerTag(0x9F, 0x33),
                BerTag(0x9F, 0x34), BerTag(0x9F, 0x35), BerTag(0x9F, 0x36), BerTag(0x9F, 0x37),
                BerTag(0x9F, 0x41), BerTag(0x9F, 0x53), BerTag(0x9F, 0x6C), BerTag(0x9F, 0x6E),
                BerTag(0x5F, 0x34), BerTag(0x9F, 0x71)
            )
            val basicLength = getSunmiPayKernel().mEMVOptV2.getTlvList(captureCard.opCode, tagNames, buffer)
            val emvBasic: String
            if (basicLength > 0) {
                val tlvs = BerTlvParser().parse(buffer.copyOf(basicLength))
                val track2Tlv = tlvs.find(BerTag(0x57))
                if (track2Tlv != null) {
                    Timber.tag(TAG).d("updateEmvTlvData() -> track2Tag found")
                    val hexValue: String = track2Tlv.hexValue
                    // Track 2 from tag 57 is cut to 37 hex characters, and shorter values are kept
                    // whole; encryptTrack2 later pads it to 48 with F.
                    captureCard.track2 = if (hexValue.length.isGt(37)) {
                        hexValue.substring(Int.zero, 37)
                    } else {
                        hexValue
                    }
                    // Expiration date (YYMM) follows the 'D' field separator
                    val separatorIndex = hexValue.indexOf("D")
                    if (separatorIndex.isGteZero()) {
                        captureCard.expirationDate =
                            hexValue.substring(Int.one + separatorIndex, separatorIndex + Int.five)
                        Timber.tag(TAG).d("updateEmvTlvData() -> expirationDate found")
                    }
                }
                tlvs.find(BerTag(0x9F, 0x6E))?.let { tlv ->
                    Timber.tag(TAG).d(
                        "updateEmvTlvData() -> General 9F6E track2Tag-hex: ${tlv.hexValue}, track2Tag-int: ${tlv.intValue}, track2Tag-bytes: ${tlv.bytesValue}"
                    )
                }
                tlvs.find(BerTag(0x50))?.let { tlv ->
                    captureCard.appLabel = tlv.textValue
                }
                tlvs.find(BerTag(0x9F, 0x06))?.let { tlv ->
                    Timber.tag(TAG).d("updateEmvTlvData() -> 9F06 text: ${tlv.textValue}, hex: ${tlv.hexValue}")
                    val hexValue: String = tlv.hexValue
                    if (!hexValue.isBlank()) {
                        captureCard.aid = tlv.hexValue
                        // Card brand from the AID's registered application provider id
                        captureCard.brand = when {
                            captureCard.aid.startsWith("A000000003") -> "VISA"
                            captureCard.aid.startsWith("A000000004") ||
                                captureCard.aid.startsWith("A000000005") -> "MASTERCARD"
                            captureCard.aid.startsWith("A000000025") -> "AMERICAN EXPRESS"
                            captureCard.aid.startsWith("A000000152") -> "DINERS CLUB INTERNATIONAL LTD"
                            else -> String.empty
                        }
                    }
                }
                tlvs.find(BerTag(0x9F, 0x34))?.let { tlv ->
                    Timber.tag(TAG).d(
                        "updateEmvTlvData() -> General 9F34 hex: ${tlv.hexValue}, int: ${tlv.intValue}, bytes: ${tlv.bytesValue}"
                    )
                }
                // Only tags in includeTags are kept, so tags such as 57, 5A, 50 and 9F06 are read
                // for the fields above but are not part of emvBasic.
                emvBasic = tlvToHex(tlvs.list, includeTags)
                Timber.tag(TAG).d("updateEmvTlvData() -> emvBasic: $emvBasic")
            } else {
                emvBasic = ""
            }

            // Read under kernel code 2. Both tags listed here are in includeTags, so both can
            // reach captureCard.emv.
            val payWaveTagNames = arrayOf("9F6E", "9F6C")
            val payWaveLength = getSunmiPayKernel().mEMVOptV2.getTlvList(2, payWaveTagNames, buffer)
            val emvPayWave: String
            if (payWaveLength > 0) {
                val tlvs = BerTlvParser().parse(buffer.copyOf(payWaveLength))
                tlvs.find(BerTag(0x9F, 0x6E))?.let { tlv ->
                    Timber.tag(TAG).d(
                        "updateEmvTlvData() -> payWave 9F6E track2Tag-hex: ${tlv.hexValue}, track2Tag-int: ${tlv.intValue}, track2Tag-bytes: ${tlv.bytesValue}"
                    )
                }
                emvPayWave = tlvToHex(tlvs.list, includeTags)
                Timber.tag(TAG).d("updateEmvTlvData() -> emvPayWave: $emvPayWave")
            } else {
                emvPayWave = ""
            }

            // Read under kernel code 1. Of these names only 9F53 and 9F6E are in includeTags, so
            // only they can reach captureCard.emv.
            val payPassTagNames = arrayOf(
                "DF811E", "DF812C", "DF8118", "DF8119", "DF811F", "DF8117", "DF8124", "DF8125", "9F6D",
                "DF811B", "9F53", "DF810C", "9F1D", "DF8130", "DF812D", "DF811C", "DF811D", "9F7C", "9F6E"
            )
            val payPassLength = getSunmiPayKernel().mEMVOptV2.getTlvList(1, payPassTagNames, buffer)
            val emvPayPass: String
            if (payPassLength > 0) {
                val tlvs = BerTlvParser().parse(buffer.copyOf(payPassLength))
                tlvs.find(BerTag(0x9F, 0x6E))?.let { tlv ->
                    Timber.tag(TAG).d(
                        "updateEmvTlvData() -> payPass 9F6E track2Tag-hex: ${tlv.hexValue}, track2Tag-int: ${tlv.intValue}, track2Tag-bytes: ${tlv.bytesValue}"
                    )
                }
                emvPayPass = tlvToHex(tlvs.list, includeTags)
                Timber.tag(TAG).d("updateEmvTlvData() -> emvPayPass: $emvPayPass")
            } else {
                emvPayPass = ""
            }

            // A tag present in more than one group appears once per group, since the three hex
            // strings are joined without merging.
            val emv = emvBasic + emvPayWave + emvPayPass
            Timber.tag(TAG).d("updateEmvTlvData() -> emv: $emv")
            captureCard.emv = emv
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Worked: a 37-character track 2 gets 11 'F' characters, making 48 hex characters, so 24 bytes
     * go in and 24 come out, with a 16-byte zero array as the fifth argument. Key index 3 is the
     * one ksnUpdate(false) and ksnIncrease(false) use. The hex ciphertext replaces
     * captureCard.track2.
     */
    private fun encryptTrack2() {
        val track2Bytes = captureCard.track2.padEnd(48, 'F').hexToByteArray()
        val encrypted = ByteArray(track2Bytes.size)
        getSunmiPayKernel().mSecurityOptV2
            .dataEncryptDukptEx(3, Int.three, track2Bytes, 1, ByteArray(16), encrypted)
        Timber.tag(TAG).d("encryptTrack2() track2Enc: ${encrypted.toHex()}")
        captureCard.track2 = encrypted.toHex()
        // The track-2 KSN is stored before it is increased, matching the order used for the PIN in
        // onConfirm.
        ksnUpdate(false)
        ksnIncrease(false)
    }

    /**
     * Key index 4 is the one requestPin uses for the PIN, and index 3 the one encryptTrack2 uses
     * for track 2.
     */
    @Throws(RemoteException::class)
    private fun ksnIncrease(isPin: Boolean) {
        Timber.tag(TAG).d("ksnIncrease(isPin: $isPin)")
        if (isPin) {
            getSunmiPayKernel().mSecurityOptV2.dukptIncreaseKSN(Int.four)
        } else {
            getSunmiPayKernel().mSecurityOptV2.dukptIncreaseKSN(Int.three)
        }
    }

    /**
     * Copies the current 10-byte KSN of the chosen key into captureCard as 20 hex characters.
     */
    @Throws(RemoteException::class)
    private fun ksnUpdate(isPin: Boolean) {
        Timber.tag(TAG).d("ksnUpdate(isPin: $isPin)")
        val ksn = ByteArray(10)
        getSunmiPayKernel().mSecurityOptV2.dukptCurrentKSN(if (isPin) Int.four else Int.three, ksn)
        if (isPin) {
            captureCard.ksnDukptPIN = ksn.toHex()
        } else {
            captureCard.ksnDukptTrack2 = ksn.toHex()
        }
    }

    /**
     * Rebuilds a TLV byte string from the parsed list, keeping input order. A constructed TLV with
     * children, or a primitive with a non-empty value, is kept only when its tag is in
     * includeTags, and constructed ones are added whole. With an empty includeTags nothing is
     * kept.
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
            // A constructed TLV whose tag is not in includeTags stops here, because it is not
            // primitive.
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

    /**
     * This and the next two functions forward reversal progress to the caller.
     */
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

    /**
     * Tells the caller, then answers the kernel's online step with status two.
     */
    private fun onAuthorizeError(reason: String?) {
        Timber.tag("sunmi-pay").d("onAuthorizeError(reason)")
        cardAuthorizeCallback?.onCardAuthorizeError(reason)
        importOnlineProcStatus(Int.two)
    }

    /**
     * AUTHORIZE_START is set before the backend call so that a kernel result during the request
     * reaches that branch of onTransResult. This runs inside the IO coroutine, so
     * onCardAuthorizeStart is called off the main thread.
     */
    private fun onAuthorizeStart() {
        Timber.tag("sunmi-pay").d("onAuthorizeStart()")
        updateStage(StageEnum.AUTHORIZE_START)
        cardAuthorizeCallback?.onCardAuthorizeStart(subPaymentMethod = captureCard.subPaymentMethod, captureType = captureCard.cardCaptureType)
    }

    /**
     * Builds the response with the first six card digits as bin and the first-six mask. Magnetic
     * sales build vouchers without AID, label or crypto and finish at once. Chip and contactless
     * sales set AUTHORIZE_SUCCESS and send the approval to the kernel; the caller is told only
     * when onTransResult then reports code zero.
     */
    private fun onAuthorizeSuccess(idTransaction: String, authorizationCode: String, issueDate: Date, idRrn: String, emv: String?, location: LocationEntity?) {
        Timber.tag("sunmi-pay").d("onAuthorizeSuccess(idTransaction: $idTransaction, authorizationCode: $authorizationCode, issueDate: $issueDate, idRrn: $idRrn)")
        val subPaymentMethod = captureCard.subPaymentMethod
        // substring(0, 6) needs at least six characters in captureCard.cardNumber.
        val cardPrefix = captureCard.cardNumber.substring(Int.zero, Int.six)
        val maskSix = generateMaskSix()
        cardAuthorizeResponse = CardAuthorizeResponse(
            idTransaction = idTransaction,
            authorizationCode = authorizationCode,
            issueDate = issueDate,
            idRrn = idRrn,
            subPaymentMethod = subPaymentMethod,
            bin = cardPrefix,
            panMask = maskSix,
            location = location
        )

        if (captureCard.cardCaptureType == CardCaptureTypeEnum.MagneticStripe) {
            // Generar vouchers para cliente
            cardAuthorizeResponse.customerVoucher80 = generateVoucherPrinter(commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences), address = SettingsPay.getPayEstablishmentAddress(sharedPreferences), paymentTransactionType = PaymentTransactionTypeEnum.Purchase, printerPaperWidth = PrinterPaperWidthEnum.Ticket80mm, context = context, idRrn = cardAuthorizeResponse.idRrn, amount = authorizeRequest.amount, tip = authorizeRequest.tip, idMerchant = authorizeRequest.idMerchant, currency = authorizeRequest.currency, issueDate = cardAuthorizeResponse.issueDate, authorizationCode = cardAuthorizeResponse.authorizationCode, subPaymentMethod = captureCard.subPaymentMethod, installments = captureCard.installments, installmentAmount = Double.zero, panMask = generateMaskSix(), cardCaptureType = captureCard.cardCaptureType, sn = getSn(), version = VERSION, isQuickPayment = isQuickPayment, paymentCardType = captureCard.paymentCardType, aid = String.empty, appLabel = String.empty, crypto = String.empty)
            cardAuthorizeResponse.customerVoucher58 = generateVoucherPrinter(commercialName = SettingsPay.getPayCompanyCommercialName(sharedPreferences), address = SettingsPay.getPayEstablishmentAddress(sharedPreferences), paymentTransactionType = PaymentTransactionTypeEnum.Purchase, printerPaperWidth = PrinterPaperWidthEnum.Ticket58mm, context = context, idRrn = cardAuthorizeResponse.idRrn, amount = authorizeRequest.amount, tip = authorizeRequest.tip, idMerchant = authorizeRequest.idMerchant, currency = authorizeRequest.currency, issueDate = cardAuthorizeResponse.issueDate, authorizationCode = cardAuthorizeResponse.authorizationCode, subPaymentMethod = captureCard.subPaymentMethod, installments = captureCard.installments, installmentAmount = Double.zero, panMask = generateMaskSix(), cardCaptureType = captureCard.cardCaptureType, sn = getSn(), version = VERSION, isQuickPayment = isQuickPayment, paymentCardType = captureCard.paymentCardType, aid = String.empty, appLabel = String.empty, crypto = String.empty)

            cardAuthorizeSuccess()
        } else {
            updateStage(StageEnum.AUTHORIZE_SUCCESS)
            importOnlineProcStatus(Int.zero, emv = emv)
        }
    }

    /**
     * Tells the caller first, then aborts the EMV flow.
     */
    private fun onCardRemovedOnTransaction() {
        Timber.tag("sunmi-pay").d("onCardRemovedOnTransaction()")
        cardAuthorizeCallback?.onCardRemovedOnTransactionError()
        abortEmvTransaction()
    }

    /**
     * Every reported read error counts here, HasChipNoBand and the short-number case from
     * checkAllowInstallments included, so these also move the sale toward TooManyRetries.
     */
    private fun onCardCantRead(cardReadError: CardReadErrorEnum) {
        Timber.tag("sunmi-pay").d("onCardCantRead(cardReadError: $cardReadError)")
        cardReadRetry++
        cardAuthorizeCallback?.onCardReadError(cardReadError)
        Timber.tag("sunmi-pay").d("onCardCantRead() -> cardReadRetry $cardReadRetry")
    }

    private fun onTerminalTransactionRefused() {
        Timber.tag("sunmi-pay").d("onTerminalTransactionRefused()")
        cardAuthorizeCallback?.onCardTransactionRefused()
        abortEmvTransaction()
    }

    /**
     * Shared by every abort path: cancel after card reading, card removal and terminal refusal.
     */
    private fun abortEmvTransaction() {
        Timber.tag("sunmi-pay").d("abortEmvTransaction()")
        sunmiPayKernel.mEMVOptV2.abortTransactProcess()
    }

    /**
     * Called only from onTransResult in AUTHORIZE_SUCCESS with code zero, after
     * importOnlineProcStatus has already put the vouchers on cardAuthorizeResponse.
     */
    private fun onEmvAuthorizeSuccess() {
        Timber.tag("sunmi-pay").d("onEmvAuthorizeSuccess()")
        cardAuthorizeSuccess()
    }

    /***
     **************************************************************************************************************************************************
     * Callback
     **************************************************************************************************************************************************
     */
    private fun onBinsCheckAllowInstallmentsSuccess(allowInstallments: Boolean) {
        // A BIN that allows installments is marked Credit and the flow waits for setInstallments;
        // otherwise it is marked Debit and authorization starts at once. Runs on the IO coroutine
        // of checkAllowInstallmentsByBin.
        captureCard.paymentCardType = if(allowInstallments) PaymentCardTypeEnum.Credit else PaymentCardTypeEnum.Debit
        if(allowInstallments) cardAuthorizeCallback?.cardRequestInstallments()
        else makeAuthorize()
    }

    /**
     * A failed lookup is a read error below the retry limit; at the limit only TooManyRetries is
     * reported. The EMV flow is not aborted here.
     */
    private fun onBinsCheckAllowInstallmentsError() {
        if(!checkCardReadErrorTooManyRetries()) onCardCantRead(CardReadErrorEnum.CantRead)
    }

    /***
     **************************************************************************************************************************************************
     * Steps
     **************************************************************************************************************************************************
     */
    // Keeps the first 9 and the last 4 digits visible, the rest is replaced by asterisks
    private fun generateMask() {
        // Worked: 16 digits give 9 visible, 3 asterisks and 4 visible, 16 characters. 13 or fewer
        // characters are kept whole, since the visible parts alone would cover them.
        Timber.tag("sunmi-pay").d("generateMask()")
        captureCard.panMask = if(captureCard.cardNumber.length.isLte(13))
            captureCard.cardNumber
        else
            captureCard.cardNumber.substring(Int.zero, Int.nine) +
                "*".repeat(captureCard.cardNumber.length - 13) +
                captureCard.cardNumber.substring(captureCard.cardNumber.length - Int.four)
        Timber.tag("sunmi-pay").d("generateMask() -> panMask: ${captureCard.panMask}")
    }

    /**
     * Para archivar una transaccion se necesita un PAN con el siguiente formato:
     *
     * [0-5]: Primeros 6 caracteres del pan enmascarado
     * ...: Tantos asteriscos como sea necesario
     * [ultimos 4]: Ultimos 4 caracteres del pan enmascarado
     *
     */
    private fun generateMaskSix(): String {
        // Worked: 16 digits give 6 visible, 16 − 10 = 6 asterisks and 4 visible, 16 characters; 13
        // digits give 6 + 3 + 4. Twelve or fewer characters are returned unmasked.
        Timber.tag("sunmi-pay").d("generateMaskSix()")
        val panMaskSix = if(captureCard.cardNumber.length.isLte(12))
            captureCard.cardNumber
        else
            captureCard.cardNumber.substring(
                Int.zero, Int.six
            ) +
                "*".repeat(
                    captureCard.cardNumber.length - 10
                ) +
                captureCard.cardNumber.substring(
                    captureCard.cardNumber.length - Int.four
                )
        Timber.tag("sunmi-pay").d("generateMaskSix() -> panMask: $panMaskSix")
        return panMaskSix
    }

    /**
     * Derives the sub payment method from the card number and sets brand from its string resource;
     * called after updateEmvTlvData, it replaces the brand taken from the AID.
     */
    private fun calculateSubPaymentMethod() {
        Timber.tag("sunmi-pay").d("calculateSubPaymentMethod()")
        captureCard.subPaymentMethod = captureCard.cardNumber.getSubPaymentMethodByCardBrandType()
        captureCard.brand = context.getString(captureCard.subPaymentMethod.baseName)
        Timber.tag("sunmi-pay").d(
            "calculateSubPaymentMethod() ->\n" +
                "subPaymentMethod: ${captureCard.subPaymentMethod}\n" +
                "brand: ${captureCard.brand}"
        )
    }

    private fun updateStage(stage: StageEnum) {
        Timber.tag("sunmi-pay").d("updateStage(stage: $stage)")
        this.stage = stage
    }

    /**
     * needSignature travels with the response so the caller can decide whether to collect a
     * signature.
     */
    private fun cardAuthorizeSuccess() {
        cardAuthorizeCallback?.onCardAuthorizeSuccess(cardAuthorizeResponse, captureCard.needSignature)
    }

    private fun clear() {
        cardInitializeCallback = null
        cardAuthorizeCallback = null
        authorizeTimeOut = false
    }

    /**
     * Runs the lookup in a new IO scope; both outcome handlers run on that background thread. Any
     * exception from the lookup becomes onBinsCheckAllowInstallmentsError.
     */
    private fun checkAllowInstallmentsByBin(bin: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val allowInstallments = withContext(Dispatchers.IO) { allowInstallments(bin) }
                Timber.tag("sunmi-pay").d("checkAllowInstallmentsByBin() -> allowInstallments: $allowInstallments")
                onBinsCheckAllowInstallmentsSuccess(allowInstallments)
            } catch (exc: Exception) {
                exc.printStackTrace()
                onBinsCheckAllowInstallmentsError()
            }
        }
    }

    /**
     * Runs the backend authorization on an IO coroutine. After the call returns, authorizeTimeOut
     * decides the outcome: if onTransResult set it, the kernel gets status two and the
     * authorization is reversed. Conflict reports the server message; a network failure reverses
     * when timed out or else polls through recoverTransaction; any other exception reports an
     * error without a message.
     */
    private fun makeAuthorize(cardAuthorize: CardAuthorizeEntity) {
        Timber.tag("sunmi-pay").d("authorize(cardAuthorize: $cardAuthorize)")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                onAuthorizeStart()
                val transaction = withContext(Dispatchers.IO) { transaction(cardAuthorize) }
                Timber.tag("sunmi-pay").d("authorize() -> transaction: $transaction")
                if(authorizeTimeOut) {
                    importOnlineProcStatus(Int.two)
                    makeReverse(authorizeRequest.id, authorizeRequest.acquirerType)
                } else {
                    onAuthorizeSuccess(
                        transaction.idTransaction,
                        transaction.authorizationCode,
                        transaction.issueDate,
                        transaction.idRrn,
                        transaction.emv,
                        transaction.location,
                    )
                }
            } catch (exc: Exception) {
                exc.printStackTrace()
                when (exc) {
                    is Failure.Conflict -> {
                        onAuthorizeError(exc.msg)
                    }
                    is Failure.NetworkConnection -> {
                        if(authorizeTimeOut) {
                            importOnlineProcStatus(Int.two)
                            makeReverse(authorizeRequest.id, authorizeRequest.acquirerType)
                        } else {
                            recoverTransaction()
                        }
                    }
                    else -> {
                        onAuthorizeError(null)
                    }
                }
            }
        }
    }


    // Polls the transaction status; reverses it on timeout or after repeated failures
    private fun recoverTransaction() {
        // Worked: each pass waits 5 seconds, then asks for the transaction. Successful or Failed
        // ends polling. Each Pending counts one, and the fourth (about 20 seconds in) reports an
        // error. Exceptions count on the same n and reverse once it reaches three, so two Pending
        // polls then one error also reverse. Any other status polls again without counting.
        CoroutineScope(Dispatchers.IO).launch {
            var n = Int.zero
            while (true) {
                try {
                    delay(Int.five.toDuration(DurationUnit.SECONDS))

                    val transaction = transactionGetInteractor.execute(
                        TransactionGetInteractor.Params(
                            idTransaction = authorizeRequest.id
                        )
                    )
                    when (transaction.paymentTransactionStatus) {
                        // authorizeTimeOut may have been set by onTransResult while polling; then
                        // the kernel gets status two and the approval is reversed instead of
                        // reported.
                        PaymentTransactionStatusEnum.Successful -> {
                            if (authorizeTimeOut) {
                                importOnlineProcStatus(Int.two)
                                makeReverse(
                                    idTransaction = authorizeRequest.id,
                                    acquirerType = authorizeRequest.acquirerType,
                                )
                            } else {
                                onAuthorizeSuccess(
                                    idTransaction = transaction.idTransaction,
                                    authorizationCode = transaction.authorizationCode,
                                    issueDate = transaction.issueDate,
                                    idRrn = transaction.idRrn,
                                    emv = transaction.emv,
                                    location = transaction.location
                                )
                            }
                            break
                        }
                        PaymentTransactionStatusEnum.Failed -> {
                            onAuthorizeError(null)
                            break
                        }
                        PaymentTransactionStatusEnum.Pending -> {
                            ++n
                            if (n.isGte(Int.four)) {
                                onAuthorizeError(null)
                                break
                            }

                            // A pending transaction is reversed as soon as the kernel has reported
                            // ONLINE_PROCESS_ERROR.
                            if (authorizeTimeOut) {
                                importOnlineProcStatus(Int.two)
                                makeReverse(
                                    idTransaction = authorizeRequest.id,
                                    acquirerType = authorizeRequest.acquirerType,
                                )
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ++n
                    if (n.isGte(Int.three)) {
                        importOnlineProcStatus(Int.two)
                        makeReverse(
                            idTransaction = authorizeRequest.id,
                            acquirerType = authorizeRequest.acquirerType,
                        )
                        break
                    }
                }
            }
        }
    }

    /**
     * Tries the reversal directly; when it throws, the reversal is added to the queue and
     * CardReverseQueueService is started. The caller hears onReverseSuccess in both cases.
     */
    private fun makeReverse(idTransaction: String, acquirerType: AcquirerTypeEnum) {
        Timber.tag("sunmi-pay")
            .d("reverse(idTransaction: $idTransaction, acquirerType: $acquirerType)")
        CoroutineScope(Dispatchers.IO).launch {
            try {
                onReverseStart()
                val transaction = withContext(Dispatchers.IO) {
                    SunmiPayReverse(
                        idTransaction = idTransaction,
                        acquirerType = acquirerType,
                    )
                }
                Timber.tag("sunmi-pay").d("reverse() -> transaction: $transaction")
                onReverseSuccess()
            } catch (e: Exception) {
                e.printStackTrace()

                cardReverseQueueAddInteractor.execute(
                    CardReverseQueueAddInteractor.Params(
                        idTransaction = idTransaction,
                        acquirerType = acquirerType,
                    )
                )

                context.startService(Intent(context, CardReverseQueueService::class.java))

                onReverseSuccess()
            }
        }
    }

    /**
     * Runs AllowInstallmentsCheck with this instance; its exceptions reach the catch in
     * checkAllowInstallmentsByBin.
     */
    private suspend fun allowInstallments(bin: Int): Boolean = AllowInstallmentsCheck(this, bin)()

    /**
     * Runs AuthorizeTransaction with this instance; the returned entity supplies the fields read
     * in makeAuthorize and its exceptions reach that catch.
     */
    private suspend fun transaction(cardAuthorize: CardAuthorizeEntity): com.jalvovia.pay.android.library.core.features.card.domain.model.CardTransactionEntity =
        AuthorizeTransaction(this, cardAuthorize)()

    /**
     * Runs ReverseTransaction with this instance; the String result is only logged by makeReverse,
     * and an exception sends the reversal to the queue.
     */
    @Suppress("FunctionName")
    private suspend fun SunmiPayReverse(idTransaction: String, acquirerType: AcquirerTypeEnum): String =
        ReverseTransaction(this, idTransaction, acquirerType)()
}
