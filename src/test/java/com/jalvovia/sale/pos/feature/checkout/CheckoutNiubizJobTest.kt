package com.jalvovia.sale.pos.feature.checkout

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnolix.pclservice.PclService
import com.alnolix.pclutilities.PclUtilities
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.sale.pos.feature.acquirer.presentation.model.AcquirerVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXPaymentVM
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCardNiubizViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCardNiubizVS
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.CheckoutRecord
import com.jalvovia.stub.backend.dbl
import com.jalvovia.stub.backend.str
import com.jalvovia.testing.settleUntil
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlvBuilder
import com.payneteasy.tlv.BerTlvParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J38: charge a sale's card on the Niubiz USB pinpad through its collect screen's view model, and record the payment. */
@RunWith(AndroidJUnit4::class)
class CheckoutNiubizJobTest : SaleJobTestBase() {
    @After
    fun detach() { PclService.attached = false; PclService.commands.clear(); PclService.replies.clear() }

    /** An Ingenico device on the USB bus (UsbDevice has no public constructor: its hidden Builder). */
    private fun ingenicoUsbDevice(): UsbDevice = Class.forName("android.hardware.usb.UsbDevice\$Builder").declaredConstructors.single { it.parameterTypes.getOrNull(10) == String::class.java }.newInstance(
        "/dev/bus/usb/001/002", PclUtilities.INGENICO_VENDOR_ID, 0x0060, 0, 0, 0, "Ingenico", "Move/5000", "1.0",
        arrayOf<android.hardware.usb.UsbConfiguration>(), "SN1", false, false, false, false, false,
    ).let {
        val serialReader = Class.forName("android.hardware.usb.IUsbSerialReader")
        val serial = java.lang.reflect.Proxy.newProxyInstance(serialReader.classLoader, arrayOf(serialReader)) { _, _, _ -> "SN1" }
        it.javaClass.getMethod("build", serialReader).invoke(it, serial) as UsbDevice
    }

    @Test
    fun j38_aCardChargedOnTheNiubizPinpadIsRecordedWithTheSale() {
        signInAndOpenCheckout()
        PclService.commands.clear(); PclService.replies.clear()
        shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(ingenicoUsbDevice(), true)
        val pcl = Robolectric.setupService(PclService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, PclService::class.java), ComponentName(app, PclService::class.java), pcl.onBind(null),
        )
        PclService.attached = true

        // The pinpad approves: a Visa card, its authorization code and the merchant's voucher with the reference.
        PclService.replies += BerTlvBuilder(BerTag(0xFD))
            .addHex(BerTag(0x42), "455788")
            .addText(BerTag(0xDF, 0x5A), "455788******1234")
            .addIntAsHex(BerTag(0xDF, 0xFF, 0x02), 0, 1)
            .addText(BerTag(0xDF, 0xFF, 0x03), "VENTA\nTERM 1 LOTE 2 REF: 000123\nS/ 23.60\n")
            .addText(BerTag(0xDF, 0xFF, 0x04), "VENTA\nCOPIA CLIENTE\nS/ 23.60\n")
            .addText(BerTag(0xDF, 0xFF, 0x2D), "654321")
            .buildArray()

        val vm = checkout.state.value.checkout
        val niubiz = get<CheckoutCardNiubizViewModel>()
        niubiz.authorize(vm.currency, vm.total, 0.0, null, AcquirerVM(acquirerType = AcquirerTypeEnum.Niubiz, active = true))
        assertTrue("approved", settleUntil { niubiz.state.value.step == CheckoutCardNiubizVS.StepEnum.Success })
        // One sale command (0A) for the sale's total.
        val sent = BerTlvParser().parseConstructed(PclService.commands.single())
        assertEquals("0A", sent.find(BerTag(0xDC)).hexValue)
        assertEquals("000000002360", sent.find(BerTag(0xDF, 0xFE, 0x40)).hexValue)

        // The payment as the collect screen adds it on Success.
        val card = niubiz.state.value
        checkout.addPayment(CheckoutXPaymentVM(id = card.id, idCheckout = vm.id, currency = vm.currency, paymentMethod = PaymentMethodEnum.Card,
            subPaymentMethod = card.subPaymentMethod, acquirerType = card.acquirerType, paymentChannel = PaymentChannelEnum.Integrated,
            amount = vm.total, tip = 0.0, cardBin = card.bin, cardPan = card.panMask, cardAuthorizationCode = card.authorizationCode,
            cardReferenceCode = card.referenceCode, cardVoucherCustomer = card.customerVoucher80.trim(), issueDate = card.issueDate))
        assertTrue("paid", settleUntil { checkout.state.value.checkout.complete && !checkout.state.value.loading })
        niubiz.stopPinPad()
        val id = completeSale()

        val payment = BackendStandIn.store.table<CheckoutRecord>("checkout")[id]!!.payments.single()
        assertEquals(listOf("CARD", "VISA", "654321", "000123", "455788******1234"),
            listOf(payment.str("paymentType"), payment.str("subPaymentType"), payment.str("cardAuthorizationCode"), payment.str("cardReferenceCode"), payment.str("cardPAN")))
        assertEquals(23.6, payment.dbl("amount")!!, 1e-9)
    }
}
