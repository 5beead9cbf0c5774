/*
 * Shows a modal dialog with one text field for entering an alias. Save is enabled only while the
 * text is not blank. Confirming closes the modal and then hands the alias to onChangeAlias, while
 * dismissing passes an empty callback so nothing is applied. The field requests focus when it
 * enters composition.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.modal

import androidx.compose.material3.OutlinedTextField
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
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal
import com.jalvovia.sale.pos.feature.shopping_cart.R
import com.jalvovia.common.android.library.styles_compose.R as StylesR

@Composable
fun ShoppingCartAliasModal(
    onDismissRequest: () -> Unit,
    onChangeAlias: (String) -> Unit,
) {
    Modal(onDismissRequest = onDismissRequest) { onDismiss ->
        val focusRequester = remember { FocusRequester() }

        // The alias state is remembered inside the Modal content, so it starts empty whenever this
        // content enters composition and is not held by the caller.
        var alias by remember { mutableStateOf(String.empty) }

        /* -------------------------------------------------------------------------- */
        /*                                    STRINGS                                 */
        /* -------------------------------------------------------------------------- */
        val title = stringResource(R.string.shopping_cart_alias_modal_title)
        val textActionButton = stringResource(StylesR.string.save)

        // Whitespace-only input such as "   " keeps save disabled, but a non-blank alias is passed
        // on untrimmed, so " A " stays " A ".
        val isAliasNotEmpty = alias.isNotBlank()

        // Closes the modal without applying the alias
        val onDismissDialog = remember(onDismiss) {
            { onDismiss {} }
        }

        // Closes the modal and then passes on the entered alias
        val onConfirm = remember(onDismiss, onChangeAlias) {
            {
                // Although the lambda is remembered only by its callbacks, reading alias here gets
                // the current state value at click time, not the value from when it was
                // remembered.
                onDismiss {
                    onChangeAlias(alias)
                }
            }
        }

        Dialog(
            title = title,
            actionText = textActionButton,
            actionEnabled = isAliasNotEmpty,
            onDismissRequest = onDismissDialog,
            onActionRequest = onConfirm,
        ) {
            OutlinedTextField(
                value = alias,
                onValueChange = { alias = it },
                modifier = Modifier.focusRequester(focusRequester),
            )

            // Keyed on Unit, this runs once per entry into composition, after the field carrying
            // the requester is attached, not on every recomposition.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
        }
    }
}
