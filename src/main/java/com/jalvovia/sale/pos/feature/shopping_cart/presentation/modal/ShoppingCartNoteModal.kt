/*
 * Shows a modal dialog for editing the cart note, prefilled with the given note and the cursor
 * placed after its last character. The edited text lives in a remembered state that the text field
 * writes to and the save action reads. onChangeNote gets that text only when save is pressed, and
 * dismissing drops the edit. Focus moves to the field once the modal content has been composed.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.modal

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.sale.pos.feature.shopping_cart.R
import com.jalvovia.common.android.library.styles_compose.R as ComposeRS

@Composable
fun ShoppingCartNoteModal(
    note: String,
    onDismissRequest: () -> Unit,
    onChangeNote: (String) -> Unit,
) {
    Modal(
        onDismissRequest = onDismissRequest
    ) { dismissGlobalModal ->
        val focusRequester = remember {
            FocusRequester()
        }
        // This has no key, so it is built from note only once: a new note passed while the modal
        // stays open does not reset the field. For note "abc", the selection index is 3, the end
        // of the text.
        val fieldFieldValue = remember {
            mutableStateOf(
                value = TextFieldValue(
                    text = note,
                    selection = TextRange(index = note.length)
                )
            )
        }
        Dialog(
            title = stringResource(id = R.string.shopping_cart_note_modal_title),
            dismissEnabled = false,
            actionText = stringResource(id = ComposeRS.string.save),
            onActionRequest = {
                dismissGlobalModal {
                    // The save path hands this call to dismissGlobalModal, while the dismiss path
                    // hands it an empty block, so only saving reports the text.
                    onChangeNote.invoke(fieldFieldValue.value.text)
                }
            },
            onDismissRequest = {
                dismissGlobalModal {}
            }
        ) {
            shoppingCartNoteModalContent(
                focusRequester = focusRequester,
                fieldValue = fieldFieldValue,
            )
        }
        // With key Unit, this runs once when the content enters composition, after the field has
        // attached focusRequester, so the focus request has a target.
        LaunchedEffect(key1 = Unit) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * The note field of the modal: several lines of free text, focused when the modal opens. The text
 * is kept in fieldValue, which the save button reads.
 */
@Composable
private fun ColumnScope.shoppingCartNoteModalContent(
    focusRequester: FocusRequester,
    fieldValue: MutableState<TextFieldValue>,
) {
    OutlinedTextField(
        value = fieldValue.value,
        onValueChange = { fieldValue.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .focusRequester(focusRequester),
        minLines = 3,
    )
}
