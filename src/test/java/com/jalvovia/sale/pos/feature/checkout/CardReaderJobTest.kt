package com.jalvovia.sale.pos.feature.checkout

import android.app.Application
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.pay.android.library.core.core.platform.SettingsPay
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardPhysicalViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardPhysicalVS.Step
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.sunmi.peripheral.printer.StandInPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowBuild
import sunmi.paylib.StandInCard
import sunmi.paylib.SunmiPayKernel

/** J36: charge the register's cart to a chip card read by the terminal's own (Sunmi P2) reader. */
@RunWith(AndroidJUnit4::class)
class CardReaderJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("P2") }

    @After
    fun tearDown() {
        SunmiPayKernel.getInstance().removeCard()
        SunmiPayKernel.getInstance().awaitIdle()
        stopKoin(); BackendStandIn.reset()
    }

    @Test
    fun chargeACardOnTheTerminalsReader() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().filter { it.companyId == company.id }.forEach {
            it.receiveCardPayments = true; it.integratedPinpadActive = true; it.integratedPinpadMerchantNational = "4001834"
        }
        val registry = ringUp(app)
        // The splash starts the payment stack (AriPay and the built-in reader) on a linked device.
        (app as AriSalePosCoreApplication).initAriPay()
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        assertTrue("reader ready", settleUntil { SettingsPay.getPayPublicKey(prefs).isNotBlank() && SettingsPay.getPayEstablishmentId(prefs).isNotBlank() })

        val koin = GlobalContext.get()
        val checkout = koin.get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(registry.state.value.shoppingCart.id, CheckoutFromEnum.MakeSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        val s = checkout.state.value
        assertTrue(s.receiveCardPayments && s.pinpadPhysical)

        // As CheckoutCardPhysicalCollectScreen: authorize the total, then hand the approved charge to the checkout.
        val card = koin.get<CheckoutCardPhysicalViewModel>()
        card.authorize(currency = s.checkout.currency, amount = s.checkout.total, tip = 0.0, email = null, acquirer = s.pinpad)
        SunmiPayKernel.getInstance().presentCard(StandInCard(pan = "4111111111111111"))
        assertTrue("installments asked: " + card.state.value.step, settleUntil { card.state.value.step == Step.InstallmentRequest })
        card.setInstallments(0)
        assertTrue("approved", settleUntil { card.state.value.step.let { it == Step.TransactionSuccess || it is Step.TransactionError } })
        val c = card.state.value
        assertEquals(Step.TransactionSuccess, c.step)
        val charge = BackendStandIn.store.table<JsonMap>("payTransaction")[c.id]!!
        assertEquals(7.20, charge["amount"] as Double, 0.001)

        checkout.addPayment(CheckoutXPaymentVM(id = c.id, idCheckout = s.checkout.id, currency = s.checkout.currency,
            paymentMethod = PaymentMethodEnum.Card, subPaymentMethod = c.subPaymentMethod, acquirerType = c.acquirerType,
            paymentChannel = PaymentChannelEnum.Physical, amount = s.checkout.total, tip = 0.0, idRrn = c.idRrn, cardBin = c.bin,
            cardPan = c.panMask, cardAuthorizationCode = c.authorizationCode, emv = null, cardVoucherCustomer = c.customerVoucher58,
            issueDate = c.issueDate))
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        assertEquals(7.20, checkout.state.value.checkout.paid, 0.001)
    }
}
