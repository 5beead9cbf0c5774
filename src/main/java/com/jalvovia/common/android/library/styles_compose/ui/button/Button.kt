/*
 * Draws a themed primary button that switches, with an animated transition, between a progress
 * spinner and a text-only or icon-plus-text Material 3 button. The public Button reads its colors
 * from the theme's color scheme. AnimatedContent, keyed on loading, then picks which private
 * composable to render. Minimum height and icon size come from the theme's default sizes, and the
 * two padding values are shared by the private composables.
 */
package com.jalvovia.common.android.library.styles_compose.ui.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_compose.twelve
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

/**
 * Used by both the spinner box and the text-only button, so the two keep the same insets.
 */
val ContentPadding = PaddingValues(horizontal = 28.dp, vertical = 14.dp)

/**
 * The start inset is smaller than the end inset (18 vs 28) to make room for the leading icon. Top
 * and bottom use Dp.twelve instead of the 14.dp of ContentPadding.
 */
val ButtonWithIconContentPadding =
    PaddingValues(start = 18.dp, top = Dp.twelve, end = 28.dp, bottom = Dp.twelve)

/**
 * Lower-case names of the two paddings, as the other button files read them.
 */
@get:JvmName("getContentPaddingAlias")
val contentPadding: PaddingValues get() = ContentPadding

/**
 * Without JvmName, each lower-case getter would compile to the same JVM name as its capitalised
 * twin (getContentPadding, getButtonWithIconContentPadding) and fail to compile.
 */
@get:JvmName("getButtonWithIconContentPaddingAlias")
val buttonWithIconContentPadding: PaddingValues get() = ButtonWithIconContentPadding

@Composable
fun Button(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    iconTint: Color? = null,
    loading: Boolean = false
) {
    val containerColor = MaterialTheme.ariColorScheme.primary
    val contentColor = MaterialTheme.ariColorScheme.onPrimary
    // The disabled pair applies only when Material's Button gets enabled = false.
    val colors = ButtonDefaults.buttonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledContentColor = MaterialTheme.ariColorScheme.disabled
    )
    // The caller's modifier goes on the animated container rather than on the inner buttons, so it
    // applies to whichever state is showing. The transition runs each time loading flips.
    AnimatedContent(
        targetState = loading,
        label = "button_loading",
        modifier = modifier
    ) {
        if (it) {
            // The loading state has no onClick, so taps do nothing while it shows. Box has no
            // enabled state, so the disabled colors are chosen by hand. For example, loading =
            // true with enabled = false gives a surfaceDisabled background and a spinner in the
            // disabled color.
            ButtonLoading(
                modifier = Modifier.height(MaterialTheme.ariDefaultSize.buttonHeight),
                containerColor = if (enabled) containerColor else MaterialTheme.ariColorScheme.surfaceDisabled,
                contentColor = if (enabled) contentColor else MaterialTheme.ariColorScheme.disabled
            )
        } else {
            if (icon == null) {
                // The named colors argument resolves this call to the private overload, since the
                // public Button has no colors parameter.
                Button(
                    modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                    text = text,
                    onClick = onClick,
                    enabled = enabled,
                    colors = colors
                )
            } else {
                ButtonIcon(
                    modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                    text = text,
                    onClick = onClick,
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
private fun ButtonLoading(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color
) {
    // CircleShape rounds the background into a pill. The width comes from the padding plus the
    // spinner.
    Box(
        modifier = modifier
            .background(containerColor, CircleShape)
            .padding(ContentPadding),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressInfinite(color = contentColor)
    }
}

@Composable
private fun Button(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors
) {
    // This name is fully qualified because an unqualified Button here would resolve to this file's
    // own overloads.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = ContentPadding
    ) {
        Text(text = text, style = MaterialTheme.typography.labelLarge)
    }
}

@Composable
private fun ButtonIcon(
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
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        contentPadding = ButtonWithIconContentPadding
    ) {
        Icon(
            imageVector = icon,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(iconSize),
            // Without an explicit tint the icon follows the button's content color
            tint = iconTint ?: LocalContentColor.current
        )
        // ButtonDefaults.IconSpacing gives the standard gap between the icon and the label.
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(text = text, style = MaterialTheme.typography.labelLarge)
    }
}
