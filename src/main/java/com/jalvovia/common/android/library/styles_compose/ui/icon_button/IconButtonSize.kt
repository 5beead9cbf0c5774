/*
 * Each fixed icon button size maps to a container dimension and an icon dimension. The IconButton
 * overload here splits that pair: the container goes into a size modifier and the icon size goes
 * to the general IconButton, which takes a Dp. IconButtonDefaults exposes the small container size
 * so a placeholder can match the button.
 */
package com.jalvovia.common.android.library.styles_compose.ui.icon_button

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowLeft

/**
 * Fixed icon button sizes: the touch container and the icon inside it.
 */
enum class IconButtonSize(val containerSize: Dp, val iconSize: Dp) {
    /**
     * The container is 12 dp larger than the icon here, against 16 dp for Medium and 24 dp for
     * Large.
     */
    Small(32.dp, 20.dp),
    Medium(40.dp, 24.dp),
    Large(48.dp, 24.dp)
}

/**
 * Sizes of the fixed icon buttons, for placeholders of the same size (a progress indicator shown
 * instead of the button).
 */
object IconButtonDefaults {
    fun smallContainerSize(): Dp = IconButtonSize.Small.containerSize
}

/**
 * Icon button of a fixed [size]; without an icon it shows the back arrow.
 */
@Composable
fun IconButton(
    onClick: () -> Unit,
    size: IconButtonSize,
    modifier: Modifier = Modifier,
    icon: ImageVector = AriIcons.Icons.Outlined.Arrows.altArrowLeft,
    enabled: Boolean = true,
    contentDescription: String? = null
) {
    // This delegates to the overload that takes a Dp size. The container size is appended after
    // the caller's modifier, and the icon size is passed as size.
    IconButton(
        onClick = onClick,
        icon = icon,
        modifier = modifier.size(size.containerSize),
        enabled = enabled,
        contentDescription = contentDescription,
        size = size.iconSize
    )
}
