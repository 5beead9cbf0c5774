package com.jalvovia.common.android.library.styles_compose.ui.icon_button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

/**
 * An icon button with a filled tonal background.
 *
 * This is a wrapper over [androidx.compose.material3.FilledTonalIconButton] with
 * [AriColorScheme.secondary] and [AriColorScheme.onSecondary]
 * as the default container and content colors, respectively. While [loading] is `true`,
 * a circular progress indicator is shown in place of the button.
 * @param onClick called when this icon button is clicked.
 * @param modifier the [Modifier] to be applied to this button.
 * @param enabled controls the enabled state of this button. When `false`, this
 *   button will not be clickable.
 * @param icon the [ImageVector] to be displayed as the icon.
 * @param containerColor the container color for this button.
 * @param contentColor the content color for this button.
 * @param contentDescription text used by accessibility services to describe what this button is
 *   for.
 * @param shape the [Shape] to be applied to this button.
 * @param size the size for this icon.
 * @param loading whether a progress indicator is shown instead of the button.
 */
@Composable
fun FilledTonalIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector,
    containerColor: Color = MaterialTheme.ariColorScheme.secondary,
    contentColor: Color = MaterialTheme.ariColorScheme.onSecondary,
    contentDescription: String? = null,
    shape: Shape = IconButtonDefaults.filledShape,
    size: Dp = MaterialTheme.ariDefaultSize.iconSize,
    loading: Boolean = false,
) {
    // Color.Unspecified means "derive from the container": contentColorFor picks the theme's
    // matching on-color for containerColor. The default parameter value is onSecondary, so this
    // branch runs only when a caller passes Unspecified explicitly.
    val resolvedContentColor = if (contentColor == Color.Unspecified) {
        contentColorFor(containerColor)
    } else {
        contentColor
    }

    // The disabled colors come from the ari scheme rather than Material defaults and apply only
    // while enabled is false. The loading state ignores them.
    val colors = IconButtonDefaults.filledTonalIconButtonColors(
        containerColor = containerColor,
        contentColor = resolvedContentColor,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledContentColor = MaterialTheme.ariColorScheme.disabled,
    )

    // The caller's modifier goes on AnimatedContent, so sizing and padding hold for both states
    // while loading toggles.
    AnimatedContent(
        modifier = modifier,
        targetState = loading,
        label = "filled_tonal_icon_button_loading",
    ) { isLoading ->
        if (isLoading) {
            // While loading, the indicator has a fixed iconButtonSize and no click handling, so
            // onClick can't fire. Its size matches the button's minimum to keep the footprint
            // steady across the swap.
            FilledTonalIconButtonLoading(
                modifier = Modifier.size(MaterialTheme.ariDefaultSize.iconButtonSize),
                containerColor = containerColor,
                contentColor = resolvedContentColor,
            )
        } else {
            // defaultMinSize, unlike size, lets the button grow when the icon size exceeds
            // iconButtonSize.
            FilledTonalIconButtonContent(
                onClick = onClick,
                modifier = Modifier.defaultMinSize(
                    minWidth = MaterialTheme.ariDefaultSize.iconButtonSize,
                    minHeight = MaterialTheme.ariDefaultSize.iconButtonSize,
                ),
                enabled = enabled,
                colors = colors,
                shape = shape,
                icon = icon,
                contentDescription = contentDescription,
                size = size,
            )
        }
    }
}

@Composable
private fun FilledTonalIconButtonLoading(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
) {
    // The indicator's background is always circular, whatever shape was passed.
    Box(
        modifier = modifier.background(color = containerColor, shape = CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressInfinite(color = contentColor)
    }
}

@Composable
private fun FilledTonalIconButtonContent(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: androidx.compose.material3.IconButtonColors,
    shape: Shape,
    icon: ImageVector,
    contentDescription: String?,
    size: Dp,
) {
    androidx.compose.material3.FilledTonalIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        shape = shape,
    ) {
        // LocalContentColor is set by the Material button from colors, so the tint follows the
        // enabled and disabled content colors.
        Icon(
            imageVector = icon,
            contentDescription = contentDescription,
            modifier = Modifier.size(size),
            tint = LocalContentColor.current,
        )
    }
}
