/*
 * Provides an outlined Material 3 text field for whole-number amounts, built on OutlinedTextField
 * with this library's colors and end-aligned text. Each edit passes through a digit filter before
 * it reaches the caller, who owns the value and must pass accepted text back in. A focus listener
 * hides the soft keyboard when focus leaves and reports each focus change once. By default the
 * Done action clears focus, which runs that same listener.
 */
package com.jalvovia.common.android.library.styles_compose.ui.textfield.outlined

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

@Composable
fun OutlinedTextFieldAmount(
    value: String,
    onValueChange: (String) -> Unit,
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
    onFocusChanged: (Boolean) -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Holds the last focus state reported to the caller. The focus listener compares against it,
    // so onFocusChanged fires only when the flag flips and not on every repeated focus event.
    var isFocused by remember { mutableStateOf(false) }

    // Only the listed color roles are overridden, and all others keep the
    // OutlinedTextFieldDefaults values. The error container uses the normal surface color, so an
    // error does not change the background.
    val tfColors =  OutlinedTextFieldDefaults.colors(
        unfocusedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
        disabledTextColor = MaterialTheme.ariColorScheme.disabled,

        focusedContainerColor = MaterialTheme.ariColorScheme.surface,
        unfocusedContainerColor = MaterialTheme.ariColorScheme.surface,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        errorContainerColor = MaterialTheme.ariColorScheme.surface,

        focusedLabelColor = MaterialTheme.colorScheme.primary,
        unfocusedLabelColor = MaterialTheme.colorScheme.onSurface,

        unfocusedPlaceholderColor = MaterialTheme.colorScheme.outline,
        disabledPlaceholderColor = MaterialTheme.ariColorScheme.disabled,
    )

    // Amounts are right-aligned. The placeholder below uses the same End alignment, so the hint
    // and the typed value sit in the same place.
    val actualTextAlign: TextStyle = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.End)
    val actualLabel: @Composable (() -> Unit)? = label?.let {
        { Text(it, maxLines = Int.one) }
    }

    val actualPlaceholder: @Composable (() -> Unit)? = placeholder?.let {
        { Text(it, textAlign = TextAlign.End, maxLines = Int.one) }
    }

    val actualModifier = modifier
        .focusRequester(focusRequester)
        .onFocusChanged(remember(keyboardController, onFocusChanged) {
            { focusState: FocusState ->
                if (!focusState.isFocused) {
                    // Runs on every unfocused event, including the first one delivered while the
                    // field has no focus. If keyboardController is null, nothing is hidden.
                    keyboardController?.hide()
                }

                if (isFocused != focusState.isFocused) {
                    isFocused = focusState.isFocused
                    onFocusChanged(focusState.isFocused)
                }
            }
        })

    val actualSupportingText: @Composable (() -> Unit)? = supportingText?.let {
        { Text(
            it
        ) }
    }

    // An error replaces the trailing icon with an error indicator
    val actualTrailingIcon: @Composable (() -> Unit)? =
        if (isError) {
            // While isError is true, the caller's trailingIcon is not shown. It comes back as soon
            // as isError is false again.
            `ComposableSingletons$OutlinedTextFieldAmountKt`.lambda_1
        } else {
            trailingIcon
        }

    // The Number keyboard type only changes which soft keyboard appears. Pasted text or text from
    // a hardware keyboard still goes through the digit filter.
    val actualKeyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Number,
        imeAction = imeAction
    )

    // A caller's KeyboardActions replace the default entirely. Without one, Done clears focus,
    // which sends an unfocused event to the listener above; that hides the keyboard and reports
    // false. The default sets only onDone.
    val actualKeyboardAction = keyboardActions.takeIf { it != null } ?: KeyboardActions(onDone = { focusManager.clearFocus() })
    val shape = MaterialTheme.shapes.small

    // Only digits are accepted
    val actualOnValueChange = remember(onValueChange) {
        { value: String ->
            if ("^[0-9]*\$".toRegex().matches(value)) onValueChange(value)
        }
    }

    // The field always shows the caller's value. The filter matches only the ASCII digits 0-9 from
    // start to end, so "" and "007" pass. Input such as "1.5", "-3" or "12a" is dropped, and the
    // field keeps its previous text. Keying remember on onValueChange rebuilds the filter whenever
    // the caller's callback changes.
    OutlinedTextField(
        value = value,
        onValueChange = actualOnValueChange,
        modifier = actualModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = actualTextAlign,
        label = actualLabel,
        placeholder = actualPlaceholder,
        leadingIcon = leadingIcon,
        trailingIcon = actualTrailingIcon,
        supportingText = actualSupportingText,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = actualKeyboardOptions,
        keyboardActions = actualKeyboardAction,
        singleLine = true,
        maxLines = Int.one,
        shape = shape,
        colors = tfColors,
    )
}

/**
 * Design-time preview that passes its content to AriTheme. It takes no parameters and is private
 * to this file.
 */
@Composable
private fun OutlinedTextFieldAmount_Preview() {
    AriTheme(content = `ComposableSingletons$OutlinedTextFieldAmountKt`.lambda_2)
}
