/*
 * Charges a card on a USB pinpad handled through PclService. A device with the expected vendor id
 * is registered on Robolectric's USB manager, and binding to PclService is wired to a real service
 * instance. Each charge is answered by a prebuilt BER-TLV reply queued in PclService.replies, and
 * the app's commands are collected in PclService.commands. A refused reply comes first, then an
 * approved one. The test checks that a single sale command went out, then checks the recorded
 * payment and the voucher stored locally.
 */
package com.jalvovia.sale.pos.feature.checkout

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnolix.pclservice.PclService
import com.alnolix.pclutilities.PclUtilities
import com.jalvovia.base.android.library.niubiz_pinpad.features.pinpad.data.datasource.database.VoucherDatabaseDataStore
import com.jalvovia.common.android.library.enums.NiubizVoucherTypeEnum
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.settle
import com.jalvovia.testing.tap
import com.jalvovia.testing.texts
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlvBuilder
import com.payneteasy.tlv.BerTlvParser
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Charge a sale's card on the Niubiz USB pinpad from its collect screen; the sale and the pinpad's voucher are recorded. */
@RunWith(AndroidJUnit4::class)
class CheckoutNiubizJobTest : CheckoutJobTestBase("T2mini") {
    /**
     * PclService keeps its state in static fields, so they are reset after every test or the next
     * one would see queued replies and old commands.
     */
    @After
    fun detachThePinpad() { PclService.attached = false; PclService.commands.clear(); PclService.replies.clear() }

    /** An Ingenico device on the USB bus (UsbDevice has no public constructor: its hidden Builder). */
    private fun ingenicoUsbDevice(): UsbDevice = Class.forName("android.hardware.usb.UsbDevice\$Builder").declaredConstructors.single { it.parameterTypes.getOrNull(10) == String::class.java }.newInstance(
        "/dev/bus/usb/001/002", PclUtilities.INGENICO_VENDOR_ID, 0x0060, 0, 0, 0, "Ingenico", "Move/5000", "1.0",
        arrayOf<android.hardware.usb.UsbConfiguration>(), "SN1", false, false, false, false, false,
    ).let {
        // The builder's build method takes an IUsbSerialReader, so a dynamic proxy that answers
        // every call with the same serial is passed as one.
        val serialReader = Class.forName("android.hardware.usb.IUsbSerialReader")
        val serial = java.lang.reflect.Proxy.newProxyInstance(serialReader.classLoader, arrayOf(serialReader)) { _, _, _ -> "SN1" }
        it.javaClass.getMethod("build", serialReader).invoke(it, serial) as UsbDevice
    }

    @Test
    fun aCardChargedOnTheNiubizPinpadIsRecordedWithTheSale() {
        val company = BackendStandIn.defaultCompany()
        BackendStandIn.store.devices.all().filter { it.companyId == company.id }.forEach {
            it.receiveCardPayments = true; it.integratedPinpadActive = true; it.integratedPinpadAcquirer = 2; it.integratedPinpadMerchantNational = "341198210"
        }
        // The pinpad on the terminal's USB port.
        shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(ingenicoUsbDevice(), true)
        // A real service instance whose binder is returned for any bind to PclService, so the app
        // talks to it in-process.
        val pcl = Robolectric.setupService(PclService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, PclService::class.java), ComponentName(app, PclService::class.java), pcl.onBind(null),
        )
        // Marks the pinpad attached before the checkout opens, so the card option routes to it.
        PclService.attached = true
        val id = compose.checkoutTheRegistersCart(app).state.value.checkout.id

        // The pinpad refuses the card: the screen shows the refusal and goes back to the amount.
        PclService.replies += BerTlvBuilder(BerTag(0xFD)).addIntAsHex(BerTag(0xDF, 0xFF, 0x02), 1, 1).buildArray()
        // The first queued reply, whose DF FF 02 tag holds 1, is consumed by this charge and makes
        // the screen show the refusal.
        compose.tap("Tarjeta")
        compose.tap("Cobrar (S/ 7.20)")
        assertTrue(compose.texts().toString(), compose.settle { "No pudimos realizar el cobro" in compose.texts() })
        compose.tap("Cancelar")

