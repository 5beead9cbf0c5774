package com.jalvovia.pay.android.library.sunmi_pay

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger
import com.jalvovia.common.android.library.extensions_base.toStringDecimals
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.jalvovia.pay.android.library.sunmi_pay.enums.StageEnum
import com.jalvovia.pay.android.library.sunmi_pay.model.CaptureCard
import com.sunmi.pay.hardware.aidlv2.emv.EMVListenerV2
import com.sunmi.pay.hardware.aidlv2.pinpad.PinPadListenerV2
import com.sunmi.pay.hardware.aidlv2.readcard.CheckCardCallbackV2
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import sunmi.paylib.SunmiPayKernel

class SunmiPay(
    private val context: Context,
    private val logger: Logger,
    private val sharedPreferences: SharedPreferences
) : ICardPay, KoinComponent {
    companion object {
        // Version
        private const val VERSION = "2.2.5"

        //#region READ_CARD
        private const val READ_CARD_TIMEOUT = 120
        private const val ERROR_TRANS_RESULT_CODE_TRANSACTION_TERMINATED_TIME_OUT = -4001
        //#endregion

        //#region ONLINE PROCESS
        private const val ERROR_TRANS_RESULT_CODE_ONLINE_PROCESS_ERROR = -50024
        private const val ERROR_TRANS_RESULT_CODE_CARD_REMOVED = -4115
        private const val ERROR_TRANS_RESULT_CODE_CARD_RE_PLACED = 4
        private const val ERROR_TRANS_RESULT_CODE_SEE_PHONE = -4003
        private const val ERROR_TRANS_RESULT_CODE_TRANSACTION_TERMINATED = -4002
        //#endregion

        private const val ERROR_TRANS_RESULT_CODE_TRANSACTION_REFUSED = -4000

        //#region PIN
        private const val PIN_TIMEOUT = 60000
        //#endregion

        //#region CAPABILITIES
        //ENABLE BOTH CONTACTLESS AND CHIP CAPABILITIES
        private const val PAY_CTLS_CAPABILITY = "E0F8C8"
        private const val PAY_CHIP_CAPABILITY = "E0F0C8"

        //DISABLE BOTH CONTACTLESS AND CHIP CAPABILITIES
        private const val PAY_CTLS_CAPABILITY_DISABLE = "E0E8D8"
        private const val PAY_CHIP_CAPABILITY_DISABLE = "E008C0"
        //#endregion

        //#region CVM LIMITS
        // Amounts with two decimals, separator removed, left-padded with zeros to 12 digits
        private val cvmLmtPEN = 150.0.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        /**
         * Same steps as the PEN line: 42.0 becomes "42.00", then "4200", then "000000004200". The
         * regex strips either separator, so a comma-decimal locale gives the same result.
         */
        private val cvmLmtUSD = 42.0.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        /**
         * 9,999,999,999.99 gives exactly twelve digits, "999999999999", so padding adds nothing,
         * and any larger amount would exceed the 12-digit width.
         */
        private val termClssLmtPEN = 9_999_999_999.99.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        private val termClssLmtUSD = 9_999_999_999.99.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        /**
         * The second set sits one cent above the first: 150.01 gives "000000015001".
         */
        private val cvmLmt2PEN = 150.01.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        private val cvmLmt2USD = 42.01.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        private val termClssLmt2PEN = 9_999_999_999.99.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        private val termClssLmt2USD = 9_999_999_999.99.toStringDecimals(Int.two).replace("[.,]".toRegex(),"").padStart(12,'0')
        //#endregion

        // CVM LIMIT
        private const val CVM_LIMIT_PEN = 150.0
        /**
         * These amounts repeat the ones formatted into cvmLmtPEN and cvmLmtUSD, so change both
         * places together.
         */
        private const val CVM_LIMIT_USD = 42.0

        // TERMINAL MAX
        private const val TERMINAL_CVM_LIMIT_PEN = 9_999_999_999.99
        private const val TERMINAL_CVM_LIMIT_USD = 9_999_999_999.99

        // QUICK PAYMENT
        private const val QUICK_PAYMENT_LIMIT_PEN = 150.0
        /**
         * Quick payment limits hold the same amounts as the CVM limits above.
         */
        private const val QUICK_PAYMENT_LIMIT_USD = 42.0
    }

    private var _initialized = false
    private var _cardInitialized = false

    /**
     * Koin resolves these on first access, so a missing definition fails at that point, not when
     * SunmiPay is constructed.
     */
    private val binsCheckAllowInstallmentsByBinInteractor: IBinsCheckAllowInstallmentsByBinInteractor by inject()
    private val cardAuthorizeInteractor: ICardAuthorizeInteractor by inject()
    private val cardReverseInteractor: ICardReverseInteractor by inject()
    private val transactionGetInteractor: ICardTransactionGetInteractor by inject()
    private val cardReverseQueueAddInteractor: ICardReverseQueueAddInteractor by inject()

    private var isQuickPayment = false
    private var authorizeRequest: AuthorizeRequest? = null
    private var cardAuthorizeCallback: CardAuthorizeCallback? = null
    private var cardInitializeCallback: CardInitializeCallback? = null

    private var stage: StageEnum? = null
    private var captureCard: CaptureCard? = null
    private var cardReadRetry = 0
    private var authorizeTimeOut = false
    private var cardAuthorizeResponse: CardAuthorizeResponse? = null

    //#region PAYMENT LIB SUNMI
    private val sunmiPayKernel: SunmiPayKernel by inject()
    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var connectCallback : SunmiPayKernel.ConnectCallback
    private lateinit var checkCardCallbackV2 : CheckCardCallbackV2
    private lateinit var pinPadListenerV2 : PinPadListenerV2
    private lateinit var emvListenerV2 : EMVListenerV2
    //#endregion
}
