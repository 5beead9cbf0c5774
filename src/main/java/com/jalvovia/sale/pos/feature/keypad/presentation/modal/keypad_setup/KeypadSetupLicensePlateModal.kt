/*
 * Lets the user type a license plate in a dialog and passes it to onChangeLicensePlate only when
 * they confirm. The typed text is state remembered by this composable, so the field starts from
 * String.empty each time the modal enters composition. The confirm action stays disabled while the
 * text is empty. Cancelling runs dismissOnAction with an empty block, so the caller's callback is
 * not invoked.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.modal.keypad_setup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField

@Composable
fun KeypadSetupLicensePlateModal(
    onDismissRequest: () -> Unit,
    onChangeLicensePlate: (licensePlate: String) -> Unit,
) {
    var licensePlate by remember { mutableStateOf(String.empty) }

    // True exactly when licensePlate is not empty; because remember is keyed on licensePlate, this
    // derived state is rebuilt after each edit.
    val actionEnabled by remember(licensePlate) {
        derivedStateOf {
            licensePlate.isNotEmpty()
        }
    }

    Modal(onDismissRequest = onDismissRequest) { dismissOnAction ->
        Dialog(
            title = "Ingresa  Nº de placa",
            onDismissRequest = { dismissOnAction { } },
            actionEnabled = actionEnabled,
            onActionRequest = {
                dismissOnAction {
                    // Reads licensePlate at the moment of confirming, so the latest typed text is
                    // sent.
                    onChangeLicensePlate(licensePlate)
                }
            },
        ) {
            OutlinedTextField(
                value = licensePlate,
                onValueChange = { licensePlate = it },
                modifier = Modifier.fillMaxWidth(),
                label = "Nº de placa",
                placeholder = "000-000",
                maxLines = Int.one,
            )
        }
    }
}
