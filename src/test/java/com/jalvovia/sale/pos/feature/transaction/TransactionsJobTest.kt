package com.jalvovia.sale.pos.feature.transaction

import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothSocket
import android.content.Context
import android.content.pm.PackageManager
import androidx.preference.PreferenceManager
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.core.android.library.ecr.core.message.model.response.settings.DeviceGetResponse
import com.jalvovia.sale.pos.feature.sale.SaleJobTestBase
import com.jalvovia.sale.pos.feature.transaction.presentation.viewmodel.TransactionsViewModel
import com.jalvovia.stub.backend.BackendStandIn
import com.jalvovia.stub.backend.JsonMap
import com.jalvovia.testing.settleUntil
import com.jalvovia.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** J77: the card transactions of the IziPay terminal paired over Bluetooth, listed once it tells its id. */
@RunWith(AndroidJUnit4::class)
class TransactionsJobTest : SaleJobTestBase() {
    @Test
    fun j77_listTheTransactionsOfThePairedTerminal() {
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val terminal = adapter.getRemoteDevice("00:11:22:33:AA:BB")
        shadowOf(adapter).setBondedDevices(setOf(terminal))
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(Ecr.SP_ECR_BLUETOOTH_ADDRESS, terminal.address).commit()
        signIn(app)
        val company = BackendStandIn.defaultCompany().id
        val local = BackendStandIn.store.devices.all().first { it.companyId == company }.establishmentId
        BackendStandIn.store.table<JsonMap>("payTransaction")["t1"] = linkedMapOf(
            "transactionId" to "t1", "status" to "SUCCESSFUL", "transactionDate" to System.currentTimeMillis(), "transactionType" to "PURCHASE",
            "transactionMethod" to "CARD", "currency" to "PEN", "amount" to 35.5, "authorizationCode" to "654321", "PAN" to "************4242",
            "companyId" to company, "localId" to local, "deviceId" to "izipay-1",
        )

        val transactions = get<TransactionsViewModel>()
        transactions.initEcr()
        val ecr = get<Ecr>()
        assertTrue("paired", settleUntil { ecr.connected })
        val socket = Ecr::class.java.getDeclaredField("bluetoothSocket").apply { isAccessible = true }.get(ecr) as BluetoothSocket
        shadowOf(socket).inputStreamFeeder.apply {
            write(DeviceGetResponse(id = "izipay-1", brand = "PAX", model = "A910").toByteArray<DeviceGetResponse>() + "Yjg0Ba0Qe6".toByteArray())
            flush()
        }
        assertTrue("listed", settleUntil { transactions.state.value.idDevice == "izipay-1" && !transactions.state.value.loading && transactions.state.value.transactions.isNotEmpty() })
        assertEquals(listOf("t1"), transactions.state.value.transactions.map { it.id })
    }
}
