/*
 * Shows a themed text button that switches to a spinner while `loading` is true, with an optional
 * leading icon. The public TextButton builds the theme colors once and passes them to the plain
 * and icon variants. AnimatedContent keyed on `loading` animates between the spinner box and
 * whichever variant `icon` selects. Both variants use the theme button height as a minimum height,
 * and the spinner box uses it as a fixed height, so switching states keeps the height steady.
 */
package com.jalvovia.common.android.library.styles_compose.ui.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

@Composable
fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    iconTint: Color? = null,
    loading: Boolean = false,
) {
    // One value serves as both the label color and the enabled spinner color, so the spinner
    // matches the label it replaces.
    val contentColor = MaterialTheme.ariColorScheme.onSecondary

    // Only the content color and the disabled colors are overridden; every other color keeps the
    // Material text-button default.
    val colors = ButtonDefaults.textButtonColors(
        contentColor = contentColor,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledContentColor = MaterialTheme.ariColorScheme.disabled,
    )

    // The caller's modifier is applied to the animated container rather than to the children, so
    // external sizing and placement cover both states. Each child starts from a fresh Modifier.
    AnimatedContent(
        targetState = loading,
        modifier = modifier,
        label = "text_button_loading"
    ) { isLoading ->
        if (isLoading) {
            // The loading branch takes no onClick, so taps do nothing while loading. When
            // `enabled` is false, the spinner uses the disabled color.
            TextButtonLoading(
                modifier = Modifier.height(MaterialTheme.ariDefaultSize.buttonHeight),
                backgroundColor = Color.Transparent,
                indicatorColor = if (enabled) contentColor else MaterialTheme.ariColorScheme.disabled
            )
        } else {
            // A null icon selects the plain variant, and iconTint and iconContentDescription are
            // then ignored.
            if (icon == null) {
                // This call passes `colors`, which the public overload lacks, so it resolves to
                // the private overload below rather than recursing.
                TextButton(
                    text = text,
                    onClick = onClick,
                    modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                    enabled = enabled,
                    colors = colors
                )
            } else {
                TextButtonIcon(
                    text = text,
                    onClick = onClick,
                    modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                    enabled = enabled,
                    colors = colors,
                    icon = icon,
                    iconSize = MaterialTheme.ariDefaultSize.iconSize,
                    iconTint = iconTint,
                    iconContentDescription = iconContentDescription
                )
            }
        }
    }
}

@Composable
private fun TextButtonLoading(
    modifier: Modifier,
    backgroundColor: Color,
    indicatorColor: Color
) {
    // Uses the same padding as the plain button, so the spinner sits where the label was.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = CircleShape)
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressInfinite(color = indicatorColor)
    }
}

@Composable
private fun TextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors,
) {
    // The fully qualified name is needed because the local TextButton overloads would otherwise
    // shadow the Material composable.
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
private fun TextButtonIcon(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors,
    icon: ImageVector,
    iconSize: Dp,
    iconTint: Color?,
    iconContentDescription: String?
) {
    // Uses the icon-specific padding instead of the plain padding to make room for the icon and
    // spacer.
    androidx.compose.material3.TextButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = buttonWithIconContentPadding
    ) {
        // A null iconTint falls back to the current content color, which tracks the button's
        // enabled or disabled content color.
        Icon(
            icon,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(iconSize),
            tint = iconTint ?: LocalContentColor.current
        )
        // Standard Material gap between the icon and the label.
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))

        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge
        )
    }
}
