/*
 * Draws a themed filled tonal button that turns into a progress placeholder while loading. The
 * public composable builds one ButtonColors from the theme's secondary and disabled colors.
 * AnimatedContent, keyed on the loading flag, then picks one of three private composables: a
 * non-clickable pill-shaped Box with an infinite progress indicator, a text-only Material filled
 * tonal button, or one with a leading icon. The caller's modifier goes on the AnimatedContent,
 * while each inner variant gets its own height modifier from the theme's default sizes.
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
import androidx.compose.material3.FilledTonalButton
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
fun FilledTonalButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    iconTint: Color? = null,
    loading: Boolean = false,
) {
    // These are read once so the loading placeholder and the real button share the same enabled
    // colors.
    val containerColor = MaterialTheme.ariColorScheme.secondary
    val contentColor = MaterialTheme.ariColorScheme.onSecondary

    // The disabled colors here apply only to the real buttons; the placeholder picks its own
    // disabled colors below.
    val colors = ButtonDefaults.filledTonalButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledContentColor = MaterialTheme.ariColorScheme.disabled,
    )

    // Toggling loading animates between placeholder and button, and the lambda branches on
    // showLoading, the animated state, rather than on loading. While showLoading is true, onClick
    // is not wired anywhere, so taps do nothing.
    AnimatedContent(
        targetState = loading,
        modifier = modifier,
        label = "filled_tonal_button_loading",
    ) { showLoading ->
        if (showLoading) {
            // A fixed height equal to the button's minimum height makes the placeholder as tall as
            // a button at its minimum size.
            val loaderModifier = Modifier.height(MaterialTheme.ariDefaultSize.buttonHeight)

            // When disabled, the placeholder uses backgroundVariant, not the surfaceDisabled used
            // by the real button's colors.
            val loaderContainerColor = when {
                enabled -> containerColor
                else -> MaterialTheme.ariColorScheme.backgroundVariant
            }

            val loaderContentColor = when {
                enabled -> contentColor
                else -> MaterialTheme.ariColorScheme.disabled
            }

            FilledTonalButton(
                modifier = loaderModifier,
                containerColor = loaderContainerColor,
                contentColor = loaderContentColor,
            )
        } else {
            // Only icon chooses the variant, so iconTint and iconContentDescription have no effect
            // when icon is null.
            if (icon == null) {
                FilledTonalButton(
                    text = text,
                    onClick = onClick,
                    modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                    enabled = enabled,
                    colors = colors,
                )
            } else {
                // The icon size comes from the theme's default sizes rather than from the caller.
                FilledTonalButtonIcon(
                    text = text,
                    onClick = onClick,
                    modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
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

}

// Button-shaped placeholder showing a progress indicator while loading
@Composable
private fun FilledTonalButton(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
) {
    // CircleShape on a box wider than it is tall gives rounded ends. The same contentPadding as
    // the text button insets the indicator the way a label would be inset.
    Box(
        modifier = modifier
            .background(
                color = containerColor,
                shape = CircleShape,
            )
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressInfinite(
            color = contentColor,
        )
    }
}

/**
 * This is the text-only variant. The call below passes a content lambda and contentPadding, so it
 * resolves to Material3's FilledTonalButton rather than to these private overloads.
 */
@Composable
private fun FilledTonalButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors,
) {
    FilledTonalButton(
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

/**
 * This is the icon-plus-label variant. It uses buttonWithIconContentPadding instead of
 * contentPadding.
 */
@Composable
private fun FilledTonalButtonIcon(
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
    FilledTonalButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = buttonWithIconContentPadding,
    ) {
        // A null iconTint falls back to LocalContentColor, which the Material button sets from
        // colors, so the icon follows the enabled and disabled content colors.
        Icon(
            imageVector = icon,
            contentDescription = iconContentDescription,
            tint = iconTint ?: LocalContentColor.current,
            modifier = Modifier.size(iconSize),
        )
        // The standard Material gap separates the icon from the label.
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
