/*
 * Implements ICardPay for a PAX terminal by running a purchase as a timed sequence of callback
 * events. authorize starts a background coroutine that prompts for a card, reports a chip read and
 * the start of authorization, and builds a CardAuthorizeResponse. It then renders 80 mm and 58 mm
 * customer vouchers and reports success through the CardAuthorizeCallback. The PAX hardware layer
 * (NeptuneLiteUser and its IDAL) opens lazily on first use, here for the reader light and the
 * terminal serial printed on vouchers. cardInitialize must run before cardInitializeSettings,
 * because the latter reuses the callback the former stores.
 */
package com.jalvovia.pay.android.library.pax

import android.content.Context
import android.content.SharedPreferences
import com.jalvovia.base.android.library.logger.features.logger.presentation.utils.Logger
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.PaymentCardTypeEnum
import com.jalvovia.common.android.library.enums.PaymentTransactionTypeEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.ObjectId
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.six
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import com.jalvovia.pay.android.library.callback.CardVoidCallback
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.core.core.utils.generateVoucherPrinter
import com.jalvovia.pay.android.library.interfaces.ICardPay
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.pax.dal.IDAL
import com.pax.dal.entity.ETermInfoKey
import com.pax.neptunelite.api.NeptuneLiteUser
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

/**
 * Built by Koin through singleOf in paxPayModule, so one instance and its callback fields are
 * shared by every caller that resolves it.
 */