        // A second try is approved: a Visa card, its authorization code and the merchant's voucher with the reference.
        PclService.commands.clear()
        // The approved reply holds 0 under DF FF 02; the assertions below show that the app reads
        // the PAN from DF 5A, the authorization code from DF FF 2D and the transaction id from DF
        // FF 31, and takes the terminal id and reference from the merchant voucher text in DF FF
        // 03.
        PclService.replies += BerTlvBuilder(BerTag(0xFD))
            .addHex(BerTag(0x42), "455788")
            .addText(BerTag(0xDF, 0x5A), "455788******1234")
            .addIntAsHex(BerTag(0xDF, 0xFF, 0x02), 0, 1)
            .addText(BerTag(0xDF, 0xFF, 0x03), "VENTA\nTER: A1B2C3D4\nTERM 1 LOTE 2 REF: 000123\nS/ 7.20\n")
            .addText(BerTag(0xDF, 0xFF, 0x04), "VENTA\nCOPIA CLIENTE\nS/ 7.20\n")
            .addText(BerTag(0xDF, 0xFF, 0x2D), "654321")
            .addText(BerTag(0xDF, 0xFF, 0x31), "tx-niubiz-1")
            .buildArray()
        // Commands were cleared before this tap, so only the second charge's commands are counted
        // below.
        compose.tap("Cobrar (S/ 7.20)")
        assertTrue(compose.texts().toString(), compose.settle { "Cobro exitoso!" in compose.texts() })
        // The pinpad reports itself connected again after the charge: no second sale is started.
        app.sendBroadcast(Intent("com.alnolix.pclservice.intent.action.STATE_CHANGED").putExtra("state", "CONNECTED"))
        // Gives the app a bounded wait to send a second command after the broadcast; the outcome
        // is not asserted here, because commands.single() below fails if one was sent.
        compose.settle(2_000) { PclService.commands.size > 1 }
        assertTrue(compose.texts().toString(), "Cobro exitoso!" in compose.texts())
        // One sale command (0A) for the sale's total.
        val sent = BerTlvParser().parseConstructed(PclService.commands.single())
        // The amount goes out as cents in 12 digits: 7.20 becomes 000000000720.
        assertEquals(listOf("0A", "000000000720"), listOf(sent.find(BerTag(0xDC)).hexValue, sent.find(BerTag(0xDF, 0xFE, 0x40)).hexValue))
        compose.tap("Aceptar")
        assertTrue(compose.texts().toString(), compose.settle { "Listo!" in compose.texts() })

        val payment = compose.awaitSaleSent(id).payments.single()
        // The reference 000123 and the masked PAN come from the approved reply, parsed as
        // described above.
        assertEquals(listOf("CARD", "VISA", "654321", "000123", "455788******1234"),
            listOf(payment.str("paymentType"), payment.str("subPaymentType"), payment.str("cardAuthorizationCode"), payment.str("cardReferenceCode"), payment.str("cardPAN")))
        assertEquals(7.2, payment.dbl("amount")!!, 1e-9)
        // The pinpad's voucher is kept on the device for NiubizVoucherSyncWorker.
        val vouchers = GlobalContext.get().get<VoucherDatabaseDataStore>()
        // The voucher is written to the local database asynchronously, so its presence is awaited
        // before single() reads it.
        assertTrue("voucher", compose.settle { runBlocking { vouchers.list() }.isNotEmpty() })
        val voucher = runBlocking { vouchers.list() }.single()
        // idTerminal A1B2C3D4 is parsed from the "TER:" line of the merchant voucher text; the
        // brand matches the Visa BIN 455788.
        assertEquals(listOf<Any>("tx-niubiz-1", "A1B2C3D4", 7.2, NiubizVoucherTypeEnum.Sale, "VISA"),
            listOf(voucher.idTransaction, voucher.idTerminal, voucher.amount, voucher.voucherType, voucher.brand))
    }
}
