/*
 * Plays the pinpad's side of an ECR session over Robolectric's Bluetooth shadows. A bonded device
 * is faked and paired through SettingsViewModel, and Ecr opens a socket whose shadow streams
 * Terminal reads and writes. The handshake has a fixed order: echo, settings set, then card
 * initialize. Each request is awaited with next and answered before the next one is expected,
 * while pinpadState moves from Linking through Configuring to Connected. Unpairing then empties
 * the paired list, disconnects Ecr and clears the application-wide ecrReady flag.
 */
package com.jalvovia.sale.pos.feature.setting

import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.message.Base
import com.jalvovia.core.android.library.ecr.core.message.enums.MessageTypeEnum
import com.jalvovia.core.android.library.ecr.core.message.model.request.settings.SettingsSetRequest
import com.jalvovia.core.android.library.ecr.core.message.model.response.card.CardInitializeResponse
import com.jalvovia.sale.pos.core.core.AriSalePosCoreApplication
import com.jalvovia.sale.pos.feature.setting.presentation.model.enums.PinpadStateEnum
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.SettingsViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.testing.grantPermissions
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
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

/** Pair the IziPay pinpad over Bluetooth from the settings, hand it the session over ECR until its card reader is ready, and unpair it. */
@RunWith(AndroidJUnit4::class)
class SettingsPinPadJobTest {
    private val app: Application get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() { BackendStandIn.start(); grantPermissions(app) }

    @After
    fun tearDown() { stopKoin(); BackendStandIn.reset() }

    /** The pinpad's end of the RFCOMM link: reads the app's messages (split on the link's delimiter) and answers. */
    private class Terminal(private val socket: BluetoothSocket) {
        /**
         * Keeps the text read but not yet split across calls, so bytes arriving after a message
         * are not lost.
         */
        private val received = StringBuilder()

        /**
         * Polls the socket's output sink for up to 10 seconds and returns the first complete
         * message of the given type; complete messages of any other type are dropped on the way.
         */
        fun next(type: MessageTypeEnum): String {
            var message: String? = null
            settleUntil(10_000) {
                val sink = shadowOf(socket).outputStreamSink
                // Each byte becomes one char, so the text is rebuilt byte by byte.
                while (sink.available() > 0) received.append(sink.read().toChar())
                while (message == null && received.contains(END)) {
                    // Takes the text before the first END, then deletes that text plus the
                    // delimiter; for "abc" + END + "de", it returns "abc" and leaves "de".
                    val one = received.substring(0, received.indexOf(END)).also { received.delete(0, it.length + END.length) }
                    // Parsing as Base reads only the message type, which is enough to pick the
                    // wanted message.
                    if (Base.fromJson<Base>(one)?.messageType == type) message = one
                }
                message != null
            }
            // Fails the test, naming the type, when the 10 seconds pass with no such message.
            return message ?: error("the pinpad got no $type")
        }

        /**
         * Appends the delimiter so the app's reader can split the answer, and flushes so the bytes
         * become readable.
         */
        fun answer(bytes: ByteArray) = shadowOf(socket).inputStreamFeeder.apply { write(bytes + END.toByteArray()); flush() }
    }

    @Test
    fun pairThePinpadInitialiseItOverEcrAndUnpairIt() {
        signIn(app)
        // The Bluetooth feature, an enabled adapter, a named device and the bonded set together
        // make the fake pinpad appear as a paired device.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val pinpad = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        shadowOf(pinpad).setName("Ari - CS 01")
        shadowOf(adapter).setBondedDevices(setOf(pinpad))

        val koin = GlobalContext.get()
        val ecr = koin.get<Ecr>()
        val settings = koin.get<SettingsViewModel>()
        // Set before pairing so that Ecr's events reach the view model from the first message on.
        settings.setEcrListener()
        settings.pairBluetoothDevice(pinpad)
        // Read right after pairing, with no wait: Linking is set at once.
        assertEquals(PinpadStateEnum.Linking, settings.state.value.pinPadPaired.single().pinpadState)
        assertTrue("linked", settleUntil { ecr.connected })
        assertEquals(pinpad.address, ecr.deviceMacAddress)

        // Reaches Ecr's private socket field by reflection, and breaks if that field is renamed.
        val terminal = Terminal(Ecr::class.java.getDeclaredField("bluetoothSocket").apply { isAccessible = true }.get(ecr) as BluetoothSocket)
        terminal.next(MessageTypeEnum.EchoRequest)
        // The state turns to Configuring once the echo request has gone out.
        assertEquals(PinpadStateEnum.Configuring, settings.state.value.pinPadPaired.single().pinpadState)
        terminal.answer(Base(MessageTypeEnum.EchoResponse).toByteArray<Base>())
        // the pinpad is handed the signed-in session and company
        val session = Base.moshi.adapter(SettingsSetRequest::class.java).fromJson(terminal.next(MessageTypeEnum.SettingsSetRequest))!!
        val prefs = koin.get<SharedPreferences>()
        // The token is sent as "bearer " followed by the stored user token.
        assertEquals("bearer ${SettingsCore.getUserToken(prefs)}", session.token)
        assertEquals(BackendStandIn.defaultCompany().id, session.company.id)
        terminal.answer(Base(MessageTypeEnum.SettingsSetResponse).toByteArray<Base>())
        terminal.next(MessageTypeEnum.CardInitializeRequest)
        // A successful card initialize is what lets the state reach Connected.
        terminal.answer(CardInitializeResponse(isSuccess = true).toByteArray<CardInitializeResponse>())
        assertTrue("connected", settleUntil { settings.state.value.pinPadPaired.single().pinpadState == PinpadStateEnum.Connected })
        // ecrReady is a global flag, so it is checked on the application class and not on the view
        // model.
        assertTrue(AriSalePosCoreApplication.ecrReady)

        settings.removeBluetoothPairedDevice(settings.state.value.pinPadPaired.single())
        // Removal updates the list at once, with no wait.
        assertTrue(settings.state.value.pinPadPaired.isEmpty())
        assertFalse(ecr.connected)
        assertFalse(AriSalePosCoreApplication.ecrReady)
    }

    private companion object {
        /**
         * The delimiter both ends use to separate messages; Terminal splits its input on it and
         * appends it to every answer.
         */
        const val END = "Yjg0Ba0Qe6"
    }
}
