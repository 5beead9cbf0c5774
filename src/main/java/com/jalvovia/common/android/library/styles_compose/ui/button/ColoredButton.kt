/*
 * Draws a rounded, colored action button that shows a text label, an optional leading icon, or a
 * spinner while loading. The public status-based overload turns a ColorStatus into a container and
 * content color pair and passes them to the color-based overload. That overload builds
 * ButtonColors with theme disabled colors, then uses AnimatedContent to switch between a loading
 * box and one of two private Button variants, chosen by whether an icon is given. The shared
 * padding values contentPadding and buttonWithIconContentPadding set the inner spacing for the
 * loading box and the two variants.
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
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatus
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

/**
 * Picks colors from a ColorStatus, which defaults to the Success status, instead of taking raw
 * colors. stateColors chooses the state color pair when true and the alert pair when false.
 */
@Composable
fun ColoredButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    status: ColorStatus = ColorStatusDefault.Success.colorStatus(),
    stateColors: Boolean = true,
    iconTint: Color? = null,
    loading: Boolean = false,
) {
    // Both colors branch on the same stateColors flag, so container and content always come from
    // the same family and stay a matched pair.
    val containerColor = if (stateColors) {
        status.stateContainerColor()
    } else {
        status.alertContainerColor()
    }.value
    val contentColor = if (stateColors) {
        status.stateContentColor()
    } else {
        status.alertContentColor()
    }.value
    ColoredButton(
        text = text,
        onClick = onClick,
        containerColor = containerColor,
        contentColor = contentColor,
        modifier = modifier,
        enabled = enabled,
        icon = icon,
        iconContentDescription = iconContentDescription,
        iconTint = iconTint,
        loading = loading,
    )
}

@Composable
fun ColoredButton(
    text: String,
    onClick: () -> Unit,
    containerColor: Color,
    contentColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    iconTint: Color? = null,
    loading: Boolean = false,
) {
    // Disabled colors come from the theme, not the caller, so every disabled button looks the same
    // whatever containerColor is passed. Only the two Button variants use this object; the loading
    // box is not a Button.
    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,

        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledContentColor = MaterialTheme.ariColorScheme.disabled,
    )

    // The caller's modifier goes on the animated container rather than on the inner content, so
    // outside sizing wraps whichever content is shown. Changing loading animates the swap between
    // spinner and button.
    AnimatedContent(
        targetState = loading,
        modifier = modifier,
        label = "button_loading",
    ) { showLoading ->
        if (showLoading) {
            // The loading box has no click handler, so onClick cannot fire while loading. It
            // copies the enabled and disabled color choice by hand, because ButtonColors only
            // applies inside a Button. It uses a fixed height while the buttons use a minimum
            // height, so a button with wrapped text can be taller than its loading box.
            ColoredButtonLoading(
                modifier = Modifier
                    .height(MaterialTheme.ariDefaultSize.buttonHeight),
                containerColor = if (enabled) {
                    containerColor
                } else {
                    MaterialTheme.ariColorScheme.surfaceDisabled
                },
                contentColor = if (enabled) {
                    contentColor
                } else {
                    MaterialTheme.ariColorScheme.disabled
                },
            )
        } else {
            // A null icon selects the text-only variant with contentPadding. Otherwise the icon
            // variant with buttonWithIconContentPadding is used.
            if (icon == null) {
                ColoredButton(
                    text = text,
                    onClick = onClick,
                    modifier = Modifier.defaultMinSize(
                        minHeight = MaterialTheme.ariDefaultSize.buttonHeight,
                    ),
                    enabled = enabled,
                    colors = colors,
                )
            } else {
                ColoredButtonIcon(
                    text = text,
                    onClick = onClick,
                    modifier = Modifier.defaultMinSize(
                        minHeight = MaterialTheme.ariDefaultSize.buttonHeight,
                    ),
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

/**
 * Fills a circle-shaped background with containerColor, pads it by contentPadding, and centers an
 * endless progress indicator in contentColor.
 */
@Composable
private fun ColoredButtonLoading(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
) {
    Box(
        modifier = modifier
            .background(color = containerColor, shape = CircleShape)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressInfinite(color = contentColor)
    }
}

/**
 * This overload is told apart from the public color-based one by its ButtonColors parameter, which
 * callers outside this file cannot reach because it is private.
 */
@Composable
private fun ColoredButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors,
) {
    Button(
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
 * Lays out icon, fixed spacer, and label in one row inside the Button. The icon is sized by
 * iconSize, which the caller passes in from the theme.
 */
@Composable
private fun ColoredButtonIcon(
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
        contentPadding = buttonWithIconContentPadding,
    ) {
        // A null iconTint falls back to LocalContentColor, which Button sets to the content or
        // disabled content color. Because of this the icon dims together with the text when the
        // button is disabled.
        Icon(
            imageVector = icon,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(iconSize),
            tint = iconTint ?: LocalContentColor.current,
        )
        // Uses the standard Material gap between the icon and the label.
        Spacer(
            modifier = Modifier.size(ButtonDefaults.IconSpacing),
        )
        Text(
            text = text,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}

/**
 * Shows the default case: Success status, state colors, no icon, enabled and not loading.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun ColoredButtonPreview() {
    PreviewCompactScreen(
        content = {
            ColoredButton(
                text = "Colored Button Content",
                onClick = {},
            )
        },
    )
}
