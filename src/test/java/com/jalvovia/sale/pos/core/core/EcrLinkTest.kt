/*
 * Launches the application against an in-process backend and Robolectric's Bluetooth shadows, then
 * checks the ECR link in both directions. In one direction, a message the app writes reaches the
 * socket's output sink ending with the delimiter. In the other, a card-initialise response fed
 * into the socket's input makes the application flag the ECR as ready. A second test checks that a
 * voucher request defaults to the voucher-generate message type, whether it is built directly or
 * parsed from JSON. tearDown stops Koin and resets the backend after each test, so the next one
 * starts clean.
 */
package com.jalvovia.sale.pos.core.core

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.jalvovia.core.android.library.ecr.core.message.model.request.voucher.VoucherGenerateRequest
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardInitializeResponse
import com.jalvovia.sale.pos.AriSalePosApplication
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.chooseTheTerminalInTheSettings
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.signIn
import com.jalvovia.testing.startThroughLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** The IziPay terminal paired over Bluetooth and chosen in the settings, whose link the application holds once a signed-in terminal whose pinpad is IziPay's starts (the splash). */
@RunWith(AndroidJUnit4::class)
class EcrLinkTest {
    /**
     * getApplicationContext is generic, so this line fails with a cast error if the running
     * application is not an AriSalePosApplication.
     */
    private val app: AriSalePosApplication = ApplicationProvider.getApplicationContext()

    /**
     * Stopping Koin lets the next test start its own global context, and resetting the backend
     * keeps its seeded store from carrying over.
     */
    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /**
     * Idles the main looper, then sleeps 20 ms, and repeats until done holds or 10 seconds pass.
     * The sleep gives socket threads time to run. It never fails on timeout, so each call is
     * followed by an assertion on the same condition.
     */
    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
        }
    }

    @Test
    fun applicationConnectsToThePairedTerminalAndIsReadyOnceTheTerminalInitialisedItsCardReader() {
        BackendStandIn.start()
        grantPermissions(app)
        val company = BackendStandIn.defaultCompany()
        // Every device of the default company is flagged integratedPinpadActive, so whichever one
        // the signed-in terminal resolves to counts as pinpad-integrated.
        BackendStandIn.store.devices.all().filter { it.companyId == company.id }.forEach { it.integratedPinpadActive = true }
        // The Bluetooth feature, an enabled adapter and a bonded device must all be in place
        // before launch, because the chosen address at startThroughLauncher must match a bonded
        // device.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val terminal = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        shadowOf(adapter).setBondedDevices(setOf(terminal))

        signIn(app)
        chooseTheTerminalInTheSettings(terminal.address)
        startThroughLauncher(app)
        val ecr = GlobalContext.get().get<Ecr>()
        settle { ecr.connected }
        assertTrue(ecr.connected)
        // Reads the private field bluetoothSocket by reflection. Renaming that field breaks this
        // line at run time, not at compile time.
        val socket = Ecr::class.java.getDeclaredField("bluetoothSocket").apply { isAccessible = true }.get(ecr) as BluetoothSocket

        // A message from the app reaches the terminal closed by the link's delimiter (after the settings' own echo, if it went out).
        ecr.write(Base(MessageTypeEnum.EchoRequest).toByteArray<Base>())
        // The sink holds the bytes the app wrote to the shadow socket's output stream.
        val sink = shadowOf(socket).outputStreamSink
        val received = StringBuilder()
        // Drains the sink one byte at a time, turning each byte into a char, and stops once the
        // text gathered so far ends with the delimiter.
        settle { while (sink.available() > 0) received.append(sink.read().toChar()); received.endsWith("Yjg0Ba0Qe6") }
        // With "A<d>B<d>", removeSuffix leaves "A<d>B", and substringAfterLast keeps "B", the last
        // message. With a single "B<d>", no delimiter remains after removeSuffix, so
        // substringAfterLast returns the whole "B".
        assertEquals(MessageTypeEnum.EchoRequest, Base.fromJson<Base>(received.removeSuffix("Yjg0Ba0Qe6").toString().substringAfterLast("Yjg0Ba0Qe6"))?.messageType)

        // The terminal answers that its card reader is initialised.
        shadowOf(socket).inputStreamFeeder.apply {
            // The response is followed by the delimiter so the app's reader can frame it, and
            // flush makes it readable from the socket's input.
            write(CardInitializeResponse(isSuccess = true).toByteArray<CardInitializeResponse>() + "Yjg0Ba0Qe6".toByteArray())
            flush()
        }
        settle { AriSalePosCoreApplication.ecrReady }
        assertTrue(AriSalePosCoreApplication.ecrReady)
    }

    @Test
    fun voucherRequestWithoutAnExplicitMessageTypeIsAVoucherGenerationRequest() {
        // Both lines must give VoucherGenerateRequest: the constructor without a type, and JSON
        // that carries only idTransaction.
        assertEquals(MessageTypeEnum.VoucherGenerateRequest, VoucherGenerateRequest(idTransaction = "T1", signature = null, email = null).messageType)
        assertEquals(MessageTypeEnum.VoucherGenerateRequest, Base.fromJson<VoucherGenerateRequest>("""{"idTransaction":"T1"}""")?.messageType)
    }
}
