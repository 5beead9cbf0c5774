/*
 * Draws a themed button in inverse-primary colors that can show text only, an icon followed by
 * text, or a loading spinner. The public InverseButton builds one shared ButtonColors set and lets
 * AnimatedContent, keyed on the loading flag, pick one of three private renderings and animate
 * between them. The two text renderings wrap Material3 Button, while the loading rendering is a
 * plain Box that redraws the enabled and disabled colors by hand. The caller's modifier reaches
 * only the animated container, and each inner rendering gets its own height modifier.
 */
package com.jalvovia.common.android.library.styles_compose.ui.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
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
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

@Composable
fun InverseButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    iconTint: Color? = null,
    loading: Boolean = false,
) {
    // Read once so that the shared colors and the loading branch use the same enabled color pair.
    val inversePrimary = MaterialTheme.ariColorScheme.inversePrimary
    val onInversePrimary = MaterialTheme.ariColorScheme.onInversePrimary
    // The disabled colors here hold only for the Button branches, so the loading branch repeats
    // the same choice itself.
    val colors = ButtonDefaults.buttonColors(
        containerColor = inversePrimary,
        contentColor = onInversePrimary,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledContentColor = MaterialTheme.ariColorScheme.disabled,
    )

    // The lambda receives the target loading value as it. Putting the caller's modifier here sizes
    // and places all three states alike.
    AnimatedContent(
        targetState = loading,
        modifier = modifier,
        label = "inverse_button_loading",
    ) {
        // Loading takes precedence: with loading true and a non-null icon, only the spinner is
        // shown.
        if (it) {
            // Height is fixed here, whereas the other branches set only a minimum height, so their
            // content can grow taller.
            InverseButton(
                modifier = Modifier.height(MaterialTheme.ariDefaultSize.buttonHeight),
                containerColor = if (enabled) inversePrimary else MaterialTheme.ariColorScheme.surfaceDisabled,
                contentColor = if (enabled) onInversePrimary else MaterialTheme.ariColorScheme.disabled,
            )
        } else if (icon == null) {
            InverseButton(
                text = text,
                onClick = onClick,
                modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                enabled = enabled,
                colors = colors
            )
        } else {
            InverseButtonIcon(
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

// Loading state: a circular background with a centered progress indicator.
@Composable
private fun InverseButton(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
) {
    // The Box has no click handling, so onClick cannot fire while loading, whatever the value of
    // enabled.
    Box(
        modifier = modifier
            .background(containerColor, CircleShape)
            .padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressInfinite(
            color = contentColor
        )
    }
}

@Composable
private fun InverseButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors,
) {
    // Uses the same contentPadding value as the loading Box.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = contentPadding,
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

@Composable
private fun InverseButtonIcon(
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
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = buttonWithIconContentPadding
    ) {
        // A null iconTint falls back to LocalContentColor, which Material3 Button sets from
        // colors. That gives onInversePrimary when enabled and the disabled color otherwise.
        Icon(
            imageVector = icon,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(iconSize),
            tint = iconTint ?: LocalContentColor.current
        )
        // Inserts Material's standard gap between the icon and the label.
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

/**
 * Previews only the default state: enabled, not loading, and with no icon.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun InverseButtonPreview() {
    PreviewCompactScreen {
        Column {
            InverseButton(
                text = "Another Button",
                onClick = {},
            )
        }
    }
}
