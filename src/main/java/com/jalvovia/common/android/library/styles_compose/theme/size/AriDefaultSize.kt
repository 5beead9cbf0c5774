package com.jalvovia.common.android.library.styles_compose.theme.size

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Default component sizes, as built in DefaultSize.kt from the default and totem sys tokens.
 */
@Immutable
class AriDefaultSize(
    val buttonHeight: Dp,
    val iconSize: Dp,
    val iconButtonSize: Dp,
    val indicatorSize: Dp,
) {
    /**
     * Height of a small filler strip: the indicator size.
     */
    val patch: Dp get() = indicatorSize

    /**
     * Small padding around an icon: the indicator size.
     */
    val horizontalPaddingSmall: Dp get() = indicatorSize
}
