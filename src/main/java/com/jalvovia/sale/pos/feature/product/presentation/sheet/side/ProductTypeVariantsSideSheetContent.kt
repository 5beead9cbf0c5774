/*
 * Renders the create-type-variant area of a product side sheet: either an "add" button or a name
 * field with cancel and accept buttons, chosen by the isCreating argument. The caller-owned
 * typeVariantCreate flag is shared state: the add button sets it true, while cancel and focus loss
 * set it false. The entered name goes out only through onCreateTypeVariantRequest. The loading
 * flag disables the field and cancel button, keeps the form open on focus loss, and shows progress
 * on accept.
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.jalvovia.common.android.library.styles_compose.R as StylesR

/**
 * Acts as a composable lambda taking the animated content scope and the creating flag, so an
 * instance can be passed wherever such content is expected; all behaviour comes from the
 * constructor values.
 */
internal class ProductTypeVariantsSideSheetContent(
    private val focusRequester: FocusRequester,
    private val loading: Boolean,
    private val typeVariantCreate: MutableState<Boolean>,
    private val onCreateTypeVariantRequest: (String) -> Unit,
) : @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(animatedContentScope: AnimatedContentScope, isCreating: Boolean) {
        // The form and the add button are mutually exclusive, and only isCreating picks between
        // them, not typeVariantCreate directly.
        if (isCreating) {
            // Remembered inside this branch, so the text is dropped whenever the branch leaves
            // composition; reopening the form starts from an empty name.
            val typeVariantName = remember { mutableStateOf(String.empty) }
            // Keyed on the current text and true only for non-blank input: "   " gives false and "
            // a" gives true. The name passed on is not trimmed.
            val acceptEnabled = remember(typeVariantName.value) {
                derivedStateOf { typeVariantName.value.isNotBlank() }
            }

            Column(modifier = Modifier.fillMaxWidth()) {
                OutlinedTextFieldName(
                    value = typeVariantName.value,
                    onValueChange = { typeVariantName.value = it },
                    modifier = Modifier
                        .focusRequester(focusRequester)
                        .fillMaxWidth(),
                    enabled = !loading,
                    label = stringResource(R.string.product_type_variants_side_sheet_type_variant_name_label),
                    onFocusChanged = {
                        // Leaving the field closes the create form, except while a request is running
                        if (!it && typeVariantCreate.value && !loading) {
                            typeVariantCreate.value = false
                        }
                    }
                )

                Row(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.three)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Cancel only clears the shared flag; the form disappears once the caller
                    // passes isCreating as false.
                    OutlinedButton(
                        text = stringResource(StylesR.string.cancel),
                        onClick = { typeVariantCreate.value = false },
                        enabled = !loading
                    )
                    Spacer(modifier = Modifier.width(MaterialTheme.ariPaddingScheme.three))
                    // The early return while loading stops a second create request from a repeated
                    // tap, even though the button also reflects loading itself.
                    Button(
                        text = stringResource(StylesR.string.accept),
                        onClick = {
                            if (loading) return@Button
                            onCreateTypeVariantRequest(typeVariantName.value)
                        },
                        enabled = acceptEnabled.value,
                        loading = loading
                    )
                }
            }
        } else {
            // The guard avoids rewriting the shared flag when it is already true.
            FilledTonalButton(
                text = stringResource(R.string.product_type_variants_side_sheet_type_variant_add),
                onClick = { if (!typeVariantCreate.value) typeVariantCreate.value = true },
                icon = AriIcons.Icons.Outlined.EssentionalUI.Add
            )
        }
    }
}
