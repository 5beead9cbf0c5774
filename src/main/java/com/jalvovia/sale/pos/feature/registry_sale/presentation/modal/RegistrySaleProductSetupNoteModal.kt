/*
 * Shows a modal dialog that adds or edits a free-text note. The caller's note seeds a local draft
 * that the text field edits. The action button hands the trimmed draft to onChangeNote through the
 * modal's dismiss-on-action wrapper. The close request goes through the same wrapper with an empty
 * block, so it saves nothing.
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

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField

@Composable
fun RegistrySaleProductSetupNoteModal(
    onDismissRequest: () -> Unit,
    onChangeNote: (note: String) -> Unit,
    note: String,
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on note, so it is recomputed when the caller passes a different note. A non-blank note
    // picks the update and change-note texts, while an empty or all-space note picks add.
    val edit by remember(note) {
        derivedStateOf { note.isNotBlank() }
    }
    // Seeded only once, since it has no key. A later change to the note parameter does not
    // overwrite what the user has typed.
    var value by remember { mutableStateOf(note) }
    Modal(
        onDismissRequest = onDismissRequest,
    ) { dismissOnAction ->
        val addOrEditButtonText =
            if (edit) stringResource(R.string.update) else stringResource(R.string.add)
        val textFieldLabel =
            if (edit) stringResource(R.string.change_note) else stringResource(R.string.add_note)
        Dialog(
            title = textFieldLabel,
            actionText = addOrEditButtonText,
            onDismissRequest =
                remember(dismissOnAction) { { dismissOnAction {} } },
            onActionRequest = remember(onChangeNote, dismissOnAction) {
                {
                    // The save runs as the block given to the dismissal. Trimming turns "  a  "
                    // into "a", and an all-space draft is saved as "".
                    dismissOnAction {
                        onChangeNote(value.trim())
                    }
                }
            },
        ) {
            OutlinedTextField(
                value = value,
                onValueChange = remember {
                    { value = it }
                },
                modifier = Modifier
                    .focusRequester(focusRequester)
                    .fillMaxWidth(),
                label = stringResource(R.string.note),
                placeholder = "Sin helar",
            )
        }
    }
    // Keyed on Unit, so focus is requested once when the modal first enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
