/*
 * Draws a themed elevated button that switches between a spinner, a text-only button and an
 * icon-plus-text button. The public ElevatedButton builds one colour set from the ari colour
 * scheme and hands it to the two clickable variants. An AnimatedContent keyed on the loading flag
 * animates between the spinner and whichever clickable variant applies. The private helpers only
 * lay out content, and both clickable ones delegate to the Material 3 ElevatedButton.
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
import androidx.compose.material3.ElevatedButton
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
fun ElevatedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    iconTint: Color? = null,
    loading: Boolean = false,
) {
    // The raw colours are kept apart from the ButtonColors because the loading variant is a plain
    // Box, not a Button, and must pick enabled or disabled colours itself.
    val containerColor = MaterialTheme.ariColorScheme.surface
    val contentColor = MaterialTheme.ariColorScheme.onSurface
    val colors =
        ButtonDefaults.elevatedButtonColors(
            containerColor = containerColor,
            contentColor = contentColor,
            disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
            disabledContentColor = MaterialTheme.ariColorScheme.disabled,
        )

    // Only the loading flag drives the animation; a change to icon or enabled just recomposes the
    // current branch. The caller's modifier goes on this wrapper, so the inner variants use fresh
    // Modifiers.
    AnimatedContent(
        targetState = loading,
        modifier = modifier,
        label = "elevated_button_loading",
    ) { state ->
        if (state) {
            // Takes no onClick, so clicks do nothing while loading. It uses a fixed height rather
            // than a minimum height, so the spinner row cannot grow taller than buttonHeight.
            ElevatedButtonLoading(
                modifier =
                    Modifier
                        .height(MaterialTheme.ariDefaultSize.buttonHeight),
                containerColor = if (enabled) containerColor else MaterialTheme.ariColorScheme.surfaceDisabled,
                contentColor = if (enabled) contentColor else MaterialTheme.ariColorScheme.disabled,
            )
        } else if (icon == null) {
            // A null icon picks the text-only layout. iconTint and iconContentDescription are then
            // ignored.
            ElevatedTextButton(
                text = text,
                onClick = onClick,
                modifier =
                    Modifier
                        .defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                enabled = enabled,
                colors = colors,
            )
        } else {
            ElevatedButtonIcon(
                text = text,
                onClick = onClick,
                modifier =
                    Modifier
                        .defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                enabled = enabled,
                colors = colors,
                icon = icon,
                iconSize = MaterialTheme.ariDefaultSize.iconSize,
                iconTint = iconTint,
                iconContentDescription = iconContentDescription,
            )
        }
    }
}

@Composable
private fun ElevatedButtonLoading(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
) {
    // The circle background with the same contentPadding as the text button keeps the spinner's
    // pill close to the button's footprint. It has no elevation shadow.
    Box(
        modifier =
            modifier
                .background(
                    color = containerColor,
                    shape = CircleShape,
                ).padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressInfinite(
            color = contentColor,
        )
    }
}

@Composable
private fun ElevatedTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors,
) {
    // No text argument is passed here, so this resolves to the Material 3 ElevatedButton, not the
    // public one in this file.
    ElevatedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

@Composable
private fun ElevatedButtonIcon(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors,
    icon: ImageVector,
    iconSize: Dp,
    iconTint: Color?,
    iconContentDescription: String?,
) {
    ElevatedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = buttonWithIconContentPadding,
    ) {
        // A null iconTint falls back to LocalContentColor. Inside the button this is the content
        // colour from colors for the current enabled state, so the icon dims along with the label.
        Icon(
            imageVector = icon,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(iconSize),
            tint = iconTint ?: LocalContentColor.current,
        )
        // Adds the standard Material gap between the icon and the label.
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
