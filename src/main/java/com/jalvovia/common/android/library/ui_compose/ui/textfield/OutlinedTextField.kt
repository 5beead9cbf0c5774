/*
 * Builds the Ari text field family on top of the Material outlined field. The overload taking a
 * string placeholder turns it into a one-line Text and forwards everything else to the overload
 * taking a composable placeholder. That second overload sets up the colours, the focus tracking
 * and the error icon, then calls Material. The name, e-mail and password fields are thin presets
 * over the string overload that fix singleLine, the keyboard options and the icons; their
 * ImeAction defaults are Next for name and e-mail and Done for password. OutlinedTextFieldDefaults
 * re-exposes two Material sizes.
 */
package com.jalvovia.common.android.library.ui_compose.ui.textfield

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * Ari outlined field: String label, placeholder and supporting text, the Ari colours, and an
 * error that swaps the trailing icon for an error indicator. onFocusChanged reports only real
 * focus transitions.
 */
@Composable
fun OutlinedTextField(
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
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) Int.one else Int.MAX_VALUE,
    shape: Shape = MaterialTheme.shapes.small,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // A null placeholder stays null, so Material draws no placeholder; otherwise the string is
    // shown on a single line.
    val actualPlaceholder: @Composable (() -> Unit)? = placeholder?.let { { Text(it, maxLines = Int.one) } }
    // This resolves to the overload below because placeholder is now a composable lambda. Every
    // other argument passes through unchanged, including maxLines, which has already been computed
    // here: singleLine = true with no maxLines gives Int.one, and singleLine = false gives
    // Int.MAX_VALUE, so the field can grow.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        label = label,
        placeholder = actualPlaceholder,
        supportingText = supportingText,
        isError = isError,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        shape = shape,
        onFocusChanged = onFocusChanged,
    )
}

/**
 * Same field with a composable placeholder, for callers that draw their own.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: @Composable (() -> Unit)?,
    supportingText: String? = null,
    isError: Boolean = false,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) Int.one else Int.MAX_VALUE,
    shape: Shape = MaterialTheme.shapes.small,
    onFocusChanged: (Boolean) -> Unit = {},
) {
    // Last focus state reported to onFocusChanged; starting at false means an initial unfocused
    // event is not reported.
    var isFocused by remember { mutableStateOf(false) }

    // Only the roles named here change; all others keep Material's defaults. Text, label and
    // placeholder colours come from MaterialTheme.colorScheme, while container and disabled
    // colours come from the Ari scheme. The container stays surface whether the field is focused,
    // unfocused or in error.
    val colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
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

    // The listener is remembered per onFocusChanged, so it is reused across recompositions and
    // replaced only when the caller passes a new callback. It compares each event with isFocused
    // and reports only changes. For example, the events unfocused, focused, focused, unfocused
    // report true and then false; the first unfocused event and the repeated focused one are
    // dropped.
    val actualModifier = modifier.onFocusChanged(remember(onFocusChanged) {
        { focusState: FocusState ->
            if (isFocused != focusState.isFocused) {
                // Written before the callback runs, so any later focus event is compared with this
                // new state.
                isFocused = focusState.isFocused
                onFocusChanged(focusState.isFocused)
            }
        }
    })

    // Fully qualified because the unqualified name resolves to the overloads in this file. The
    // caller's modifier reaches Material only through actualModifier, with the focus listener
    // appended after it. The label is limited to one line while the supporting text has no line
    // limit, and a null label or supporting text leaves that Material slot empty.
    androidx.compose.material3.OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = actualModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = MaterialTheme.typography.bodyLarge,
        label = label?.let { text -> @Composable { Text(text, maxLines = Int.one) } },
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        // An error replaces the trailing icon with an error indicator
        trailingIcon = if (isError) ComposableSingletonsOutlinedTextFieldKt.lambda1 else trailingIcon,
        supportingText = supportingText?.let { text -> @Composable { Text(text) } },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        shape = shape,
        colors = colors,
    )
}

/**
 * Name field: one line, words capitalised.
 */
@Composable
fun OutlinedTextFieldName(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    imeAction: ImeAction = ImeAction.Next,
    onFocusChanged: (Boolean) -> Unit = {},
): Unit = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    label = label,
    supportingText = supportingText,
    isError = isError,
    keyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = imeAction
    ),
    singleLine = true,
    onFocusChanged = onFocusChanged,
)

/**
 * E-mail field: one line, e-mail keyboard, letter icon in front.
 */
@Composable
fun OutlinedTextFieldEmail(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    imeAction: ImeAction = ImeAction.Next,
    onFocusChanged: (Boolean) -> Unit = {},
): Unit = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    label = label,
    supportingText = supportingText,
    isError = isError,
    leadingIcon = ComposableSingletonsOutlinedTextFieldKt.lambda2,
    trailingIcon = if (isError) ComposableSingletonsOutlinedTextFieldKt.lambda4 else null,
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = imeAction),
    singleLine = true,
    onFocusChanged = onFocusChanged,
)

/**
 * Password field: one line, password keyboard, masked text, lock icon in front.
 */
@Composable
fun OutlinedTextFieldPassword(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: String? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    imeAction: ImeAction = ImeAction.Done,
    onFocusChanged: (Boolean) -> Unit = {},
): Unit = OutlinedTextField(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    label = label,
    supportingText = supportingText,
    isError = isError,
    leadingIcon = ComposableSingletonsOutlinedTextFieldKt.lambda5,
    visualTransformation = PasswordVisualTransformation(),
    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = imeAction),
    singleLine = true,
    onFocusChanged = onFocusChanged,
)

/**
 * Re-exposes the Material outlined field's unfocused border thickness and minimum height under
 * this package's name. Both are read once, when the object is first used.
 */
object OutlinedTextFieldDefaults {
    val unfocusedBorderThickness: Dp = androidx.compose.material3.OutlinedTextFieldDefaults.UnfocusedBorderThickness
    val minHeight: Dp = androidx.compose.material3.OutlinedTextFieldDefaults.MinHeight
}
