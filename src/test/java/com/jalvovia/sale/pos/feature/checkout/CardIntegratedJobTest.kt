/*
 * Drives a full card charge over a Bluetooth ECR link, from the register's cart to the sale the
 * backend stores. The test pairs a remote device through Robolectric's Bluetooth shadows, launches
 * through the splash so the app's Koin-provided Ecr connects, then reaches into Ecr's private
 * socket. The nested charge() reads what the app writes to the socket's output sink.
 * terminalSays() writes framed replies into its input feeder. Calls must alternate: each tap on
 * Cobrar is followed by terminal replies that settle that request before the next charge() reads
 * another.
 */
package com.jalvovia.sale.pos.feature.checkout

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.CardAuthorizeStatusEnum
import com.jalvovia.core.android.library.ecr.core.message.model.request.card.CardAuthorizeRequest
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardAuthorizeErrorResponse
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardAuthorizeStatusResponse
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardAuthorizeSuccessResponse
import com.jalvovia.sale.pos.feature.registry_sale.ringUp
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.chooseTheTerminalInTheSettings
import com.jalvovia.testing.settle
import com.jalvovia.testing.startThroughLauncher
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** Charge the register's cart on an IziPay terminal paired over Bluetooth (ECR), from the card collect screen. */
@RunWith(AndroidJUnit4::class)
class CardIntegratedJobTest : CheckoutJobTestBase() {
    /**
     * Frames messages in both directions on the socket: charge() splits the app's output on it and
     * terminalSays() appends it after every reply, so both ends must agree on this exact value.
     */
    private val delimiter = "Yjg0Ba0Qe6"

    @Test
    fun chargeACardOnAPairedIziPayTerminal() {
        // Every device of the company gets card payments, the integrated pinpad and the merchant
        // code, so whichever device the app runs as routes the card to the paired terminal; the
        // code comes back as idMerchant in the request.
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().filter { it.companyId == company.id }.forEach {
            it.receiveCardPayments = true; it.integratedPinpadActive = true; it.integratedPinpadMerchantNational = "4001834"
        }
        // The terminal, paired with this one.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        // The adapter has to exist, be enabled and list the terminal as bonded before the settings
        // screen is driven, since the terminal is chosen there by its address.
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val terminal = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        shadowOf(adapter).setBondedDevices(setOf(terminal))

        val cart = compose.ringUp(app).state.value.shoppingCart.id
        // Chosen before the launcher runs, because the splash is where the app opens the link to
        // the selected terminal.
        compose.chooseTheTerminalInTheSettings(terminal.address)
        // The splash hands the terminal's link to the application of a device whose pinpad is IziPay's.
        compose.startThroughLauncher(app)
        // The same Ecr instance the app uses; the checkout is opened only after it reports
        // connected, otherwise the first request could be written before a socket exists.
        val ecr = GlobalContext.get().get<Ecr>()
        assertTrue("linked", compose.settle { ecr.connected })
        val id = checkoutOf(compose.openCheckout(app, cart))!!.state.value.checkout.id
        // The private socket is read by reflection; its Robolectric shadow is what exposes the
        // app's written bytes and lets the test feed replies.
        val socket = Ecr::class.java.getDeclaredField("bluetoothSocket").apply { isAccessible = true }.get(ecr) as BluetoothSocket
        val sink = shadowOf(socket).outputStreamSink
        val sent = StringBuilder()
        /** The next sale request the app sends the terminal, once Cobrar is tapped on the card amount screen. */
        fun charge(): CardAuthorizeRequest {
            compose.tap("Cobrar (S/ 7.20)")
            // Drains every available byte into sent on each settle pass, one byte per char, and
            // stops once a frame contains an idTransaction key; frames without it are skipped.
            assertTrue("request sent", compose.settle { while (sink.available() > 0) sent.append(sink.read().toChar()); sent.split(delimiter).any { "\"idTransaction\"" in it } })
            val message = sent.split(delimiter).first { "\"idTransaction\"" in it }
            // Removes everything up to the end of the consumed request, so the second charge()
            // parses the new request instead of finding the refused one again.
            sent.delete(0, sent.indexOf(message) + message.length)
            return Base.moshi.adapter(CardAuthorizeRequest::class.java).fromJson(message)!!
        }
        // The reply goes in with a trailing delimiter and a flush, so the app's reader sees a
        // complete frame.
        fun terminalSays(message: String) = shadowOf(socket).inputStreamFeeder.apply { write((message + delimiter).toByteArray()); flush() }

        // No reader of its own and an IziPay pinpad: the card goes to the terminal, which refuses it first.
        compose.tap("Tarjeta")
        val refused = charge()
        // 7.20 is the cart's total (2.95 + 3 × 1.416 = 7.198, shown rounded), and the merchant
        // code is the one set on the devices above.
        assertEquals(listOf<Any>(7.20, "4001834", AcquirerTypeEnum.IziPay), listOf(refused.amount, refused.idMerchant, refused.acquirerType))
        // A status reply asking to read the card does not end the charge: the amount screen, with
        // "Total a cobrar", is still shown.
        terminalSays(Base.moshi.adapter(CardAuthorizeStatusResponse::class.java).toJson(CardAuthorizeStatusResponse(cardAuthorizeStatus = CardAuthorizeStatusEnum.ReadCardRequest)))
        assertTrue(compose.texts().toString(), compose.settle { "Total a cobrar" in compose.texts() })
        terminalSays(Base.moshi.adapter(CardAuthorizeErrorResponse::class.java).toJson(CardAuthorizeErrorResponse()))
        assertTrue(compose.texts().toString(), compose.settle { "No pudimos realizar el cobro" in compose.texts() })
        compose.tap("Aceptar")

        // A second try is approved.
        val request = charge()
        // The success reply echoes the request's idTransaction, which is how the app ties it to
        // the pending charge; the other fields only need to be well formed.
        terminalSays(Base.moshi.adapter(CardAuthorizeSuccessResponse::class.java).toJson(CardAuthorizeSuccessResponse(
            idTransaction = request.idTransaction, authorizationCode = "123456", issueDate = Date(), idRrn = "000111", subPaymentMethod = SubPaymentMethodEnum.Visa,
            bin = "411111", panMask = "411111******1111", customerVoucher80 = "VOUCHER", customerVoucher58 = "VOUCHER", signature = null, location = null)))
        assertTrue(compose.texts().toString(), compose.settle { "Cobro exitoso!" in compose.texts() })
        compose.tap("Aceptar")
        assertTrue(compose.texts().toString(), compose.settle { "Listo!" in compose.texts() })

        val payment = compose.awaitSaleSent(id).payments.single()
        // The voucher request reaches the backend separately from the sale, so it is awaited on
        // its own.
        assertTrue("card voucher asked", compose.settle { BackendStandIn.store.calls.any { it.path == "transaction-service/api/transactions/voucher/generate" } })
        // paymentId is the idTransaction the app generated in the second request, not one chosen
        // by the terminal.
        assertEquals(listOf<Any?>("CARD", request.idTransaction, "123456", 7.2), listOf(payment.str("paymentType"), payment.str("paymentId"), payment.str("cardAuthorizationCode"), payment["amount"]))
    }
}
