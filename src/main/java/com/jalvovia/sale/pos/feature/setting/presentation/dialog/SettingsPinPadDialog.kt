/*
 * Shows a dialog that runs Bluetooth discovery while it is open and lets the user pick one newly
 * found pin pad. A broadcast receiver registered in a DisposableEffect filters discovery results
 * and appends the accepted ones to a snapshot list, and that list drives the LazyColumn. Tapping a
 * row writes the shared selected-device state, which enables OK and is handed to positiveClick.
 * Leaving composition cancels discovery and unregisters the receiver.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.dialog

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.core.content.ContextCompat
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.core.android.library.ecr.core.connection.Ecr
import com.jalvovia.sale.pos.feature.setting.presentation.model.BluetoothPairedDevice
import timber.log.Timber

/**
 * Reading device names and starting discovery need Bluetooth permissions, and the lint check is
 * suppressed here, so whoever shows this dialog has to grant them first.
 */
@SuppressLint("MissingPermission")
@Composable
fun SettingsPinPadDialog(
    pinPadPaired: List<BluetoothPairedDevice>,
    negativeClick: () -> Unit,
    positiveClick: (BluetoothDevice) -> Unit
) {
    // Compact windows get 16dp of inner padding, and other sizes get 24dp.
    val isCompact = MaterialTheme.windowSize == WindowSizeEnum.Compact
    // Back press and outside taps are turned off, so the dialog stays until the caller removes it
    // after Cancel or OK.
    Dialog(
        onDismissRequest = negativeClick,
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
        )
    ) {
        val context: Context = LocalContext.current
        // Starts as null, which keeps OK disabled until a row is tapped; remember keeps the choice
        // across recompositions.
        val selectedDevice: MutableState<BluetoothDevice?> = remember { mutableStateOf(null) }
        // Holds only devices found in this session, and paired pin pads passed in are never shown
        // here; adding to a snapshot list recomposes the LazyColumn.
        val listDevice: SnapshotStateList<BluetoothDevice> = remember { mutableStateListOf() }
        // The Unit key runs setup once when the dialog enters composition, so recompositions do
        // not restart discovery or register a second receiver.
        DisposableEffect(Unit) {
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context?, intent: Intent?) {
                    Timber.tag("sppd").d("disposable effect broadcast")
                    if (context == null || intent == null) return
                    Timber.tag("sppd").d("disposable effect broadcast action: ${intent.action ?: String.empty}")

                    when (intent.action) {
                        BluetoothDevice.ACTION_FOUND -> {
                            // Returns early and drops the broadcast when the intent carries no
                            // device.
                            val bluetoothDevice: BluetoothDevice =
                                intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE) ?: return

                            Timber.tag("sppd").d("bluetoothDevice.name: ${bluetoothDevice.name}")

                            // Only unknown pin pads that are neither paired nor already listed
                            if (!Ecr.checkAppCsDevice(bluetoothDevice)) return
                            // Matches on MAC address rather than object identity; for example, a
                            // pin pad with address AA:BB that is already paired is skipped.
                            if (pinPadPaired.any { it.bluetoothDevice.address == bluetoothDevice.address }) return
                            // Discovery can report the same device more than once, and the
                            // LazyColumn keys on address, so a duplicate key would break the list;
                            // repeats are dropped here.
                            if (listDevice.any { it.address == bluetoothDevice.address }) return

                            listDevice.add(bluetoothDevice)
                        }
                    }
                }
            }

            Timber.tag("sppd").d("disposable effect register")
            val bluetoothAdapter =
                (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
            val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
            // Discovery runs asynchronously, and each result arrives later as an ACTION_FOUND
            // broadcast to the receiver above.
            bluetoothAdapter.startDiscovery()
            // Not exported, so other apps cannot send broadcasts to it, while system Bluetooth
            // broadcasts are still delivered.
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

            // Undoes the setup in reverse; without it, discovery would keep running and the
            // receiver would keep the context and keep filling a list that is no longer shown.
            onDispose {
                Timber.tag("sppd").d("disposable effect unregister")
                bluetoothAdapter.cancelDiscovery()
                context.unregisterReceiver(receiver)
            }
        }

        OutlinedCard(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(if (isCompact) 16.dp else 24.dp)
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, fill = false)
                ) {
                    // Keying by address keeps each row's identity stable as devices are appended
                    // during discovery.
                    items(listDevice, key = { it.address }) { bluetoothDevice ->
                        SettingsPinPadDialogItem(
                            bluetoothDevice = bluetoothDevice,
                            isSelected = selectedDevice.value == bluetoothDevice,
                            onSelectBluetoothDevice = { selectedDevice.value = it }
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                    TextButton(onClick = negativeClick) {
                        Text(text = stringResource(android.R.string.cancel))
                    }
                    TextButton(
                        onClick = { selectedDevice.value?.let { positiveClick(it) } },
                        enabled = selectedDevice.value != null
                    ) {
                        Text(text = stringResource(android.R.string.ok))
                    }
                }
            }
        }
    }
}

/**
 * One selectable row that shows a device's name and address, with a radio mark that reflects
 * isSelected.
 */
@SuppressLint("MissingPermission")
@Composable
private fun SettingsPinPadDialogItem(
    bluetoothDevice: BluetoothDevice,
    isSelected: Boolean,
    onSelectBluetoothDevice: (BluetoothDevice) -> Unit
) {
    // The whole row takes the tap, so the user does not need to hit the radio button itself.
    Column(
        modifier = Modifier
            .clickable { onSelectBluetoothDevice(bluetoothDevice) }
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = bluetoothDevice.name.ifNullOrBlankDash(),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = bluetoothDevice.address.ifNullOrBlankDash(),
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // A null onClick makes the radio button display-only, and taps fall through to the
            // clickable Column.
            RadioButton(selected = isSelected, onClick = null)
        }
        // Each item draws its own divider under it, so the last item also ends with a line.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )
    }
}
