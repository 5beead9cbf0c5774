/*
 * Shows a modal dialog that edits the preparation order's note in a local copy, so the caller's
 * note changes only when the save action is pressed. The copy is seeded once from note. Confirming
 * passes a callback to the modal's inner dismiss function, and that callback reports the copy's
 * text through onChangeNote. Dismissing leaves the caller's note untouched. Focus moves to the
 * text field when the dialog first composes.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.modal

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField

@Composable
fun TakePreparationOrderNoteModal(
    onDismissRequest: () -> Unit,
    onChangeNote: (String) -> Unit,
    note: String,
) {
    val focusRequester = remember { FocusRequester() }
    // Cursor starts at the end of the existing note
    var noteCached by remember {
        // The remember above has no key, so this state is created once and a later change to note
        // does not reset the text being edited.
        mutableStateOf(
            TextFieldValue(text = note, selection = TextRange(note.length))
        )
    }
    Modal(
        onDismissRequest,
    ) { innerOnDismissRequest ->
        val save = stringResource(id = R.string.save)
        // noteCached is read when the lambda runs, not when it is built, so the latest typed text
        // is saved even though the lambda is rebuilt only when its two keys change.
        val onClickOnConfirm: () -> Unit = remember(onChangeNote, innerOnDismissRequest) {
            {
                innerOnDismissRequest {
                    onChangeNote(noteCached.text)
                }
            }
        }
        // Cancelling goes through the outer onDismissRequest, so it never calls onChangeNote.
        Dialog(
            title = "Agrega una nota",
            actionText = save,
            onDismissRequest = onDismissRequest,
            onActionRequest = onClickOnConfirm,
        ) {
            OutlinedTextField(
                value = noteCached.text,
                onValueChange = {
                    noteCached = TextFieldValue(text = it, selection = TextRange(it.length))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 120.dp)
                    .focusRequester(focusRequester),
                label = stringResource(id = R.string.note)
            )
            // Keyed on Unit, this runs once per entry into composition, after the field above has
            // attached focusRequester.
            LaunchedEffect(key1 = Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}