class PaxPay(
    private val context: Context,
    private val logger: Logger,
    private val sharedPreferences: SharedPreferences,
) : ICardPay, KoinComponent {
    companion object {
        /**
         * Printed on both customer vouchers as the version field.
         */
        private const val VERSION                  = "2.2.5"
        private const val PIN_TIMEOUT              = 1000 * 60
        private const val READ_CARD_TIMEOUT        = 120
        private const val QUICK_PAYMENT_LIMIT_PEN  = 150.00
        private const val QUICK_PAYMENT_LIMIT_USD  = 42.00

        private const val PAY_CAPABILITY = "E0F8C8"
        private const val PAY_CAPABILITY_DISABLE = "E008C8"
    }

    /**
     * Lazy, so the NeptuneLiteUser singleton is not fetched until the DAL is first needed.
     */
    private val neptuneLiteUser: NeptuneLiteUser by lazy { NeptuneLiteUser.getInstance() }
    /**
     * First touched by the light call in authorize or by getSn; the DAL is created once for the
     * injected context and then reused.
     */
    private val dal: IDAL by lazy { neptuneLiteUser.getDal(context) }

    private var cardInitializeCallback: CardInitializeCallback? = null
    private var cardAuthorizeCallback: CardAuthorizeCallback? = null
    private var cardVoidCallback: CardVoidCallback? = null

    private var authorizeRequest: AuthorizeRequest? = null

    /**
     * Replaced with a new response on every authorize call; until then it holds a
     * default-constructed instance.
     */
    private var cardAuthorizeResponse: CardAuthorizeResponse = CardAuthorizeResponse()

    private var _initialized = false
    val initialize: Boolean
        get() = _initialized

    private var _cardInitialized = false

    private var cardReadRetry: Int = 0
    /**
     * Never reassigned in the shown code, so both vouchers are always rendered with isQuickPayment
     * false.
     */
    private var isQuickPayment = false

    // Last 8 characters of the terminal serial number, left-padded with zeros when shorter
    private fun getSn(): String {
        val sn = dal.sys.termInfo[ETermInfoKey.SN] ?: String.empty
        // Worked example: a 12-character serial keeps only its last 8 characters, while "12345"
        // becomes "00012345"; a missing serial becomes eight zeros.
        return if (sn.length >= 8) sn.substring(sn.length - 8) else sn.padStart(8, '0')
    }

    /**
     * Deliberately does nothing on this terminal.
     */
    override fun kioskMode(enable: Boolean) {}

    override fun authorize(authorizeRequest: AuthorizeRequest, cardAuthorizeCallback: CardAuthorizeCallback) {
        // Overwritten by each call; the coroutine below uses the parameter directly, so a later
        // call does not redirect an earlier purchase's events.
        this.cardAuthorizeCallback = cardAuthorizeCallback

        // authorize returns at once; every callback below fires on a Dispatchers.IO thread, not
        // the main thread, and the scope is tied to no lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A failure to switch on the reader light is caught so that the purchase sequence
                // still runs.
                dal.icc.light(true)
            } catch (e: Exception) {
            }
            cardAuthorizeCallback.cardRequestInsertCard()
            // The steps are paced: 1000 ms after the insert prompt, 300 ms after the remove prompt
            // and 1200 ms before success, about 2.5 s in total.
            delay(1000)

            // These values describe the transaction and are passed both to the callbacks and to
            // the voucher renderer.
            val spme = SubPaymentMethodEnum.Visa
            val installments = Int.one
            val ccte = CardCaptureTypeEnum.Chip
            val pcte = PaymentCardTypeEnum.Credit
            val card = "4561 38** **** 4004"

            // Callbacks fire in this order: insert prompt, read success, remove prompt, authorize
            // start, then authorize success.
            cardAuthorizeCallback.onCardReadSuccess(ccte)
            cardAuthorizeCallback.cardRequestRemoveCard()
            delay(300)

            cardAuthorizeCallback.onCardAuthorizeStart(spme, ccte)
            // idTransaction is a fresh ObjectId hex string per call; bin takes the first six
            // characters of the masked string, counting the space, so it is "4561 3".
            cardAuthorizeResponse = CardAuthorizeResponse(
                idTransaction = ObjectId().toHexString(),
                authorizationCode = "124023",
                issueDate = Calendar.getInstance().time,
                idRrn = "423922341",
                subPaymentMethod = spme,
                bin = card.substring(Int.zero, Int.six),
                panMask = card
            )

            // Both vouchers read the same idRrn, issueDate and authorization code from the
            // response just built, so the two printouts always agree; only the paper width
            // differs.
            cardAuthorizeResponse.apply {
                customerVoucher80 =
                    generateVoucherPrinter(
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
                        subPaymentMethod = spme,
                        installments = installments,
                        installmentAmount = Double.zero,
                        panMask = card,
                        cardCaptureType = ccte,
                        sn = getSn(),
                        version = VERSION,
                        isQuickPayment = isQuickPayment,
                        paymentCardType = pcte,
                        aid = String.empty,
                        appLabel = String.empty,
                        crypto = String.empty,
                    )
                // Same arguments as the 80 mm voucher, with only the paper width changed to 58 mm.
                customerVoucher58 =
                    generateVoucherPrinter(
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
                        subPaymentMethod = spme,
                        installments = installments,
                        installmentAmount = Double.zero,
                        panMask = card,
                        cardCaptureType = ccte,
                        sn = getSn(),
                        version = VERSION,
                        isQuickPayment = isQuickPayment,
                        paymentCardType = pcte,
                        aid = String.empty,
                        appLabel = String.empty,
                        crypto = String.empty,
                    )
            }
            delay(1200)
            // The response is delivered only after both vouchers are set on it.
            cardAuthorizeCallback.onCardAuthorizeSuccess(cardAuthorizeResponse, false)
        }
    }

    override fun cancelAuthorize() {
        TODO("Not yet implemented")
    }

    override fun cardInitialize(cardInitializeCallback: CardInitializeCallback) {
        this.cardInitializeCallback = cardInitializeCallback
        // Stores the callback and notifies it immediately; the Elvis branch only matters for
        // typing, since the field was just set to non-null.
        return this.cardInitializeCallback?.onCardInitialized() ?: Unit
    }

    /**
     * Does nothing unless cardInitialize has already stored a callback.
     */
    override fun cardInitializeSettings() =
        cardInitializeCallback?.onCardInitializedSettings() ?: Unit

    override fun selectApplication(cardApplication: CardApplication) {
        TODO("Not yet implemented")
    }

    override fun setInstallments(installments: Int) {
        TODO("Not yet implemented")
    }

    override fun retryReadCard(withBand: Boolean) {
        TODO("Not yet implemented")
    }
}
