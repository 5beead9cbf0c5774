/*
 * Provides a rounded search input and a non-editable search pill drawn to look like it.
 * SearchTextField wraps the library OutlinedTextField in a circle shape with a magnifier leading
 * icon and a clear button that appears only while the text is not blank. The Done key drops focus
 * through the focus manager. The field can take focus when first shown, using the supplied or a
 * remembered FocusRequester. The public SearchPlaceholder draws the same outline, using the
 * unfocused border thickness and the scheme outline color, and can optionally be clicked; it hands
 * its content to a private overload that lays out the icon and one line of text.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_base.Empty
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_compose.FortyEight
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.CloseCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.search.Magnifer
import com.jalvovia.common.android.library.styles_compose.theme.AriColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextFieldDefaults
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField

@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    requestFocus: Boolean = true,
    focusRequester: FocusRequester = remember { FocusRequester() },
) {

    val focusManager = LocalFocusManager.current
    // Rebuilt whenever value changes because remember is keyed on it; whitespace-only text such as
    // "  " counts as blank, so the clear button stays hidden.
    val isBlank by remember(value) { derivedStateOf { value.isBlank() } }

    // Keyed on requestFocus, so the request runs on first composition and again each time the flag
    // changes back to true; passing false never removes focus.
    LaunchedEffect(requestFocus) {
        if (requestFocus) {
            focusRequester.requestFocus()
        }
    }

    // The text is hoisted: the field shows only value, and each edit goes to onValueChange, so
    // typing has no visible effect unless the caller stores the new string.
    OutlinedTextField(
        value = value,
        onValueChange = { valueChanged -> onValueChange(valueChanged) },
        modifier = modifier
            .focusRequester(focusRequester),
        placeholder = placeholder?.takeIf { it.isNotBlank() }?.let<String, @Composable () -> Unit> {
            @Composable {
                Text(
                    it,
                    maxLines = Int.One
                )
            }
        },
        leadingIcon = {
            Icon(icon = AriIcons.Icons.Outlined.Search.Magnifer)
        },
        trailingIcon = if (isBlank) null else {
            @Composable {
                IconButton(
                    onClick = {
                        focusRequester.requestFocus()
                        onValueChange(String.Empty)
                    },
                    icon = AriIcons.Icons.Outlined.EssentionalUI.CloseCircle
                )
            }
        },
        keyboardActions = KeyboardActions(
            onDone = { focusManager.clearFocus() }
        ),
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        singleLine = true,
        shape = CircleShape
    )
}

@Composable
fun SearchPlaceholder(
    placeholder: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    icon: ImageVector = AriIcons.Icons.Outlined.Search.Magnifer
) {
    // The branches differ only in whether Surface gets onClick, which picks the clickable
    // overload. In both branches the modifier goes to the inner row, not the Surface, so any
    // padding or size it sets applies inside the border.
    if (onClick == null) {
        Surface(
            shape = CircleShape,
            border = BorderStroke(
                width = OutlinedTextFieldDefaults.unfocusedBorderThickness,
                color = MaterialTheme.AriColorScheme.outline
            ),
        ) {
            SearchPlaceholder(
                placeholder = placeholder,
                modifier = modifier,
                icon = icon,
            )
        }
    } else {
        Surface(
            onClick = onClick,
            shape = CircleShape,
            border = BorderStroke(
                width = OutlinedTextFieldDefaults.unfocusedBorderThickness,
                color = MaterialTheme.AriColorScheme.outline
            ),
        ) {
            SearchPlaceholder(
                placeholder = placeholder,
                modifier = modifier,
                icon = icon,
            )
        }
    }
}

@Composable
private fun SearchPlaceholder(
    placeholder: String,
    modifier: Modifier = Modifier,
    icon: ImageVector = AriIcons.Icons.Outlined.Search.Magnifer
) {
    // Uses the same minimum width and height as the text field so the pill matches its size;
    // longer content can still grow past them.
    Row(
        modifier = modifier
            .defaultMinSize(
                minWidth = androidx.compose.material3.OutlinedTextFieldDefaults.MinWidth,
                minHeight = OutlinedTextFieldDefaults.minHeight,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // A fixed 48 dp square keeps the icon centred at a constant offset whatever its own size.
        Box(
            modifier = Modifier
                .size(Dp.FortyEight),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                icon = icon,
                tint = MaterialTheme.AriColorScheme.onSurface
            )
        }
        // Long placeholders are cut to one line ending in an ellipsis.
        Text(
            text = placeholder,
            color = MaterialTheme.AriColorScheme.onSurfaceVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = Int.One,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun SearchTextField_Preview() {
    PreviewCompactScreen {
        // An empty value hides the clear button. The no-op onValueChange means typed text is
        // discarded, and the default requestFocus focuses the field on display.
        SearchTextField(
            value = String.Empty,
            onValueChange = {}
        )
    }
}
