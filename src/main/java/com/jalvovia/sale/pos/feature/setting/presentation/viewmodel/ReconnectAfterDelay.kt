/*
 * Waits five seconds, then reconnects the current Bluetooth device only if the given scope is
 * still active.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal suspend fun SettingsViewModel.reconnectAfterDelay( coroutineScope: CoroutineScope ) {
    delay(5000L)

    if (coroutineScope.isActive) {
        connectCurrentBluetoothDevice()
    }
}
