/*
 * Draws a themed outlined button that animates between a circular loading placeholder and a
 * clickable Material3 outlined button. The public entry reads colors and sizes from the ari theme
 * and builds one ButtonColors and one BorderStroke. It then passes them to one of three private
 * composables, chosen first by the loading flag and then by whether an icon is given. Every
 * variant gets the same minimum height from ariDefaultSize.buttonHeight, so the height floor stays
 * the same when the content switches.
 */
package com.jalvovia.common.android.library.styles_compose.ui.button

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.extensions_compose.one
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.ui.progress.CircularProgressInfinite

/**
 * The loading check runs before the icon check. While loading is true, text, icon and onClick go
 * unused and nothing is clickable. In that state, enabled only picks the colors: for example,
 * loading=true with enabled=false gives a surfaceDisabled background and a spinner in the disabled
 * color.
 */
@Composable
public fun OutlinedButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    shape: Shape = ButtonDefaults.outlinedShape,
    textStyle: TextStyle = MaterialTheme.typography.labelLarge,
    textAlign: TextAlign? = null,
    iconTint: Color? = null,
    loading: Boolean = false,
) {
    // Kept in locals so the loading branch can reuse the same enabled colors that the real button
    // gets through ButtonColors.
    val containerColor = MaterialTheme.ariColorScheme.surface
    val contentColor = MaterialTheme.ariColorScheme.onSurface
    val colors = ButtonDefaults.outlinedButtonColors(
        containerColor = containerColor,
        contentColor = contentColor,
        disabledContainerColor = MaterialTheme.ariColorScheme.surfaceDisabled,
        disabledContentColor = MaterialTheme.ariColorScheme.disabled,
    )
    // Only the width comes from the Material default. The color is always the theme outline
    // because this fixed stroke is passed for both enabled and disabled buttons.
    val stroke = BorderStroke(
        ButtonDefaults.outlinedButtonBorder.width,
        MaterialTheme.ariColorScheme.outline,
    )
    // The caller's modifier wraps the animated container, not the inner buttons, which each get a
    // fresh Modifier. A change in loading starts the transition between the two contents.
    AnimatedContent(
        targetState = loading,
        label = "outlined_button_loading",
        modifier = modifier,
    ) { isLoading ->
        if (isLoading) {
            // The placeholder is a plain Box rather than a Material button, so it gets no colors
            // based on its state. The enabled-or-disabled choice that ButtonColors would make is
            // repeated here by hand.
            val loadingContainer = if (enabled) containerColor
            else MaterialTheme.ariColorScheme.surfaceDisabled
            val loadingContent =
                if (enabled) contentColor
                else {
                    MaterialTheme.ariColorScheme.disabled
                }
            OutlinedButtonLoading(
                modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                containerColor = loadingContainer,
                contentColor = loadingContent,
            )
            // Ends the lambda early so the button branches below are never composed while loading.
            return@AnimatedContent
        }
        // A null icon selects the text-only variant with contentPadding. Any icon selects the
        // variant with buttonWithIconContentPadding.
        if (icon == null) {
            OutlinedButtonText(
                text = text,
                onClick = onClick,
                modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                enabled = enabled,
                shape = shape,
                colors = colors,
                stroke = stroke,
                textStyle = textStyle,
                textAlign = textAlign,
            )
        } else {
            OutlinedButtonIcon(
                text = text,
                onClick = onClick,
                modifier = Modifier.defaultMinSize(minHeight = MaterialTheme.ariDefaultSize.buttonHeight),
                enabled = enabled,
                colors = colors,
                shape = shape,
                stroke = stroke,
                icon = icon,
                iconSize = MaterialTheme.ariDefaultSize.iconSize,
                iconTint = iconTint,
                iconContentDescription = iconContentDescription,
                textStyle = textStyle,
                textAlign = textAlign,
            )
        }
    }
}

/**
 * Uses CircleShape for both background and border, not the caller's shape. Padding comes after
 * background and border in the chain, so the fill and outline cover the whole box while the
 * spinner sits inset.
 */
@Composable
private fun OutlinedButtonLoading(
    modifier: Modifier,
    containerColor: Color,
    contentColor: Color,
) {
    Box(
        modifier = modifier
            .background(containerColor, CircleShape)
            .border(Dp.one, MaterialTheme.ariColorScheme.outline, CircleShape)
            .padding(contentPadding),
        contentAlignment = Alignment.Center,
    ) {
        // The tint is the loading color already chosen by the caller from enabled.
        CircularProgressInfinite(color = contentColor)
    }
}

/**
 * Only forwards its arguments into the Material outlined button, with the shared stroke as border
 * and a single Text as content.
 */
@Composable
private fun OutlinedButtonText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape,
    colors: ButtonColors,
    stroke: BorderStroke,
    textStyle: TextStyle,
    textAlign: TextAlign?,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = stroke,
        contentPadding = contentPadding,
    ) {
        Text(
            text = text,
            textAlign = textAlign,
            style = textStyle,
        )
    }
}

/**
 * The Material button lays its content out in a row: the icon at iconSize, then a fixed gap, then
 * the text.
 */
@Composable
private fun OutlinedButtonIcon(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors,
    shape: Shape,
    stroke: BorderStroke,
    icon: ImageVector,
    iconSize: Dp,
    iconTint: Color?,
    iconContentDescription: String?,
    textStyle: TextStyle,
    textAlign: TextAlign?,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = stroke,
        contentPadding = buttonWithIconContentPadding,
    ) {
        // A null iconTint falls back to LocalContentColor, which inside the button follows the
        // content color for the current enabled state.
        Icon(
            imageVector = icon,
            contentDescription = iconContentDescription,
            modifier = Modifier.size(iconSize),
            tint = iconTint ?: LocalContentColor.current,
        )
        Spacer(Modifier.size(ButtonDefaults.IconSpacing))
        Text(
            text = text,
            textAlign = textAlign,
            style = textStyle,
        )
    }
}
