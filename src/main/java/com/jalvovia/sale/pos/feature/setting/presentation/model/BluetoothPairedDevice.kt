package com.jalvovia.sale.pos.feature.setting.presentation.model

import android.bluetooth.BluetoothDevice
import com.jalvovia.sale.pos.feature.setting.presentation.model.enums.PinpadStateEnum

/**
 * A Bluetooth device bonded to this terminal that can act as the IziPay pinpad, with the state of
 * its ECR link as the settings screen shows it.
 */
data class BluetoothPairedDevice(
    val bluetoothDevice: BluetoothDevice,
    val pinpadState: PinpadStateEnum = PinpadStateEnum.None
)
