/*
 * Shows one of two states, chosen by isCreate: a tonal add button, or a name field with Cancel and
 * Accept buttons. Neither button switches the view directly. Both only write the caller's
 * variantCreate state, which this class reads back only as a guard in the add button. The typed
 * name exists only inside the create branch. Accept passes it to onCreateVariantRequest unless
 * loading is true.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.side

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.FilledTonalButton
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldName
import com.jalvovia.sale.pos.feature.product.R

// Switches between the "add variant" button and the inline form that names and creates a new variant.
internal class ProductTypeVariantsItemAnimatedContent(
    private val focusRequester: FocusRequester,
    private val loading: Boolean,
    private val onCreateVariantRequest: (String) -> Unit,
    private val variantCreate: MutableState<Boolean>,
    private val focusManager: FocusManager
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        isCreate: Boolean
    ) {
        if (isCreate) {
            // Remembered inside this branch, so the text is forgotten whenever the add button
            // branch is shown, and it starts empty the next time the form opens.
            val variantName = remember { mutableStateOf(value = String.empty) }
            // Keyed on the current text, so a new derived state is built on every change. Because
            // the test is isNotBlank, "   " keeps Accept disabled while " a" enables it.
            val isVariantNameFilled = remember(key1 = variantName.variantName) {
                derivedStateOf {
                    variantName.variantName.isNotBlank()
                }
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // The field is disabled while loading, so the name cannot change under a pending
                // request. It carries the caller's focusRequester, so focus can be moved into it
                // from outside.
                OutlinedTextFieldName(
                    value = variantName.variantName,
                    onValueChange = { name ->
                        variantName.setVariantName(value = name)
                    },
                    modifier = Modifier.focusRequester(focusRequester = focusRequester).fillMaxWidth(),
                    enabled = !loading,
                    label = stringResource(id = R.string.product_type_variants_side_sheet_type_variant_name_label)
                )
                Row(
                    modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three).fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel only writes false to the shared flag and does not clear the text
                    // itself; the text is dropped once this branch leaves composition.
                    OutlinedButton(
                        text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.cancel),
                        onClick = {
                            variantCreate.value = false
                        },
                        enabled = !loading
                    )
                    Spacer(modifier = Modifier.width(width = MaterialTheme.ariPaddingScheme.three))
                    // Enabled only for a non-blank name. The name is sent exactly as typed,
                    // without trimming, so " Red " reaches the callback with its spaces.
                    Button(
                        text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.accept),
                        onClick = {
                            onAcceptVariant(
                                isCreating = loading,
                                onCreateVariantRequest = onCreateVariantRequest,
                                variantName = variantName
                            )
                        },
                        loading = loading,
                        enabled = isVariantNameFilled.isVariantNameFilled
                    )
                }
            }
        } else {
            FilledTonalButton(
                text = stringResource(id = R.string.product_type_variants_side_sheet_variant_add),
                onClick = {
                    if (!variantCreate.value) {
                        // Focus is cleared before the form opens, so any other focused field lets
                        // go first. The surrounding guard stops repeated taps from rewriting the
                        // flag once it is already true.
                        focusManager.clearFocus()
                        variantCreate.value = true
                    }
                },
                icon = AriIcons.Icons.Outlined.EssentionalUI.Add
            )
        }
    }

    /**
     * Runs on each Accept tap. When isCreating is true, which invoke fills from loading, the tap
     * is ignored, so a second request cannot start while one is pending.
     */
    private fun onAcceptVariant(
        isCreating: Boolean,
        onCreateVariantRequest: (String) -> Unit,
        variantName: MutableState<String>
    ) {
        if (!isCreating)
            onCreateVariantRequest(
                variantName.value
            )
    }

    /**
     * Small accessors that only read or write the state's value; they name the reads and writes
     * used in invoke.
     */
    private val MutableState<String>.variantName: String
        get() = value

    private fun MutableState<String>.setVariantName(value: String) {
        this.value = value
    }

    private val State<Boolean>.isVariantNameFilled: Boolean
        get() = value

}
