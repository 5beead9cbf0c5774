/*
 * Shows a titled bottom sheet that lists the multi-keypads as options, marks the current one and
 * reports the chosen one. Each entry is an OptionItem, and its click calls onChangeMultiKeypad
 * inside BottomSheet's dismissOnAction.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.model.MultiKeypadVM

@Composable
fun MultiKeypadBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeMultiKeypad: (MultiKeypadVM) -> Unit,
    multiKeypads: List<MultiKeypadVM>,
    idMultiKeypad: String
) {
    // An empty list produces no options. Selection compares ids, so every entry matching
    // idMultiKeypad is marked. Only the last entry has no divider, so three entries draw dividers
    // after indices 0 and 1.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(R.string.multikeypad_menu_title),
        content = { dismissOnAction ->
            multiKeypads.forEachIndexed { index, multiKeypad ->
                OptionItem(
                    label = multiKeypad.name,
                    selected = multiKeypad.id == idMultiKeypad,
                    showDivider = index != multiKeypads.lastIndex,
                    onClick = {
                        dismissOnAction {
                            onChangeMultiKeypad(multiKeypad)
                        }
                    }
                )
            }
        }
    )
}
