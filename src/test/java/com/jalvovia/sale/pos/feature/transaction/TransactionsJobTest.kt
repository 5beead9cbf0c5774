package com.jalvovia.sale.pos.feature.transaction

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.message.model.response.settings.DeviceGetResponse
import com.jalvovia.sale.pos.feature.checkout.CheckoutJobTestBase
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.chooseTheTerminalInTheSettings
import com.jalvovia.testing.settle
import com.jalvovia.testing.signIn
import com.jalvovia.testing.startThroughLauncher
import com.jalvovia.testing.texts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The card transactions of the IziPay terminal paired over Bluetooth, listed on the transactions screen once it tells its id. */
// A Sunmi T2 desk terminal: its wide screen's drawer lists the paired terminal's transactions.
@Config(qualifiers = "w1280dp-h800dp-land")
@RunWith(AndroidJUnit4::class)
class TransactionsJobTest : CheckoutJobTestBase() {
    @Test
    fun listTheTransactionsOfThePairedTerminal() {
        // Declares Bluetooth present and the adapter enabled, then bonds one remote device so that
        // the settings can list it as paired.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val terminal = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        shadowOf(adapter).setBondedDevices(setOf(terminal))
        val company = BackendStandIn.defaultCompany().id
        // Every device of the default company gets the integrated pinpad turned on before the
        // sign-in loads its settings.
        BackendStandIn.store.devices.all().filter { it.companyId == company }.forEach { it.integratedPinpadActive = true }
        signIn(app)
        compose.chooseTheTerminalInTheSettings(terminal.address)
        // The transaction's localId is the establishment of the company's first device.
        val local = BackendStandIn.store.devices.all().first { it.companyId == company }.establishmentId
        // deviceId matches the id in the reply fed to the socket below, and authorizationCode is
        // the text the final wait looks for.
        BackendStandIn.store.table<JsonMap>("payTransaction")["t1"] = linkedMapOf(
            "transactionId" to "t1", "status" to "SUCCESSFUL", "transactionDate" to System.currentTimeMillis(), "transactionType" to "PURCHASE",
            "transactionMethod" to "CARD", "currency" to "PEN", "amount" to 35.5, "authorizationCode" to "654321", "PAN" to "************4242",
            "companyId" to company, "localId" to local, "deviceId" to "izipay-1",
        )

        // The splash hands the terminal's link to the application of a device whose pinpad is IziPay's; the drawer opens the transactions screen.
        val main = ActivityScenario.launch<Activity>(compose.startThroughLauncher(app))
        val ecr = GlobalContext.get().get<Ecr>()
        // The launcher start must reconnect the terminal before the test can feed its socket.
        assertTrue("paired", compose.settle { ecr.connected })
        // On failure, the message lists every text on screen.
        assertTrue(compose.texts().toString(), compose.settle { "Transacciones" in compose.texts() })
        compose.onAllNodesWithText("Transacciones").onFirst().performClick()
        // A second node showing the word is the sign that the transactions screen has opened.
        assertTrue(compose.texts().toString(), compose.settle { compose.texts().count { it == "Transacciones" } == 2 })
        // Ecr's private bluetoothSocket is read by reflection, so this field name must match the
        // one in Ecr.
        val socket = Ecr::class.java.getDeclaredField("bluetoothSocket").apply { isAccessible = true }.get(ecr) as BluetoothSocket
        shadowOf(socket).inputStreamFeeder.apply {
            // The serialized reply is followed by a fixed byte suffix, then flushed so that the
            // app's reader receives it.
            write(DeviceGetResponse(id = "izipay-1", brand = "PAX", model = "A910").toByteArray<DeviceGetResponse>() + "Yjg0Ba0Qe6".toByteArray())
            flush()
        }
        // 654321 is the authorization code of transaction t1.
        assertTrue(compose.texts().toString(), compose.settle { "654321" in compose.texts() })
        main.close()
    }
}
