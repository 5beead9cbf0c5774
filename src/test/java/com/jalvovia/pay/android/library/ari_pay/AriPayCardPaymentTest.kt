package com.jalvovia.pay.android.library.ari_pay

import android.os.Looper
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.base.android.library.base_model.base.DocumentIdentityEntity
import com.jalvovia.base.android.library.base_model.base.PhoneEntity
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.pay.android.library.landi.LandiEmvInitializeInteractor
import com.jalvovia.pay.android.library.landi.LandiPay
import com.jalvovia.pay.android.library.model.request.CardTokenizerRequest
import com.jalvovia.pay.android.library.pax.PaxPay
import com.jalvovia.pay.android.library.sunmi_pay.SunmiPay
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardPhysicalViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardPhysicalVS.Step
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CardTokenRecord
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.signIn
import com.jalvovia.testing.startThroughLauncher
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import sunmi.paylib.StandInCard
import sunmi.paylib.SunmiPayKernel

/**
 * A card payment on a Sunmi P-series terminal as the app takes it: the app (AriSalePosApplication,
 * with all its Koin modules, the four pay libraries among them) started through the launcher, whose
 * splash initialises AriPay and the built-in reader; the checkout's
 * CheckoutCardPhysicalViewModel authorises through AriPay.cardPhysical, the Sunmi reader stand-in
 * reads the chip card the test hands it, and the backend stand-in authorises the charge.
 */
@RunWith(AndroidJUnit4::class)
class AriPayCardPaymentTest {

    private val app: AriSalePosCoreApplication get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        BackendStandIn.start()
        grantPermissions(app)
        ShadowBuild.setBrand("SUNMI")
        ShadowBuild.setModel("P2")
        Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    @After
    fun tearDown() {
        SunmiPayKernel.getInstance().removeCard()
        SunmiPayKernel.getInstance().awaitIdle()
        stopKoin()
        BackendStandIn.reset()
    }

    private fun settle(timeoutMs: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(5)
        }
    }

    @Test
    fun chipCardIsReadAuthorisedByTheBackendAndItsVoucherCreated() {
        val koin = GlobalContext.get()
        // The app's module list loads all four pay libraries together: AriPay and its entry points,
        // the Sunmi, Landi (with its EMV tables) and PAX readers.
        with(koin.get<AriPay>()) { listOf(cardPhysical, cardVirtual, qr, transaction, voucher) }
        koin.get<SunmiPay>(); koin.get<LandiPay>(); koin.get<LandiEmvInitializeInteractor>(); koin.get<PaxPay>()

        // A signed-in, linked device that takes cards, started again through the launcher: the splash
        // starts the payment stack (AriPay and the built-in reader).
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().filter { it.companyId == company.id }.forEach {
            it.receiveCardPayments = true; it.integratedPinpadActive = true; it.integratedPinpadMerchantNational = "4001834"
        }
        signIn(app)
        startThroughLauncher(app)
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        settle { SettingsPay.getPayPublicKey(prefs).isNotBlank() && SettingsPay.getPayEstablishmentId(prefs).isNotBlank() }

        val vm = koin.get<CheckoutCardPhysicalViewModel>()
        vm.authorize(
            currency = CurrencyEnum.Pen, amount = 250.0, tip = 0.0, email = "cliente@example.com",
            acquirer = AcquirerVM(AcquirerTypeEnum.IziPay, idMerchantCurrencyNational = "4001834", active = true)
        )
        SunmiPayKernel.getInstance().presentCard(StandInCard(pan = "4111111111111111"))
        // A Visa BIN allows installments: the checkout asks for them and sends the cardholder's choice.
        settle { vm.state.value.step == Step.InstallmentRequest }
        vm.setInstallments(3)
        settle { vm.state.value.step.let { it == Step.TransactionSuccess || it is Step.TransactionError } }

        val state = vm.state.value
        assertEquals(Step.TransactionSuccess, state.step)
        // The receipt shows the first six and last four digits, the full length kept.
        assertEquals("411111******1111" to "411111", state.panMask to state.bin)
        val charge = BackendStandIn.store.table<JsonMap>("payTransaction")[state.id]!!
        assertEquals(
            listOf(250.0, 3, "CREDIT", "chip", "411111111***1111", "A0000000031010", "00000001"),
            listOf(charge["amount"], charge["installment"], charge["paymentCardType"], charge["captureType"], charge["PAN"], charge["aid"], charge["terminalId"])
        )
        // No signature is needed (the PIN was online), so the voucher goes to the customer's email.
        settle { charge["voucher"] != null }
        assertEquals("cliente@example.com", (charge["voucher"] as Map<*, *>)["email"])

        // A card tokenized for the user (or the user with the company) is kept in that scope, not the
        // company's, and its expiry reads back as sent.
        BackendStandIn.store.billingPaid = true
        val request = CardTokenizerRequest(
            currency = CurrencyEnum.Pen,
            card = CardTokenizerRequest.Card(pan = "4111111111111111", month = "07", year = "29", cvv = "123"),
            customer = CardTokenizerRequest.Customer("Ana", "Diaz", "ana@example.com", PhoneEntity("+51", "987654321"), DocumentIdentityEntity(number = "12345678")),
            billingAddress = CardTokenizerRequest.BillingAddress("Av. Lima 1", "Miraflores", "Lima", CountryEnum.Peru, "15074")
        )
        val cardVirtual = koin.get<AriPay>().cardVirtual
        val token = runBlocking { cardVirtual.tokenizerUser(request) }
        val sharedToken = runBlocking { cardVirtual.tokenizerUserWithCompany(request) }
        val cards = BackendStandIn.store.table<CardTokenRecord>("cardToken")
        assertEquals("user" to "userCompany", cards[token.token]?.scope to cards[sharedToken.token]?.scope)
        assertEquals("07" to "29", token.month to token.year)
    }
}
