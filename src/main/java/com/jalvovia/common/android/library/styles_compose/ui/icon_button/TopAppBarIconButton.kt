/*
 * Offers a top app bar icon button in two overloads that both end in the same IconButton call. The
 * second overload only renames its parameters, imageVector to icon and tint to color, and then
 * calls the first.
 */
package com.jalvovia.common.android.library.styles_compose.ui.icon_button

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme

/**
 * The icon must be supplied, and the color falls back to the theme's onSurface.
 */
@Composable
fun TopAppBarIconButton(
    onClick: () -> Unit,
    icon: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null,
    color: Color = MaterialTheme.ariColorScheme.onSurface
) {
    // Every parameter is forwarded to IconButton unchanged.
    IconButton(
        onClick = onClick,
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        color = color,
        contentDescription = contentDescription
    )
}

/**
 * Same button with the vector passed as imageVector; tint is another name of color.
 */
@Composable
fun TopAppBarIconButton(
    onClick: () -> Unit,
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String? = null,
    color: Color = MaterialTheme.ariColorScheme.onSurface,
    tint: Color = color
) {
    // Only tint is forwarded as color. Because tint defaults to color, passing color alone still
    // takes effect, but when both are given tint wins: color = Red and tint = Blue draws Blue.
    TopAppBarIconButton(
        onClick = onClick,
        icon = imageVector,
        modifier = modifier,
        enabled = enabled,
        contentDescription = contentDescription,
        color = tint
    )
}
