/*
 * Renders the PIN pad settings section: a header with an add button, then either an empty-state
 * message or the paired Bluetooth devices laid out as cards, plus a pairing dialog opened on
 * demand. The only local state is whether the dialog is visible. Connecting, removing and pairing
 * are all handed to the caller's callbacks, so the cards change only when the caller passes a new
 * pinPadPaired list on a later recomposition. Confirming in the dialog closes it first and then
 * forwards the chosen device to pairBluetoothDevice.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.screens

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.symbols.handKeypad
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.setting.R
import com.jalvovia.sale.pos.feature.setting.presentation.dialog.SettingsPinPadDialog
import com.jalvovia.sale.pos.feature.setting.presentation.model.BluetoothPairedDevice
import com.jalvovia.sale.pos.feature.setting.presentation.model.enums.PinpadStateEnum
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Emits its header row, the list or empty state, and the dialog as separate siblings with no
 * wrapping container, so how they stack depends on the layout the caller places this composable
 * in.
 */
@Composable
internal fun SettingsPinPadScreen(
    pinPadPaired: List<BluetoothPairedDevice>,
    pairBluetoothDevice: (BluetoothDevice) -> Unit,
    connectBluetoothPairedDevice: (BluetoothPairedDevice) -> Unit,
    removeBluetoothPairedDevice: (BluetoothPairedDevice) -> Unit,
) {
    // Held with remember, so the flag survives recomposition, but it resets if the composable
    // leaves the composition or the activity is recreated, because it is not stored with
    // rememberSaveable.
    var showPinPadDialog by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With weight(1F), the text column takes all the width the button leaves, so a long title
        // or description wraps instead of pushing the button out of the row.
        Column(
            modifier = Modifier
                .padding(end = 16.dp)
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.settings_pin_pad_title),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            Text(
                modifier = Modifier
                    .padding(top = 2.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.settings_pin_pad_description),
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
        }

        // The button only opens the dialog; a device is paired only when the dialog's positive
        // click fires.
        Button(
            text = stringResource(StylesR.string.add),
            onClick = {
                showPinPadDialog = true
            },
            icon = AriIcons.Icons.Outlined.EssentionalUI.add,
        )
    }

    // An empty list shows only the empty state, without the subtitle; any non-empty list shows the
    // subtitle and the card rows instead.
    if (pinPadPaired.isEmpty()) {
        SettingsPinPadEmpty()
    } else {
        Text(
            modifier = Modifier
                .padding(top = 40.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.settings_pin_pad_sub_title),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )
        // Two cards per row; a lone card is padded by a spacer so it keeps half the width.
        pinPadPaired.chunked(Int.two).forEach { items ->
            Row(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Each card is given weight(1F) inside this row, so in a full row of two cards
                // each card gets half the width left after the 16 dp gap.
                items.forEach { item ->
                    SettingsPinPadItem(
                        item = item,
                        connectBluetoothPairedDevice = connectBluetoothPairedDevice,
                        removeBluetoothPairedDevice = removeBluetoothPairedDevice,
                    )
                }

                // The spacer takes the same weight as a card, so with three devices the second row
                // holds one card at half width rather than one card stretched across the row.
                if (items.size == Int.one) {
                    Spacer(modifier = Modifier.weight(1F))
                }
            }
        }
    }

    // The dialog is composed only while the flag is true and receives the current paired list each
    // time it is shown.
    if (showPinPadDialog) {
        // Both callbacks clear the flag; on confirm, the flag is cleared before
        // pairBluetoothDevice runs, so the dialog is dismissed even if pairing takes time or
        // fails.
        SettingsPinPadDialog(
            pinPadPaired = pinPadPaired,
            negativeClick = {
                showPinPadDialog = false
            },
            positiveClick = { bluetoothDevice ->
                showPinPadDialog = false
                pairBluetoothDevice(bluetoothDevice)
            }
        )
    }
}

/**
 * Centred empty state made of an illustration, a title and a description, shown only when the
 * paired list is empty.
 */
@Composable
private fun SettingsPinPadEmpty() {
    Column(
        modifier = Modifier
            .padding(top = 72.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the two texts below.
        Icon(
            imageVector = AriIcons.Symbols.handKeypad,
            contentDescription = null,
            modifier = Modifier.size(104.dp),
            tint = MaterialTheme.ariColorScheme.onSurface
        )
        Text(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.settings_pin_pad_empty_title),
            style = MaterialTheme.typography.titleLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center
        )
        Text(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.settings_pin_pad_empty_description),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.ariColorScheme.onSurface,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * The RowScope receiver is needed for Modifier.weight on the card, so this composable can only be
 * called inside a Row, such as the chunked rows in SettingsPinPadScreen.
 */
@Composable
private fun RowScope.SettingsPinPadItem(
    item: BluetoothPairedDevice,
    connectBluetoothPairedDevice: (BluetoothPairedDevice) -> Unit,
    removeBluetoothPairedDevice: (BluetoothPairedDevice) -> Unit,
) {
    // A tap on the card body asks the caller to connect this device; the trash button inside
    // handles its own click and calls remove instead.
    OutlinedCard(
        modifier = Modifier.weight(1F),
        onClick = {
            connectBluetoothPairedDevice(item)
        },
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // BluetoothDevice.name can return null, so the value goes through
                // ifNullOrBlankDash before it is displayed.
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = item.bluetoothDevice.name.ifNullOrBlankDash(),
                    style = MaterialTheme.typography.labelMedium,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant
                )
                Text(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .fillMaxWidth(),
                    text = item.bluetoothDevice.address.ifNullOrBlankDash(),
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                )
            }
            // The label text comes from the state's baseName string resource, and the tag colour
            // is chosen from the same state value.
            Tag(
                label = stringResource(item.pinpadState.baseName),
                colorStatus = when (item.pinpadState) {
                    PinpadStateEnum.None -> ColorStatusDefault.Neutral.colorStatus()
                    PinpadStateEnum.Linking -> ColorStatusDefault.Warning.colorStatus()
                    PinpadStateEnum.Configuring -> ColorStatusDefault.Alert.colorStatus()
                    PinpadStateEnum.Connected -> ColorStatusDefault.Success.colorStatus()
                },
            )
            // Removal is forwarded at once with the item, with no confirmation step in this
            // composable.
            IconButton(
                icon = AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic,
                onClick = {
                    removeBluetoothPairedDevice(item)
                }
            )
        }
    }
}


/**
 * Passes an empty list, the same input as the next preview, so this preview also renders the empty
 * state.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun SettingsPinPadShimmerScreen_Expanded_Preview() {
    PreviewExpandedScreen {
        SettingsPinPadScreen(
            pinPadPaired = listOf(),
            pairBluetoothDevice = {},
            connectBluetoothPairedDevice = {},
            removeBluetoothPairedDevice = {},
        )
    }
}

/**
 * Previews the empty state in expanded landscape with no-op callbacks, so tapping add only opens
 * the dialog.
 */
@PreviewNoUiExpandedLandscape
@Composable
private fun SettingsPinPadScreen_Empty_Expanded_Preview() {
    PreviewExpandedScreen {
        SettingsPinPadScreen(
            pinPadPaired = emptyList(),
            pairBluetoothDevice = {},
            connectBluetoothPairedDevice = {},
            removeBluetoothPairedDevice = {},
        )
    }
}
