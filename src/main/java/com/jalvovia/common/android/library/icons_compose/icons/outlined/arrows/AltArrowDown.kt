package com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows

import androidx.compose.ui.graphics.vector.ImageVector

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.arrows.AltArrowDown

/**
 * The set draws AltArrowDown only in the Filled style; the Outlined name shows that same drawing.
 */
public val AriIcons.Icons.Outlined.Arrows.AltArrowDown: ImageVector
    get() = AriIcons.Icons.Filled.Arrows.AltArrowDown
