/*
 * Lists the bonded Bluetooth devices that pass Ecr.checkAppCsDevice, on the IO dispatcher, and
 * pairs each one with a pin-pad state for the settings screen. Any exception yields an empty list.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.viewmodel

import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.sale.pos.feature.setting.presentation.model.BluetoothPairedDevice
import com.jalvovia.sale.pos.feature.setting.presentation.model.enums.PinpadStateEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SettingsViewModel.pinPadPairedAsync() =
        withContext(Dispatchers.IO) {
            try {
                val bluetoothDeviceList = ecr.bondedDevices
                // Devices rejected by checkAppCsDevice are dropped before mapping, so they never
                // reach the result.
                bluetoothDeviceList.filter { device -> Ecr.checkAppCsDevice(device) }
                        .map { bluetoothDevice ->
                            BluetoothPairedDevice(
                                    bluetoothDevice,
                                    if (ecr.deviceMacAddress == bluetoothDevice.address && ecr.connected) {
                                        // A device is Connected only when its address equals
                                        // ecr.deviceMacAddress and ecr.connected is true. A
                                        // matching address while disconnected gives None.
                                        PinpadStateEnum.Connected
                                    } else {
                                        PinpadStateEnum.None
                                    }
                            )
                        }
            } catch (ex: Exception) {
                listOf<BluetoothPairedDevice>()
            }
        }
