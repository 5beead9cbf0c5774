/*
 * A numeric text field that stores only digit strings and reports each accepted edit twice: once
 * as the raw text and once as a Double scaled down by a number of decimal places chosen from the
 * unit type. That same count goes to DecimalVisualTransformation, so the digits are shown with a
 * decimal point while the stored text never contains one. The caller owns the text through value
 * and onValueChange. The field only reads that text and forwards edits. Focus handling hides the
 * soft keyboard when focus leaves and reports only real focus transitions.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.textfield.outlinedtextfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Error
import androidx.compose.material.icons.outlined.Paid
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.extensions_base.three
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.core.android.library.core_compose.features.core.presentation.textfield.visualtransformation.DecimalVisualTransformation
import kotlin.math.pow

@Composable
fun OutlinedTextFieldUnitMeasurement(
    value: String,
    onValueChange: (String) -> Unit,
    onQuantityChange: (Double) -> Unit,
    unitMeasurementType: UnitMeasurementTypeEnum,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    imeAction: ImeAction = ImeAction.Done,
    keyboardActions: KeyboardActions? = null,
    onFocusChanged: (Boolean) -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered across recompositions so onFocusChanged below fires only when focus actually
    // flips, not on every repeated focus event Compose delivers, including the initial one.
    var isFocused by remember { mutableStateOf(false) }

    // Number of decimal places shown for the unit type
    val decimal = when {
        // isScalable is checked before isMeasurable, so a unit type flagged as both gets the
        // scalable count.
        unitMeasurementType.isScalable -> Int.three
        unitMeasurementType.isMeasurable -> Int.two
        else -> Int.zero
    }

    OutlinedTextField(
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Runs on every unfocused event, including the first one after composition, so the
                // keyboard is hidden even when focus never arrived.
                if (!it.isFocused) keyboard?.hide()
                if (isFocused != it.isFocused) {
                    isFocused = it.isFocused
                    onFocusChanged(it.isFocused)
                }
            },
        value = value,
        onValueChange = {
            if (it.isEmpty()) {
                // Reports the quantity before the text. With decimal 2 and input "12345", the
                // quantity is 12345 / 10^2 = 123.45.
                onQuantityChange(it.toDoubleOrZero() / 10.0.pow(decimal))
                onValueChange(it)
            } else if (Regex("^[0-9]*$").matches(it)) {
                // Input holding anything other than digits, such as '.', '-' or ',', falls through
                // both branches, so neither callback runs. Because the field is controlled by
                // value, it keeps showing the previous text.
                onQuantityChange(it.toDoubleOrZero() / 10.0.pow(decimal))
                onValueChange(it)
            }
        },
        shape = MaterialTheme.shapes.small,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.End),
        label = label?.let { { Text(text = it, maxLines = Int.one) } },
        placeholder = placeholder?.let { {
            // Aligned to the end so the placeholder lines up with the right-aligned input text.
            Text(
                text = it,
                maxLines = Int.one,
                textAlign = TextAlign.End
            )
        } },
        leadingIcon = leadingIcon,
        trailingIcon = if (isError) {
            {
                // In the error state this icon replaces the caller's trailingIcon entirely, rather
                // than being shown beside it.
                Icon(
                    imageVector = Icons.Outlined.Error,
                    contentDescription = null
                )
            }
        } else trailingIcon,
        supportingText = supportingText?.let { { Text(text = it) } },
        isError = isError,
        visualTransformation = DecimalVisualTransformation(decimal = decimal),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        ),
        keyboardActions = keyboardActions ?: KeyboardActions(onDone = { focusManager.clearFocus() }),
        singleLine = true,
        maxLines = Int.one,
        colors = OutlinedTextFieldDefaults.colors(
            unfocusedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledTextColor = MaterialTheme.ariColorScheme.disabled,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            unfocusedLabelColor = MaterialTheme.colorScheme.onSurface,
            unfocusedPlaceholderColor = MaterialTheme.colorScheme.outline,
            disabledPlaceholderColor = MaterialTheme.ariColorScheme.disabled
        )
    )
}

/**
 * Renders a disabled field in the error state with both icons supplied. Because of the error
 * state, the Paid trailing icon is replaced by the error icon.
 */
@Composable
private fun OutlinedTextFieldAmount_Preview() {
    AriTheme {
        // The decimal places shown for "123456" depend on which flags Meter sets on
        // UnitMeasurementTypeEnum.
        OutlinedTextFieldUnitMeasurement(
            enabled = false,
            value = "123456",
            onValueChange = {},
            onQuantityChange = {},
            unitMeasurementType = UnitMeasurementTypeEnum.Meter,
            label = "Label",
            placeholder = "Placeholder",
            supportingText = "Supporting text",
            isError = true,
            leadingIcon = {
                Icon(
                    imageVector = Icons.Outlined.Description,
                    contentDescription = null
                )
            },
            trailingIcon = {
                Icon(
                    imageVector = Icons.Outlined.Paid,
                    contentDescription = null
                )
            }
        )
    }
}
