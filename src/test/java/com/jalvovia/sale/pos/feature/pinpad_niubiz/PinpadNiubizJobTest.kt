package com.jalvovia.sale.pos.feature.pinpad_niubiz

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alnolix.pclservice.PclService
import com.alnolix.pclutilities.PclUtilities
import com.jalvovia.sale.pos.feature.pinpad_niubiz.presentation.viewmodel.PinpadNiubizViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import com.payneteasy.tlv.BerTag
import com.payneteasy.tlv.BerTlvBuilder
import com.payneteasy.tlv.BerTlvParser
import com.sunmi.peripheral.printer.StandInPrinter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

/** Operate the Niubiz USB pinpad from its screen's view model — echo test, void, batch close — and print what it answers on the Sunmi printer. */
@RunWith(AndroidJUnit4::class)
class PinpadNiubizJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app); StandInPrinter.clear(); PclService.commands.clear(); PclService.replies.clear() }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset(); PclService.attached = false }

    /** The pinpad's answer: an FD container with the overall status and the vouchers it printed. */
    private fun reply(status: Int, company: String = "", customer: String = "") = BerTlvBuilder(BerTag(0xFD))
        .addIntAsHex(BerTag(0xDF, 0xFF, 0x02), status, 1)
        .apply { if (company.isNotEmpty()) addText(BerTag(0xDF, 0xFF, 0x03), company) }
        .apply { if (customer.isNotEmpty()) addText(BerTag(0xDF, 0xFF, 0x04), customer) }
        .buildArray()

    /** An Ingenico device on the USB bus (UsbDevice has no public constructor: its hidden Builder). */
    private fun ingenicoUsbDevice(): UsbDevice = Class.forName("android.hardware.usb.UsbDevice\$Builder").declaredConstructors.single { it.parameterTypes.getOrNull(10) == String::class.java }.newInstance(
        "/dev/bus/usb/001/002", PclUtilities.INGENICO_VENDOR_ID, 0x0060, 0, 0, 0, "Ingenico", "Move/5000", "1.0",
        arrayOf<android.hardware.usb.UsbConfiguration>(), "SN1", false, false, false, false, false,
    ).let {
        // The builder's build takes an IUsbSerialReader, a hidden interface; a dynamic proxy
        // answers any call on it with the same serial the builder got.
        val serialReader = Class.forName("android.hardware.usb.IUsbSerialReader")
        val serial = java.lang.reflect.Proxy.newProxyInstance(serialReader.classLoader, arrayOf(serialReader)) { _, _, _ -> "SN1" }
        it.javaClass.getMethod("build", serialReader).invoke(it, serial) as UsbDevice
    }

    /** The command byte (DC) of each command the pinpad got. */
    private fun commandsSent() = PclService.commands.map { BerTlvParser().parseConstructed(it).find(BerTag(0xDC)).hexValue }

    @Test
    fun echoTestVoidAndBatchCloseArePrinted() {
        signIn(app)
        // The Ingenico pinpad on USB (permission granted) and its PCL service.
        shadowOf(app.getSystemService(Context.USB_SERVICE) as UsbManager).addOrUpdateUsbDevice(ingenicoUsbDevice(), true)
        // Robolectric creates the service and runs its lifecycle. Its binder is then handed out
        // for any bindService on an intent for PclService, so the app talks to this instance.
        val pcl = Robolectric.setupService(PclService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, PclService::class.java), ComponentName(app, PclService::class.java), pcl.onBind(null),
        )
        PclService.attached = true
        ShadowBuild.setBrand("SUNMI")

        val pinpad = GlobalContext.get().get<PinpadNiubizViewModel>()
        // Waits for the view model to finish connecting; its loading flag going false is the only
        // signal checked.
        assertTrue("pinpad connected", settleUntil { !pinpad.state.value.loading })

        // echo test: answered without vouchers, the printer gives a slip with the logo only
        PclService.replies += reply(0)
        // The reply is queued before the call, so it is waiting when the command reaches the
        // service.
        pinpad.echoTest()
        assertTrue("echo printed", settleUntil { StandInPrinter.jobs.size == 1 })
        assertTrue(StandInPrinter.jobs[0].first().startsWith("[image"))

        // void: the merchant's copy, then the customer's, each under the logo, on one committed slip
        PclService.replies += reply(0, "ANULACION\nTER: 12345678\nS/ 25.00\nFIRMA:__________\n", "ANULACION\nCOPIA CLIENTE\nS/ 25.00\n")
        pinpad.void()
        assertTrue("void printed", settleUntil { StandInPrinter.jobs.size == 2 })
        val voided = StandInPrinter.jobs[1]
        assertEquals(2, voided.count { it.startsWith("[image") })
        // The signature line must fall after the merchant copy's terminal line and before the
        // customer copy starts, so the merchant voucher is printed first and whole.
        assertTrue(voided.indexOf("FIRMA:__________") in (voided.indexOf("TER: 12345678") + 1) until voided.indexOf("COPIA CLIENTE"))

        // batch close refused by the pinpad: nothing is printed
        PclService.replies += reply(5, "CIERRE NO REALIZADO")
        // The reply carries a non-zero status and a company voucher; the view model must not print
        // that voucher.
        pinpad.closing()
        // Waiting for the third command shows the close was sent even though nothing prints.
        assertTrue("closing sent", settleUntil { PclService.commands.size == 3 })
        // A condition that never holds makes settleUntil run out its full wait, giving any late
        // print job time to appear before the count is checked.
        settleUntil(1_000) { false }
        assertEquals(2, StandInPrinter.jobs.size)
        // One command per operation, in call order; each value is the DC tag's hex read back from
        // the recorded commands.
        assertEquals(listOf("14", "02", "0F"), commandsSent())
    }
}
