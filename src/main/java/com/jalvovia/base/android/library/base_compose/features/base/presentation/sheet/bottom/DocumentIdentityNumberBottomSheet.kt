/*
 * Two composable bottom sheets that let the user type a document identity number on a keypad and
 * submit it. Each keeps the typed text in state remembered inside the sheet content and shows it
 * in a headline. The keypad's action is enabled only while the text's length falls within the
 * minLength and maxLength of the given TypeDocumentIdentityEnum. On action, the sheet passes the
 * current text to onChangeDocumentIdentityNumber through the dismissOnAction wrapper that
 * BottomSheet supplies. The second overload adds a required loading flag that it forwards to the
 * keypad.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isLte
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction

/**
 * Entry point without a loading flag. A null title falls back to the
 * document_identity_number_bottom_sheet_title string resource.
 */
@Composable
fun DocumentIdentityNumberBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeDocumentIdentityNumber : (String) -> Unit,
    typeDocumentIdentity: TypeDocumentIdentityEnum,
    title: String? = null
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = if (title.isNull()) stringResource(R.string.document_identity_number_bottom_sheet_title) else title,
        content = { dismissOnAction ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The state is remembered inside the content lambda, so it lasts only while this
                // content stays in composition. It starts empty, which fails the isNotBlank check,
                // so the action begins disabled.
                val documentIdentityNumber = remember { mutableStateOf(String.empty) }

                // Valid when non-blank and within the document type's length bounds
                val isValid by remember(documentIdentityNumber.value) {
                    // remember is keyed on the current text, so a new derivedStateOf is built on
                    // each edit. For a type with minLength 8 and maxLength 9, "1234567" gives
                    // false, "12345678" gives true, and "1234567890" gives false again.
                    derivedStateOf {
                        documentIdentityNumber.value.isNotBlank() &&
                        documentIdentityNumber.value.length.isGte(typeDocumentIdentity.minLength) &&
                        documentIdentityNumber.value.length.isLte(typeDocumentIdentity.maxLength)
                    }
                }

                // ifNullOrBlankDash turns the text into what is displayed, so an empty value still
                // gets its own rendering rather than passing the raw empty string.
                Text(
                    text = documentIdentityNumber.value.ifNullOrBlankDash(),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall
                )

                KeypadBackAndAction(
                    onValueClick = remember {
                        {
                            // Each key press appends the key's string with no length cap. Typing
                            // past maxLength is allowed and only disables the action until Back
                            // shortens the text.
                            documentIdentityNumber.value += it
                        }
                    },
                    actionEnabled = isValid,
                    onBackClick = remember {
                        {
                            // take with a negative count throws, so the non-blank guard keeps Back
                            // from running take(-1) on an empty value. For "123", length minus one
                            // is 2, and take(2) leaves "12".
                            if(documentIdentityNumber.value.isNotBlank()) {
                                documentIdentityNumber.value =
                                    documentIdentityNumber.value.take(
                                        documentIdentityNumber.value.length - Int.one
                                    )
                            }
                        }
                    },
                    iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                    onActionClick = remember(dismissOnAction, onChangeDocumentIdentityNumber) {
                        {
                            // The value is read when the click happens, so the latest typed text
                            // is sent. Keying remember on dismissOnAction and the callback
                            // rebuilds the lambda when either changes, so a stale callback is
                            // never captured.
                            dismissOnAction {
                                onChangeDocumentIdentityNumber(documentIdentityNumber.value)
                            }
                        }
                    }
                )
            }
        }
    )
}

/**
 * Same sheet as the overload above. The extra loading parameter has no default, which keeps calls
 * without it resolving to the first overload.
 */
@Composable
fun DocumentIdentityNumberBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeDocumentIdentityNumber : (String) -> Unit,
    typeDocumentIdentity: TypeDocumentIdentityEnum,
    title: String? = null,
    loading: Boolean
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = if (title.isNull()) stringResource(R.string.document_identity_number_bottom_sheet_title) else title,
        content = { dismissOnAction ->
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // As in the first overload, this text starts empty and is scoped to the sheet
                // content's composition.
                val documentIdentityNumber = remember { mutableStateOf(String.empty) }

                // Valid when non-blank and within the document type's length bounds
                val isValid by remember(documentIdentityNumber.value) {
                    // Length bounds come from typeDocumentIdentity on each recomputation. The key
                    // is only the text, so the check reruns only after an edit.
                    derivedStateOf {
                        documentIdentityNumber.value.isNotBlank() &&
                        documentIdentityNumber.value.length.isGte(typeDocumentIdentity.minLength) &&
                        documentIdentityNumber.value.length.isLte(typeDocumentIdentity.maxLength)
                    }
                }

                Text(
                    text = documentIdentityNumber.value.ifNullOrBlankDash(),
                    color = MaterialTheme.ariColorScheme.primary,
                    style = MaterialTheme.typography.headlineSmall
                )

                // Besides the shared callbacks, this keypad call also receives the loading flag
                // from the caller. The sheet itself never reads or changes that flag.
                KeypadBackAndAction(
                    onValueClick = remember {
                        {
                            documentIdentityNumber.value += it
                        }
                    },
                    actionEnabled = isValid,
                    onBackClick = remember {
                        {
                            // This guard protects the trim from a negative take count on an empty
                            // value, the same as in the first overload.
                            if(documentIdentityNumber.value.isNotBlank()) {
                                documentIdentityNumber.value =
                                    documentIdentityNumber.value.take(
                                        documentIdentityNumber.value.length - Int.one
                                    )
                            }
                        }
                    },
                    iconAction = AriIcons.Icons.Outlined.MessagesConversation.unread,
                    onActionClick = remember(dismissOnAction, onChangeDocumentIdentityNumber) {
                        {
                            // Submission goes through dismissOnAction, as in the first overload.
                            // That wrapper sits outside this code, so how it orders dismissal and
                            // the callback is not decided here.
                            dismissOnAction {
                                onChangeDocumentIdentityNumber(documentIdentityNumber.value)
                            }
                        }
                    },
                    loading = loading
                )
            }
        }
    )
}
