/*
 * Draws an icon fixed at the theme's small symbol size and tinted with the primary colour by
 * default. The caller chooses only the image, the description, the tint and whether it is enabled.
 */
package com.jalvovia.common.android.library.styles_compose.ui.icon

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariSymbolSize

/**
 * Icon at the small symbol size.
 */
@Composable
fun IconSmall(
    icon: ImageVector,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = MaterialTheme.ariColorScheme.primary,
    enabled: Boolean = true
) {
    // Icon here has no import, so it resolves to a composable in this package that takes size and
    // enabled. It is not the material3 Icon.
    Icon(
        icon = icon,
        modifier = modifier,
        contentDescription = contentDescription,
        tint = tint,
        size = MaterialTheme.ariSymbolSize.small,
        enabled = enabled
    )
}
