package com.jalvovia.pay.android.library.sunmi_pay

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base.core.network.ConnectionUtil
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.AppEnvironmentEnum
import com.jalvovia.common.android.library.enums.CardCaptureTypeEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.core.android.library.core_model.company.CompanyEntity
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import com.jalvovia.pay.android.library.ari_pay.AriPay
import com.jalvovia.pay.android.library.ari_pay.ariPayModules
import com.jalvovia.pay.android.library.callback.CardAuthorizeCallback
import com.jalvovia.pay.android.library.callback.CardInitializeCallback
import com.jalvovia.pay.android.library.model.CardApplication
import com.jalvovia.pay.android.library.model.enums.CardReadErrorEnum
import com.jalvovia.pay.android.library.model.request.AuthorizeRequest
import com.jalvovia.pay.android.library.model.response.card.CardAuthorizeResponse
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.networkUp
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlvParser
import com.sunmi.pay.hardware.aidl.AidlConstants
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import sunmi.paylib.StandInCard
import sunmi.paylib.SunmiPayKernel

/**
 * The rules SunmiPay applies to what the Sunmi reader reads (stand-in), through AriPay.cardPhysical
 * as its callers use it, with the pay library's own Koin modules and the backend stand-in as the
 * gateway: the stripe's service code, the chip data (BER-TLV) sent with a charge, the card number
 * of a tapped card, and the masked numbers.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SunmiPayCardRulesTest {

    /**
     * Read through ApplicationProvider on every access, so it is always the application
     * Robolectric created for the current test.
     */
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    /**
     * The kernel singleton the tests use to present and remove cards and to wait until it is idle.
     */
    private val kernel get() = SunmiPayKernel.getInstance()
    /**
     * Assigned in setUp from Koin, so it is usable only after setUp has run; the Recorder also
     * reaches it to answer prompts.
     */
    private lateinit var ariPay: AriPay

    /** What the reader reports, in order; answers the prompts as the checkout does (first application, one installment). */
    private inner class Recorder : CardAuthorizeCallback {
        /**
         * Thread-safe and unbounded, so the reader's callbacks can add events from any thread
         * while outcome polls from the test thread.
         */
        val events = LinkedBlockingQueue<Any>()
        /**
         * Always picks the first application offered, so a card with several applications never
         * waits for a choice.
         */
        override fun cardRequestSelectApplication(cardApplications: List<CardApplication>) = ariPay.cardPhysical.selectApplication(cardApplications.first())
        override fun cardRequestInsertCard() {}
        override fun cardRequestInsertCardNoBand() {}
        override fun cardRequestRemoveCard() {}
        override fun cardRequestSignature() {}
        override fun cardRequestPin() { events += "pin" }
        override fun cardRequestConfirmNumber(cardNumber: String) {}
        /**
         * Records the prompt and answers it at once with one installment, so the authorisation
         * continues without a user.
         */
        override fun cardRequestInstallments() { events += "installments"; ariPay.cardPhysical.setInstallments(1) }
        override fun onCardRemovedOnTransactionError() { events += "removed" }
        override fun onCardDetectSubPaymentMethod(subPaymentMethod: SubPaymentMethodEnum) {}
        /**
         * A Pair of payment method and capture type; outcome skips it because its first element is
         * not a CardAuthorizeResponse.
         */
        override fun onCardAuthorizeStart(subPaymentMethod: SubPaymentMethodEnum, captureType: CardCaptureTypeEnum) { events += subPaymentMethod to captureType }
        override fun onCardTransactionRefused() { events += "refused" }
        override fun onCardReadSuccess(cardCaptureType: CardCaptureTypeEnum) {}
        override fun onCardReadError(cardReadError: CardReadErrorEnum) { events += cardReadError }
        /**
         * A Pair whose first element is the response; this is the success outcome that pay
         * returns.
         */
        override fun onCardAuthorizeSuccess(cardAuthorizeResponse: CardAuthorizeResponse, needSignature: Boolean) { events += cardAuthorizeResponse to needSignature }
        /**
         * A null reason still ends the wait, as the string "error: null".
         */
        override fun onCardAuthorizeError(reason: String?) { events += "error: $reason" }
        override fun onCardInputPinInput(length: Int) {}
        override fun onCardInputPinSuccess() {}
        override fun onCardInputPinCancel() { events += "pin cancelled" }
        override fun onCardInputPinError() { events += "pin error" }
        override fun onCardReverseError() { events += "reverse error" }
        override fun onCardReverseSuccess() { events += "reversed" }
        override fun onCardReverseStart() {}

        /** Waits for the payment's outcome: a success (response, needSignature) or a read error. */
        fun outcome(): Any {
            while (true) {
                // Each wait lasts up to 20 seconds and restarts after every event; if nothing
                // arrives in that time, the result is the string "timeout", which fails any
                // assertion that expects a Pair or an error enum.
                val e = events.poll(20, TimeUnit.SECONDS) ?: return "timeout"
                // Any read error ends the wait, and so does any string except "pin" and
                // "installments", which only mean the flow is still going; for example "refused"
                // or "reversed" are returned as the outcome.
                if (e is CardReadErrorEnum || e is String && e !in setOf("pin", "installments")) return e
                // Any other event, such as the start Pair whose first element is the payment
                // method, is dropped and the loop waits again.
                if (e is Pair<*, *> && e.first is CardAuthorizeResponse) return e
            }
        }
    }

    @Before
    fun setUp() {
        BackendStandIn.start()
        // Set before Koin starts, so the device's brand and model are already in place when the
        // modules are created.
        ShadowBuild.setBrand("SUNMI")
        ShadowBuild.setModel("P2")
        // Both module lists go into the one global context that AriPay and ConnectionUtil are
        // resolved from below.
        startKoin { androidContext(app); modules(ariPayModules + sunmiPayModules) }
        val koin = GlobalContext.get()
        // Resolving ConnectionUtil here creates it before networkUp(app) runs, the same order the
        // application tests use.
        koin.get<ConnectionUtil>()
        networkUp(app)
        val user = BackendStandIn.seedUser("ana@example.com", "secreto123")
        val company = BackendStandIn.defaultCompany()
        val local = BackendStandIn.store.establishmentsOf(company.id).first()
        ariPay = koin.get()
        ariPay.setAppEnvironment(AppEnvironmentEnum.Dev, mock = false)
        ariPay.setChannel(ChannelEnum.PointOfSaleDesktop)
        ariPay.setUserToken(BackendStandIn.store.issueToken(user))
        ariPay.setDeviceId(BackendStandIn.store.devicesOf(local.id).first().id)
        ariPay.setCompany(CompanyEntity(id = company.id, businessName = company.businessName, commercialName = company.commercialName), EstablishmentEntity(id = local.id, name = local.name))
        ariPay.checkPublicKey()
        val ready = CountDownLatch(1)
        // Initialisation has two stages: onCardInitialized starts the settings load, and only the
        // settings callback releases the latch.
        ariPay.cardPhysical.initialize(object : CardInitializeCallback {
            override fun onCardInitialized() = ariPay.cardPhysical.initializeSettings()
            override fun onCardInitializedSettings() = ready.countDown()
        })
        // Fails the setup unless both stages finish within 10 seconds.
        assertTrue(ready.await(10, TimeUnit.SECONDS))
    }

    @After
    fun tearDown() {
        // Takes out any card a test left in the reader and waits for the kernel to go idle before
        // Koin stops, so the next test starts with an empty reader.
        kernel.removeCard()
        kernel.awaitIdle()
        stopKoin()
        BackendStandIn.reset()
    }

    /**
     * Returns the outcome from Recorder.outcome together with the stored charge, or null when no
     * charge row exists for the request, as when the reader refuses a card before authorising.
     */
    private fun pay(card: StandInCard, amount: Double): Pair<Any, JsonMap?> {
        val recorder = Recorder()
        val request = AuthorizeRequest(amount = amount, tip = 0.0, currency = CurrencyEnum.Pen, acquirerType = AcquirerTypeEnum.IziPay, idMerchant = "4001834", idDevice = "d1")
        // authorize is called before the card is presented, so the reader is already waiting when
        // the card arrives.
        ariPay.cardPhysical.authorize(request, recorder)
        kernel.presentCard(card)
        val outcome = recorder.outcome()
        // Removed after the outcome, so the next pay call in the same test starts with an empty
        // reader.
        kernel.removeCard()
        return outcome to BackendStandIn.store.table<JsonMap>("payTransaction")[request.id]
    }

    /**
     * Hex pairs become bytes: for example, "9F0206000000001999" gives tag "9F02" with value
     * "000000001999". Tags are keyed by their bytes in upper-case hex, and if a tag repeats,
     * associate keeps the last one.
     */
    private fun tags(hex: String): Map<String, String> =
        BerTlvParser().parse(hex.chunked(2).map { it.toInt(16).toByte() }.toByteArray()).list
            .associate { it.tag.bytes.joinToString("") { b -> "%02X".format(b) } to it.hexValue }

    @Test
    fun chipDataSentWithAChargeKeepsOnlyTheGatewaysTagsAndTheExactAmount() {
        // Inserted Mastercard: the chip data go encrypted to the gateway, without the card number
        // (57, 5A), the cardholder's name (5F20) or the label (50), and with the amount to the cent.
        val (outcome, charge) = pay(StandInCard(pan = "5555555555554444", aid = "A0000000041010", appLabel = "MASTERCARD"), 19.99)
        // The first payment must succeed; the cast fails the test if the outcome is an error or
        // "timeout".
        val (response, needSignature) = outcome as Pair<*, *>
        // The response masks all but the first six and last four digits, so 16 digits become
        // 555555, six stars and 4444, and no signature is needed.
        assertEquals("555555******4444" to false, (response as CardAuthorizeResponse).panMask to needSignature)
        val emv = tags(charge!!["cardEmv"] as String)
        assertEquals(listOf("000000001999", "A0000000041010", "420300", "0604"), listOf(emv["9F02"], emv["84"], emv["9F34"], emv["5F2A"]))
        // The key list is the assertion message, so a failure shows which tags were sent.
        assertTrue(emv.keys.toString(), emv.keys.none { it in setOf("57", "5A", "5F20", "50", "9F06") })
        // The charge row stores a different mask from the response: the first nine and last four
        // digits, with three stars between.
        assertEquals(listOf("555555555***4444", "MASTERCARD", "CREDIT"), listOf(charge["PAN"], charge["appLabel"], charge["paymentCardType"]))

        // Tapped Visa of a quick payment (no CVM): the card number is read from the track 2
        // equivalent data (57) up to its separator; no signature is asked for.
        val (tapped, tappedCharge) = pay(StandInCard(pan = "4000123412341234", type = AidlConstants.CardType.NFC, cvm = StandInCard.Cvm.NO_CVM), 50.0)
        // The tapped card also succeeds without a signature, and its response keeps the
        // six-and-four mask.
        assertEquals("400012******1234" to false, ((tapped as Pair<*, *>).first as CardAuthorizeResponse).panMask to tapped.second)
        assertEquals(listOf("400012341***1234", true, "contactless"), listOf(tappedCharge!!["PAN"], tappedCharge["isQuickPayment"], tappedCharge["captureType"]))
        // The CVM results tag differs from the inserted card's "420300", following the card's
        // NO_CVM setting.
        assertEquals("1F0300", tags(tappedCharge["cardEmv"] as String)["9F34"])
    }

    @Test
    fun stripeServiceCodeDecidesChipPinAndSignature() {
        // A swiped card whose service code starts with 2 has a chip: it must be inserted.
        val (chip, noCharge) = pay(StandInCard(pan = "4111111111111111", type = AidlConstants.CardType.MAGNETIC, serviceCode = "201"), 80.0)
        // A refused swipe returns the read error, and no charge row is stored, so the lookup is
        // null.
        assertEquals(CardReadErrorEnum.HasChipNoBand to null, chip to noCharge)

        // Third digit 1: no PIN, a credit card that signs; no chip data go with the charge.
        val (credit, creditCharge) = pay(StandInCard(pan = "4111111111111111", type = AidlConstants.CardType.MAGNETIC, serviceCode = "101"), 80.0)
        // The second element is needSignature, which is true for service code 101.
        assertEquals(true, (credit as Pair<*, *>).second)
        // A swiped charge has no cardEmv entry, so that lookup is null.
        assertEquals(listOf("CREDIT", "band", null), listOf(creditCharge!!["paymentCardType"], creditCharge["captureType"], creditCharge["cardEmv"]))

        // Third digit 0: PIN required, a debit card that does not sign.
        val (debit, debitCharge) = pay(StandInCard(pan = "4111111111111111", type = AidlConstants.CardType.MAGNETIC, serviceCode = "120"), 80.0)
        // needSignature is false for service code 120, and the row is typed DEBIT.
        assertEquals(false, (debit as Pair<*, *>).second)
        assertEquals("DEBIT", debitCharge!!["paymentCardType"])
    }
}
