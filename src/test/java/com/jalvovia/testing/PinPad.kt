/*
 * Chooses a bonded terminal as the pinpad through the settings view model, the same way the
 * settings screen does. It sets the ECR listener, loads the settings, and waits until the device
 * with the given address is listed among the paired ones. It then connects to it, waits for Ecr to
 * report connected, and unsets the listener, leaving the link with Ecr. The caller's settle
 * decides whether Compose frames run during the waits.
 */
package com.jalvovia.testing

import androidx.compose.ui.test.junit4.ComposeTestRule
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.sale.pos.feature.setting.presentation.viewmodel.SettingsViewModel
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext

/**
 * The signed-in user chooses the IziPay terminal bonded with this one (at [address]) on the settings' pinpad
 * screen, through the SettingsViewModel that screen uses: the app links it over ECR and keeps its address for
 * its later links; then the user leaves the settings, which hand the link back to the application.
 */
fun chooseTheTerminalInTheSettings(address: String, settle: (() -> Boolean) -> Boolean = { settleUntil(done = it) }) {
    val settings = GlobalContext.get().get<SettingsViewModel>()
    // The listener is set before getSettings and the connect, and it is unset only once the link
    // is up.
    settings.setEcrListener()
    settings.getSettings()
    // Waits for the paired list to include a device with the given address.
    assertTrue("listed", settle { settings.state.value.pinPadPaired.any { it.bluetoothDevice.address == address } })
    settings.connectBluetoothPairedDevice(settings.state.value.pinPadPaired.first { it.bluetoothDevice.address == address })
    // The link counts as made only when the Ecr in Koin reports connected.
    assertTrue("linked", settle { GlobalContext.get().get<Ecr>().connected })
    settings.unSetEcrListener()
}

/** [chooseTheTerminalInTheSettings] with the screens' frames run under this compose rule. */
fun ComposeTestRule.chooseTheTerminalInTheSettings(address: String) = chooseTheTerminalInTheSettings(address) { settle(done = it) }
