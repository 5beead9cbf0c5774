/*
 * Shows a Material 3 outlined text field where the user types a currency amount as plain digits.
 * Each accepted edit goes to the caller twice. First, onAmountChange gets the digits scaled down
 * by the currency's decimal count. Then onValueChange gets the raw digit string. The stored text
 * stays digits only, and CurrencyVisualTransformation renders it for the given currency. Focus
 * changes hide the soft keyboard when the field blurs and reach onFocusChange only when the
 * focused flag actually flips.
 */
package com.jalvovia.core.android.library.core_compose.features.core.presentation.textfield.outlinedtextfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import kotlin.math.pow

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toDoubleOrZero
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.core.android.library.core_compose.features.core.presentation.textfield.visualtransformation.CurrencyVisualTransformation

/**
 * Replaces the caller's trailing icon whenever isError is true, tinted with the theme's error
 * color.
 */
private val trailingErrorIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Filled.Warning, contentDescription = null, tint = MaterialTheme.colorScheme.error)
}

/**
 * The value is controlled by the caller and holds minor units as digits. An edit containing any
 * non-digit character is dropped without calling either callback, so the shown text stays as it
 * was.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OutlinedTextFieldCurrency(
    value: String,
    onValueChange: (String) -> Unit,
    onAmountChange: (Double) -> Unit,
    currency: CurrencyEnum,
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
    onFocusChange: (Boolean) -> Unit = {}
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // Used by the default Done action to clear focus. Losing focus then runs onFocusChanged below,
    // which hides the keyboard and reports the change.
    val focusManager = LocalFocusManager.current

    // Last focus state reported to onFocusChange, kept so that repeated onFocusChanged events with
    // the same flag do not produce duplicate callbacks.
    var isFocused by remember { mutableStateOf(false) }

    // Digits are right-aligned, as is usual for amounts, and the placeholder below uses End
    // alignment to match.
    val fixedTextStyle = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.End)

    val displayLabel: (@Composable () -> Unit)? =
        if (label != null) { { Text(text = label, maxLines = Int.one) } } else null
    val displayPlaceholder: (@Composable () -> Unit)? = if (placeholder != null) { {
        Text(text = placeholder, textAlign = TextAlign.End, maxLines = Int.one)
    } } else null
    val displaySupportingText: (@Composable () -> Unit)? =
        if (supportingText != null) { { Text(text = supportingText) } } else null

    // The error icon takes precedence, so a caller's trailingIcon is hidden while isError is true.
    val displayTrailingIcon: (@Composable () -> Unit)? = if (isError) trailingErrorIcon else trailingIcon

    // Empty input passes the check so the field can be cleared. For example, with
    // currency.decimals = 2, the input "12345" becomes 12345 / 10^2 = 123.45 for onAmountChange,
    // while "12345" itself is passed to onValueChange.
    OutlinedTextField(
        value = value,
        onValueChange = { input ->
            if (input.isEmpty() || Regex("^[0-9]*$").matches(input)) {
                // Input digits are minor units of the currency
                onAmountChange(input.toDoubleOrZero().div(10.0.pow(currency.decimals)))
                // The amount is delivered before the raw text, so an onAmountChange handler runs
                // while value still holds the previous string.
                onValueChange(input)
            }
        },
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                if (!focusState.isFocused) {
                    // Runs on every unfocused event, not only on a change; the controller is null
                    // when no software keyboard controller is available.
                    keyboardController?.hide()
                }
                // Compares against the remembered flag so that onFocusChange fires once per real
                // transition.
                if (isFocused != focusState.isFocused) {
                    isFocused = focusState.isFocused
                    onFocusChange(focusState.isFocused)
                }
            },
        enabled = enabled,
        readOnly = readOnly,
        textStyle = fixedTextStyle,
        label = displayLabel,
        placeholder = displayPlaceholder,
        leadingIcon = leadingIcon,
        trailingIcon = displayTrailingIcon,
        supportingText = displaySupportingText,
        isError = isError,
        visualTransformation = CurrencyVisualTransformation(currency = currency),
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = imeAction
        ),
        keyboardActions = keyboardActions ?: KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        singleLine = true,
        maxLines = Int.one,
        shape = MaterialTheme.shapes.small,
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

@Preview
@Composable
private fun OutlinedTextFieldAmount_Preview() = AriTheme {

}
