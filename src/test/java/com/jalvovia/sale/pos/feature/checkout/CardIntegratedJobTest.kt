package com.jalvovia.sale.pos.feature.checkout

import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.core.android.library.ecr.core.message.enums.CardAuthorizeStatusEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.model.request.card.CardAuthorizeRequest
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardAuthorizeStatusResponse
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardAuthorizeSuccessResponse
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardIntegratedViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardIntegratedVS.StepEnum
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.sunmi.peripheral.printer.StandInPrinter
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** J37: charge the register's cart on an IziPay terminal paired over Bluetooth (ECR). */
@RunWith(AndroidJUnit4::class)
class CardIntegratedJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()
    private val delimiter = "Yjg0Ba0Qe6"

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); ShadowBuild.setBrand("SUNMI"); ShadowBuild.setModel("T2") }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    @Test
    fun chargeACardOnAPairedIziPayTerminal() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().filter { it.companyId == company.id }.forEach {
            it.receiveCardPayments = true; it.integratedPinpadActive = true; it.integratedPinpadMerchantNational = "4001834"
        }
        // The terminal, paired with this one.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val terminal = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        shadowOf(adapter).setBondedDevices(setOf(terminal))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Ecr.SP_ECR_BLUETOOTH_ADDRESS, terminal.address).commit()

        val registry = ringUp(app)
        val koin = GlobalContext.get()
        // As the app does on start for a device whose pinpad is IziPay's.
        (app as AriSalePosCoreApplication).initEcr()
        val ecr = koin.get<Ecr>()
        assertTrue("linked", settleUntil { ecr.connected })

        val checkout = koin.get<CheckoutViewModel>()
        checkout.getOrCreateCheckout(registry.state.value.shoppingCart.id, CheckoutFromEnum.MakeSale)
        assertTrue("checkout", settleUntil { checkout.state.value.checkout.id.isNotBlank() && !checkout.state.value.loading })
        val s = checkout.state.value
        // No reader of its own and an IziPay pinpad: the card goes to the integrated terminal.
        assertTrue(s.receiveCardPayments)
        assertFalse(s.pinpadPhysical)
        assertEquals(AcquirerTypeEnum.IziPay, s.pinpad.acquirerType)

        val card = koin.get<CheckoutCardIntegratedViewModel>()
        card.authorize(currency = s.checkout.currency, amount = s.checkout.total, tip = 0.0, email = null, acquirer = s.pinpad)
        val socket = Ecr::class.java.getDeclaredField("bluetoothSocket").apply { isAccessible = true }.get(ecr) as BluetoothSocket
        val sink = shadowOf(socket).outputStreamSink
        val sent = StringBuilder()
        assertTrue("request sent", settleUntil { while (sink.available() > 0) sent.append(sink.read().toChar()); sent.contains("\"idTransaction\"") && sent.endsWith(delimiter) })
        val request = Base.moshi.adapter(CardAuthorizeRequest::class.java).fromJson(sent.toString().substringAfterLast("{\"idMessageTypeEcr\"").let { "{\"idMessageTypeEcr\"" + it.removeSuffix(delimiter) })!!
        assertEquals(listOf<Any>(7.20, "4001834", AcquirerTypeEnum.IziPay), listOf(request.amount, request.idMerchant, request.acquirerType))

        // The terminal reports its progress, then the approval.
        fun terminalSays(bytes: ByteArray) = shadowOf(socket).inputStreamFeeder.apply { write(bytes + delimiter.toByteArray()); flush() }
        terminalSays(Base.moshi.adapter(CardAuthorizeStatusResponse::class.java).toJson(CardAuthorizeStatusResponse(cardAuthorizeStatus = CardAuthorizeStatusEnum.ReadCardRequest)).toByteArray())
        assertTrue("reading", settleUntil { card.state.value.step == StepEnum.CardReadRequest })
        terminalSays(Base.moshi.adapter(CardAuthorizeSuccessResponse::class.java).toJson(CardAuthorizeSuccessResponse(
            idTransaction = request.idTransaction, authorizationCode = "123456", issueDate = Date(), idRrn = "000111", subPaymentMethod = SubPaymentMethodEnum.Visa,
            bin = "411111", panMask = "411111******1111", customerVoucher80 = "VOUCHER", customerVoucher58 = "VOUCHER", signature = null, location = null)).toByteArray())
        assertTrue("approved", settleUntil { card.state.value.step == StepEnum.TransactionSuccess })
        val c = card.state.value
        assertEquals(request.idTransaction to "123456", c.id to c.authorizationCode)

        // As CheckoutCardIntegratedCollectScreen: the approved charge is paid into the checkout.
        checkout.addPayment(CheckoutXPaymentVM(id = c.id, idCheckout = s.checkout.id, currency = s.checkout.currency,
            paymentMethod = PaymentMethodEnum.Card, subPaymentMethod = c.subPaymentMethod, acquirerType = c.acquirerType,
            paymentChannel = PaymentChannelEnum.Integrated, amount = s.checkout.total, tip = 0.0, idRrn = c.idRrn, cardBin = c.bin,
            cardPan = c.panMask, cardAuthorizationCode = c.authorizationCode, emv = null, cardVoucherCustomer = c.customerVoucher58,
            issueDate = c.issueDate))
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        assertEquals(7.20, checkout.state.value.checkout.paid, 0.001)
    }
}
