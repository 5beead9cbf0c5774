/*
 * Draws a filled icon button for going back, with the theme's primary color as container and
 * onPrimary for the icon, showing a left arrow unless another vector is passed. The caller's
 * onClick, modifier and enabled flag go straight to FilledIconButton.
 */
package com.jalvovia.common.android.library.styles_compose.ui.icon_button

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowLeft
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

@Composable
fun NavigationBackIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector = AriIcons.Icons.Outlined.Arrows.altArrowLeft,
    enabled: Boolean = true,
) {
    // Only the disabled content color is overridden, to primary at 38% alpha; the disabled
    // container color keeps the default from filledIconButtonColors.
    val colors: IconButtonColors = IconButtonDefaults.filledIconButtonColors(
        containerColor = MaterialTheme.ariColorScheme.primary,
        contentColor = MaterialTheme.ariColorScheme.onPrimary,
        disabledContentColor = MaterialTheme.ariColorScheme.primary.copy(alpha = 0.38f)
    )

    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors
    ) {
        // The icon has no content description, and the function takes no parameter to set one.
        Icon(
            imageVector = icon,
            contentDescription = null,
        )
    }
}

@Preview
@Composable
private fun NavigationBackIconButton_Preview() {
    // The preview uses a no-op click and every default.
    NavigationBackIconButton(onClick = {})
}
