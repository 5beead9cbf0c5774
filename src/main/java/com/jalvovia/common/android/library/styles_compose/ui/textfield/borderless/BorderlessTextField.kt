/*
 * Renders a Material 3 TextField with transparent containers and indicator lines, the theme's
 * bodyLarge text style, a small shape and theme colors for text, labels, placeholder and leading
 * icon. The label, placeholder and supporting text strings are wrapped in Text composables only
 * when they are non-null, so the TextField otherwise gets empty slots. A focus listener keeps the
 * last focus value in remembered state, hides the soft keyboard whenever focus is lost, and passes
 * only real focus changes on to the caller. If the caller supplies no keyboard actions, the Done
 * action clears focus, and the focus listener then hides the keyboard.
 */
package com.jalvovia.common.android.library.styles_compose.ui.textfield.borderless

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.VisualTransformation

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait

/**
 * Ein TextField ohne sichtbaren Rahmen: Container und Indikatoren sind transparent,
 * sodass lediglich der Text dargestellt wird.
 **/
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BorderlessTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: String? = null,
    placeholder: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    supportingText: String? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    onFocusChanged: (Boolean) -> Unit = {},
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    // Starts false, so an unfocused event that arrives first is not forwarded, while the first
    // gain of focus is.
    var isFocused by remember { mutableStateOf(false) }
    val bodyLarge = MaterialTheme.typography.bodyLarge

    // The caller's modifier comes first in the chain, and the focus requester and listener are
    // appended after it. The listener is rebuilt only when the callback or keyboard controller
    // changes, and it reads isFocused through delegated state, so it always compares against the
    // current value.
    val focusModifier = modifier.focusRequester(focusRequester)
        .onFocusChanged(
            remember(onFocusChanged, keyboardController) {
                { focusState: FocusState ->
                    if (!focusState.isFocused) {
                        // The controller can be null, hence the safe call. Hiding runs on every
                        // unfocused event, not only on changes.
                        keyboardController?.hide()
                    }

                    // Only report actual changes of the focus state
                    if (isFocused != focusState.isFocused) {
                        // For example, the events focused, focused, unfocused report true once and
                        // then false once, because the repeated focused event matches the stored
                        // value.
                        isFocused = focusState.isFocused
                        onFocusChanged(focusState.isFocused)
                    }
                }
            }
        )

    // With a null label the slot stays null, so no label is shown. The label text is limited to
    // the line count given by Int.one.
    val labelComposable: (@Composable () -> Unit)? = label?.let { text ->
        {
            Text(
                text = text,
                maxLines = Int.one
            )
        }
    }

    val placeholderComposable: (@Composable () -> Unit)? = placeholder?.let { text ->
        {
            Text(
                text = text,
                maxLines = Int.one
            )
        }
    }

    // Unlike the label and placeholder, the supporting text has no maxLines limit.
    val supportingComposable: (@Composable () -> Unit)? = supportingText?.let { text ->
        {
            Text(
                text = text
            )
        }
    }

    // Caller-supplied KeyboardActions replace this default completely, so Done then clears focus
    // only if the caller's own action does.
    val actions = keyboardActions ?: KeyboardActions(
        onDone = { focusManager.clearFocus() }
    )

    val shapes = MaterialTheme.shapes.small

    // All four container colors and all four indicator colors are transparent, which removes the
    // filled background and the underline in every state, including error. Colors not passed here
    // keep their TextFieldDefaults values.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = focusModifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = bodyLarge,
        label = labelComposable,
        placeholder = placeholderComposable,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        supportingText = supportingComposable,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = actions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shapes,
        colors = TextFieldDefaults.colors(
            unfocusedTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledTextColor = MaterialTheme.ariColorScheme.disabled,
            unfocusedPlaceholderColor = MaterialTheme.colorScheme.outline,
            disabledPlaceholderColor = MaterialTheme.ariColorScheme.disabled,
            focusedLabelColor = MaterialTheme.colorScheme.primary,
            unfocusedLabelColor = MaterialTheme.colorScheme.onSurface,
            focusedContainerColor = Color.Transparent,
            unfocusedContainerColor = Color.Transparent,
            disabledContainerColor = Color.Transparent,
            errorContainerColor = Color.Transparent,
            focusedLeadingIconColor = MaterialTheme.colorScheme.primary,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
        )
    )
}

/**
 * The preview passes PreviewCompactScreen a composable lambda held in a singleton object as its
 * content.
 */
@PreviewNoUiCompactPortrait
@Composable
fun OutlinedTextField_Preview() {
    PreviewCompactScreen(content = `ComposableSingletons$BorderlessTextFieldKt`.lambda_1)
}
