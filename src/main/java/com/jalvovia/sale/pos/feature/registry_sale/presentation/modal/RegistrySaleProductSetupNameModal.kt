/*
 * Shows a modal for adding or renaming a product, with a one-line text field that gets focus when
 * the modal opens. The incoming name sets the dialog's labels and the starting text. Typing
 * changes only local state. The action button reports the trimmed text through onChangeName,
 * wrapped in the modal's dismissOnAction, while cancelling reports nothing.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.modal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField

@Composable
fun RegistrySaleProductSetupNameModal(
    onDismissRequest: () -> Unit,
    onChangeName: (String) -> Unit,
    name: String
){
    val focusRequester = remember { FocusRequester() }

    // Keyed on name, so the labels follow the caller's value: a blank name such as "  " gives the
    // add texts.
    val edit by remember(name) { derivedStateOf { name.isNotBlank() } }

    // With no key, this is seeded from name only once, so a later name from the caller doesn't
    // replace what was typed.
    var nameState by remember { mutableStateOf(name) }

    // Whitespace-only input keeps the action disabled, so the trimmed result passed on is never
    // empty.
    val confirmEnabled by remember(nameState) { derivedStateOf { nameState.isNotBlank() } }



    Modal(
        onDismissRequest = onDismissRequest,
        content = { dismissOnAction ->
            Dialog(
                title = stringResource(
                    when(edit){
                        true -> R.string.change_name
                        false -> R.string.add_name
                    }
                ),
                actionText = stringResource(
                    when(edit){
                        true -> R.string.update
                        false -> R.string.add
                    }
                ),
                content = {
                    OutlinedTextField(
                        value = nameState,
                        onValueChange = { nameState = it },
                        modifier = Modifier.focusRequester(focusRequester).fillMaxWidth(),
                        label  = stringResource(R.string.name),
                        placeholder = "Producto 1",
                        maxLines = Int.one
                    )
                },
                actionEnabled = confirmEnabled,
                onDismissRequest = {
                    dismissOnAction {}
                },
                onActionRequest = {
                    dismissOnAction {
                        // Trimming drops outer spaces, so " Pan " becomes "Pan".
                        onChangeName(nameState.trim())
                    }
                }
            )
        }
    )

    // Focus the name field once the modal is shown.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
